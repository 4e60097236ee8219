/*
 * Connects this fragment base class to a Hilt fragment component. On attach it wraps the host
 * context, then injects the fragment once through ContactListEntryPoint. getComponentManager
 * lazily builds a single FragmentComponentManager under a lock. generatedComponent, the inflater
 * and the view-model factory all draw on that manager. getContext returns the wrapped context, so
 * lookups made through it reach this fragment's component.
 */
package app.contactlist;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList.ContactListFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseContactListFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  /**
   * Guards the double-checked creation in getComponentManager; the volatile field lets the
   * unlocked first read see a fully built manager.
   */
  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper after
   * detach, when super.getContext() is null.
   */
  private boolean componentContextInitialized;

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * The wrapper is built once; later calls keep the first wrapper even if the base context
   * changes.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a component-aware context and can reach its bindings.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag stops a second injection when both onAttach overloads run or the fragment attaches
   * again.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((ContactListEntryPoint) this.generatedComponent()).injectFragment((ContactListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextInitialized) {
      return null;
    } else {
      initComponentContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails on a reattach to a different activity, because the wrapper and the injected fields
    // belong to the first one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }
}
