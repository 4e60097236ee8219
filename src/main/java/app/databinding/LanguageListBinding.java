/*
 * Binds a LanguageAdapter to the experienceList RecyclerView of a layout whose base binding is
 * FragmentExperiencesBinding. setExperiences or setVariable stores the adapter and sets bit 0x1.
 * executeBindings then copies and clears the flags and, when bit 0x1 or 0x2 is set, passes the
 * current adapter to BindingAdapters.setAdapter. The add button and the no-results text are only
 * exposed as fields and are never written here.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class LanguageListBinding extends FragmentExperiencesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two views carry no binding expression and take slots 2 and 3. Slot 0 is the root and
    // slot 1 is the list, which is the only view written.
    sViewsWithIds.put(R.id.tv_no_results, 2);
    sViewsWithIds.put(R.id.addLanguageFab, 3);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the number of slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      );
    this.experienceList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces all flags with 0x2. Since executeBindings() tests 0x3, this alone rebinds the adapter.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setExperiences(app.adapter.LanguageAdapter experiences) {
    this.mExperiences = experiences;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 54 is the same id that setVariable checks for this variable.
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copied and cleared under the lock, so a setExperiences during executeBindings() is kept for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read after the lock is released, so the adapter used is whichever was set last, and a null
    // adapter is passed on unchanged.
    app.adapter.LanguageAdapter experiences = this.mExperiences;

    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setAdapter(this.experienceList, experiences);
    }
  }
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll().
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): experiences
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this binding has no such variable.
        if (54 == variableId) {
            setExperiences((app.adapter.LanguageAdapter) variable);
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
