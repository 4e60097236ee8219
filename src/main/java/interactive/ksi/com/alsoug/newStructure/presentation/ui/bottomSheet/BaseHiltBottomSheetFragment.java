/*
 * Adds Hilt injection to a data-binding bottom sheet fragment and injects it as a
 * ContactBottomSheet. On attach it wraps the host context in a FragmentComponentManager wrapper,
 * checks that a re-attach targets the same activity, and then injects once. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views can reach the
 * fragment's component. The lazily built component manager also backs the default ViewModel
 * factory.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltBottomSheetFragment<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB> implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach or getContext call and reused for the life of the instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is built. While it is false, getContext returns null once the base
   * context is gone, instead of returning the old wrapper.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    // Runs only the first time. Later attaches keep the existing wrapper, which is why
    // onAttach(Activity) checks that it still points at the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on componentLock with a volatile field, so a single
    // FragmentComponentManager exists per fragment.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels created through it can be given dependencies from
    // the fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so that views inflated for this fragment resolve
    // against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNecessary() {
    // Injection runs once per instance. The cast below means only a ContactBottomSheet can use
    // this base without a ClassCastException.
    if (!injected) {
      injected = true;
      ((ContactBottomSheetInjector) generatedComponent()).injectContactBottomSheet((ContactBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null, and unless the fix is disabled the method returns
    // null. When the fix is disabled, it falls through and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = contextWrapper;
    // Fails fast with IllegalStateException if an earlier attach wrapped a different activity, for
    // example when a retained fragment is re-attached after recreation.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection, so getContext already returns it to anything
    // injected.
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same order as the Activity overload: build the wrapper, then inject once.
    ensureContextWrapper();
    injectIfNecessary();
  }
}
