/*
 * Gives fragments a Hilt fragment component. getComponentManager lazily creates one
 * FragmentComponentManager, generatedComponent reads from it, and injectIfNeeded casts that
 * component to FragmentInjector to inject this instance. Both onAttach overloads build the context
 * wrapper before injecting. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, so code using them can reach the component. The wrapper and both flags are set during
 * the first attach and never reset.
 */
package app.base;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseNavFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {

    /**
     * Created by initializeContext from the context the fragment had at that moment, and returned
     * by getContext from then on.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    private boolean contextInjected;

    /**
     * Volatile, and created under componentLock in getComponentManager, so racing threads still
     * share one FragmentComponentManager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Never reset, so a fragment is injected at most once for its lifetime.
     */
    private boolean injected = false;

    /**
     * Called from getComponentManager under componentLock; an override changes which manager backs
     * generatedComponent.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment rather than the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {

        // The outer check skips the lock once the manager exists; the inner one stops a thread
        // that waited on the lock from creating a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {

        // The flag is set before injecting, so both onAttach calls running still inject only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while super.getContext() is null and contextInjected is false; otherwise the wrapper
        // is built on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);


        // Read before initializeContext so the check sees the wrapper from an earlier attach
        // rather than a newly built one.
        ContextWrapper componentContext = this.componentContext;

        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,

                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        initializeContext();
        injectIfNeeded();
    }


    private void initializeContext() {
        // Built once; later calls keep the first wrapper, which is why onAttach(Activity) compares activities.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
