/*
 * Holds the views of the feature-advert dialog: a close button, a title, price texts, a day-count
 * input with up and down arrows, and a confirm button. inflate creates the layout and passes it to
 * bind, which looks up all ten views by id and fails on the first one missing, so a returned
 * binding always has every field non-null. The class attaches no listeners and sets no values.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class DialogFeatureAdBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat arrowsContainer;

  public final AppCompatImageView closeBtn;

  /**
   * This is a plain EditText, so the day count arrives as text and any parsing happens outside
   * this class.
   */
  public final EditText daysCount;

  public final MaterialTextView daysTextView;

  public final AppCompatImageView downArrow;

  public final MaterialButton makeAdvertFeatureBt;

  public final MaterialTextView oldPrice;

  public final MaterialTextView priceCostTv;

  public final MaterialTextView titleLabel;

  public final AppCompatImageView upArrow;

  private DialogFeatureAdBinding(ConstraintLayout rootView,
      LinearLayoutCompat arrowsContainer, AppCompatImageView closeBtn,
      EditText daysCount, MaterialTextView daysTextView,
      AppCompatImageView downArrow, MaterialButton makeAdvertFeatureBt,
      MaterialTextView oldPrice, MaterialTextView priceCostTv,
      MaterialTextView titleLabel, AppCompatImageView upArrow) {
    this.rootView = rootView;
    this.arrowsContainer = arrowsContainer;
    this.closeBtn = closeBtn;
    this.daysCount = daysCount;
    this.daysTextView = daysTextView;
    this.downArrow = downArrow;
    this.makeAdvertFeatureBt = makeAdvertFeatureBt;
    this.oldPrice = oldPrice;
    this.priceCostTv = priceCostTv;
    this.titleLabel = titleLabel;
    this.upArrow = upArrow;
  }

  /**
   * Returns the inflated root, which is the view to display or attach.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a parent are
   * not applied.
   */
  public static DialogFeatureAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFeatureAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself when asked. In that case parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_feature_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so on a break id names the first absent view in the
   * order listed, and later views are not searched. The casts assume each id refers to a view of
   * the declared type; a view of another type throws ClassCastException.
   */
  public static DialogFeatureAdBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrows_container;
      LinearLayoutCompat arrowsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (arrowsContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.days_count;
      EditText daysCount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (daysCount == null) {
        break missingId;
      }

      id = R.id.days_text_view;
      MaterialTextView daysTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      AppCompatImageView downArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.make_advert_feature_bt;
      MaterialButton makeAdvertFeatureBt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (makeAdvertFeatureBt == null) {
        break missingId;
      }

      id = R.id.old_price;
      MaterialTextView oldPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price_cost_tv;
      MaterialTextView priceCostTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCostTv == null) {
        break missingId;
      }

      id = R.id.title_label;
      MaterialTextView titleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      AppCompatImageView upArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view whose root is of another
      // type throws.
      return new DialogFeatureAdBinding((ConstraintLayout) rootView, arrowsContainer, closeBtn,
          daysCount, daysTextView, downArrow, makeAdvertFeatureBt, oldPrice, priceCostTv,
          titleLabel, upArrow);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
