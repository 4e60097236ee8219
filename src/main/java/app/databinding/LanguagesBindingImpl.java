/*
 * Binds the languages screen with a dirty mask in which bit 2 marks a new LanguageAdapter and bit
 * 4 marks a full invalidation. The constructor maps four views, clears the binding tags on the
 * list and the root, stores the binding on the root and starts with invalidateAll. setLanguages
 * and invalidateAll request a rebind. executeBindings takes the mask under the lock and applies
 * the adapter through BindingAdapters.setAdapter when either bit is present.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.LanguageAdapter;
import interactive.ksi.com.alsoug.R;

public class LanguagesBindingImpl extends LanguagesBinding  {

    // internal
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    /**
     * Init views
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static
    {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are matched by view id; slots 0, the root, and 1, the list, come from the
        // layout's binding tags.
        viewsWithIds.put(R.id.tv_no_results, 2);
        viewsWithIds.put(R.id.addLanguageFab, 3);
    }

    public LanguagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, includes, viewsWithIds)
        );
    }

    private LanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 1 the list and slot 2 the empty text, passed in the order the
        // superclass constructor lists them.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], (RecyclerView) bindings[1],
                (MaterialTextView) bindings[2]);
        dirtyFlags = -1L;
        this.languageList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 4, replacing the -1 start value, so the first pass sets the adapter
        // even when it is still null.
        invalidateAll();
    }

    /**
     * Invalidate current views
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Check if variable binding executed properly
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get/Set called variable bind value
     */
    @Override
    public void setLanguages(LanguageAdapter languages) {
        this.mLanguages = languages;
        synchronized(this) {
            // Uses bit 2, and the mask 6 in executeBindings accepts it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged((54));
        super.requestRebind();
    }

    /**
     * Notify view to updated changes
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags in one locked step, so a setLanguages call made during
            // binding sets a bit for the next pass.
            this.dirtyFlags = 0;
        }
        LanguageAdapter languages = this.mLanguages;
        // Example: after setLanguages the flags are 2, and 2 & 6 = 2; after invalidateAll they are
        // 4, and 4 & 6 = 4; a nonzero result triggers setAdapter.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setAdapter(languageList, languages);
        }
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
