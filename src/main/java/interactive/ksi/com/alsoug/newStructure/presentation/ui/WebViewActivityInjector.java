package interactive.ksi.com.alsoug.newStructure.presentation.ui;

/**
 * The activity component must implement this; BaseHiltWebViewActivity casts to it.
 */
public interface WebViewActivityInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
