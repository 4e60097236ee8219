/*
 * Supplies Hilt wiring for the short-list fragment. A lazily built FragmentComponentManager
 * provides the generated component, and both the inflater and getContext expose a context wrapper
 * bound to it. The default view-model factory is replaced by Hilt's fragment factory layered over
 * the parent's. Attach callbacks build the wrapper and then trigger the one-time inject, so calls
 * that need the component belong after attach.
 */
package shortlist;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseNavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.shortList.ShortListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for ShortListFragment: wraps its context with Hilt's FragmentComponentManager and injects
 * fields once on attach.
 */
public abstract class HiltShortListBase<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private boolean parentWrapped;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once alongside the wrapper; if it reports the fix disabled, getContext
      // keeps handing back the wrapper after detach instead of null.
      parentWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !parentWrapped) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching to the same activity passes; an existing wrapper whose activity differs fails
    // the check, since ensureContextWrapper never rebuilds a wrapper that already exists.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapping the inflater's and tied
    // to this fragment's component manager.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the ComponentManager for this Fragment, creating it if necessary.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile field and the second null check under componentLock ensure only one manager is
    // created and that other threads see it fully built.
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

  /**
   * Runs from both onAttach overloads; the flag is set before inject so injection occurs once, and
   * this instance is cast to ShortListFragment without a check.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ShortListFragmentInjector) generatedComponent()).inject((ShortListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;
}
