/*
 * Binds the item_my_iobs row layout by looking up each required child under a MaterialCardView
 * root, including two included layouts that get their own nested bindings. inflate creates the
 * tree and delegates to bind. bind either returns a binding with every field set or throws, naming
 * the first id it could not find. No data variables are involved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class MyJobItemBinding {
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field, so card and
   * getRoot() return one view.
   */
  public final MaterialCardView card;

  public final AppCompatImageView infoIcon;

  public final AppCompatImageView favoriteIcon;

  public final MaterialTextView jobTitle;

  public final MaterialTextView appliedNumber;

  /**
   * A nested binding for the include at R.id.contentLocation; the views inside it are reached
   * through this object, not as fields here.
   */
  public final JobAdvertStatsBinding contentLocation;

  public final MyAdsItemBinding contentHistory;

  public final MaterialButton editButton;

  public final MaterialCheckBox soldCheckBox;

  public final MaterialButton markAdsButton;

  private MyJobItemBinding(MaterialCardView rootView, MaterialTextView appliedNumber,
      MaterialButton editButton, MaterialCardView card, MaterialCheckBox soldCheckBox,
      MyAdsItemBinding contentHistory, JobAdvertStatsBinding contentLocation,
      AppCompatImageView infoIcon, AppCompatImageView favoriteIcon, MaterialTextView jobTitle,
      MaterialButton markAdsButton) {
    this.rootView = rootView;
    this.appliedNumber = appliedNumber;
    this.editButton = editButton;
    this.card = card;
    this.soldCheckBox = soldCheckBox;
    this.contentHistory = contentHistory;
    this.contentLocation = contentLocation;
    this.infoIcon = infoIcon;
    this.favoriteIcon = favoriteIcon;
    this.jobTitle = jobTitle;
    this.markAdsButton = markAdsButton;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. Inflating with false and then calling addView keeps the
   * parent's layout params while attachment follows the flag, so parent may be null only when
   * attachToParent is false.
   */
  public static MyJobItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_iobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyJobItemBinding bind(View rootView) {
    int id;
    // Lookups run in this fixed order, and the first null breaks out with id still set to it. For
    // example, if applied_number and mark_ads are both absent, the message names applied_number,
    // since it is checked first.
    missingId: {
      id = R.id.applied_number;
      MaterialTextView appliedNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedNumber == null) {
        break missingId;
      }

      id = R.id.btnMyAdsEdit;
      MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException before soldCheckBox and later views are checked, instead of the
      // missing-view message.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.chMyAdsSold;
      MaterialCheckBox soldCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (soldCheckBox == null) {
        break missingId;
      }

      id = R.id.contentHistory;
      View contentHistory = ViewBindings.findChildViewById(rootView, id);
      if (contentHistory == null) {
        break missingId;
      }
      MyAdsItemBinding binding_contentHistory = MyAdsItemBinding.bind(contentHistory);

      id = R.id.contentLocation;
      View contentLocation = ViewBindings.findChildViewById(rootView, id);
      if (contentLocation == null) {
        break missingId;
      }
      JobAdvertStatsBinding binding_contentLocation = JobAdvertStatsBinding.bind(contentLocation);

      id = R.id.info_iv;
      AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ivItemFavShorlist;
      AppCompatImageView favoriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.job_advert_title_tv;
      MaterialTextView jobTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.mark_ads;
      MaterialButton markAdsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (markAdsButton == null) {
        break missingId;
      }

      // card and the root go in as the same view, matching the earlier cast.
      return new MyJobItemBinding((MaterialCardView) rootView, appliedNumber, editButton, card,
          soldCheckBox, binding_contentHistory, binding_contentLocation, infoIcon, favoriteIcon,
          jobTitle, markAdsButton);
    }
    // Reached only by a break; getResourceName turns the stored int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
