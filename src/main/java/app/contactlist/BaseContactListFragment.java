package app.contactlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseNavFragment;

import app.flags.a_2;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList.ContactListFragment;

import app.generated.b_2;
import app.generated.d_2;

/**
 * Hilt base for ContactListFragment. It wraps the context and injects dependencies once on attach.
 */
public abstract class BaseContactListFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements b_2 {
  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean componentContextInitialized;

  /**
   * volatile so the double-checked lock in getComponentManager never hands out a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      // The wrapper is built only once, and later attaches keep this first one.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInitialized = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object B() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ld.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component-wrapped context rather than the plain one.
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

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach, or both overloads, never inject
      // twice.
      injected = true;
      ((ContactListEntryPoint) this.B()).injectFragment((ContactListFragment) d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context, so this returns null unless
    // componentContextInitialized was set.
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
    // The wrapper is never rebuilt, so a reattach must be to the same activity it already wraps.
    od.c_2.c(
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
