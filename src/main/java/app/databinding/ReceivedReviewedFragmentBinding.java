/*
 * Holds the views of the received-reviews screen, plus a ReviewAdapter variable that is set
 * through the abstract setReviewModel. The views are a RecyclerView list, a retry button, a
 * pull-to-refresh container and a no-results text. The screen is inflated without a parent, so the
 * caller decides where its root view goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ReviewAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class ReceivedReviewedFragmentBinding extends ViewDataBinding {
  public final RecyclerView receivedReviewRv;

  public final MaterialButton retryBtn;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialTextView tvNoResults;

  /**
   * Holds a ReviewAdapter that is null until a subclass assigns it; getReviewModel returns it as
   * is.
   */
  protected ReviewAdapter mReviewModel;

  protected ReceivedReviewedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView receivedReviewRv, MaterialButton retryBtn, SwipeRefreshLayout refreshLayout,
      MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivedReviewRv = receivedReviewRv;
    this.retryBtn = retryBtn;
    this.refreshLayout = refreshLayout;
    this.tvNoResults = tvNoResults;
  }
  public ReviewAdapter getReviewModel() {
    return mReviewModel;
  }


  public abstract void setReviewModel(ReviewAdapter reviewModel);

  public static ReceivedReviewedFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceivedReviewedFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created detached and gets
    // no layout parameters from a parent. The caller must attach it, for example by returning it
    // as a fragment's view.
    return (ReceivedReviewedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_received_reviewed, null, false, component);
  }
}
