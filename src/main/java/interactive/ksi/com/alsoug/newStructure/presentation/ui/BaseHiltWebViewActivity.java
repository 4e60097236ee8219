/*
 * Adds Hilt injection to WebViewActivity on top of ToolbarActivity. The constructor registers a
 * context-available listener that injects during creation. The lazily built
 * ActivityComponentManager supplies the component, which is cast to WebViewActivityInjector to
 * fill the activity's fields and which also backs the default ViewModel factory. The injected flag
 * limits injection to one run per instance.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.ToolbarActivity;

public abstract class BaseHiltWebViewActivity extends ToolbarActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. The listener is registered
   * before any context exists, so it cannot miss the callback.
   */
  BaseHiltWebViewActivity() {
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModels requested from this activity's default factory be built with dependencies
    // from its component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking under componentLock with a volatile field, so concurrent first calls
    // still share one manager.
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
   * Overridable hook; getComponentManager calls it at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    // Injection happens once per instance. The cast below requires this instance to be a
    // WebViewActivity; another subclass would throw ClassCastException.
    if (!injected) {
      injected = true;
      ((WebViewActivityInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
