package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileList;

/**
 * Card with a divider, title, icon and subtitle. All views are found by layout tags, so there is
 * no id map.
 */
public class ItemBindingImpl extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private final com.google.android.material.card.MaterialCardView rootCard;

    private long dirtyFlags;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root at 0 and the four tagged views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.view.View) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Each tagged view's tag is cleared once its slot is read, leaving only the root binding
        // tag.
        this.divider.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(ProfileList Data) {
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        int dataSubtitleRes = 0;
        ProfileList data = this.mData;
        java.lang.Boolean dataIsDividerVisible = null;
        // Nonzero when the data setter (0x1) or invalidateAll (0x2) has run since the last pass.
        long changed = dirtyFlagsLocal & 0x3L;
        java.lang.String dataTitle;
        java.lang.Integer dataIconRes;
        java.lang.String iconResText;
        if (changed != 0) {
            java.lang.Integer dataSubtitleResRoot;
            // A null data object leaves every derived value null, so the adapters receive nulls
            // rather than the previous item's values.
            if (data != null) {
                dataIsDividerVisible = data.getShowBadge();
                dataTitle = data.getDescription();
                dataIconRes = data.getIconRes();
                dataSubtitleResRoot = data.getTitleRes();
            } else {
                dataIsDividerVisible = null;
                dataTitle = null;
                dataIconRes = null;
                dataSubtitleResRoot = null;
            }
            // The icon resource id also goes to setImageSource as its decimal string; for
            // example, 42 becomes "42", and null stays null.
            iconResText = dataIconRes != null ? dataIconRes.toString() : null;
            // A null subtitle resource unboxes to 0.
            dataSubtitleRes = ViewDataBinding.safeUnbox(dataSubtitleResRoot);
        } else {
            iconResText = null;
            dataTitle = null;
            dataIconRes = null;
        }
        if (changed != 0) {
            ViewBindingAdapter.setVisible(this.divider, dataIsDividerVisible);
            // The title goes through two adapters, and both run on every changed pass.
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            ImageLoader.setImageSource(this.iconImage, iconResText);
            ImageLoader.setImageResource(this.iconImage, dataIconRes);
            if (dataSubtitleRes != 0) {
                this.subtitleText.setText(dataSubtitleRes);
            } else {
                this.subtitleText.setText(null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Uses bit 0x2 so a full refresh reapplies every view, even if setData was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (70 == variableId) {
            setData((ProfileList) variable);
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
