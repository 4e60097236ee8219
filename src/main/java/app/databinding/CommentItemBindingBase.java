/*
 * Exposes the seven text and card views of a profile comment item, together with the bindable
 * Comment they display. Callers create the binding through inflate, which uses the default binding
 * component and the design_item_profile_comment layout. They then supply data through setComment,
 * whose effect on the views is left to the concrete subclass. getComment only reads the stored
 * field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileComments.Comment;

public abstract class CommentItemBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView advertTitle;

  @NonNull
  public final MaterialTextView commentBy;

  @NonNull
  public final MaterialTextView createdAt;

  @NonNull
  public final MaterialTextView commentText;

  @NonNull
  public final MaterialTextView advertStatus;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView updatedAt;

  @Bindable
  protected Comment mComment;

  protected CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView advertTitle, MaterialTextView commentBy, MaterialTextView createdAt,
      MaterialTextView commentText, MaterialTextView advertStatus, MaterialCardView card,
      MaterialTextView updatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertTitle = advertTitle;
    this.commentBy = commentBy;
    this.createdAt = createdAt;
    this.commentText = commentText;
    this.advertStatus = advertStatus;
    this.card = card;
    this.updatedAt = updatedAt;
  }
  public Comment getComment() {
    return mComment;
  }


  /**
   * Declared abstract, so the concrete class decides how a new or null comment updates the views.
   */
  public abstract void setComment(@Nullable Comment comment);

  @NonNull
  public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return CommentItemBindingBase.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the cast assumes the layout's
    // binding class extends this type.
    return ((CommentItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.design_item_profile_comment, root, attachToRoot, component));
  }
}
