/*
 * Binds a Comment to a card of text views. setComment stores the comment and sets a dirty bit, and
 * executeBindings later copies the comment's four strings into the views. The shared state is
 * dirtyFlags: bit 1 marks a changed comment, bit 2 marks a full invalidation, and every read or
 * write of it is synchronized on the instance. The constructor maps seven views, clears their tags
 * and calls invalidateAll, so the first pass always writes the texts.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileComments.Comment;

public class CommentItemBinding extends CommentItemBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a seven-slot array. Slots 5 and 6 are located through the ids listed
        // in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialTextView)bindings[1], (MaterialTextView)bindings[4], (MaterialTextView)bindings[5], (MaterialTextView)bindings[3], (MaterialTextView)bindings[6], (MaterialCardView)bindings[0], (MaterialTextView)bindings[2]);
        // Tags are cleared after mapping so these views no longer carry the layout's binding
        // markers.
        advertTitle.setTag((Object)null);
        this.commentBy.setTag((Object)null);
        updatedAt.setTag((Object)null);
        card.setTag((Object)null);
        commentText.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable Comment comment) {
        this.mComment = comment;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        // 30 is the same variable id that setVariable accepts, so observers of that id learn the
        // comment changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock means a setComment that arrives during a pass
            // sets a fresh bit and triggers another rebind, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Comment comment = this.mComment;
        String commentUpdatedAt = null;
        String commentCommentBy = null;
        String commentAdvertTitle = null;
        String commentComment = null;

        // Mask 3 tests both bits: either a new comment (1) or invalidateAll (2) rewrites all four
        // texts.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null comment the four strings stay null, and null is passed to each text view
            // rather than the view being skipped.
            if (comment != null) {
                commentUpdatedAt = comment.getUpdatedAt();
                commentCommentBy = comment.getCommentBy();
                commentAdvertTitle = comment.getAdvertTitle();
                commentComment = comment.getComment();
            }

            TextViewBindingAdapter.setText(this.advertTitle, commentAdvertTitle);
            TextViewBindingAdapter.setText(this.commentBy, commentCommentBy);
            TextViewBindingAdapter.setText(this.updatedAt, commentUpdatedAt);
            TextViewBindingAdapter.setText(this.commentText, commentComment);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, so a pending bit 1 becomes 2. executeBindings treats
            // both the same through mask 3.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.by_text, 5);
        viewsWithIds.put(R.id.ad_text, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            // An argument of another type throws ClassCastException here, while null passes
            // through to setComment.
            setComment((Comment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no field change ever needs handling.
        return false;
    }
}
