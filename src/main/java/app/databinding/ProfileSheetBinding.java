/*
 * Fills a contact bottom sheet from one ProfileSheet: a name, a logo, a verified icon, and email,
 * call and WhatsApp buttons whose text is the contact value itself. setProfileSheet or setVariable
 * stores the sheet and sets bit 0x1. executeBindings reads the flags, pulls all six values from
 * the sheet and writes them to the views in one pass. The close, report and contact-info views are
 * found but never written here.
 */
package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

public class ProfileSheetBinding extends DesignContactBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with no binding expression fill slots 7 to 9; slots 0 to 6 are the root and the six
    // views written in executeBindings.
    sViewsWithIds.put(R.id.closeBtn, 7);
    sViewsWithIds.put(R.id.contactInfoTv, 8);
    sViewsWithIds.put(R.id.reportBtn, 9);
  }
  private final ConstraintLayout mboundView0;

  public ProfileSheetBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots, one past the highest index, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ProfileSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order, so the
    // indices jump.
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      );
    this.emailButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.callButton.setTag(null);
    this.nameText.setTag(null);
    this.logo.setTag(null);
    this.verifiedIcon.setTag(null);
    this.whatsAppButton.setTag(null);
    // invalidateAll() runs last, after all fields are set, so the first pass of executeBindings() finds every view ready.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x2. Because executeBindings() tests 0x3, this bit alone makes every binding
        // run.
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
  public void setProfileSheet(ProfileSheet profileSheet) {
    // A null sheet is allowed. It still sets 0x1, and the next pass writes nulls to every bound
    // view.
    this.mProfileSheet = profileSheet;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 68 is the id that setVariable dispatches on for this sheet.
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock. A set that arrives while executeBindings() runs is kept
        // for the next pass rather than lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ProfileSheet profileSheet = this.mProfileSheet;
    java.lang.String adsEmail = null;
    java.lang.Boolean specialClient = null;
    java.lang.String profileImage = null;
    java.lang.String displayName = null;
    java.lang.String adsContactNumber = null;
    java.lang.String adsWhatsappNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null sheet all six values stay null, so the texts, the logo source and the
        // visibility checks all receive null.
        if (profileSheet != null) {
            specialClient = profileSheet.getSpecialClient();
            adsEmail = profileSheet.getAdsEmail();
            profileImage = profileSheet.getProfileImage();
            displayName = profileSheet.getDisplayName();
            adsWhatsappNumber = profileSheet.getAdsWhatsappNumber();
            adsContactNumber = profileSheet.getAdsContactNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Each contact value is passed to setVisibleIfNotEmpty for its button and is also set as
        // that button's text, so the label is the email or number itself. The three buttons are
        // handled alike and independently.
        ViewBindingAdapter.setVisibleIfNotEmpty(this.emailButton, adsEmail);
        TextViewBindingAdapter.setText(this.emailButton, adsEmail);
        ViewBindingAdapter.setVisibleIfNotEmpty(this.callButton, adsContactNumber);
        TextViewBindingAdapter.setText(this.callButton, adsContactNumber);
        TextViewBindingAdapter.setText(this.nameText, displayName);
        // The logo source is the profile image string, which is passed to ImageLoader even when
        // null.
        ImageLoader.loadImage(this.logo, profileImage);
        ViewBindingAdapter.setVisible(this.verifiedIcon, specialClient);
        ViewBindingAdapter.setVisibleIfNotEmpty(this.whatsAppButton, adsWhatsappNumber);
        TextViewBindingAdapter.setText(this.whatsAppButton, adsWhatsappNumber);
    }
  }
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll().
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profileSheet
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the flags untouched.
        if (68 == variableId) {
            setProfileSheet((ProfileSheet) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered; the constructor passes 0 local
        // fields.
        return false;
    }
}
