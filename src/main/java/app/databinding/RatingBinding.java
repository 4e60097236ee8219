/*
 * Keeps the views of one rating entry, including a RatingBar and quality, service and price texts,
 * plus the Rating they show. A subclass supplies the views through the protected constructor and
 * implements setRating. getRating reads the stored value back and returns null before any
 * setRating call.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Rating;

public abstract class RatingBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final MaterialTextView nameText;
    public final MaterialCardView ratingCard;
    public final MaterialTextView commentText;
    public final MaterialTextView dateText;
    public final RatingBar ratingBar;
    public final MaterialTextView qualityText;
    public final MaterialTextView serviceText;
    public final MaterialTextView priceText;

    /**
     * This field is protected so a subclass's setRating can store into it. It is null until that
     * happens.
     */
    protected Rating mRating;

    protected RatingBinding(Object bindingComponent, View rootView, int localFieldCount,
                            Guideline guideline, MaterialTextView nameText, MaterialCardView ratingCard,
                            MaterialTextView commentText, MaterialTextView dateText, RatingBar ratingBar,
                            MaterialTextView qualityText, MaterialTextView serviceText, MaterialTextView priceText) {

        // The arguments go unchanged to ViewDataBinding before any view field is assigned.
        super(/* bindingComponent= */ bindingComponent, /* root= */ rootView, /* localFieldCount= */ localFieldCount);

        this.guideline = guideline;
        this.nameText = nameText;
        this.ratingCard = ratingCard;
        this.commentText = commentText;
        this.dateText = dateText;
        this.ratingBar = ratingBar;
        this.qualityText = qualityText;
        this.serviceText = serviceText;
        this.priceText = priceText;

    }
  public Rating getRating() {
    return mRating;
  }


    public abstract void setRating(@Nullable Rating rating);

}
