package fenmevel;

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

import interactive.ksi.com.alsoug.newStructure.presentation.ui.fenmeVel.FenmeVelFragment;

import ld.HiltViewModelFactoryHelper;

/**
 * Base for FenmeVelFragment: wraps its context with Hilt's FragmentComponentManager and injects
 * fields once on attach.
 */
public abstract class HiltFenmeVelBase<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements ComponentProvider {
  private ContextWrapper contextWrapper;
  private boolean parentWrapped;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created only on the first call; later calls keep this wrapper and the parentWrapped flag
      // computed alongside it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.s0(), this);
      parentWrapped = id.a_2.a(super.s0());
    }
  }

  @Override
  public Context s0() {
    // Without a base context this returns null, unless parentWrapped was set when the wrapper was
    // first created.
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
    // Rejects an attach to an activity other than the one the existing wrapper was built for; a
    // first attach always passes.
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
    // Views inflated through this clone get the wrapped context and so can reach the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the ComponentManager for this Fragment, creating it if necessary.
   */
  public final FragmentComponentManager getComponentManager() {
    // Volatile read plus a locked re-check creates the manager exactly once even under concurrent
    // first calls.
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
    // Set before injecting, so whichever attach callback runs second does nothing.
    if (!injected) {
      injected = true;
      ((FenmeVelFragmentInjector) generatedComponent()).inject((FenmeVelFragment) ComponentEntryPoint.unsafeCast(this));
    }
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;
}
