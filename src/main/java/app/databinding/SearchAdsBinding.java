/*
 * Binds a search layout under a LinearLayoutCompat root: RecyclerViews for category, sub-category,
 * city, dependency, area and results, a pair of price inputs, a progress indicator, a FrameLayout
 * container and two empty-state includes. Only bind is provided. It looks up every required view
 * in a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find. No data variables are involved.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class SearchAdsBinding {
  private final LinearLayoutCompat rootView;

  public final NestedScrollView searchScrollView;

  public final RecyclerView searchRecycler;

  public final MaterialTextView uploadResumeText;

  /**
   * A nested binding for the include at noAdsSearchEmpty; its views are reached through this
   * object.
   */
  public final AlarmTableBinding noAdsEmpty;

  /**
   * A nested binding built from searchEmptyLayout, which is a separate include from noAdsEmpty
   * with a different binding type.
   */
  public final ProfileAlarmBinding searchEmpty;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls apply a minimum delay and display time
   * instead of switching visibility at once.
   */
  public final ContentLoadingProgressBar progressWheel;

  public final RecyclerView categoryRecycler;

  /**
   * A plain EditText bound from edtPriceFrom; the binding holds the view only and does nothing
   * with its text.
   */
  public final EditText priceFromInput;

  public final EditText priceToInput;

  public final LinearLayoutCompat priceContainer;

  public final RecyclerView subCategoryRecycler;

  public final RecyclerView cityRecycler;

  public final RecyclerView dependencyRecycler;

  public final RecyclerView areaRecycler;

  /**
   * A FrameLayout bound from external_ad_fragment_container, so any child view placed into it at
   * runtime lands here.
   */
  public final FrameLayout externalAdContainer;

  /**
   * Bound from linearLayoutTestCustomForm; the field name does not follow the id.
   */
  public final LinearLayoutCompat customFormLayout;

  public final LinearLayoutCompat searchContainer;

  public final MaterialTextView switcherButton;

  /**
   * Parameters follow the lookup order in bind, not the field order. Six RecyclerView, three
   * LinearLayoutCompat besides the root, two EditText and two MaterialTextView arguments share
   * types, so swapping any same-typed pair compiles but binds a field to the wrong view.
   */
  private SearchAdsBinding(LinearLayoutCompat rootView,
      RecyclerView areaRecycler, RecyclerView categoryRecycler,
      RecyclerView cityRecycler, RecyclerView dependencyRecycler,
      EditText priceFromInput, EditText priceToInput,
      FrameLayout externalAdContainer, LinearLayoutCompat customFormLayout,
      AlarmTableBinding noAdsEmpty, LinearLayoutCompat priceContainer,
      ContentLoadingProgressBar progressWheel, LinearLayoutCompat searchContainer,
      ProfileAlarmBinding searchEmpty, NestedScrollView searchScrollView,
      RecyclerView searchRecycler, RecyclerView subCategoryRecycler,
      MaterialTextView switcherButton, MaterialTextView uploadResumeText) {
    this.rootView = rootView;
    this.areaRecycler = areaRecycler;
    this.categoryRecycler = categoryRecycler;
    this.cityRecycler = cityRecycler;
    this.dependencyRecycler = dependencyRecycler;
    this.priceFromInput = priceFromInput;
    this.priceToInput = priceToInput;
    this.externalAdContainer = externalAdContainer;
    this.customFormLayout = customFormLayout;
    this.noAdsEmpty = noAdsEmpty;
    this.priceContainer = priceContainer;
    this.progressWheel = progressWheel;
    this.searchContainer = searchContainer;
    this.searchEmpty = searchEmpty;
    this.searchScrollView = searchScrollView;
    this.searchRecycler = searchRecycler;
    this.subCategoryRecycler = subCategoryRecycler;
    this.switcherButton = switcherButton;
    this.uploadResumeText = uploadResumeText;
  }

  /**
   * The root must be a LinearLayoutCompat, but the cast comes only in the final constructor call.
   * Any missing view is therefore reported first, and a wrong root type surfaces afterwards as
   * ClassCastException.
   */
  public static SearchAdsBinding bind(View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still holding that lookup's id. For
    // example, if edtPriceTo and search_rv are both absent, edtPriceFrom passes, id becomes
    // R.id.edtPriceTo, the break fires and the message names edtPriceTo; search_rv is never
    // checked.
    missingId: {
      id = R.id.area_recycler;
      RecyclerView areaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (areaRecycler == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.city_recycler;
      RecyclerView cityRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cityRecycler == null) {
        break missingId;
      }

      id = R.id.dependency_recycler;
      RecyclerView dependencyRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dependencyRecycler == null) {
        break missingId;
      }

      id = R.id.edtPriceFrom;
      EditText priceFromInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceFromInput == null) {
        break missingId;
      }

      id = R.id.edtPriceTo;
      EditText priceToInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceToInput == null) {
        break missingId;
      }

      id = R.id.external_ad_fragment_container;
      FrameLayout externalAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (externalAdContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTestCustomForm;
      LinearLayoutCompat customFormLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (customFormLayout == null) {
        break missingId;
      }

      id = R.id.noAdsSearchEmpty;
      View noAdsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (noAdsEmpty == null) {
        break missingId;
      }
      // The include is bound right after it is found, so its nested binding exists before the
      // remaining ids are checked. A later missing view discards it along with the exception.
      AlarmTableBinding binding_noAdsEmpty = AlarmTableBinding.bind(noAdsEmpty);

      id = R.id.price_container;
      LinearLayoutCompat priceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ContentLoadingProgressBar progressWheel = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayoutCompat searchContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEmptyLayout;
      View searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }
      ProfileAlarmBinding binding_searchEmpty = ProfileAlarmBinding.bind(searchEmpty);

      id = R.id.search_nested_scroll_view;
      NestedScrollView searchScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (searchScrollView == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.sub_category_recycler;
      RecyclerView subCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.switcher_btn;
      MaterialTextView switcherButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (switcherButton == null) {
        break missingId;
      }

      id = R.id.tv_upload_resume;
      MaterialTextView uploadResumeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadResumeText == null) {
        break missingId;
      }

      return new SearchAdsBinding((LinearLayoutCompat) rootView, areaRecycler, categoryRecycler,
          cityRecycler, dependencyRecycler, priceFromInput, priceToInput, externalAdContainer,
          customFormLayout, binding_noAdsEmpty, priceContainer, progressWheel, searchContainer,
          binding_searchEmpty, searchScrollView, searchRecycler, subCategoryRecycler,
          switcherButton, uploadResumeText);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
