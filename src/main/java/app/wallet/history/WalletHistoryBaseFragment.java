/*
 * Base for the wallet history fragment that links it to Hilt's fragment component. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, so inflated views and
 * context lookups reach the fragment component; the manager itself is built lazily under a lock.
 * On attach the wrapper is created and the fragment is injected once through
 * WalletHistoryInjector, casting itself to MyWalletHistoryFragment.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 */
package app.wallet.history;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myWalletHistory.MyWalletHistoryFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WalletHistoryBaseFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Built on the first ensureContext call and then kept, so every later getContext returns the
     * same wrapper.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;

    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * even while the base context is null.
     */
    private boolean contextInjected;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        Context wrappedContext = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(wrappedContext);
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the lock once the manager exists,
     * and the locked check stops two threads from both creating it.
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

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so attaching through both onAttach(Activity) and onAttach(Context) still injects
            // only once per instance.
            injected = true;
            ((WalletHistoryInjector) generatedComponent()).injectFragment((MyWalletHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Hands out the component-wrapped context once the fragment is attached.
    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag is false,
        // mirroring an unattached fragment.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach to a different activity fails this check, because the cached wrapper
        // would still point at the first one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }
}
