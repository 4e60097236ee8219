/*
 * Connects a data-bound bottom sheet fragment to Hilt's fragment component so that its fields can
 * be injected. On attach, the host context is wrapped by FragmentComponentManager. injectIfNeeded
 * then asks the lazily built component for the FeatureAdBottomSheetInjector entry point and
 * injects the sheet at most once. getContext and layout inflation both hand out the wrapped
 * context, and ViewModels are created through a Hilt-aware factory. The instance must be a
 * FeatureAdBottomSheet, or the cast passed to inject throws ClassCastException.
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

public abstract class BaseFeatureAdBottomSheet<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB>
    implements GeneratedComponentManager<Object> {
  /**
   * Built on the first initContext call and reused after that, so every caller of getContext sees
   * the same wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the getContext-fix flag, read once when the wrapper is built.
   */
  private boolean hasContext;

  /**
   * Volatile so that the unlocked null check in getComponentManager sees a manager that is fully
   * constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag keeps injection to a single run.
   */
  private boolean injected = false;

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
   * Double-checked locking: the first call builds the manager under the lock, and later calls
   * return it without locking, so each fragment has exactly one manager.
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

  /**
   * Subclasses may override this to supply a different manager; it runs at most once, inside the
   * lock.
   */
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
   * Cloning the inflater with the wrapped context lets views inflated for this sheet reach its
   * component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }


  /**
   * The flag is set before inject runs, so if inject throws, no later attach retries it.
   */
  @SuppressWarnings("WeakerAccess")
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FeatureAdBottomSheetInjector)this.generatedComponent()).inject((FeatureAdBottomSheet)UnsafeCasts.unsafeCast(this));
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
   * If a wrapper already exists, it must belong to this same activity; otherwise checkState fails
   * with the given message.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

}
