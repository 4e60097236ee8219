/*
 * Binds a SwipeRefreshLayout screen, with a companies RecyclerView, a no-results text and a retry
 * button, to a SpecialClientsAdapter that executeBindings hands to BindingAdapters.setAdapter. The
 * constructor maps four views and passes them to CompaniesAdvertiseBinding, then calls
 * invalidateAll so the first pass always runs. setCompanies stores the adapter and sets dirty bit
 * 0x1. executeBindings snapshots and clears the flags under the object lock before applying the
 * adapter.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.SpecialClientsAdapter;
import interactive.ksi.com.alsoug.R;

public class RetryEmptyStateBinding extends CompaniesAdvertiseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tv_no_results, 2);
    // tv_no_results goes to slot 2 and retryBtn to slot 3, so mapBindings needs four slots. Slot 0
    // is the root and slot 1 is the list.
    viewsWithIds.put(R.id.retryBtn, 3);
  }

  public RetryEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private RetryEmptyStateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the FrameLayout screens, the root here is itself a constructor argument
    // (refreshLayout), so this class keeps no separate root field.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.companiesList.setTag(null);
    // refreshLayout is the root view from slot 0, so clearing its tag clears the root's layout tag
    // before setRootTag reassigns it.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 2. The first executeBindings computes 2 & 0x3 = 2 and calls setAdapter
    // even with a null adapter.
    invalidateAll();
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
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

      // Only id 33, the id setCompanies reports to notifyPropertyChanged, is accepted. Other ids
      // return false, and a non-SpecialClientsAdapter value throws ClassCastException.
      if (33 == variableId) {
        setCompanies((SpecialClientsAdapter) variable);
      }
      else {
        return false;
      }
    return true;
  }

  @Override
  public void setCompanies(@Nullable SpecialClientsAdapter Companies) {
    this.mCompanies = Companies;
    synchronized(this) {
      // Guarded by the same lock that executeBindings uses to read and clear the flags, so an
      // update during a pass is not dropped.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With zero local fields registered, no observed field change can trigger a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.adapter.SpecialClientsAdapter companies = mCompanies;
    // Either the setter bit (0x1) or the full-rebind bit (0x2) applies the adapter. Flags of 0
    // leave the list untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setAdapter(this.companiesList, companies);
    }
  }
  // dirty flags: 0x1 = companies changed, 0x2 = rebind everything
  private  long dirtyFlags = 0xffffffffffffffffL;
}
