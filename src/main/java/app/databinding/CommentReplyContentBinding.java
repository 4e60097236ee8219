package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for a layout rooted in a NestedScrollView. All six child views are required.
 */
public final class CommentReplyContentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCommentReply;

  @NonNull
  public final LinearLayoutCompat linearLayoutReplyNumber;

  @NonNull
  public final CommentDetailsItemBinding detailLayout;

  @NonNull
  public final RecyclerView recyclerViewCommentReply;

  @NonNull
  public final MaterialTextView tvNoReply;

  @NonNull
  public final MaterialTextView tvReplysNumber;

  private CommentReplyContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat linearLayoutCommentReply,
      @NonNull LinearLayoutCompat linearLayoutReplyNumber,
      @NonNull CommentDetailsItemBinding detailLayout,
      @NonNull RecyclerView recyclerViewCommentReply, @NonNull MaterialTextView tvNoReply,
      @NonNull MaterialTextView tvReplysNumber) {
    this.rootView = rootView;
    this.linearLayoutCommentReply = linearLayoutCommentReply;
    this.linearLayoutReplyNumber = linearLayoutReplyNumber;
    this.detailLayout = detailLayout;
    this.recyclerViewCommentReply = recyclerViewCommentReply;
    this.tvNoReply = tvNoReply;
    this.tvReplysNumber = tvReplysNumber;
  }

  @NonNull
  public static CommentReplyContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first missing view. When several are absent, only
    // the first one in this order is reported.
    missingId: {
      id = R.id.linearLayoutCommentReply;
      LinearLayoutCompat linearLayoutCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCommentReply == null) {
        break missingId;
      }

      id = R.id.linearLayoutReplyNumber;
      LinearLayoutCompat linearLayoutReplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReplyNumber == null) {
        break missingId;
      }

      // The included detail layout is found by recycleViewItemCommentDetailLayout, not by an ID
      // matching the field name detailLayout.
      id = R.id.recycleViewItemCommentDetailLayout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      // The included layout is checked by CommentDetailsItemBinding, which throws for its own
      // missing views.
      CommentDetailsItemBinding binding_detailLayout = CommentDetailsItemBinding.bind(detailLayout);

      id = R.id.recyclerViewCommentReply;
      RecyclerView recyclerViewCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommentReply == null) {
        break missingId;
      }

      id = R.id.tvNoReply;
      MaterialTextView tvNoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReply == null) {
        break missingId;
      }

      id = R.id.tvReplysNumber;
      MaterialTextView tvReplysNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReplysNumber == null) {
        break missingId;
      }

      // This assumes the layout's root is a NestedScrollView.
      return new CommentReplyContentBinding((NestedScrollView) rootView, linearLayoutCommentReply,
          linearLayoutReplyNumber, binding_detailLayout, recyclerViewCommentReply, tvNoReply,
          tvReplysNumber);
    }
    // Reached only through a break, so id still holds the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
