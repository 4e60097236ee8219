package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.KeywordsApplied;

import java.util.List;

/**
 * Item binding for one Blog. It loads the image and writes the creation time, the localized title,
 * the keyword count and the view count.
 */
public class BlogItemBindingImpl extends  BlogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Only advert_layout is found by id. The root in slot 0 and slots 1 to 5 need no entry,
        // and the count of 7 covers slot 6.
        viewsWithIds.put(R.id.advert_layout, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public BlogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private BlogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow BlogItemBinding's constructor. The four MaterialTextViews share a type, so
        // moving one line changes which text lands where.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.blogImage.setTag(null);
        this.numberText.setTag(null);
        this.titleText.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit is the full refresh, and setBlog raises 0x1. After construction the flags
            // are 0x2, and a setBlog makes them 0x3. The next executeBindings rebinds once and
            // returns them to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared. A setBlog after this point raises 0x1 again and
        // schedules another pass.
        interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Blog blog = this.mBlog;
        // data binding fields & methods
        java.lang.Integer blogViews = null;
        java.lang.String blogLocalizedTitle = null;
        java.lang.String blogCreatedAt = null;
        List<KeywordsApplied> blogKeywordsApplied = null;
        java.lang.String blogImagePath = null;
        java.lang.String java2LangStringBlogViews = null;
        int blogKeywordsAppliedSize = 0;

        // null safe data binding expressions
        if ((dirtyFlags & 0x3L) != 0) {

            // read blog == null ? null : blog.keywordsApplied
            blogKeywordsApplied = ((blog) == null) ? null : blog.getKeywordsApplied();


            // With a null blog the strings stay null and the keyword count stays 0. Every view is
            // still written below.
            if (blog != null) {
                // read blog.views
                blogViews = blog.getViews();
                // read blog.localizedTitle
                blogLocalizedTitle = blog.getLocalizedTitle();
                // read blog.createdAt
                blogCreatedAt = blog.getCreatedAt();
                // read blog.imagePath
                blogImagePath = blog.getImagePath();
            }
            // read blog.keywordsApplied.size()
            blogKeywordsAppliedSize = ((blogKeywordsApplied) != null) ? blogKeywordsApplied.size() : 0;
            // read String.valueOf(blog.views), a missing count reads as 0
            java2LangStringBlogViews = java.lang.String.valueOf(ViewDataBinding.safeUnbox(blogViews));
        }
        // All five views are written on every pass, null values included.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.blogImage, blogImagePath);
            TextViewBindingAdapter.setText(this.numberText, java2LangStringBlogViews);
            ViewBindingAdapter.setCount(this.titleText, blogKeywordsAppliedSize);
            TextViewBindingAdapter.setText(this.subtitleText, blogLocalizedTitle);
            TextViewBindingAdapter.setText(this.dateText, blogCreatedAt);
        }
    }
    @Override
    public  void setBlog(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Blog Blog) {
        // Stored before the lock, so the pass that sees 0x1 reads this blog.
        this.mBlog = Blog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setBlog((interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Blog) variable);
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
