/*
 * Holds references to a blog list item's image, container and four text views, plus a bindable
 * Blog variable whose setter a subclass supplies. The class declares no static inflate methods, so
 * callers obtain it through DataBindingUtil or another binding lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Blog;

public abstract class BlogItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView blogImage;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final MaterialTextView numberText;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * Current blog item; getBlog returns it as last set, which may be null.
     */
    protected Blog mBlog;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView dateText;

    protected BlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView blogImage
        , ConstraintLayout itemContainer
        , MaterialTextView numberText
        , MaterialTextView titleText
        , MaterialTextView subtitleText
        , MaterialTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogImage = blogImage;
        this.itemContainer = itemContainer;
        this.numberText = numberText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }
  public Blog getBlog() {
    return mBlog;
  }


    public abstract void setBlog(@Nullable Blog blog);
}
