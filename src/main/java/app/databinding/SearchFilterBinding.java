/*
 * Binds the search filter layout, whose root must be a RelativeLayout, to thirty typed fields.
 * These hold filter action areas, location and category texts, price and search inputs, a radio
 * group with two radio buttons, reset icons and messages. There is no inflate method: callers hand
 * an already inflated view to bind. bind walks the ids in a fixed order, stops at the first one
 * missing and throws NullPointerException naming it. A complete lookup passes every view to the
 * private constructor, which stores them in public final fields.
 */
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

public final class SearchFilterBinding {
  /**
   * Set from the view passed to bind; unlike the other fields it is private, and no method here
   * returns it.
   */
  private final RelativeLayout rootView;

  /**
   * Filled from id RelatFilterAgree, and filterClear from RelatFilterClear, both held as
   * RelativeLayout.
   */
  public final RelativeLayout filterAgree;

  public final RelativeLayout filterClear;

  public final MaterialTextView areaLabel;

  public final MaterialTextView areaText;

  public final ConstraintLayout autoCompleteContainer;

  public final LinearLayoutCompat bottomView;

  /**
   * Looked up under btnAddCityAdvancedSearch but typed MaterialTextView, so callers get a text
   * view here, not a Button.
   */
  public final MaterialTextView addCitySearchButton;

  public final MaterialTextView cityText;

  public final LinearLayoutCompat dependencyFieldsLayout;

  /**
   * Comes from edtCat yet is a MaterialTextView, not an EditText. Of the four edt-prefixed ids,
   * only edtPriceFrom, edtPriceTo and edtSearchSpecialSearchAbout are held as EditText.
   */
  public final MaterialTextView categoryEdit;

  public final EditText priceFromEdit;

  public final EditText priceToEdit;

  public final EditText searchAboutEdit;

  public final AppCompatImageView imgCity;

  public final AppCompatImageView imgProfile;

  public final ConstraintLayout jobContainer;

  /**
   * Maps to id linearLayoutTestCustomForm, while dependencyFieldsLayout maps to
   * dependency_custom_fields_layout. Field names do not follow the ids, so look up the id in bind
   * before renaming either.
   */
  public final LinearLayoutCompat customFormLayout;

  public final MaterialTextView locationLabel;

  public final MaterialTextView lookForText;

  public final LinearLayoutCompat priceContainer;

  public final RadioGroup radioGroup;

  public final RadioButton rentRadio;

  /**
   * Looked up by reset_auto_complete on its own. bind does not check that it lies inside
   * autoCompleteContainer.
   */
  public final AppCompatImageView resetAutoComplete;

  public final AppCompatImageView resetSubCategory;

  public final RadioButton saleRadio;

  /**
   * Bound to id scentific_message, while scientificGradeText is bound to scientific_grade_tv. A
   * text search for one spelling misses the other.
   */
  public final MaterialTextView scentificMessage;

  public final MaterialTextView scientificGradeText;

  /**
   * A ConstraintLayout from search_et_container, separate from the EditText searchAboutEdit.
   */
  public final ConstraintLayout searchEtContainer;

  public final MaterialTextView searchLabel;

  public final MaterialTextView searchMessage;

  /**
   * Parameters, fields and lookups all run in ASCII order of the view ids, uppercase before
   * lowercase, so filterAgree comes before area_label. A new view must go in at the same
   * position in the fields, this signature, bind and the constructor call. Many neighbours share a
   * type, such as the three EditTexts and the three RelativeLayout or ConstraintLayout pairs. A
   * misplaced argument therefore still compiles but lands in the wrong field.
   */
  private SearchFilterBinding(RelativeLayout rootView,
      RelativeLayout filterAgree, RelativeLayout filterClear,
      MaterialTextView areaLabel, MaterialTextView areaText,
      ConstraintLayout autoCompleteContainer, LinearLayoutCompat bottomView,
      MaterialTextView addCitySearchButton, MaterialTextView cityText,
      LinearLayoutCompat dependencyFieldsLayout,
      MaterialTextView categoryEdit, EditText priceFromEdit,
      EditText priceToEdit, EditText searchAboutEdit,
      AppCompatImageView imgCity, AppCompatImageView imgProfile,
      ConstraintLayout jobContainer, LinearLayoutCompat customFormLayout,
      MaterialTextView locationLabel, MaterialTextView lookForText,
      LinearLayoutCompat priceContainer, RadioGroup radioGroup,
      RadioButton rentRadio, AppCompatImageView resetAutoComplete,
      AppCompatImageView resetSubCategory, RadioButton saleRadio,
      MaterialTextView scentificMessage, MaterialTextView scientificGradeText,
      ConstraintLayout searchEtContainer, MaterialTextView searchLabel,
      MaterialTextView searchMessage) {
    this.rootView = rootView;
    this.filterAgree = filterAgree;
    this.filterClear = filterClear;
    this.areaLabel = areaLabel;
    this.areaText = areaText;
    this.autoCompleteContainer = autoCompleteContainer;
    this.bottomView = bottomView;
    this.addCitySearchButton = addCitySearchButton;
    this.cityText = cityText;
    this.dependencyFieldsLayout = dependencyFieldsLayout;
    this.categoryEdit = categoryEdit;
    this.priceFromEdit = priceFromEdit;
    this.priceToEdit = priceToEdit;
    this.searchAboutEdit = searchAboutEdit;
    this.imgCity = imgCity;
    this.imgProfile = imgProfile;
    this.jobContainer = jobContainer;
    this.customFormLayout = customFormLayout;
    this.locationLabel = locationLabel;
    this.lookForText = lookForText;
    this.priceContainer = priceContainer;
    this.radioGroup = radioGroup;
    this.rentRadio = rentRadio;
    this.resetAutoComplete = resetAutoComplete;
    this.resetSubCategory = resetSubCategory;
    this.saleRadio = saleRadio;
    this.scentificMessage = scentificMessage;
    this.scientificGradeText = scientificGradeText;
    this.searchEtContainer = searchEtContainer;
    this.searchLabel = searchLabel;
    this.searchMessage = searchMessage;
  }

  /**
   * Takes a view already inflated from the search filter layout; nothing here inflates or attaches
   * it. Each id is written to id before its lookup under rootView. When a break fires, id
   * therefore names the first missing view, and no later view is checked.
   */
  public static SearchFilterBinding bind(View rootView) {
    int id;
    // A break is the only way out of this block to the throw. The return inside it runs only after
    // all thirty lookups succeed.
    missingId: {
      id = R.id.RelatFilterAgree;
      // A view with this id but of another class fails the cast with ClassCastException, which
      // bypasses the missing-view message.
      RelativeLayout filterAgree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterAgree == null) {
        break missingId;
      }

      id = R.id.RelatFilterClear;
      RelativeLayout filterClear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterClear == null) {
        break missingId;
      }

      id = R.id.area_label;
      MaterialTextView areaLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_tv;
      MaterialTextView areaText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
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
      MaterialTextView addCitySearchButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addCitySearchButton == null) {
        break missingId;
      }

      id = R.id.city_tv;
      MaterialTextView cityText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.dependency_custom_fields_layout;
      LinearLayoutCompat dependencyFieldsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (dependencyFieldsLayout == null) {
        break missingId;
      }

      id = R.id.edtCat;
      MaterialTextView categoryEdit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryEdit == null) {
        break missingId;
      }

      // Plain EditText casts, so any EditText subclass placed under these ids in the layout also
      // passes.
      id = R.id.edtPriceFrom;
      EditText priceFromEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceFromEdit == null) {
        break missingId;
      }

      id = R.id.edtPriceTo;
      EditText priceToEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceToEdit == null) {
        break missingId;
      }

      id = R.id.edtSearchSpecialSearchAbout;
      EditText searchAboutEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchAboutEdit == null) {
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
      LinearLayoutCompat customFormLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (customFormLayout == null) {
        break missingId;
      }

      id = R.id.location_label;
      MaterialTextView locationLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.lookForTv;
      MaterialTextView lookForText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookForText == null) {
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
      // rentRadio and saleRadio are looked up from the root on their own. Nothing here
      // checks that they sit inside radioGroup.
      RadioButton rentRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rentRadio == null) {
        break missingId;
      }

      id = R.id.reset_auto_complete;
      AppCompatImageView resetAutoComplete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetAutoComplete == null) {
        break missingId;
      }

      id = R.id.reset_sub_cat;
      AppCompatImageView resetSubCategory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetSubCategory == null) {
        break missingId;
      }

      // Checked after reset_sub_cat because lookups follow id order, not layout position. A
      // missing sale_radio_btn is reported only when every earlier id was found.
      id = R.id.sale_radio_btn;
      RadioButton saleRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (saleRadio == null) {
        break missingId;
      }

      id = R.id.scentific_message;
      MaterialTextView scentificMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (scentificMessage == null) {
        break missingId;
      }

      id = R.id.scientific_grade_tv;
      MaterialTextView scientificGradeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (scientificGradeText == null) {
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

      // The root is cast to RelativeLayout only here, after every lookup. A root of the wrong type
      // therefore surfaces as ClassCastException only once all thirty children were found.
      return new SearchFilterBinding((RelativeLayout) rootView, filterAgree,
          filterClear, areaLabel, areaText, autoCompleteContainer, bottomView,
          addCitySearchButton, cityText, dependencyFieldsLayout, categoryEdit, priceFromEdit,
          priceToEdit, searchAboutEdit, imgCity, imgProfile, jobContainer,
          customFormLayout, locationLabel, lookForText, priceContainer, radioGroup,
          rentRadio, resetAutoComplete, resetSubCategory, saleRadio, scentificMessage,
          scientificGradeText, searchEtContainer, searchLabel, searchMessage);
    }
    // Example: if area_label and area_tv exist but auto_complete_container does not, id still
    // holds R.id.auto_complete_container and the message ends in id/auto_complete_container.
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
