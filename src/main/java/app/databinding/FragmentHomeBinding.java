/*
 * Abstract data binding for the home screen. It exposes seventeen views and nested bindings from
 * design_fragment_home and holds five RecyclerView adapters plus one ResponseMobileHome as
 * variables. Getters return the stored fields, while the setters are abstract and left to the
 * concrete subclass. inflate goes through ViewDataBinding.inflateInternal with no parent, so the
 * returned root is detached and attaching it is left to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdCardAdapter;
import app.adapter.BlogAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.DollarRateAdapter;
import app.adapter.HomeSpecialClientsAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final MaterialTextView adsTitleTv;

  public final RecyclerView categoryRv;

  public final MaterialTextView blogTitleTv;

  public final MaterialTextView footerText;

  public final MaterialButton actionButton;

  public final LinearLayoutCompat popularAdsTitleLayout;

  public final RecyclerView dollarRv;

  /**
   * emptyStateView, headerView and footerView all use DesignBannerBinding. The same banner layout
   * therefore appears three times, and each copy's views are reached through its own nested
   * binding.
   */
  public final DesignBannerBinding emptyStateView;

  public final RecyclerView specialAdsRv;

  public final SwipeRefreshLayout refreshLayout;

  public final DesignBannerBinding headerView;

  public final AppCompatImageView iconImage;

  public final MaterialButton showMoreAdsBtn;

  public final MaterialButton showMoreBlogBtn;

  public final RecyclerView latestAdsRv;

  public final RecyclerView searchBlogRv;

  public final DesignBannerBinding footerView;

  /**
   * The five adapter fields are only read in this class. Each stays null unless a subclass setter
   * stores a value.
   */
  protected CategoryAdapter mCategoryAdapter;

  protected DollarRateAdapter mDollarRateAdapter;

  protected HomeSpecialClientsAdapter mSpecialClientsAdapter;

  protected AdCardAdapter mAdsAdapter;

  protected BlogAdapter mBlogAdapter;

  protected ResponseMobileHome mMobileHome;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView adsTitleTv, RecyclerView categoryRv, MaterialTextView blogTitleTv,
      MaterialTextView footerText, MaterialButton actionButton,
      LinearLayoutCompat popularAdsTitleLayout, RecyclerView dollarRv,
      DesignBannerBinding emptyStateView, RecyclerView specialAdsRv, SwipeRefreshLayout refreshLayout,
      DesignBannerBinding headerView, AppCompatImageView iconImage, MaterialButton showMoreAdsBtn,
      MaterialButton showMoreBlogBtn, RecyclerView latestAdsRv, RecyclerView searchBlogRv,
      DesignBannerBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsTitleTv = adsTitleTv;
    this.categoryRv = categoryRv;
    this.blogTitleTv = blogTitleTv;
    this.footerText = footerText;
    this.actionButton = actionButton;
    this.popularAdsTitleLayout = popularAdsTitleLayout;
    this.dollarRv = dollarRv;
    this.emptyStateView = emptyStateView;
    this.specialAdsRv = specialAdsRv;
    this.refreshLayout = refreshLayout;
    this.headerView = headerView;
    this.iconImage = iconImage;
    this.showMoreAdsBtn = showMoreAdsBtn;
    this.showMoreBlogBtn = showMoreBlogBtn;
    this.latestAdsRv = latestAdsRv;
    this.searchBlogRv = searchBlogRv;
    this.footerView = footerView;
  }
  public CategoryAdapter getCategoryAdapter() {
    return mCategoryAdapter;
  }

  public DollarRateAdapter getDollarRateAdapter() {
    return mDollarRateAdapter;
  }

  public HomeSpecialClientsAdapter getSpecialClientsAdapter() {
    return mSpecialClientsAdapter;
  }

  public AdCardAdapter getAdsAdapter() {
    return mAdsAdapter;
  }

  public BlogAdapter getBlogAdapter() {
    return mBlogAdapter;
  }

  public ResponseMobileHome getMobileHome() {
    return mMobileHome;
  }


  /**
   * The setters are abstract, so the concrete subclass decides how each adapter or data value
   * reaches the views.
   */
  public abstract void setCategoryAdapter(CategoryAdapter categoryAdapter);

  public abstract void setDollarRateAdapter(DollarRateAdapter dollarRateAdapter);

  public abstract void setSpecialClientsAdapter(
      HomeSpecialClientsAdapter specialClientsAdapter);

  public abstract void setAdsAdapter(AdCardAdapter adsAdapter);

  public abstract void setBlogAdapter(BlogAdapter blogAdapter);

  public abstract void setMobileHome(ResponseMobileHome mobileHome);

  /**
   * Uses the default component from DataBindingUtil, which may be null when none has been set.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so no container layout parameters apply and the caller
    // attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_home, null, false, component);
  }
}
