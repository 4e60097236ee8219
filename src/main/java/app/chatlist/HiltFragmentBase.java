package app.chatlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z0_2;

import app.generated.ComponentEntryPoint;
import app.generated.ComponentProvider;
import app.ui.base.BaseNavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ld.HiltViewModelFactoryHelper;

/**
 * Base for ContactChatListFragment: wraps its context with Hilt's FragmentComponentManager and
 * injects fields once on attach.
 */
public abstract class HiltFragmentBase<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements ComponentProvider {
  private ContextWrapper contextWrapper;
  private boolean parentWrapped;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once and reused; parentWrapped keeps the flag computed from the base context at that
      // moment.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.s0(), this);
      parentWrapped = id.a_2.a(super.s0());
    }
  }

  @Override
  public Context s0() {
    // With no base context, null is returned unless parentWrapped was set when the wrapper was
    // built.
    if (super.s0() == null && !parentWrapped) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void t1(Activity activity) {
    super.t1(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when an existing wrapper belongs to a different activity than the one now attaching,
    // as happens with a retained fragment.
    od.c_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void u1(Context context) {
    super.u1(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public z0_2.b_2 G() {
    return HiltViewModelFactoryHelper.createFactory(this, super.G());
  }

  @Override
  public LayoutInflater G1(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.G1(savedInstanceState);
    // The inflater is cloned with the wrapped context so inflated views can reach this fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the ComponentManager for this Fragment, creating it if necessary.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field lets other threads see a fully built manager
    // without taking the lock.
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

  protected void injectIfNecessary() {
    // Both attach callbacks call this; the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((ContactChatListFragment) ComponentEntryPoint.unsafeCast(this));
    }
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;
}
