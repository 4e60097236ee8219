/*
 * Binds a FrameLayout screen that holds a job RecyclerView and a no-results text, passing the
 * JobPostedAdapter to BindingAdapters.setAdapter whenever it changes. The public constructor maps
 * the layout into a three-slot view array and hands the list and text views to JobsPostedBinding.
 * setJobs (or setVariable) stores the adapter and sets a dirty bit. executeBindings later reads
 * and clears those bits under the object lock before applying the adapter.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.JobPostedAdapter;
import interactive.ksi.com.alsoug.R;

public class EmptyResultsBinding extends JobsPostedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // tv_no_results is found by its id into slot 2 of the bindings array; slots 0 and 1 are not
    // listed here and are found through their layout tags.
    viewsWithIds.put(R.id.tv_no_results, 2);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public EmptyResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private EmptyResultsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // jobsList and the root were found through their binding tags, so only those tags are cleared,
    // and setRootTag then links root to this binding.
    this.jobsList.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 2, so the first executeBindings sees 2 & 0x3 != 0 and calls setAdapter
    // even if mJobs is still null.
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

      // Only id 52, the same id setJobs reports to notifyPropertyChanged, is accepted. Any other
      // id returns false and stores nothing, and a non-JobPostedAdapter value throws
      // ClassCastException.
      if (52 == variableId) {
        setJobs((JobPostedAdapter) variable);
      }
      else {
        return false;
      }
    return true;
  }

  @Override
  public void setJobs(@Nullable JobPostedAdapter Jobs) {
    this.mJobs = Jobs;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags inside the lock means a setJobs call that lands during
      // this pass sets bit 0x1 again and schedules another rebind, so it is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.adapter.JobPostedAdapter jobs = mJobs;
    // Mask 0x3 covers both bits, so a 1 from setJobs or a 2 from invalidateAll each reach
    // setAdapter, while flags of 0 skip it.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setAdapter(this.jobsList, jobs);
    }
  }
  // dirty flags: 0x1 = jobs changed, 0x2 = rebind everything
  private  long dirtyFlags = 0xffffffffffffffffL;
}
