package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.Language;

/**
 * Binds a language row. Bit 1 is the language and bit 2 is a full invalidation.
 */
public class LanguageItemBindingImpl extends LanguageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The delete button has an id but no expression, so it is mapped by id into slot 2. The
        // count 3 is one past that slot.
        sViewsWithIds.put(R.id.deleteBtn, 2);
    }

    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the card root and slot 1 is the tagged name view.
        super(bindingComponent, view, 0, (MaterialCardView) objArr[0], (AppCompatImageView) objArr[2], (MaterialTextView) objArr[1]);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLanguage(Language language) {
        this.mLanguage = language;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String languageTitle = null;
        Language language = this.mLanguage;
        // With no language the name text is set from null instead of keeping the old value.
        if (((dirtyFlags & 3) != 0) && language != null) {
            languageTitle = language.getLanguageTitle();
        }
        // The mask 3 matches both after setLanguage (bit 1) and after the initial invalidation
        // (bit 2).
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, languageTitle);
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
            // Bit 2 is kept apart from the setter's bit 1 so a full invalidation can be told apart
            // from a language change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setLanguage((Language) variable);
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
