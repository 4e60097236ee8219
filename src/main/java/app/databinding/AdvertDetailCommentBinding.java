package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment;

/**
 * Holds the views of a single advert comment row and the AdvertComment they show.
 */
public abstract class AdvertDetailCommentBinding extends ViewDataBinding {
  public final MaterialTextView commentText;

  public final MaterialTextView userName;

  public final MaterialTextView dateText;

  public final AppCompatImageView deleteReplyIv;

  public final MaterialTextView replyCountText;

  public final AppCompatImageView reportIv;

  public final ShapeableImageView avatar;

  protected AdvertComment mComment;

  /**
   * Four parameters are MaterialTextViews and two are AppCompatImageViews. Only argument order
   * keeps commentText, userName, dateText and replyCountText from being swapped.
   */
  protected AdvertDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView commentText, MaterialTextView userName, MaterialTextView dateText,
      AppCompatImageView deleteReplyIv, MaterialTextView replyCountText, AppCompatImageView reportIv,
      ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
    this.userName = userName;
    this.dateText = dateText;
    this.deleteReplyIv = deleteReplyIv;
    this.replyCountText = replyCountText;
    this.reportIv = reportIv;
    this.avatar = avatar;
  }
  public AdvertComment getComment() {
    return mComment;
  }


  /**
   * Stores the comment for the next binding pass.
   */
  public abstract void setComment(AdvertComment comment);
}
