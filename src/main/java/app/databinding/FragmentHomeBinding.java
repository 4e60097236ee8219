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

/**
 * Holds the home screen views plus the adapters and home data that the layout's binding
 * expressions read. Subclasses implement the setters.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final MaterialTextView actionTxt;

  public final RecyclerView categoryRv;

  public final MaterialTextView dollarTitleTv;

  public final MaterialTextView latestAdsTitleTv;

  public final MaterialButton moreAdsBtn;

  public final LinearLayoutCompat popularAdsTitleLayout;

  public final RecyclerView dollarRv;

  public final DesignBannerBinding firstSection;

  public final RecyclerView homeAdsRv;

  public final SwipeRefreshLayout swipeRefresh;

  public final DesignBannerBinding secondSection;

  public final AppCompatImageView imageView;

  public final MaterialButton publishAdBtn;

  public final MaterialButton searchBtn;

  public final RecyclerView latestAdsRv;

  public final RecyclerView searchBlogRv;

  public final DesignBannerBinding thirdSection;

  protected CategoryAdapter mCategoryAdapter;

  protected DollarRateAdapter mDollarRateAdapter;

  protected HomeSpecialClientsAdapter mHomeSpecialClientsAdapter;

  protected AdCardAdapter mAdCardAdapter;

  protected BlogAdapter mBlogAdapter;

  protected ResponseMobileHome mMobileHome;

  /**
   * Several parameters share a type (five RecyclerViews, three MaterialButtons). Swapping two of
   * them still compiles but wires the wrong view into the field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionTxt, RecyclerView categoryRv, MaterialTextView dollarTitleTv,
      MaterialTextView latestAdsTitleTv, MaterialButton moreAdsBtn,
      LinearLayoutCompat popularAdsTitleLayout, RecyclerView dollarRv,
      DesignBannerBinding firstSection, RecyclerView homeAdsRv, SwipeRefreshLayout swipeRefresh,
      DesignBannerBinding secondSection, AppCompatImageView imageView, MaterialButton publishAdBtn,
      MaterialButton searchBtn, RecyclerView latestAdsRv, RecyclerView searchBlogRv,
      DesignBannerBinding thirdSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTxt = actionTxt;
    this.categoryRv = categoryRv;
    this.dollarTitleTv = dollarTitleTv;
    this.latestAdsTitleTv = latestAdsTitleTv;
    this.moreAdsBtn = moreAdsBtn;
    this.popularAdsTitleLayout = popularAdsTitleLayout;
    this.dollarRv = dollarRv;
    this.firstSection = firstSection;
    this.homeAdsRv = homeAdsRv;
    this.swipeRefresh = swipeRefresh;
    this.secondSection = secondSection;
    this.imageView = imageView;
    this.publishAdBtn = publishAdBtn;
    this.searchBtn = searchBtn;
    this.latestAdsRv = latestAdsRv;
    this.searchBlogRv = searchBlogRv;
    this.thirdSection = thirdSection;
  }

  /**
   * Each setter is abstract, so how the value reaches the views is decided by the subclass.
   */
  public abstract void setCategoryAdapter(CategoryAdapter categoryAdapter);

  public abstract void setDollarRateAdapter(DollarRateAdapter dollarRateAdapter);

  public abstract void setHomeSpecialClientsAdapter(
      HomeSpecialClientsAdapter homeSpecialClientsAdapter);

  public abstract void setAdCardAdapter(AdCardAdapter adCardAdapter);

  public abstract void setBlogAdapter(BlogAdapter blogAdapter);

  public abstract void setMobileHome(ResponseMobileHome mobileHome);

  /**
   * Uses the default DataBindingComponent. It has no parent parameter, so the root comes back
   * detached.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the root's layout params are ignored. The caller must add the returned root
   * to a container.
   */
  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_home, null, false, component);
  }
}
