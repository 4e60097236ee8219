/*
 * Base fragment that wires a Hilt fragment component into a data-binding navigation fragment. On
 * attach, ensureComponentContext wraps the host context, and inject casts the lazily built
 * component to GallerySliderFragmentInjector and passes it the concrete fragment. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so anything looked up through them sees the
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.gallery;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseNavFragment;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.gallerySlider.GallerySliderFragment;

/**
 * Builds the component context once and injects the concrete GallerySliderFragment at most once,
 * from whichever onAttach runs first.
 */
public abstract class HiltGallerySliderFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  // Should not retain this fragment because it expects an activity.
  private ContextWrapper componentContext;

  /**
   * Holds whether the FragmentGetContextFix flag is disabled, read once when the wrapper is made;
   * getContext uses it to decide between null and the wrapper.
   */
  private boolean injected;

  private final Object componentLock = new Object();

  /**
   * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject so that the two onAttach overloads inject only once between them.
   */
  private boolean injectionDone = false;

  /**
   * Called at most once, inside the lock in componentManager, so an override here builds the
   * single manager this fragment uses.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Wraps the base context from the fragment host. The null check above means a later attach
      // keeps the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside stops two threads from each building one.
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
      injectionDone = true;
      GallerySliderFragmentInjector injector = (GallerySliderFragmentInjector) generatedComponent();
      // The cast succeeds only when the runtime object is a GallerySliderFragment, since the
      // injector method takes that concrete type.
      GallerySliderFragment fragment = (GallerySliderFragment) UnsafeCasts.unsafeCast(this);
      injector.injectFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the activity behind it must be the one now passed in; reattaching to
    // a different activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so views inflated through it resolve
    // against this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt ViewModels are created by Hilt while other
    // ViewModels fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach this returns null while the flag is not disabled; when the flag is disabled,
    // the wrapper is returned even if the host context has gone null.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
}
