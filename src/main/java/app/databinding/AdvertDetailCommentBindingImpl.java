package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment;

import java.util.List;

/**
 * Binds one AdvertComment to its row: content, author, creation time, reply count and author
 * image.
 */
public class AdvertDetailCommentBindingImpl extends AdvertDetailCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteReplyIv, 6);
        sViewsWithIds.put(R.id.reportIv, 7);
    }

    private final ConstraintLayout rootLayout;

    @Override
    public void setComment(AdvertComment comment) {
        // The flag is raised after the field is stored, so the rebind it requests sees the new
        // comment.
        this.mComment = comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // 0x1: comment changed, 0x2: full rebind
    private long dirtyFlags = -1L;


    public AdvertDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: root at 0, the five bound views at 1 to 5, and the two id-mapped icons at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdvertDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (ShapeableImageView) bindings[1]
        );
        this.commentText.setTag(null);
        this.userName.setTag(null);
        this.dateText.setTag(null);
        this.replyCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        String commentCreatedAt = null;
        int commentsReplySize = 0;
        String commentCreatedByImage = null;
        String commentCreatedBy = null;
        String commentCommentContent = null;
        List<AdvertComment> commentCommentsReply = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AdvertComment comment = this.mComment;
        // Bits 0x1 and 0x2 trigger the same work. There is no per-field bit, so every field is
        // reread each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    commentCommentsReply = comment.getCommentsReply();
                    commentCreatedByImage = comment.getCreatedByImage();
                    commentCreatedAt = comment.getCreatedAt();
                    commentCreatedBy = comment.getCreatedBy();
                    commentCommentContent = comment.getCommentContent();
                }
                // A null comment or a null reply list gives 0. Three replies give 3.
                commentsReplySize = commentCommentsReply != null ? commentCommentsReply.size() : 0;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.commentText, commentCommentContent);
                TextViewBindingAdapter.setText(this.userName, commentCreatedBy);
                TextViewBindingAdapter.setText(this.dateText, commentCreatedAt);
                // replyCountText receives the reply count as text, e.g. "3".
                TextViewBindingAdapter.setText(this.replyCountText, String.valueOf(commentsReplySize));
                // With no comment the image is loaded with a null address.
                ImageLoader.loadImage(this.avatar, commentCreatedByImage);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            setComment((AdvertComment) variable);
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
