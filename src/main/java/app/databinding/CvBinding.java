/*
 * Binds a ResponseCv to a CV header, driving a progress indicator's tint and a subtitle's text
 * color from the CV's percentage. setResponseCv stores the object and sets dirty bit 0,
 * invalidateAll sets bit 1, and executeBindings reads the percentage once for either bit and
 * applies it to both views. The tab layout, the view pager and one text view are only mapped into
 * fields and receive no bound values.
 */
package app.databinding;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv;

public class CvBinding extends MyCvBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView10, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public CvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.progressIndicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setResponseCv(ResponseCv cv) {
        // The object is stored before bit 0 is set, so the next pass reads it. 36 is the variable
        // id that setVariable also checks.
        mResponseCv = cv;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets flag 1 (0x2), which executeBindings() handles the same as a new ResponseCv through the
                // 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int responseCvCvPercentageValue = 0;
        java.lang.Integer responseCvCvPercentage = null;
        ResponseCv responseCv = this.mResponseCv;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ResponseCv or a null percentage, the boxed value stays null and
                // safeUnbox turns it into 0.
                if (responseCv != null) {
                    // read responseCv.cvPercentage
                    responseCvCvPercentage = responseCv.getCvPercentage();
                }
                // read safeUnbox(responseCv.cvPercentage)
                responseCvCvPercentageValue = ViewDataBinding.safeUnbox(responseCvCvPercentage);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The tint adapter gets the boxed Integer, which may be null, while the text-color
            // adapter gets the unboxed int; for a null percentage they receive null and 0.
            ViewBindingAdapter.setTint(this.progressIndicator, responseCvCvPercentage);
            ViewBindingAdapter.setTextColor(this.subtitleText, responseCvCvPercentageValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): responseCv
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is accepted; other ids return false.
        if (36 == variableId) {
            setResponseCv((ResponseCv) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
