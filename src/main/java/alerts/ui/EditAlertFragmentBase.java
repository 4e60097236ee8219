/*
 * Hilt base class for the edit-alert bottom sheet. It lazily creates a `FragmentComponentManager`
 * and wraps both the fragment's context and its layout inflater so they carry the component. On
 * the first attach it injects the `EditAlertFragment` through `EditAlertGeneratedInjector`. Each
 * `onAttach` overload builds the wrapped context before injecting, and `getContext` then returns
 * that wrapper rather than the raw context.
 */
package alerts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.editAlert.EditAlertFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class EditAlertFragmentBase<VDB extends ViewDataBinding>
    extends BaseBottomSheetFragment<VDB> 
    implements GeneratedComponentManager<Object> {
  // Wrapped context handed out by getContext(), created once per attach.
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked creation in `getComponentManager` publishes one fully built
   * manager to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Records whether the framework's get-context fix is disabled; `getContext` uses it to decide
   * whether a null base context yields null.
   */
  private boolean contextChecked;

  /**
   * Guards injection so it happens at most once per instance, even if both attach overloads run.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  private void ensureComponentContext() {
    if (componentContext == null) {
      // The wrapper is built only when none exists, so later attaches reuse it; the activity
      // overload checks that it still belongs to the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models obtained by this fragment go through Hilt's factory, which falls back to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a component-aware context so views inflated for this fragment
    // see that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // A retained fragment re-attached to another activity would keep a stale wrapped context.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EditAlertGeneratedInjector) generatedComponent()).inject((EditAlertFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the base context is null and `contextChecked` is false; otherwise it
    // returns the cached wrapper, creating it if needed.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
}
