package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for recycleview_feature_ads with no binding variables. Every required child is
 * resolved once in bind, and the fields never change afterwards.
 */
public final class RecycleviewFeatureAdsBinding {
  /**
   * The root is the card itself. cardContainer holds the same object.
   */
  private final MaterialCardView rootCard;

  public final MaterialCardView cardContainer;

  public final MaterialTextView commentCount;

  public final MaterialTextView contactCount;

  public final ListingItemBinding contentBinding;

  public final MaterialTextView dateText;

  public final EditText daysCountInput;

  public final LinearLayoutCompat daysCounterContainer;

  public final AppCompatImageView decrementIcon;

  public final MaterialTextView featuredNote;

  public final AppCompatImageView incrementIcon;

  public final AppCompatImageView favoriteIcon;

  public final LinearLayoutCompat adsLayout;

  public final MaterialButton markAdsButton;

  public final LinearLayoutCompat topAdLayout;

  public final MaterialTextView viewCount;

  private RecycleviewFeatureAdsBinding(MaterialCardView rootCard,
      MaterialCardView cardContainer, MaterialTextView commentCount,
      MaterialTextView contactCount, ListingItemBinding contentBinding,
      MaterialTextView dateText, EditText daysCountInput,
      LinearLayoutCompat daysCounterContainer, AppCompatImageView decrementIcon,
      MaterialTextView featuredNote, AppCompatImageView incrementIcon,
      AppCompatImageView favoriteIcon, LinearLayoutCompat adsLayout,
      MaterialButton markAdsButton, LinearLayoutCompat topAdLayout,
      MaterialTextView viewCount) {
    this.rootCard = rootCard;
    this.cardContainer = cardContainer;
    this.commentCount = commentCount;
    this.contactCount = contactCount;
    this.contentBinding = contentBinding;
    this.dateText = dateText;
    this.daysCountInput = daysCountInput;
    this.daysCounterContainer = daysCounterContainer;
    this.decrementIcon = decrementIcon;
    this.featuredNote = featuredNote;
    this.incrementIcon = incrementIcon;
    this.favoriteIcon = favoriteIcon;
    this.adsLayout = adsLayout;
    this.markAdsButton = markAdsButton;
    this.topAdLayout = topAdLayout;
    this.viewCount = viewCount;
  }

  public MaterialCardView getRoot() {
    return rootCard;
  }

  /**
   * Always inflates detached and then adds the view by hand, so parent still supplies layout
   * parameters. parent must be non-null when attachToParent is true.
   */
  public static RecycleviewFeatureAdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_feature_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id whose lookup returns null. The root
   * must be a MaterialCardView.
   */
  public static RecycleviewFeatureAdsBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type fails here with
      // ClassCastException, not with a missing-id message.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.comment_count;
      MaterialTextView commentCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.contact_count;
      MaterialTextView contactCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactCount == null) {
        break missingId;
      }

      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The content child is wrapped in its own ListingItemBinding, but only after it is known to be
      // non-null.
      ListingItemBinding contentBinding = ListingItemBinding.bind(contentView);

      id = R.id.date_tv;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.days_count_tv;
      EditText daysCountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (daysCountInput == null) {
        break missingId;
      }

      id = R.id.days_counter_container;
      LinearLayoutCompat daysCounterContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (daysCounterContainer == null) {
        break missingId;
      }

      id = R.id.decrement_imgv;
      AppCompatImageView decrementIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (decrementIcon == null) {
        break missingId;
      }

      id = R.id.featured_note;
      MaterialTextView featuredNote = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (featuredNote == null) {
        break missingId;
      }

      id = R.id.increment_imgv;
      AppCompatImageView incrementIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (incrementIcon == null) {
        break missingId;
      }

      // Id names are used exactly as they are declared in the layout resources.
      id = R.id.ivItemFavShorlist;
      AppCompatImageView favoriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.llayout_ads;
      LinearLayoutCompat adsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.mark_ads;
      MaterialButton markAdsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (markAdsButton == null) {
        break missingId;
      }

      id = R.id.top_ad;
      LinearLayoutCompat topAdLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      id = R.id.view_count;
      MaterialTextView viewCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new RecycleviewFeatureAdsBinding((MaterialCardView) rootView, cardContainer, commentCount,
          contactCount, contentBinding, dateText, daysCountInput, daysCounterContainer,
          decrementIcon, featuredNote, incrementIcon, favoriteIcon, adsLayout, markAdsButton,
          topAdLayout, viewCount);
    }
    // id still holds the last value assigned, which is the one whose lookup came back null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
