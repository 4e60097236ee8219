/*
 * Declares the views of the rating bottom sheet layout as public final fields and inflates that
 * layout through the data binding runtime. The one-argument inflate passes the default binding
 * component to the two-argument form. That form inflates with no parent and without attaching, and
 * returns whatever subclass the runtime builds for the layout. The constructor is protected, so
 * instances come from inflate or from that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class RatingBottomSheetBinding extends ViewDataBinding {
  public final TextInputLayout commentInputLayout;

  public final MaterialButton submitButton;

  public final MaterialTextView titleText;

  public final RatingBar ratingBar;

  public final MaterialButton cancelButton;

  /**
   * Passes the root and local field count to ViewDataBinding before storing the five views.
   */
  protected RatingBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout commentInputLayout, MaterialButton submitButton,
      MaterialTextView titleText, RatingBar ratingBar, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputLayout = commentInputLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.cancelButton = cancelButton;
  }

  public static RatingBottomSheetBinding inflate(LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingBottomSheetBinding inflate(
      LayoutInflater layoutInflater, Object _bindingComponent) {
    // Null parent and false mean no parent layout params are applied, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<RatingBottomSheetBinding>inflateInternal(layoutInflater, R.layout.design_rating_bottom_sheet, null, false, _bindingComponent);
  }
}
