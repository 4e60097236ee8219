/*
 * Adds Hilt-style dependency injection to a data-binding navigation fragment. Each attach wraps
 * the context and then injects the fragment once. Injection goes through an entry point on the
 * fragment component, whose manager is created lazily behind a double-checked lock. getContext and
 * onGetLayoutInflater hand out wrappers tied to that manager, and the default ViewModel factory is
 * routed through Hilt's fragment factory. The concrete subclass must be a ShopPageFragment, or the
 * cast in injectOnce throws ClassCastException.
 */
package app.shoppage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseNavFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.ShopPageFragment;

public abstract class ShopPageBaseFragment<VDB extends ViewDataBinding>  extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Copied from the fix flag when the wrapper is first built; when true, getContext keeps
   * returning the wrapper even after the base context has become null.
   */
  private boolean contextChecked;

  /**
   * Lazily created component manager.
   * Only access it through the {@link #getComponentManager} method.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the lazy creation of the component manager.
   */
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads call injectOnce, so this flag is what keeps fields from being injected
   * twice on one instance.
   */
  private boolean injected = false;

  public ShopPageBaseFragment() {}

  /**
   * Builds the wrapper only on first use, so later calls keep the same wrapper and the same flag
   * value.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory, wrapped so Hilt can supply ViewModels it knows about.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("UnknownNullness")
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second check inside the lock stops two threads from each creating one.
   */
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

  /**
   * Overridable hook that runs at most once per instance, called only from getComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment's dependencies the first time it is attached.
   */
  protected void injectOnce() {
    // The flag is set before inject runs, so a repeated call during injection does not inject
    // again.
    if (!injected) {
      injected = true;
          ((ShopPageInjector) generatedComponent())
              .inject((ShopPageFragment) UnsafeCasts.unsafeCast(this));
        }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, and this returns null unless the fix flag was set.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The previous wrapper is read before initContext, so the check compares the new activity
    // against the one from an earlier attach; a different activity throws IllegalStateException.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
   injectOnce();
  }
}
