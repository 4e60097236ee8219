/*
 * Abstract data binding for a category item holding its container, logo and name views, with
 * bindData left to a subclass to fill them from a Category.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat containerLayout;
    public final ShapeableImageView logoImage;
    public final MaterialTextView nameText;
    /**
     * This class never assigns it, so it remains null until a subclass does.
     */
    protected Category mCategory;

    protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat containerLayout, ShapeableImageView logoImage,
        MaterialTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    public abstract void bindData(Category category);
}
