/*
 * Fills an account screen from two inputs held by the base class: a menu adapter and a profile
 * data object. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings later snapshots the bits and updates only the views whose mask was hit, so
 * changing the profile never resets the list adapter, and setting the adapter never rewrites the
 * header. invalidateAll sets the full-rebind bit, which both masks include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ProfileAdapter;
import bindingadapters.BindingAdapters;
import bindingadapters.ImageLoader;
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for the account screen: the menu list gets the bound adapter, the header the profile's
 * name, phone, e-mail, location and picture.
 */
public class ProfileBindingImpl extends ProfileBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarCard, 1);
        sViewsWithIds.put(R.id.listRecycler, 2);
        sViewsWithIds.put(R.id.locationText, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.phoneText, 6);
        sViewsWithIds.put(R.id.emailText, 7);
        sViewsWithIds.put(R.id.editIcon, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * All bits are set at the start; the constructor's invalidateAll then replaces them with the
     * full-rebind bit 4.
     */
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the header and sets the adapter even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 4 alone falls inside both masks, 6 and 5, so earlier
            // bits are not needed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setProfileState(ProfileAdapter profileState) {
        this.mProfileState = profileState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setProfileData(Data profileData) {
        this.mProfileData = profileData;
        synchronized (this) {
            // Bit 2: 2 & 6 is 2, so the header rebinds, while 2 & 5 is 0, leaving the adapter
            // untouched.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so values reach this binding only through the two typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 1 = menu adapter, 2 = profile, 4 = full invalidation.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a setter that runs during the pass sets its bit again
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Data profileData = mProfileData;
        String displayName = null;
        String phoneNumber = null;
        String email = null;
        String address = null;
        String profileImage = null;
        // With null profile data the strings stay null, so the header texts are cleared and
        // loadImage receives null.
        if ((dirtyFlags & 6L) != 0 && profileData != null) {
            displayName = profileData.getDisplayName();
            phoneNumber = profileData.getPhoneNumber();
            email = profileData.getEmail();
            address = profileData.getAddress();
            profileImage = profileData.getProfileImage();
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
            TextViewBindingAdapter.setText(this.phoneText, phoneNumber);
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.locationText, address);
            ImageLoader.loadImage(this.avatarImage, profileImage);
        }
        if ((dirtyFlags & 5L) != 0) {
            // Reads the field directly; a null adapter is passed to setAdapter unchanged.
            BindingAdapters.setAdapter(this.listRecycler, mProfileState);
        }
    }
}
