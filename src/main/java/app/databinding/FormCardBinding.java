/*
 * Holds final references to eleven views of a card form: an EditText, labels, icons, a guideline,
 * a separator, a submit button and the enclosing MaterialCardView. A subclass supplies the
 * already-located views through the protected constructor. This class declares no binding variable
 * and no inflate method, so the subclass decides how the views are found and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText daysCount;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final MaterialTextView secondLabel;

  @NonNull
  public final MaterialTextView thirdLabel;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final MaterialCardView contentCard;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The remaining arguments are stored in
   * order, except that inputField is stored as daysCount.
   */
  protected FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, MaterialTextView titleText, AppCompatImageView iconView,
      Guideline guideline, MaterialButton submitButton, View separator,
      MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel,
      AppCompatImageView statusIcon, MaterialCardView contentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysCount = inputField;
    this.titleText = titleText;
    this.iconView = iconView;
    this.guideline = guideline;
    this.submitButton = submitButton;
    this.separator = separator;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.statusIcon = statusIcon;
    this.contentCard = contentCard;
  }
}
