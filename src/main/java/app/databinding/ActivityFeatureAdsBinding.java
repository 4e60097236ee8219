package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * Typed references to the views of R.layout.activity_feature_ads. The nested item package and
 * toolbar layouts are wrapped in their own bindings. Every field is non-null once the binding is
 * built.
 */
public final class ActivityFeatureAdsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout relatPost;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final RecyclerView featureAdsList;

  @NonNull
  public final AppCompatImageView imgPost;

  @NonNull
  public final PackageSummaryBinding itemPackage;

  @NonNull
  public final NestedScrollView parentNestedScroll;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvAddAds;

  private ActivityFeatureAdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout relatPost, @NonNull MaterialTextView errorMessage,
      @NonNull RecyclerView featureAdsList, @NonNull AppCompatImageView imgPost,
      @NonNull PackageSummaryBinding itemPackage, @NonNull NestedScrollView parentNestedScroll,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvAddAds) {
    this.rootView = rootView;
    this.relatPost = relatPost;
    this.errorMessage = errorMessage;
    this.featureAdsList = featureAdsList;
    this.imgPost = imgPost;
    this.itemPackage = itemPackage;
    this.parentNestedScroll = parentNestedScroll;
    this.toolbar = toolbar;
    this.tvAddAds = tvAddAds;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater builds layout params for it
    // without adding the view. The root is then added at most once, below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feature_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first required id with no view aborts with a NullPointerException naming that id. Checks
   * run in the order below, so only the first gap is reported. rootView must be a
   * LinearLayoutCompat, or the final cast throws.
   */
  @NonNull
  public static ActivityFeatureAdsBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which is why it is assigned before each
    // call.
    int id;
    missingId: {
      id = R.id.RelatPost;
      RelativeLayout relatPost = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relatPost == null) {
        break missingId;
      }

      id = R.id.error_message_tv;
      MaterialTextView errorMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.feature_ads_list;
      RecyclerView featureAdsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (featureAdsList == null) {
        break missingId;
      }

      id = R.id.imgPost;
      AppCompatImageView imgPost = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.itemPackageLayout;
      View itemPackage = ViewBindings.findChildViewById(rootView, id);
      if (itemPackage == null) {
        break missingId;
      }
      // Included layouts are wrapped only after their root view is found. A later missing id
      // throws, and this binding is discarded.
      PackageSummaryBinding binditemPackage = PackageSummaryBinding.bind(itemPackage);

      id = R.id.parent_nested_sv;
      NestedScrollView parentNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (parentNestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding bindtoolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddAds;
      MaterialTextView tvAddAds = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddAds == null) {
        break missingId;
      }

      return new ActivityFeatureAdsBinding((LinearLayoutCompat) rootView, relatPost, errorMessage,
          featureAdsList, imgPost, binditemPackage, parentNestedScroll, bindtoolbar, tvAddAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
