/*
 * Gives a BaseBottomSheetFragment Hilt wiring for ReportBottomSheet. A FragmentComponentManager
 * built on first request supplies the generated component, getContext and onGetLayoutInflater
 * return context wrappers bound to this sheet, and view models come from Hilt's fragment factory.
 * Either onAttach overload builds the context wrapper before calling injectFragment, which hands
 * the sheet to ReportBottomSheetInjector.
 */
package app.reportad;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.report_ad_user.ReportBottomSheet;

public abstract class BaseReportBottomSheet<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB>
        implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    private boolean contextReady;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps the first wrapper for the life of the instance; a later call, even after a new host
     * context, changes nothing.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Once true, getContext returns the cached wrapper even when super.getContext() later yields null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The inner null check under componentLock stops two threads that both saw null from creating
     * two managers; volatile lets the unlocked check see a fully built manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates a fresh wrapper around the inflater's context, separate from the one
        // cached for getContext.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private boolean injectionDone = false;

    /** Injects the concrete bottom sheet once, on the first attach. */
    protected void injectFragment() {
        if (!injectionDone) {
            // Marked first, so the attach path via onAttach(Activity) and the one via onAttach(Context) inject only once, even if
            // inject throws.
            injectionDone = true;
            ReportBottomSheetInjector injector =
                    (ReportBottomSheetInjector) generatedComponent();
            // Throws ClassCastException if the runtime class is not ReportBottomSheet or a
            // subclass.
            ReportBottomSheet internalFragment = (ReportBottomSheet) UnsafeCasts.unsafeCast(this);
            injector.inject(internalFragment);
        }
    }

    @Override
    public Context getContext() {
        // Without a base context and without the flag there is nothing to wrap.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        // contextReady becomes true only after the wrapper exists, so when the base context is
        // null this call builds nothing and returns the cached wrapper.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A first attach has no wrapper and passes; a later attach must find the same activity
        // behind the cached wrapper, otherwise checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Repeated calls are harmless: the wrapper is already cached and injectionDone is already
        // true.
        injectFragment();
    }

}
