/*
 * Base fragment that connects SelectLanguageFragment to its Hilt fragment component. Whichever
 * onAttach overload runs first wraps the host context and injects the fragment once, through the
 * lazily made component cast to SelectLanguageFragmentInjector. getContext, the layout inflater
 * and the default ViewModel factory all hand out Hilt-aware versions, so lookups made through the
 * fragment see the component. The wrapper is bound to one activity, and onAttach(Activity) rejects
 * a different one.
 */
package app.language;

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

import interactive.ksi.com.alsoug.newStructure.presentation.ui.selectLanguage.SelectLanguageFragment;

public abstract class BaseSelectLanguageFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements GeneratedComponentManager<Object> {
  // Should not retain this fragment because it expects an activity.
  private ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix is disabled; getContext then skips its null return.
   */
  private boolean injected;

  /**
   * Used only to serialize the first creation of componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Read without the lock in componentManager, so it must be volatile for the double-checked
   * pattern to publish a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injectionDone = false;

  /**
   * Overridable factory; componentManager calls it once under componentLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Runs only while componentContext is null, so the first base context seen is the one kept
      // for this fragment's lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once from the base context at wrap time. getContext depends on it to decide whether to
      // return null.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps later calls cheap; the locked recheck stops a second manager from
    // being built by a racing thread.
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
      // Set before the injector runs, so the second onAttach call does nothing.
      injectionDone = true;
      // Fails with ClassCastException if the generated component does not implement
      // SelectLanguageFragmentInjector.
      SelectLanguageFragmentInjector injector = (SelectLanguageFragmentInjector) generatedComponent();
      // The runtime object must be a SelectLanguageFragment for this cast and the injector call to
      // work.
      SelectLanguageFragment fragment = (SelectLanguageFragment) UnsafeCasts.unsafeCast(this);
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
    // A null componentContext means this is the first attach; otherwise the stored wrapper's
    // activity must be the same instance as this one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through the clone sees the component wrapper instead of the plain host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory decides first and passes any other ViewModel to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no host context and the flag not disabled, the fragment reports no context, matching an
    // unattached fragment.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
}
