package app.clientpay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseNavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.four_pay.ClientPayFragment;

import app.generated.b_2;

public abstract class HiltClientPayFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements b_2 {
  private ContextWrapper componentContext;

  private boolean contextChecked;

  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private boolean injectionStarted = false;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.s0(), this);
      this.contextChecked = id.a_2.a(super.s0());
    } 
  }

  @Override
  public final Object B() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory G() {
    return ld.a_2.b(this, super.G());
  }

  @Override
  public LayoutInflater G1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.G1(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily created with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (this.generatedComponentManager == null)
      synchronized (this.componentLock) {
        if (this.generatedComponentManager == null)
          this.generatedComponentManager = createComponentManager(); 
      }  
    return this.generatedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Runs the injection only once per instance.
  protected void injectIfNeeded() {
    if (!this.injectionStarted) {
      this.injectionStarted = true;
      ((ClientPayFragmentInjector)B()).injectClientPayFragment((ClientPayFragment)od.d_2.a(this));
    } 
  }

  @Override
  public Context s0() {
    if (super.s0() == null && !this.contextChecked)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public void t1(Activity activity) {
    super.t1(activity);
    ContextWrapper contextWrapper = this.componentContext;
    od.c_2.c((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void u1(Context context) {
    super.u1(context);
    ensureComponentContext();
    injectIfNeeded();
  }
}
