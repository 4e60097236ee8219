/*
 * Base binding for the sent-reviews screen: a list, a pull-to-refresh container, a retry button
 * and a no-results text, with a ReviewAdapter variable. inflate always creates
 * design_fragment_sent_reviewed with no parent and no attachment. Subclasses implement setReview,
 * and getReview returns mReview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ReviewAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class SentReviewedFragmentBinding extends ViewDataBinding {
  public final MaterialButton retryBtn;

  public final RecyclerView sentReviewRv;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView tvNoResults;

  protected ReviewAdapter mReview;

  protected SentReviewedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryBtn, RecyclerView sentReviewRv, SwipeRefreshLayout swipeRefresh,
      MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryBtn = retryBtn;
    this.sentReviewRv = sentReviewRv;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResults = tvNoResults;
  }

  public static SentReviewedFragmentBinding inflate(LayoutInflater inflater) {
    // The one-argument form uses the default binding component; the caller must add the result to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SentReviewedFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, layout attributes on the root that depend on a parent are not applied.
    return (SentReviewedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_sent_reviewed, null, false, component);
  }
  public ReviewAdapter getReview() {
    return mReview;
  }


  public abstract void setReview(ReviewAdapter review);
}
