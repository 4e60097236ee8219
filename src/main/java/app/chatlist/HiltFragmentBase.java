/*
 * Gives a data-binding navigation fragment Hilt support. A FragmentComponentManager, created
 * lazily under a lock, supplies the component that injects the fragment's fields once on attach.
 * The host context is wrapped so that getContext and inflated views reach that component. View
 * models come from Hilt's fragment factory layered over the default one. The fragment must be
 * attached before the component is used, since the wrapper is built from the context it receives
 * then.
 */
package app.chatlist;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private boolean parentWrapped;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper; when the flag reports the fix disabled, getContext
      // keeps returning the wrapper even after the framework context becomes null.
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
    // A later attach to a different activity fails here, because the existing wrapper would still
    // point at the first activity and is never rebuilt.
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
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the ComponentManager for this Fragment, creating it if necessary.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager exists, and the second check keeps two threads from each building a manager.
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
   * The flag makes injection happen at most once, even if both onAttach overloads run or the
   * fragment is attached again; the instance is cast to ContactChatListFragment without a check.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((ContactChatListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;
}
