/*
 * Holds the progress bar, share button, toolbar and web view of one screen as public final fields,
 * so callers reach each view directly instead of searching the hierarchy. A concrete subclass
 * locates the views and hands them to the protected constructor. The constructor passes the
 * component, root and observed-field count up to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields. ActivityWebViewBindingImpl passes 0.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator progressBar, AppCompatImageView shareBtn, MaterialToolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
