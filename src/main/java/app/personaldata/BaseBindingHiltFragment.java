/*
 * Adds Hilt dependency injection to a data-binding navigation fragment. On attach it builds a
 * component-wrapped context once and injects the fragment once through the FragmentInjector entry
 * point. The component manager is created lazily and shared by generatedComponent, injection and
 * the view model factory. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and callers see the component context rather than the raw host.
 */
package app.personaldata;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseNavFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBindingHiltFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
    // True when the fragment getContext fix is disabled.
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    private ContextWrapper componentContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the same activity the wrapper was built for, and a
        // different activity fails the check with IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNecessary();
    }

    private void initContext() {
        // Runs only on the first call, so the wrapper and the fix flag stay fixed across later
        // attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Views inflated here use the fragment's component context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field allows a lock-free read once it is set, and
        // the second check inside the lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when it is appropriate.
     *
     * <p>This method is invoked in the fragment lifecycle after the Context is available.
     */
    protected void injectIfNecessary() {
        // The flag is set before injecting, so the two onAttach overloads and any later attach
        // inject only once. Because of the cast to PersonalDataFragment, only that subclass can be
        // injected here, and any other subclass throws ClassCastException.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((PersonalDataFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Whenever the host context is null, before attach or after detach, null is returned
        // unless the fix is disabled. When the fix is disabled, the stored wrapper is returned
        // instead.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return componentContext;
    }
}
