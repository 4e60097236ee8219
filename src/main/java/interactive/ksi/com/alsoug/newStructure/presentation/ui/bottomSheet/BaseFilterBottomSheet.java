/*
 * Lets a plain DialogFragment take part in Hilt field injection through the fragment component.
 * Either onAttach overload wraps the host context once through FragmentComponentManager and then
 * injects the FilterBottomSheet through the injectFilterBottomSheet method on
 * FilterBottomSheetInjector. The component manager is created lazily and thread-safely, and the
 * injected flag makes later attaches skip injection. getContext, inflation and the default
 * ViewModel factory all go through the wrapped context or through Hilt. Both constructors are
 * package-private, so only classes in this package can extend it.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFilterBottomSheet extends DialogFragment implements
        GeneratedComponentManager<Object> {
  /**
   * Null until the first initContext call; after that, one wrapper is shared by getContext and
   * both onAttach overloads.
   */
  private ContextWrapper contextWrapper;

  private boolean hasContext;

  /**
   * Read without the lock in getComponentManager, so it must stay volatile for the double-checked
   * pattern to publish it safely.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Prevents a second injection when more than one onAttach overload runs on the same instance.
   */
  private boolean injected = false;

  BaseFilterBottomSheet() {
    super();
  }

  /**
   * Passes the layout resource to DialogFragment, which inflates it as the content view.
   */
  BaseFilterBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call does any work; it records the fix flag from the same super.getContext
   * value that the wrapper is built around.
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
   * Hilt's factory wraps the superclass factory, so ViewModels can be resolved through Hilt or
   * through the superclass factory.
   */
  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * The check is repeated inside the lock, so two threads racing on the first call still build
   * only one manager.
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

  public Context getContext() {
    // Before attachment, no context is returned unless the getContext fix is disabled.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * Rejects a second attach to a different activity while an older wrapper still exists, since
   * that wrapper would point at the wrong host.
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
   * The cast to FilterBottomSheet fails at runtime for any other subclass.
   */
  @SuppressWarnings("WeakerAccess")
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FilterBottomSheetInjector)this.generatedComponent()).injectFilterBottomSheet((FilterBottomSheet)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

}
