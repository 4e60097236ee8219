/*
 * Base class that wires Hilt injection into the client pay fragment's lifecycle. On attach it
 * wraps the host context in a component-aware context, builds the FragmentComponentManager,
 * obtains the component from it and injects the fragment through ClientPayFragmentInjector.
 * getContext and the layout inflater both hand out wrapped contexts, so lookups and inflated views
 * reach the component. View models are created through Hilt's fragment factory. Attaching the same
 * instance to a different activity fails the state check.
 */
package app.clientpay;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltClientPayFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureComponentContext and never cleared in this class, which is why the
   * activity overload of onAttach compares it with the new activity.
   */
  private ContextWrapper componentContext;

  /**
   * Holds whether Hilt's getContext fix is disabled for this host. When it is false, getContext
   * returns null while the fragment is detached, instead of the old wrapper.
   */
  private boolean contextChecked;

  /**
   * Marked volatile so that a thread reading the manager outside the lock sees it fully built.
   */
  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private boolean injectionStarted = false;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      // Both values come from the first host context; later calls keep the first wrapper and flag.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through Hilt, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so views inflated for this fragment can
    // reach the fragment component.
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

  /**
   * Overridable hook, called at most once and only under componentLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Runs the injection only once per instance.
  protected void injectIfNeeded() {
    if (!this.injectionStarted) {
      // The flag is set before the inject call, so a re-entrant call during injection does not
      // inject a second time.
      this.injectionStarted = true;
      ((ClientPayFragmentInjector)generatedComponent()).injectClientPayFragment((ClientPayFragment)UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !this.contextChecked)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Passes on the first attach because the wrapper is still null; fails if an earlier attach
    // recorded a different activity.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Injection runs after the superclass attach and the context setup, so injected fields are set
    // before onCreate.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the activity check; if both overloads run for one attach, injectIfNeeded
    // still injects once.
    ensureComponentContext();
    injectIfNeeded();
  }
}
