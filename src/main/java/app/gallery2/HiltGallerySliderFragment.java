package app.gallery2;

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
 * from whichever of u1 or t1 runs first.
 */
public abstract class HiltGallerySliderFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements od.b_2 {
  // Should not retain this fragment because it expects an activity.
  private ContextWrapper componentContext;

  private boolean injected;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injectionDone = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.s0(), this);
      // Read from the same base context when the wrapper is built, and never recomputed
      // afterwards.
      injected = id.a_2.a(super.s0());
    }
  }

  @Override
  public final Object B() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the single manager visible to every thread
    // without locking after creation.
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
      // The flag is set before injecting, so a second attach callback skips the injection.
      injectionDone = true;
      GallerySliderFragmentInjector injector = (GallerySliderFragmentInjector) B();
      GallerySliderFragment fragment = (GallerySliderFragment) od.d_2.a(this);
      injector.injectFragment(fragment);
    }
  }

  @Override
  public void u1(Context context) {
    super.u1(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void t1(Activity activity) {
    super.t1(activity);
    // A second call with a different activity is rejected, because the wrapper built earlier would
    // still point to the first activity.
    od.c_2.c(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater G1(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.G1(savedInstanceState);
    // The cloned inflater carries the component wrapper, so views inflated here resolve against
    // this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory G() {
    return ld.a_2.b(this, super.G());
  }

  @Override
  public Context s0() {
    // With no base context and no recorded injection this returns null instead of wrapping null.
    // Once built, the wrapper is returned even if the base context is gone.
    if (super.s0() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
}
