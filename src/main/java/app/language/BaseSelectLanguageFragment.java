package app.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseNavFragment;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.selectLanguage.SelectLanguageFragment;

/**
 * Builds the component context once and injects SelectLanguageFragment at most once, whichever
 * attach callback runs first.
 */
public abstract class BaseSelectLanguageFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements od.b_2 {
  // Should not retain this fragment because it expects an activity.
  private ContextWrapper componentContext;

  private boolean injected;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injectionDone = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.s0(), this);
      // Computed once from the base context at wrap time. s0 depends on it to decide whether to
      // return null.
      injected = id.a_2.a(super.s0());
    }
  }

  @Override
  public final Object B() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock, and volatile ensures other threads see a fully
    // built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injectionDone) {
      // Set before the injector runs, so the second of u1 and t1 does nothing.
      injectionDone = true;
      SelectLanguageFragmentInjector injector = (SelectLanguageFragmentInjector) B();
      SelectLanguageFragment fragment = (SelectLanguageFragment) od.d_2.a(this);
      injector.injectFragment(fragment);
    }
  }

  @Override
  public void u1(Context context) {
    super.u1(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void t1(Activity activity) {
    super.t1(activity);
    // Attaching to another activity fails here, since the cached wrapper keeps the first activity.
    od.c_2.c(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater G1(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.G1(savedInstanceState);
    // Inflation goes through the component wrapper, so inflated views reach this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory G() {
    return ld.a_2.b(this, super.G());
  }

  @Override
  public Context s0() {
    // Returns null until a base context or injection exists. After that the cached wrapper is
    // returned.
    if (super.s0() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
}
