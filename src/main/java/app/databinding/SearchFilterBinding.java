package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * Binds an existing view tree. There is no inflate method, so the caller must already hold the
 * root. All thirty child views are required, and each field is non-null after bind returns.
 */
public final class SearchFilterBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout RelatFilterAgree;

  public final RelativeLayout RelatFilterClear;

  public final MaterialTextView areaLabel;

  public final MaterialTextView areaTv;

  public final ConstraintLayout autoCompleteContainer;

  public final LinearLayoutCompat bottomView;

  public final MaterialTextView btnAddCityAdvancedSearch;

  public final MaterialTextView cityTv;

  public final LinearLayoutCompat dependencyCustomFieldsLayout;

  public final MaterialTextView edtCat;

  public final EditText edtPriceFrom;

  public final EditText edtPriceTo;

  public final EditText edtSearchSpecialSearchAbout;

  public final AppCompatImageView imgCity;

  public final AppCompatImageView imgProfile;

  public final ConstraintLayout jobContainer;

  public final LinearLayoutCompat linearLayoutTestCustomForm;

  public final MaterialTextView locationLabel;

  public final MaterialTextView lookForTv;

  public final LinearLayoutCompat priceContainer;

  public final RadioGroup radioGroup;

  public final RadioButton rentRadioBtn;

  public final AppCompatImageView resetAutoComplete;

  public final AppCompatImageView resetSubCat;

  public final RadioButton saleRadioBtn;

  public final MaterialTextView scentificMessage;

  public final MaterialTextView scientificGradeTv;

  public final ConstraintLayout searchEtContainer;

  public final MaterialTextView searchLabel;

  public final MaterialTextView searchMessage;

  /**
   * Parameters, fields and lookups all run in ASCII order of the view ids, uppercase before
   * lowercase, so RelatFilterAgree comes before area_label. A new view must go in at the same
   * position in the fields, this signature, bind and the constructor call. Many neighbours share a
   * type, such as the three EditTexts and the three RelativeLayout or ConstraintLayout pairs. A
   * misplaced argument therefore still compiles but lands in the wrong field.
   */
  private SearchFilterBinding(RelativeLayout rootView,
      RelativeLayout RelatFilterAgree, RelativeLayout RelatFilterClear,
      MaterialTextView areaLabel, MaterialTextView areaTv,
      ConstraintLayout autoCompleteContainer, LinearLayoutCompat bottomView,
      MaterialTextView btnAddCityAdvancedSearch, MaterialTextView cityTv,
      LinearLayoutCompat dependencyCustomFieldsLayout,
      MaterialTextView edtCat, EditText edtPriceFrom,
      EditText edtPriceTo, EditText edtSearchSpecialSearchAbout,
      AppCompatImageView imgCity, AppCompatImageView imgProfile,
      ConstraintLayout jobContainer, LinearLayoutCompat linearLayoutTestCustomForm,
      MaterialTextView locationLabel, MaterialTextView lookForTv,
      LinearLayoutCompat priceContainer, RadioGroup radioGroup,
      RadioButton rentRadioBtn, AppCompatImageView resetAutoComplete,
      AppCompatImageView resetSubCat, RadioButton saleRadioBtn,
      MaterialTextView scentificMessage, MaterialTextView scientificGradeTv,
      ConstraintLayout searchEtContainer, MaterialTextView searchLabel,
      MaterialTextView searchMessage) {
    this.rootView = rootView;
    this.RelatFilterAgree = RelatFilterAgree;
    this.RelatFilterClear = RelatFilterClear;
    this.areaLabel = areaLabel;
    this.areaTv = areaTv;
    this.autoCompleteContainer = autoCompleteContainer;
    this.bottomView = bottomView;
    this.btnAddCityAdvancedSearch = btnAddCityAdvancedSearch;
    this.cityTv = cityTv;
    this.dependencyCustomFieldsLayout = dependencyCustomFieldsLayout;
    this.edtCat = edtCat;
    this.edtPriceFrom = edtPriceFrom;
    this.edtPriceTo = edtPriceTo;
    this.edtSearchSpecialSearchAbout = edtSearchSpecialSearchAbout;
    this.imgCity = imgCity;
    this.imgProfile = imgProfile;
    this.jobContainer = jobContainer;
    this.linearLayoutTestCustomForm = linearLayoutTestCustomForm;
    this.locationLabel = locationLabel;
    this.lookForTv = lookForTv;
    this.priceContainer = priceContainer;
    this.radioGroup = radioGroup;
    this.rentRadioBtn = rentRadioBtn;
    this.resetAutoComplete = resetAutoComplete;
    this.resetSubCat = resetSubCat;
    this.saleRadioBtn = saleRadioBtn;
    this.scentificMessage = scentificMessage;
    this.scientificGradeTv = scientificGradeTv;
    this.searchEtContainer = searchEtContainer;
    this.searchLabel = searchLabel;
    this.searchMessage = searchMessage;
  }

  public static SearchFilterBinding bind(View rootView) {
    int id;
    // Lookups follow id order, and only the first missing view is reported; the ones after it are
    // not checked.
    missingId: {
      id = R.id.RelatFilterAgree;
      // Casting a null result succeeds in Java, so the null test after each cast is what catches a
      // missing view. A view of a different class under this id throws ClassCastException instead.
      RelativeLayout RelatFilterAgree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RelatFilterAgree == null) {
        break missingId;
      }

      id = R.id.RelatFilterClear;
      RelativeLayout RelatFilterClear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RelatFilterClear == null) {
        break missingId;
      }

      id = R.id.area_label;
      MaterialTextView areaLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_tv;
      MaterialTextView areaTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.auto_complete_container;
      ConstraintLayout autoCompleteContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteContainer == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayoutCompat bottomView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnAddCityAdvancedSearch;
      MaterialTextView btnAddCityAdvancedSearch = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddCityAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.city_tv;
      MaterialTextView cityTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.dependency_custom_fields_layout;
      LinearLayoutCompat dependencyCustomFieldsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (dependencyCustomFieldsLayout == null) {
        break missingId;
      }

      id = R.id.edtCat;
      MaterialTextView edtCat = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtCat == null) {
        break missingId;
      }

      id = R.id.edtPriceFrom;
      EditText edtPriceFrom = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPriceFrom == null) {
        break missingId;
      }

      id = R.id.edtPriceTo;
      EditText edtPriceTo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPriceTo == null) {
        break missingId;
      }

      id = R.id.edtSearchSpecialSearchAbout;
      EditText edtSearchSpecialSearchAbout = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSpecialSearchAbout == null) {
        break missingId;
      }

      id = R.id.imgCity;
      AppCompatImageView imgCity = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.job_container;
      ConstraintLayout jobContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTestCustomForm;
      LinearLayoutCompat linearLayoutTestCustomForm = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTestCustomForm == null) {
        break missingId;
      }

      id = R.id.location_label;
      MaterialTextView locationLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.lookForTv;
      MaterialTextView lookForTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookForTv == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayoutCompat priceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rent_radio_btn;
      // rentRadioBtn and saleRadioBtn are looked up from the root on their own. Nothing here
      // checks that they sit inside radioGroup.
      RadioButton rentRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rentRadioBtn == null) {
        break missingId;
      }

      id = R.id.reset_auto_complete;
      AppCompatImageView resetAutoComplete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetAutoComplete == null) {
        break missingId;
      }

      id = R.id.reset_sub_cat;
      AppCompatImageView resetSubCat = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetSubCat == null) {
        break missingId;
      }

      id = R.id.sale_radio_btn;
      RadioButton saleRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (saleRadioBtn == null) {
        break missingId;
      }

      id = R.id.scentific_message;
      MaterialTextView scentificMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (scentificMessage == null) {
        break missingId;
      }

      id = R.id.scientific_grade_tv;
      MaterialTextView scientificGradeTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (scientificGradeTv == null) {
        break missingId;
      }

      id = R.id.search_et_container;
      ConstraintLayout searchEtContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchEtContainer == null) {
        break missingId;
      }

      id = R.id.search_label;
      MaterialTextView searchLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.search_message;
      MaterialTextView searchMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchMessage == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, and the root must be a RelativeLayout
      // or this cast throws.
      return new SearchFilterBinding((RelativeLayout) rootView, RelatFilterAgree,
          RelatFilterClear, areaLabel, areaTv, autoCompleteContainer, bottomView,
          btnAddCityAdvancedSearch, cityTv, dependencyCustomFieldsLayout, edtCat, edtPriceFrom,
          edtPriceTo, edtSearchSpecialSearchAbout, imgCity, imgProfile, jobContainer,
          linearLayoutTestCustomForm, locationLabel, lookForTv, priceContainer, radioGroup,
          rentRadioBtn, resetAutoComplete, resetSubCat, saleRadioBtn, scentificMessage,
          scientificGradeTv, searchEtContainer, searchLabel, searchMessage);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
