/*
 * Concrete data binding for an advert comment row with its reply list. Each of the two setters
 * records a dirty bit and requests a rebind. executeBindings later pushes the comment's author,
 * date, text, image and reply count, plus the reply adapter, into the views. The setters and
 * executeBindings share the dirty flags under the object's lock, and each pass rewrites only the
 * groups whose bits are set. The constructor marks everything dirty, so the first pass writes
 * every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.CommentAdapter;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment;

import java.util.List;

public class AdvertCommentBinding extends CommentAndReplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views found by id to slots 8 to 11 of the binding array. The remaining slots
     * hold the root and the views the constructor untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.constraintLayout4, 8);
        sViewsWithIds.put(R.id.reportIv, 9);
        sViewsWithIds.put(R.id.addComment_inputLayout, 10);
        sViewsWithIds.put(R.id.addReplyBtn, 11);
    }

    public AdvertCommentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve is the size of the slot array that mapBindings fills from the view tree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private AdvertCommentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The casts pick fixed slots, so the argument order must match the parent constructor's
        // parameters. A slot that holds a different view type fails here with ClassCastException.
        super(bindingComponent, view, 0, (TextInputLayout) objArr[10], (MaterialButton) objArr[11], (MaterialTextView) objArr[4], (MaterialTextView) objArr[2], (MaterialTextView) objArr[3], (ConstraintLayout) objArr[8], (MaterialTextView) objArr[5], (MaterialTextView) objArr[7], (RecyclerView) objArr[6], (AppCompatImageView) objArr[9], (ShapeableImageView) objArr[1]);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.replyCountText.setTag(null);
        this.commentList.setTag(null);
        this.imageHolder.setTag(null);
        setRootTag(view);
        // Marks the whole layout dirty, so the first executeBindings writes every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void setReplyItem(CommentAdapter commentAdapter) {
        this.mReplyItem = commentAdapter;
        // Setting the bit under the lock pairs with executeBindings reading and clearing the
        // flags. A change that arrives during a pass is therefore kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setAdvertComment(AdvertComment advertComment) {
        this.mAdvertComment = advertComment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    // Dirty bits: 1 = reply adapter, 2 = comment, 4 = full invalidation.
    @Override
    protected void executeBindings() {
        // Defaults for absent values: a null adapter gives a count of 0, and a null comment gives
        // null strings and a reply count of 0.
        int replyItemCount = 0;
        String commentContent = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step. The rest of the pass works on the copy
            // without holding the lock.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter<?> commentAdapter = this.mReplyItem;
        AdvertComment advertComment = this.mAdvertComment;
        String createdByImage = null;
        String createdBy = null;
        String createdAt = null;
        List<AdvertComment> list = null;
        // Mask 5 is the adapter bit or full invalidation. For example, after only setAdvertComment
        // the flags are 2, 2 & 5 is 0, and the adapter part is skipped.
        if ((dirtyFlags & 5) != 0) {
            if (commentAdapter != null) {
                replyItemCount = commentAdapter.getItemCount();
            }
        }
        if (((6 & dirtyFlags) != 0) && advertComment != null) {
            createdByImage = advertComment.getCreatedByImage();
            createdBy = advertComment.getCreatedBy();
            commentContent = advertComment.getCommentContent();
            createdAt = advertComment.getCreatedAt();
            list = advertComment.getCommentsReply();
        }
        // Counts the comment's own reply list, not the adapter. A comment without replies and a
        // null comment both give "0".
        String replyCount = String.valueOf(list != null ? list.size() : 0);
        if ((dirtyFlags & 6) != 0) {
            // As the calls read, titleText receives the comment body and contentText receives the
            // reply-count string.
            TextViewBindingAdapter.setText(this.titleText, commentContent);
            TextViewBindingAdapter.setText(this.authorText, createdBy);
            TextViewBindingAdapter.setText(this.dateText, createdAt);
            TextViewBindingAdapter.setText(this.contentText, replyCount);
            ImageLoader.loadImage(this.imageHolder, createdByImage);
        }
        if ((dirtyFlags & 5) != 0) {
            // replyCountText gets the adapter's item count, which can differ from the reply-list
            // size written to contentText.
            ViewBindingAdapter.setCount(this.replyCountText, replyItemCount);
            BindingAdapters.setAdapter(this.commentList, commentAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (76 == variableId) {
            setReplyItem((CommentAdapter) variable);
        } else if (31 == variableId) {
            setAdvertComment((AdvertComment) variable);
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
