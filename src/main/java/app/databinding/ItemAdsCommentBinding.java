/*
 * Binds one comment row from item_ads_comment: a LinearLayoutCompat root holding a card and five
 * text views for the advert, author, date, reply and comment body. inflate creates the row, adds
 * it to a parent if asked, and passes it to bind. bind looks up the six ids in order and stops at
 * the first one that is absent. Only the three-argument inflate exists here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class ItemAdsCommentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView advertTv;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView commentByTv;

  @NonNull
  public final MaterialTextView commentDateTv;

  @NonNull
  public final MaterialTextView commentReplyTv;

  @NonNull
  public final MaterialTextView commentTv;

  private ItemAdsCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView advertTv, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView commentByTv, @NonNull MaterialTextView commentDateTv,
      @NonNull MaterialTextView commentReplyTv, @NonNull MaterialTextView commentTv) {
    this.rootView = rootView;
    this.advertTv = advertTv;
    this.cardView = cardView;
    this.commentByTv = commentByTv;
    this.commentDateTv = commentDateTv;
    this.commentReplyTv = commentReplyTv;
    this.commentTv = commentTv;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with a parent lets the row take its layout params
    // from that parent; addView below attaches it only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ads_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsCommentBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Lookups run in field order, so if both advert_tv and comment_tv are missing, the exception
    // names advert_tv.
    missingId: {
      id = R.id.advert_tv;
      MaterialTextView advertTv = ViewBindings.findChildViewById(rootView, id);
      if (advertTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comment_by_tv;
      MaterialTextView commentByTv = ViewBindings.findChildViewById(rootView, id);
      if (commentByTv == null) {
        break missingId;
      }

      id = R.id.comment_date_tv;
      MaterialTextView commentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (commentDateTv == null) {
        break missingId;
      }

      id = R.id.comment_reply_tv;
      MaterialTextView commentReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      MaterialTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast requires item_ads_comment to have a
      // LinearLayoutCompat root.
      return new ItemAdsCommentBinding((LinearLayoutCompat) rootView, advertTv, cardView,
          commentByTv, commentDateTv, commentReplyTv, commentTv);
    }
    // Reached only through a break; getResourceName gives the readable name of the last id
    // assigned, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
