/*
 * Gives typed data-binding access to nine views of the landing page layout and to an AdAdapter
 * binding variable. Instances come from the static inflate methods, which inflate
 * design_fragment_landing_page through ViewDataBinding. A subclass implements bindLandingPage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class LandingPageFragmentBinding extends ViewDataBinding {
  public final MaterialButton addAlertBtn;

  public final AppCompatImageView filterBtn;

  public final AppCompatImageView ivNoResults;

  public final MaterialButton retryBtn;

  public final RecyclerView specialAdsRv;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView tryAgainTv;

  public final MaterialTextView tvNoResults;

  /**
   * Binding variable behind bindLandingPage; no code in this class reads or writes it.
   */
  protected AdAdapter landingPage;

  /**
   * Parameter names differ from the fields they fill: loginButton goes to addAlertBtn, topIcon to
   * filterBtn, bottomIcon to ivNoResults, signUpButton to retryBtn, subtitleText to tryAgainTv and
   * footerText to tvNoResults. The argument position at the call site decides which view each
   * field holds, not the names.
   */
  protected LandingPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, AppCompatImageView topIcon, AppCompatImageView bottomIcon,
      MaterialButton signUpButton, RecyclerView specialAdsRv, SwipeRefreshLayout refreshLayout,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlertBtn = loginButton;
    this.filterBtn = topIcon;
    this.ivNoResults = bottomIcon;
    this.retryBtn = signUpButton;
    this.specialAdsRv = specialAdsRv;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.tryAgainTv = subtitleText;
    this.tvNoResults = footerText;
  }

  public abstract void bindLandingPage(AdAdapter landingPage);

  public static LandingPageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingPageFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and false, so nothing is attached here and the caller must add the root to
    // a container.
    return ViewDataBinding.<LandingPageFragmentBinding>inflateInternal(inflater, R.layout.design_fragment_landing_page, null, false, component);
  }
}
