/*
 * Supplies dependency injection for LandingPageFragment through Hilt. The fragment's context is
 * replaced by a wrapper tied to the fragment's component, inflated views receive the same kind of
 * wrapper, and view models come from Hilt's fragment factory. Attaching the fragment first builds
 * the context wrapper and then runs a one-time member injection through LandingPageEntryPoint.
 * That injection needs the component manager, which is created lazily under a lock on first
 * request.
 */
package landingpage;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseNavFragment;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.landingPage.LandingPageFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link LandingPageFragment}: supplies the Hilt context, the component and
 * the view model factory, and injects the fragment once it is attached.
 */
public abstract class HiltBindingFragment<VDB extends ViewDataBinding>
        extends BaseNavFragment<VDB>
        implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;
    /**
     * Set from the fragment-context flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    private boolean contextInjected;

    // Creates the Hilt context wrapper on first use.
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so members are injected at most once per fragment instance.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps the inflater so that inflated views use the Hilt context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater's context, so views inflated with
        // it can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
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

    // Injects the fragment only once.
    protected void inject() {
        if (!injected) {
            // Set before injecting, so later onAttach calls, including the other overload on the
            // same attach, inject nothing.
            injected = true;
            ((LandingPageEntryPoint) generatedComponent())
                    .injectFragment(((LandingPageFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag off, there is no base context to wrap, so
        // null is returned instead of a stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContext();

        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing context wrapper must belong to the activity being attached.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Runs after the state check, so a wrapper left over from a different activity is rejected
        // before initContext would reuse it.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
