/*
 * Binds one Rating onto a card with a rating bar and three text views, using the data binding
 * runtime. setRating sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings copies and clears the bits under the object's lock. When either bit is set, it
 * reads the rating once and writes every bound view. With no included layouts, pending work
 * depends only on these flags.
 */
package app.databinding;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Rating;

public class RatingItemBinding extends RatingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Views with an id but no binding tag go to fixed slots 5 to 8 of the
        // 9-slot array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_advert_title_tv, 5);
        sViewsWithIds.put(R.id.materialTextView7, 6);
        sViewsWithIds.put(R.id.materialTextView8, 7);
        sViewsWithIds.put(R.id.guideline11, 8);
    }

    public RatingItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 9 views by slot. The private constructor passes them to the
        // superclass by position, with slot 0 being the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.RatingBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tags used while mapping are cleared only after the views have been found through
        // them.
        this.ratingCard.setTag(null);
        this.ratingBar.setTag(null);
        this.qualityText.setTag(null);
        this.serviceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every bound view
        // even before a rating is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so bit 0x2 alone remains and any earlier bits are
                // overwritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, a zero flag word means nothing is pending.
        return false;
    }

    @Override
    public void setRating(Rating Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Bit 0x1 marks the rating as changed. 74 is the variable id that setVariable also
            // maps to setRating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setRating made during this pass sets a fresh
        // bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ratingRate = null;
        int boxRatingRateGetInt = 0;
        java.lang.String ratingDisplayName = null;
        java.lang.String ratingCreatedAt = null;
        Rating rating = this.mRating;
        java.lang.String ratingComments = null;
        // Either bit triggers the reads. A null rating leaves the three strings null and, through
        // safeUnbox, the rate at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rating != null) {
                    // read rating.rate
                    ratingRate = rating.getRate();
                    // read rating.comments
                    ratingComments = rating.getComments();
                    // read rating.displayName
                    ratingDisplayName = rating.getDisplayName();
                    // read rating.createdAt
                    ratingCreatedAt = rating.getCreatedAt();
                }


                // read rating.rate.intValue()
                boxRatingRateGetInt = ViewDataBinding.safeUnbox(ratingRate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The integer rate is widened to float for the bar, so a rate of 4 becomes 4.0f.
            // qualityText shows the comments, serviceText the creation date string and priceText
            // the display name.
            RatingBarBindingAdapter.setRating(this.ratingBar, boxRatingRateGetInt);
            ImageLoader.setImageSource(this.qualityText, ratingComments);
            TextViewBindingAdapter.setText(this.qualityText, ratingComments);
            TextViewBindingAdapter.setText(this.serviceText, ratingCreatedAt);
            TextViewBindingAdapter.setText(this.priceText, ratingDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 74 is handled. Other ids return false, and a value that is not a Rating
        // fails the cast.
        if (74 == variableId) {
            setRating((Rating) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever requests a rebind.
        return false;
    }
}
