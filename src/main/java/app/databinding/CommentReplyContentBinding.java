/*
 * Binds the scrolling content of the comment reply screen: the parent comment card as a nested
 * CommentDetailsItemBinding, a reply count row and title, the reply RecyclerView and an
 * empty-state text. bind is the only factory. It looks up six children of the given
 * NestedScrollView in a fixed order and throws on the first one that is absent, reporting that
 * view's resource name. Field names differ from the layout IDs: container is
 * linearLayoutCommentReply, list is recyclerViewCommentReply, emptyView is tvNoReply and title is
 * tvReplysNumber. Search by ID when editing the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class CommentReplyContentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat linearLayoutReplyNumber;

  /**
   * Typed wrapper around the included comment detail layout, so its inner views are reached
   * through this object rather than looked up by ID here.
   */
  @NonNull
  public final CommentDetailsItemBinding commentCard;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView emptyView;

  @NonNull
  public final MaterialTextView title;

  private CommentReplyContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull LinearLayoutCompat linearLayoutReplyNumber,
      @NonNull CommentDetailsItemBinding commentCard,
      @NonNull RecyclerView list, @NonNull MaterialTextView emptyView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayoutReplyNumber = linearLayoutReplyNumber;
    this.commentCard = commentCard;
    this.list = list;
    this.emptyView = emptyView;
    this.title = title;
  }

  @NonNull
  public static CommentReplyContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's ID. The code after the
    // block turns that ID into the exception message.
    missingId: {
      id = R.id.linearLayoutCommentReply;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayoutReplyNumber;
      LinearLayoutCompat linearLayoutReplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReplyNumber == null) {
        break missingId;
      }

      // The included detail layout is found by recycleViewItemCommentDetailLayout, not by an ID
      // matching the field name commentCard.
      id = R.id.recycleViewItemCommentDetailLayout;
      View commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so the later lookups run only after
      // the comment card has been bound.
      CommentDetailsItemBinding binding_detailLayout = CommentDetailsItemBinding.bind(commentCard);

      id = R.id.recyclerViewCommentReply;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvNoReply;
      MaterialTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tvReplysNumber;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView assumes it is the layout's NestedScrollView; any other type throws
      // ClassCastException.
      return new CommentReplyContentBinding((NestedScrollView) rootView, container,
          linearLayoutReplyNumber, binding_detailLayout, list, emptyView,
          title);
    }
    // getResourceName returns the package:type/entry form. A missing tvNoReply is therefore
    // reported by name, which is clearer than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
