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
  public final MaterialTextView title;

  public final MaterialTextView subtitle;

  public final MaterialTextView price;

  public final AppCompatImageView deleteReplyIv;

  public final MaterialTextView userName;

  public final AppCompatImageView reportIv;

  public final ShapeableImageView avatar;

  protected AdvertComment mComment;

  /**
   * Four parameters are MaterialTextViews and two are AppCompatImageViews. Only argument order
   * keeps title, subtitle, price and userName from being swapped.
   */
  protected AdvertDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title, MaterialTextView subtitle, MaterialTextView price,
      AppCompatImageView deleteReplyIv, MaterialTextView userName, AppCompatImageView reportIv,
      ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.deleteReplyIv = deleteReplyIv;
    this.userName = userName;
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
