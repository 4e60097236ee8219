/*
 * Gives a data-bound rating bottom sheet access to Hilt's fragment component so that its
 * dependencies can be injected. Attaching wraps the host context once with
 * FragmentComponentManager and then injects through RatingBottomSheetInjector. Later calls skip
 * that step because of the injected flag. The component comes from a manager built on first use
 * under a lock. getContext returns the wrapper, layout inflation clones itself onto it, and the
 * ViewModel factory defers to Hilt, with the superclass factory as the fallback. The runtime type
 * must be RatingBottomSheet for injection to succeed.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseRatingBottomSheet<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB>
    implements GeneratedComponentManager<Object> {
  /**
   * Shared wrapper around the host context, created lazily and kept for the life of the instance.
   */
  private ContextWrapper contextWrapper;

  private boolean hasContext;

  /**
   * Volatile so that the lock-free first check in getComponentManager is sound.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set once on first injection, so a repeated attach does not inject twice.
   */
  private boolean injected = false;

  /**
   * Only the first call does anything, so later attaches reuse the existing wrapper.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * After the first successful creation, callers return the cached manager without taking the
   * lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("WeakerAccess")
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inflated views get the wrapped context, so lookups made through that context reach this
   * fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }


  /**
   * Because the flag flips before the inject call, a failed inject is not retried on later
   * attaches.
   */
  @SuppressWarnings("WeakerAccess")
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((RatingBottomSheetInjector)this.generatedComponent()).inject((RatingBottomSheet)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override

  public Context getContext() {
    // Before attachment, no context is returned unless the getContext fix is disabled.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * checkState throws if the existing wrapper belongs to another activity, which happens when one
   * instance is attached to a second host.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();

    injectIfNeeded();
  }

  /**
   * This is the same path as the Activity overload, but without the host check.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

}
