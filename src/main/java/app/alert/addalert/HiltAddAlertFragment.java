/*
 * Base bottom-sheet fragment that links the add-alert fragment to a Hilt fragment component and
 * injects it when it attaches. On attach, it wraps the host context and then calls injectIfNeeded,
 * which casts the component to AddAlertInjector and injects the fragment once. The component
 * manager is created lazily with double-checked locking. getContext, the layout inflater and the
 * default view model factory all go through Hilt-aware wrappers, so views and view models made
 * afterwards can resolve through Hilt.
 */
package app.alert.addalert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.addAlert.AddAlertFragment;

public abstract class HiltAddAlertFragment<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; it is true when the fix is
     * disabled, and then getContext still returns the wrapper after the base context becomes null.
     */
    private boolean contextCreated;
    /**
     * volatile so that the first read in getComponentManager, taken without the lock, sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Lets later attach calls skip injection once it has happened.
     */
    private boolean injected;

    public HiltAddAlertFragment() {
        injected = false;
    }

    private void initContextWrapper() {
        // Built only once; the first wrapper is kept, and onAttach(Activity) checks that it
        // belongs to the activity being attached.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null; the second check stops two
            // racing threads from each creating one.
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
        // Wraps the default factory through DefaultViewModelFactories.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater onto a component-aware context so that views inflated for this
        // fragment can reach the fragment component.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Injects this fragment's dependencies once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so a call that re-enters during injection does
            // not inject a second time.
            injected = true;

            ((AddAlertInjector) generatedComponent()).inject(
                    (AddAlertFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while no base context exists and the context fix is active; in every
        // other case it builds or reuses the wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its existing
        // wrapper was built from.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
