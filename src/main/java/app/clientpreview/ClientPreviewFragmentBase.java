/*
 * Supplies the Hilt injection plumbing for a navigation fragment that is injected as a
 * ClientPreviewFragment, built on FragmentComponentManager. On attach, initializeComponentContext
 * wraps the host context once, and injectIfNeeded runs the ClientPreviewFragmentInjector entry
 * point a single time. getContext and onGetLayoutInflater hand out component-aware contexts, so
 * inflated views and context users can reach the fragment component. The component manager is
 * created lazily under a lock and shared by each call to generatedComponent.
 */
package app.clientpreview;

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

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.fife_preview.ClientPreviewFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class ClientPreviewFragmentBase<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
    /**
     * Built at most once per instance and never cleared, so a later attach reuses the first
     * wrapper; onAttach(Activity) checks that it still points at the same activity.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private boolean disableGetContextFallback;
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before the injection call, so a second onAttach, or re-entry while injecting, skips
     * injection.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // This guard turns repeat calls from getContext and from both onAttach overloads into
        // no-ops once the wrapper exists.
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
        // Wraps the inherited factory so that Hilt can build the view models it knows about, while
        // other view models still use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper around the inflater's own context keeps its theme but lets views
        // inflated here resolve the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads that both saw null from building two managers.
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
     * Subclasses may override this to supply another manager; getComponentManager calls it once
     * per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The cast fails with ClassCastException unless the component implements the injector
            // and this instance is a ClientPreviewFragment.
            this.injected = true;
            ((ClientPreviewFragmentInjector) this.generatedComponent()).injectClientPreviewFragment((ClientPreviewFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // With no host context and the fallback flag false, this reports null like a plain
        // fragment; otherwise it returns the lazily built wrapper.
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
        // Rejects attaching to a different activity, because the cached wrapper and the injected
        // members belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // When the androidx base forwards to onAttach(Activity), injection already happens there
        // and these calls become no-ops; otherwise the work happens here.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }
}
