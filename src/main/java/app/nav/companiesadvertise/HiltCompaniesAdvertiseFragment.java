/*
 * Base class that connects CompaniesAdvertiseFragment to Hilt. On attach it wraps the host
 * context, then injects the fragment once through CompaniesAdvertiseFragmentInjector. That
 * injector comes from casting the component of a lazily built FragmentComponentManager. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and the ViewModel factory is routed through
 * Hilt's default fragment factories. An instance must stay with one activity: a second attach to a
 * different one fails the state check.
 */
package app.nav.companiesadvertise;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseNavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.companiesAdvertise.CompaniesAdvertiseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCompaniesAdvertiseFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean hasParentContext;

  /**
   * Volatile so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject so the two onAttach overloads, which can both run for one attach, inject only
   * once.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper once from the parent context and records, at the same moment, whether the
   * get-context fix is disabled.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Clones the inflater with a wrapped context so views it inflates resolve their context
    // through this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked test skips the lock once the manager exists. The second test, inside the lock,
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook. Through getComponentManager it runs at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject during injection does nothing.
      injected = true;
      ((CompaniesAdvertiseFragmentInjector) generatedComponent()).injectFragment((CompaniesAdvertiseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No wrapper is created while there is no parent context.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    // When the fix is disabled, hasParentContext is true, so after detach the existing wrapper is
    // still returned instead of null.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // If a wrapper already exists, the activity behind it must be this one. Otherwise the fragment
    // was kept across activities and an IllegalStateException is thrown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject, so getContext already returns it while fields are
    // injected.
    ensureContextWrapper();
    inject();
  }
}
