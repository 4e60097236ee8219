/*
 * Binds a SearchAutoCompleteAdapter to the search screen. setAdapter stores the adapter and sets a
 * dirty bit, and executeBindings hands it to BindingAdapters.setAdapter for searchAutoCompleteRv.
 * dirtyFlags uses bit 1 for a new adapter and bit 2 for a full invalidation, guarded by
 * synchronized blocks. The constructor maps six views, keeps the root ConstraintLayout and
 * triggers a first binding pass.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import app.adapter.SearchAutoCompleteAdapter;
import interactive.ksi.com.alsoug.R;

public class SearchFragmentBinding extends SearchBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills six slots. Slots 2 to 5 come from the ids in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat)bindings[2], (CircularProgressIndicator)bindings[5], (RecyclerView)bindings[1], (AppCompatImageView)bindings[4], (TextInputLayout)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.searchAutoCompleteRv.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable SearchAutoCompleteAdapter viewModel) {
        this.mAdapter = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        // 80 is the same variable id that setVariable checks, so observers of that id are
        // notified.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset happen under one lock, so an adapter set mid-pass marks a new bit
            // and gets its own rebind.
            this.dirtyFlags = 0L;
        }

        SearchAutoCompleteAdapter viewModel = this.mAdapter;

        // Either a new adapter (bit 1) or invalidateAll (bit 2) pushes the current adapter again.
        // A null adapter is passed as it is.
        if ((dirtyFlags & 3L) != 0L) {

            BindingAdapters.setAdapter(this.searchAutoCompleteRv, viewModel);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing. Both bits lead to the same work in executeBindings,
            // so nothing is lost.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearLayout2, 2);
        viewsWithIds.put(R.id.searchTextInputLayout, 3);
        viewsWithIds.put(R.id.searchBtn, 4);
        viewsWithIds.put(R.id.progressBar, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (80 == variableId) {
            setAdapter((SearchAutoCompleteAdapter) variable);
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
