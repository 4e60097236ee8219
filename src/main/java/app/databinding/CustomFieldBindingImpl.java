package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.CustomField;

/**
 * Shows a CustomField's localized name and value in two text views.
 */
public class CustomFieldBindingImpl extends CustomFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set, so the first pass binds both texts.
     */
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat root;

    public CustomFieldBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomFieldBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Both views are MaterialTextView. Swapping bindings[1] and bindings[2] would still
        // compile, but name and value would appear in each other's view.
        super(bindingComponent, root, 0, (MaterialTextView)bindings[1], (MaterialTextView)bindings[2]);
        displayNameLabel.setTag(null);
        valueLabel.setTag(null);
        // The root is slot 0. It is kept here so its binding tag can be cleared like the others.
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindCustomField(@Nullable CustomField value) {
        this.customField = value;
        synchronized(this) {
            // Set before requestRebind so the scheduled pass sees the change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CustomField customField = this.customField;
        String fieldName = null;
        String fieldValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null field still reaches setText below, with null for both texts.
            if (customField != null) {
                fieldValue = customField.getLocalizedValue();
                fieldName = customField.getLocalizedDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(displayNameLabel, fieldName);
            TextViewBindingAdapter.setText(valueLabel, fieldValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bit. The 0x3 mask in executeBindings treats 0x2 as a full
            // rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
