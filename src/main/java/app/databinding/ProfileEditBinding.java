/*
 * Binds a profile Data object to an edit-profile screen. It shows the display name, first and last
 * name, email and picture, plus a user-id label prefixed with "#". setProfile, or setVariable with
 * id 70, stores the object and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings then reads the object once and writes all six views whenever either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data;

public class ProfileEditBinding extends MyProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 16 hold views with ids but no bound value; slots 0 to 6 hold the root and the
        // bound fields.
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.firstNameInputLayout, 7);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.lastNameInputLayout, 8);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.emailInputLayout, 9);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.phoneCodePicker, 10);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.phoneInputLayout, 11);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.whatsAppCodePicker, 12);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.whatsAppInputLayout, 13);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.promoCodeInputLayout, 14);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.updateProfileBtn, 15);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.delete_account, 16);
    }

    /**
     * These four views are kept in this class rather than the parent, so the constructor casts and
     * stores them itself.
     */
    private final ScrollView mRoot;
    private final com.google.android.material.textfield.TextInputEditText firstNameInput;
    private final com.google.android.material.textfield.TextInputEditText lastNameInput;
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    // 0x1: profile changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ProfileEditBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Seventeen slots, indices 0 to 16, cover every view the private constructor casts.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        17,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ProfileEditBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 3, 4 and 5 are left out here because this class keeps them itself; the 0 means no
        // observable fields are tracked.
        super(
                bindingComponent,
                root,
                0,
                (MaterialTextView) bindings[16],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[8],
                (CountryCodePicker) bindings[10],
                (TextInputLayout) bindings[11],
                (ShapeableImageView) bindings[1],
                (TextInputLayout) bindings[14],
                (MaterialButton) bindings[15],
                (MaterialTextView) bindings[2],
                (CountryCodePicker) bindings[12],
                (TextInputLayout) bindings[13]
        );

        // initialize members
        this.nameInput.setTag(null);
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.mRoot = (ScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.firstNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.lastNameInput.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.emailInput.setTag(null);
        this.profileIv.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even without a profile.
        invalidateAll();
    }

    @Override
    public void setProfile(interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data Profile) {
        this.profileData = Profile;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is taking
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The pass works on this copy; bits set after the reset wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Data profileDataValue = this.profileData;
        String profileDataName = null;
        // Held as Object so the id is only concatenated, never cast.
        Object profileDataId = null;
        long profileFlags = dirtyFlags & 0x3L;
        String profileDataFName;
        String profileDataLName;
        String profileDataProfileImage;
        String profileDataEmail;
        String stringValueOfProfileDataId;
        if (profileFlags != 0) {
            if (profileDataValue != null) {
                profileDataFName = profileDataValue.getFirstName();
                // The user id is not cleared in the else branch because it was already initialised
                // to null.
                profileDataId = profileDataValue.getUserId();
                profileDataLName = profileDataValue.getLastName();
                profileDataProfileImage = profileDataValue.getProfileImage();
                profileDataName = profileDataValue.getDisplayName();
                profileDataEmail = profileDataValue.getEmail();
            } else {
                profileDataFName = null;
                profileDataLName = null;
                profileDataProfileImage = null;
                profileDataName = null;
                profileDataEmail = null;
            }
            // Concatenation turns the id into text: an id of 42 gives "#42", and a null profile
            // gives "#null".
            stringValueOfProfileDataId = "#" + profileDataId;
        } else {
            profileDataFName = null;
            profileDataLName = null;
            profileDataProfileImage = null;
            stringValueOfProfileDataId = null;
            profileDataEmail = null;
        }

        // Views are written only when the profile changed or everything was invalidated; a pass
        // with no bits set touches nothing.
        if (profileFlags != 0) {
            TextViewBindingAdapter.setText(this.nameInput, profileDataName);
            TextViewBindingAdapter.setText(this.firstNameInput, profileDataFName);
            TextViewBindingAdapter.setText(this.lastNameInput, profileDataLName);
            TextViewBindingAdapter.setText(this.emailInput, profileDataEmail);
            ImageLoader.loadImage(this.profileIv, profileDataProfileImage);
            TextViewBindingAdapter.setText(this.statusText, stringValueOfProfileDataId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than adding to them; bit 0x2 alone is enough because the
            // 0x3 mask covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (70 == variableId) {
            setProfile((interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields there is nothing to react to.
        return false;
    }
}
