/*
 * Fills a CV form from a ResponseCv. The display name goes into the name field, and the personal
 * details' driving-licence and military-service codes choose which radio buttons are checked.
 * setCvData or setVariable store the object and set a dirty bit. executeBindings takes and clears
 * the flags under the lock, reads every value null-safely into locals, turns the codes into
 * booleans and then writes all six bound views. The input layouts, the two radio groups and the
 * save button are only looked up by id and get no bound values here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import interactive.ksi.com.alsoug.R;

public class CvFormBinding extends FragmentPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 hold views that carry no binding expression and are found only by id.
        // Slots 0 to 6 hold the root ScrollView, the name field and five radio buttons.
        sViewsWithIds.put(R.id.fullNameInputLayout, 7);
        sViewsWithIds.put(R.id.workInputLayout, 8);
        sViewsWithIds.put(R.id.educationInputLayout, 9);
        sViewsWithIds.put(R.id.jobyInputLayout, 10);
        sViewsWithIds.put(R.id.nationalServiceRg, 11);
        sViewsWithIds.put(R.id.drivingLicenseRg, 12);
        sViewsWithIds.put(R.id.cityInputLayout, 13);
        sViewsWithIds.put(R.id.areaInputLayout, 14);
        sViewsWithIds.put(R.id.SaveBtn, 15);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextInputEditText nameEdit;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; invalidateAll
     * in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CvFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CvFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.male.setTag(null);
        this.female.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameEdit = (TextInputEditText) bindings[1];
        this.nameEdit.setTag(null);
        this.rg1.setTag(null);
        this.rg2.setTag(null);
        this.rg3.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first rebind it
        // requests finds all views in place.
        invalidateAll();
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
            // 0x2 marks a full rebind; setCvData uses 0x1, and executeBindings tests both with
            // mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCvData(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv CvData) {
        this.mCvData = CvData;
        synchronized(this) {
            // Or-ing keeps a pending full rebind instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // 67 is the same variable id that setVariable matches, so callbacks registered on this
        // binding learn that cvData changed.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setCvData that lands during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a null cvData or null personalDetails falls
        // through to a null name and all radios unchecked.
        java.lang.Integer cvDataPersonalDetailsMilitaryService = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv cvData = this.mCvData;
        interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.PersonalDetails cvDataPersonalDetails = null;
        int cvDataPersonalDetails0 = 0;
        boolean cvDataPersonalDetailsMilitaryService3 = false;
        java.lang.String cvDataCvDisplayName = null;
        java.lang.Integer cvDataPersonalDetailsDrivingLicense = null;
        boolean cvDataPersonalDetailsMilitaryService1 = false;
        boolean cvDataPersonalDetailsM1 = false;
        boolean cvDataPersonalDetailsM0 = false;
        int cvDataPersonalDetails2 = 0;
        boolean cvDataPersonalDetailsMilitaryService2 = false;


        // The whole derivation runs only when bit 0x1 or 0x2 is set; with neither, the locals keep
        // their defaults and the write block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cvData != null) {
                    // read cvData.cvDisplayName
                    cvDataCvDisplayName = cvData.getCvDisplayName();
                    // read cvData.personalDetails
                    cvDataPersonalDetails = cvData.getPersonalDetails();
                }


                if (cvDataPersonalDetails != null) {
                    // read cvData.personalDetails.militaryService
                    cvDataPersonalDetailsMilitaryService = cvDataPersonalDetails.getMilitaryService();
                    // read cvData.personalDetails.drivingLicense
                    cvDataPersonalDetailsDrivingLicense = cvDataPersonalDetails.getDrivingLicense();
                }


                // read cvData.personalDetails.militaryService.intValue()
                cvDataPersonalDetails0 = safeUnbox(cvDataPersonalDetailsMilitaryService);
                // read cvData.personalDetails.drivingLicense.intValue()
                cvDataPersonalDetails2 = safeUnbox(cvDataPersonalDetailsDrivingLicense);


                // read (cvData.personalDetails.militaryService.intValue()) == (3)
                cvDataPersonalDetailsMilitaryService3 = (cvDataPersonalDetails0) == (3);
                // read (cvData.personalDetails.militaryService.intValue()) == (1)
                cvDataPersonalDetailsMilitaryService1 = (cvDataPersonalDetails0) == (1);
                // read (cvData.personalDetails.militaryService.intValue()) == (2)
                cvDataPersonalDetailsMilitaryService2 = (cvDataPersonalDetails0) == (2);
                // read (cvData.personalDetails.drivingLicense.intValue()) == (2)
                cvDataPersonalDetailsM1 = (cvDataPersonalDetails2) == (2);
                // read (cvData.personalDetails.drivingLicense.intValue()) == (1)
                cvDataPersonalDetailsM0 = (cvDataPersonalDetails2) == (1);
        }
        // A drivingLicense of 2 checks male and 1 checks female. A militaryService of 2
        // checks rg1, 1 checks rg2 and 3 checks rg3. Any other value, such as 4,
        // unchecks the whole group. Every radio is set explicitly, so a check left from an earlier
        // cvData is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.male, cvDataPersonalDetailsM1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.female, cvDataPersonalDetailsM0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, cvDataCvDisplayName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rg1, cvDataPersonalDetailsMilitaryService2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rg2, cvDataPersonalDetailsMilitaryService1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rg3, cvDataPersonalDetailsMilitaryService3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 67 is accepted. A value of another type passed with that id makes the cast throw
        // ClassCastException, and any other id returns false.
        if (67 == variableId) {
            setCvData((interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable, so nothing here triggers a rebind.
        return false;
    }
}
