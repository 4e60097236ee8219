/*
 * Sets up Hilt injection for ReviewsFragment: on attach it wraps the host context, creates a
 * FragmentComponentManager on first use, and injects the fragment once through the ReviewsInjector
 * entry point. getContext, onGetLayoutInflater and the default ViewModel factory all go through
 * that wrapper or manager, so views and ViewModels share the fragment's component. ensureContext
 * must run before injectIfNeeded, which is why both onAttach overloads call them in that order.
 */
package reviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseNavFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews.ReviewsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ReviewsBaseFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  /**
   * Hilt wrapper around the base context, built once by ensureContext; onAttach(Activity) uses it
   * to check that a repeat attach targets the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Set at the same moment as componentContext; when true, getContext keeps returning the wrapper
   * even after the base context becomes null.
   */
  private boolean contextAttached;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels created for this fragment can receive
    // Hilt-provided dependencies, with the original factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-aware context lets views inflated for this fragment
    // reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Creates the component manager once, using double-checked locking on componentLock.
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check stops two threads from each creating one.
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

  private void ensureContext() {
    if (componentContext == null) {
      // The wrapper is created only once, so after the first attach later calls keep the same
      // componentContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, returns null unless the get-context fix is disabled.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach is allowed only to the activity the existing wrapper already belongs to; any
    // other activity makes checkState throw with the message below.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,       "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained."       );
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    // Both onAttach overloads can run for one attach, so this flag limits injection to one call
    // per instance.
    if (!injected) {
      injected = true;
      ((ReviewsInjector) generatedComponent()).injectFragment((ReviewsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * volatile so a manager published by getComponentManager is seen fully constructed by other
   * threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;
}
