/*
 * Binds one card item for a pending advert: an image, a title, category and city names with icons,
 * a price, and edit, publish and remove actions shown as text views. inflate creates the card from
 * its layout and passes it to bind. bind resolves each child by ID and throws a
 * NullPointerException naming the first one that is missing. The card root is reachable both
 * through getRootView and through the public cardView field, which refer to the same
 * MaterialCardView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class PendingAdvertItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView advertImage;

  @NonNull
  public final MaterialTextView advertTitle;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final MaterialTextView cityName;

  @NonNull
  public final MaterialTextView editButton;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView publishButton;

  @NonNull
  public final MaterialTextView removeButton;

  /**
   * The same object as rootView, taken from the root itself rather than from an ID lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  private PendingAdvertItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView advertImage, @NonNull MaterialTextView advertTitle,
      @NonNull AppCompatImageView categoryIcon, @NonNull MaterialTextView categoryName,
      @NonNull MaterialTextView cityName, @NonNull MaterialTextView editButton,
      @NonNull AppCompatImageView locationIcon, @NonNull MaterialTextView price,
      @NonNull MaterialTextView publishButton, @NonNull MaterialTextView removeButton,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.advertImage = advertImage;
    this.advertTitle = advertTitle;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.cityName = cityName;
    this.editButton = editButton;
    this.locationIcon = locationIcon;
    this.price = price;
    this.publishButton = publishButton;
    this.removeButton = removeButton;
    this.cardView = cardView;
  }

  /**
   * Returns the card root that bind received, the same object as cardView.
   */
  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static PendingAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card itself, which bind requires. Passing
    // parent still provides its layout params, and the card is added to parent below only when
    // requested.
    View root = inflater.inflate(R.layout.item_pending_advert, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three action views are looked up as MaterialTextView. A layout that uses another widget
   * type for any of them fails with ClassCastException at assignment rather than through the
   * missing-view path.
   */
  @NonNull
  public static PendingAdvertItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block to the error code after it, with id still holding
    // the ID that was being searched.
    missingId: {
      id = R.id.advertImage;
      ShapeableImageView advertImage = ViewBindings.findChildViewById(rootView, id);
      if (advertImage == null) {
        break missingId;
      }

      id = R.id.advertTitle;
      MaterialTextView advertTitle = ViewBindings.findChildViewById(rootView, id);
      if (advertTitle == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.cityName;
      MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      MaterialTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      MaterialTextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      MaterialTextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The card needs no lookup because the root view is the card. This cast runs before the
      // constructor and throws ClassCastException for any other root type.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new PendingAdvertItemBinding((MaterialCardView) rootView, advertImage, advertTitle,
          categoryIcon, categoryName, cityName, editButton, locationIcon, price, publishButton,
          removeButton, cardView);
    }
    // id names the failed lookup. For example, it is remove_btn when that view is the only one
    // absent, because the nine lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
