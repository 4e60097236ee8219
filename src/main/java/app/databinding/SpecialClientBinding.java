/*
 * Base binding for a special-client card: it holds final references to the card, avatar, name and
 * detail texts, rating bar and text, an action button, a guideline, a divider and a nested
 * CustomViewLineBinding, plus a bindable SpecialClients item. A subclass supplies the views
 * through the protected constructor and implements setSpecialClient to store the item and push it
 * into the views. getSpecialClient returns whatever that setter last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients;

public abstract class SpecialClientBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding for an included layout, not a view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final CustomViewLineBinding includedLayout;

  @NonNull
  public final MaterialTextView ratingText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView detailText;

  /**
   * Typed as a plain View, so any view class can serve as the divider in the layout.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected SpecialClients mSpecialClient;

  /**
   * Stores each argument in the field of the same name. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SpecialClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameText, MaterialCardView card, ShapeableImageView avatarImage,
      MaterialTextView subtitleText, MaterialButton actionButton, Guideline guideline,
      CustomViewLineBinding includedLayout, MaterialTextView ratingText, RatingBar ratingBar,
      MaterialTextView detailText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.card = card;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.includedLayout = includedLayout;
    this.ratingText = ratingText;
    this.ratingBar = ratingBar;
    this.detailText = detailText;
    this.divider = divider;
  }
  public SpecialClients getSpecialClient() {
    return mSpecialClient;
  }


  public abstract void setSpecialClient(@Nullable SpecialClients specialClient);
}
