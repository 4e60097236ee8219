/*
 * Adds Hilt wiring to a BaseNavFragment whose runtime class is ClientStartFragment. A
 * FragmentComponentManager created on first request supplies the generated component, getContext
 * and onGetLayoutInflater hand out context wrappers tied to this fragment, and view models come
 * from Hilt's fragment factory. Each onAttach overload builds the cached context wrapper and then
 * calls injectFragment, which casts the component to ClientStartInjector and injects on the first
 * attach only.
 */
package app.clientstart;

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

import app.ui.base.BaseNavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start.ClientStartFragment;

public abstract class HiltInjectedFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB>
        implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    private boolean contextReady;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Runs its body once per fragment instance; later calls keep the first wrapper even if the
     * host context has changed.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded with the first wrapper. Once this is set, getContext keeps returning the wrapper
            // even after the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once set, and
     * the second check inside the lock stops two racing threads from each creating a manager.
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

    private boolean injectionDone = false;

    /** Injects the concrete fragment once, on the first attach. */
    protected void injectFragment() {
        // Later attaches find the flag set and skip this block; the flag is never reset, so
        // injected fields are filled only by the first attach.
        if (!injectionDone) {
            injectionDone = true;
            ClientStartInjector injector =
                    (ClientStartInjector) generatedComponent();
            // Throws ClassCastException unless the runtime class is ClientStartFragment or a
            // subclass of it.
            ClientStartFragment fragment = (ClientStartFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Without a base context and without the flag there is nothing to wrap.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        // A null base context only gets here when the flag is set, which happens after the wrapper
        // is built, so the cached wrapper is returned.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A non-null wrapper means an earlier attach; attaching to another activity fails this
        // check, because the wrapper and component stay bound to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        // If both overloads run for one attach, the second pair of calls finds the wrapper built
        // and the flag set, so it does nothing.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

}
