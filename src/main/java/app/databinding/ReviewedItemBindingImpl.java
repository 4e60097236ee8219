package app.databinding;

import bindingadapters.ViewBindingAdapter;

import androidx.databinding.adapters.RatingBarBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

/**
 * Binds one review: the rating, comment, creation date and seller name.
 */
public class ReviewedItemBindingImpl extends ReviewedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are found by id only and take no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_advert_title_tv, 5);
        sViewsWithIds.put(R.id.materialTextView7, 6);
        sViewsWithIds.put(R.id.materialTextView8, 7);
        sViewsWithIds.put(R.id.guideline11, 8);
    }

    private long mDirtyFlags = -1L;

    public ReviewedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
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
        // No root field is kept here; the card in slot 0 goes to the parent and has its tag
        // cleared like the other views.
        this.reviewCard.setTag(null);
        this.ratingBar.setTag(null);
        this.titleTv.setTag(null);
        this.nameTv.setTag(null);
        this.replyTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and setReviewData sets 0x1; the mask 0x3 covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setReviewData(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data ReviewData) {
        this.mReviewData = ReviewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer reviewDataRate = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data reviewData = this.mReviewData;
        java.lang.String reviewDataComments = null;
        int reviewDataRate1 = 0;
        java.lang.String reviewDataCreatedAt = null;
        java.lang.String reviewDataSellerName = null;


        // A null reviewData leaves the strings null and the rate at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (reviewData != null) {
                    // read reviewData.comments
                    reviewDataComments = reviewData.getComments();
                    // read reviewData.sellerName
                    reviewDataSellerName = reviewData.getSellerName();
                    // read reviewData.rate
                    reviewDataRate = reviewData.getRate();
                    // read reviewData.createdAt
                    reviewDataCreatedAt = reviewData.getCreatedAt();
                }


                // read reviewData.rate.intValue()
                reviewDataRate1 = safeUnbox(reviewDataRate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int rate widens to a float, so 4 becomes 4.0; a null rate shows 0 stars.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewDataRate1);
            // Both the visibility and the text of the comment view come from the same comments
            // string.
            ViewBindingAdapter.setVisibleIfNotEmpty(this.titleTv, reviewDataComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, reviewDataComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, reviewDataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTv, reviewDataSellerName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setReviewData((interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
