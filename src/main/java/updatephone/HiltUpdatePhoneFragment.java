/*
 * Wraps the bottom sheet's host context in a Hilt component context and injects the concrete
 * UpdatePhoneFragment through UpdatePhoneEntryPoint when it attaches. Each onAttach overload
 * builds the wrapper through initContext and then calls inject, which gets its component from a
 * manager created lazily once per instance. getContext, onGetLayoutInflater and the view model
 * factory all hand out component-aware objects, so inflated views and view models resolve
 * dependencies from that same component.
 */
package updatephone;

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

import interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone.UpdatePhoneFragment;

public abstract class HiltUpdatePhoneFragment<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first read in componentManager sees a manager another thread
     * has fully built.
     */
    private volatile FragmentComponentManager generatedManager;
    private final Object managerLock = new Object();

    private ContextWrapper componentContext;
    private boolean contextAvailable;

    /**
     * Only the first call builds the wrapper, and the fix flag is read from the same host context
     * at that moment.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the sheet is detached this returns null, unless the fix flag was disabled; in that
        // case it keeps returning the wrapper from the first attach.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A repeat attach must come from the same activity as the wrapper already built, or
        // checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();

        // Both overloads call inject, and the injected flag below turns any repeat call into a
        // no-op.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component wrapper lets views inflated for this sheet reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory stays as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this fragment once, on the first attach. */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The flag is set before injection starts, so a nested call cannot inject twice; the
            // component must implement UpdatePhoneEntryPoint, or this cast throws.
            UpdatePhoneEntryPoint entryPoint = (UpdatePhoneEntryPoint) generatedComponent();

            // The checked cast throws ClassCastException unless the runtime instance is an
            // UpdatePhoneFragment.
            UpdatePhoneFragment cast = (UpdatePhoneFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.injectFragment(cast);
        }
    }

    private boolean injected = false;

    /** Returns the component used to inject this fragment. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the component manager, creating it on first use. */
    public final FragmentComponentManager componentManager() {
        if (generatedManager == null) {
            synchronized (managerLock) {
                // Checking again under the lock stops two threads that both saw null from building
                // two managers.
                if (generatedManager == null) {
                    generatedManager = createComponentManager();
                }
            }
        }
        return generatedManager;
    }

    /**
     * Overridable; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
