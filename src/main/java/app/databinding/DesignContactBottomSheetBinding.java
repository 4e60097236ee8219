/*
 * Declares view references and a ProfileSheet variable for the contact bottom sheet layout. The
 * class is abstract, so any instance comes from a subclass that implements setProfileSheet. The
 * static inflate methods create the layout through the data binding runtime without a parent and
 * return that instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

public abstract class DesignContactBottomSheetBinding extends ViewDataBinding {
  public final ShapeableImageView closeButton;

  public final MaterialButton emailButton;

  public final MaterialButton whatsAppButton;

  public final MaterialTextView nameText;

  public final MaterialButton reportBtn;

  public final ShapeableImageView logo;

  public final MaterialTextView titleText;

  public final AppCompatImageView verifiedIcon;

  public final MaterialButton callButton;

  /**
   * Read by getProfileSheet and null until an implementing class assigns it.
   */
  protected ProfileSheet mProfileSheet;

  protected DesignContactBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView closeButton, MaterialTextView titleText, MaterialButton emailButton,
      MaterialButton callButton, MaterialTextView nameText, MaterialButton reportBtn,
      ShapeableImageView logo, AppCompatImageView verifiedIcon, MaterialButton whatsAppButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.emailButton = emailButton;
    this.callButton = callButton;
    this.nameText = nameText;
    this.reportBtn = reportBtn;
    this.logo = logo;
    this.verifiedIcon = verifiedIcon;
    this.whatsAppButton = whatsAppButton;
  }
  public ProfileSheet getProfileSheet() {
    return mProfileSheet;
  }


  public abstract void setProfileSheet(ProfileSheet profileSheet);

  public static DesignContactBottomSheetBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil, so binding adapters that
    // need a component get that one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignContactBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container. The component argument is passed to the runtime as is, and the caller must add
    // the returned root to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_contact_bottom_sheet, null, false, component);
  }
}
