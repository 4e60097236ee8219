/*
 * Abstract data binding for a review row in design_item_reviewed. It keeps nine views, among them
 * a rating bar and a card, and holds one reviewed Data value. Unlike the fragment bindings,
 * inflate takes a parent and an attach flag, so a row can be inflated against a container that
 * supplies its layout parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data;

public abstract class ReviewedItemBinding extends ViewDataBinding {
  public final Guideline startGuideline;

  public final MaterialTextView commentTv;

  public final MaterialCardView reviewCard;

  public final MaterialTextView countTv;

  public final MaterialTextView dateTv;

  public final RatingBar ratingBar;

  public final MaterialTextView nameTv;

  public final MaterialTextView replyTv;

  public final MaterialTextView titleTv;

  /**
   * Comes from the reviewed entity package and differs from the jobApplied Data held by
   * JobAppliedItemBinding.
   */
  protected Data mReviewData;

  protected ReviewedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, MaterialTextView commentTv, MaterialCardView reviewCard,
      MaterialTextView countTv, MaterialTextView dateTv, RatingBar ratingBar,
      MaterialTextView nameTv, MaterialTextView replyTv, MaterialTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.commentTv = commentTv;
    this.reviewCard = reviewCard;
    this.countTv = countTv;
    this.dateTv = dateTv;
    this.ratingBar = ratingBar;
    this.nameTv = nameTv;
    this.replyTv = replyTv;
    this.titleTv = titleTv;
  }
  public Data getReviewData() {
    return mReviewData;
  }


  /**
   * Abstract, so the concrete subclass decides how the review fills the texts and the rating bar.
   */
  public abstract void setReviewData(Data reviewData);

  public static ReviewedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the row is added to root. When it is false, root still supplies
    // the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_item_reviewed, root, attachToRoot, component);
  }
}
