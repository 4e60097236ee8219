/*
 * Supplies a Hilt fragment component to profile screens. getComponentManager lazily creates the
 * FragmentComponentManager and generatedComponent reads from it. injectIfNeeded casts the
 * component to ProfileInjector and passes this fragment, cast to MyProfileFragment, to its inject
 * method. Each onAttach overload builds the context wrapper and then injects, and getContext and
 * onGetLayoutInflater return wrappers bound to this fragment. The wrapper and both flags keep the
 * values set at the first attach.
 */
package app.profile;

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

public abstract class ProfileHiltFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {

    /**
     * Built on first need from super.getContext() and never replaced, which is why
     * onAttach(Activity) compares it against the new activity.
     */
    private ContextWrapper componentContext;

    /**
     * True lets getContext go on returning the wrapper after super.getContext() has become null.
     */
    private boolean contextInjected;

    /**
     * Volatile plus componentLock: double-checked creation, so only one FragmentComponentManager exists per fragment.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Never cleared, so injection happens at most once per instance.
     */
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory is given the superclass default factory when building it.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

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

    protected void injectIfNeeded() {

        // Set before inject runs; a later onAttach call skips injection.
        if (!injected) {
            injected = true;
            ((ProfileInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when super.getContext() is null and contextInjected is false; otherwise the
        // wrapper is created lazily.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);


        // Captured before initializeContext runs, so a first attach sees null and passes the
        // check.
        ContextWrapper componentContext = this.componentContext;

        // Throws IllegalStateException when an earlier attach built the wrapper on a different
        // activity.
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
        // Only the first call builds the wrapper; contextInjected is taken from the same super
        // context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
