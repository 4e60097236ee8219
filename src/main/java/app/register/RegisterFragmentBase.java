/*
 * Gives the register fragment its Hilt wiring on top of BaseNavFragment, and injects the instance
 * as a RegisterFragment. Attaching builds a component-aware context wrapper once and then runs the
 * RegisterFragmentInjector entry point once. getContext and onGetLayoutInflater hand out wrapped
 * contexts so code and views reach the fragment component. The FragmentComponentManager behind
 * generatedComponent is built lazily under componentLock and then reused.
 */
package app.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseNavFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.register.RegisterFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class RegisterFragmentBase<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
    /**
     * Assigned only while null, so the wrapper made on the first attach stays for the life of the
     * instance.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private boolean disableGetContextFallback;
    /**
     * Volatile publication lets getComponentManager read this field without locking once it is
     * set.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Flipped before injecting, so later attaches or nested calls never inject twice.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds the view models it knows about and passes the rest to the
        // inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's configuration but uses a wrapper context, so views
        // inflated here can resolve fragment-scoped dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The second null check inside the lock keeps two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * This is an override point; the lock in getComponentManager means it runs once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Throws ClassCastException unless the component implements RegisterFragmentInjector
            // and this instance is a RegisterFragment.
            this.injected = true;
            ((RegisterFragmentInjector) this.generatedComponent()).injectRegisterFragment((RegisterFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Mirrors a plain fragment by returning null while detached, unless the fallback flag is
        // set; otherwise it lazily builds and returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A retained fragment reattached to a new activity would keep the old wrapper, so this
        // check throws IllegalStateException instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // If the androidx base has already routed to onAttach(Activity), both calls below find
        // their work done and return at once.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }
}
