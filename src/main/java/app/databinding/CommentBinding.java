/*
 * Binds one AdvertComment to a comment row. The setters record which inputs changed in a bit set
 * and request a rebind, and executeBindings later copies the comment's content, author name, date
 * and author image into the views. The constructor maps the inflated hierarchy into seven slots,
 * passes them to the superclass and marks everything dirty so that the first pass runs. Bit 0
 * stands for a new comment and bit 1 for a full invalidation, and both lead to the same refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment;

public class CommentBinding extends AdvertDetailReplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, keyed to their slots in the mapped array, so
     * the delete-reply and report icons land in slots 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteReplyIv, 5);
        sViewsWithIds.put(R.id.reportIv, 6);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public CommentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root, 1 to 4 are the bound views, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdvertComment(AdvertComment comment) {
        // The field is stored before the flag is set, so a pass that sees bit 0 reads the new
        // comment.
        mAdvertComment = comment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 75 is this variable's id, and setVariable checks the same number.
        notifyPropertyChanged(75);
        super.requestRebind();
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
                // Sets flag 1 (0x2), which executeBindings() handles the same as a new comment through the 0x3
                // mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs after this sets its
        // bit again and its own requestRebind() schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advertCommentCreatedAt = null;
        java.lang.String advertCommentCreatedByImage = null;
        java.lang.String advertCommentCreatedBy = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment advertComment = this.mAdvertComment;
        java.lang.String advertCommentCommentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null comment leaves all four values null, and those nulls are still passed to
                // the text views and the image loader below.
                if (advertComment != null) {
                    // read advertComment.createdAt
                    advertCommentCreatedAt = advertComment.getCreatedAt();
                    // read advertComment.createdByImage
                    advertCommentCreatedByImage = advertComment.getCreatedByImage();
                    // read advertComment.createdBy
                    advertCommentCreatedBy = advertComment.getCreatedBy();
                    // read advertComment.commentContent
                    advertCommentCommentContent = advertComment.getCommentContent();
                }
        }
        // Example: after the constructor the flags are 2, and setAdvertComment makes them 3;
        // either way 3 & 0x3 is non-zero, so all four views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, advertCommentCommentContent);
            TextViewBindingAdapter.setText(this.titleText, advertCommentCreatedBy);
            TextViewBindingAdapter.setText(this.dateText, advertCommentCreatedAt);
            // The avatar goes into the ShapeableImageView in slot 1.
            ImageLoader.loadImage(this.avatarImage, advertCommentCreatedByImage);
        }
    }

    /* flag mapping
        flag 0 (0x1L): advertComment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 75 is accepted; any other id returns false, telling the caller that this layout
        // has no such variable.
        if (75 == variableId) {
            setAdvertComment((AdvertComment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
