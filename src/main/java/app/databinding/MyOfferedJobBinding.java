/*
 * Declares the views of a posted-job item and one data variable, a MyOfferedJob, which a subclass
 * fills through setJob. It declares no inflate method. getJob returns mJob, which stays null until
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.MyOfferedJob;

public abstract class MyOfferedJobBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final MaterialTextView priceText;

  public final MaterialTextView locationText;

  public final MaterialButton actionButton;

  public final MaterialTextView titleText;

  public final MaterialButton menuButton;

  /**
   * A nested binding for an included layout, not a view; its own fields give access to the views
   * inside.
   */
  public final CustomViewLineBinding footer;

  public final AppCompatImageView thumbnailIcon;

  public final SwitchMaterial visibilitySwitch;

  /**
   * Guidelines only position other views; they draw nothing and carry no data.
   */
  public final Guideline startGuideline;

  public final MaterialTextView countText;

  public final MaterialTextView statusText;

  public final Guideline endGuideline;

  public final MaterialTextView descriptionText;

  public final MaterialDivider divider;

  public final MaterialTextView dateText;

  public final ConstraintLayout container;

  /**
   * Null until assigned; getJob reads it without a check.
   */
  protected MyOfferedJob mJob;

  /**
   * Seven MaterialTextView, two MaterialButton, two Guideline and two AppCompatImageView
   * parameters share types, and their order differs from the field order. A swap among same-typed
   * arguments compiles but binds a field to the wrong view, for example priceText receiving the
   * location view.
   */
  protected MyOfferedJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView priceText, AppCompatImageView icon, ConstraintLayout container,
      MaterialButton actionButton, MaterialTextView locationText, MaterialTextView titleText,
      MaterialTextView countText, MaterialTextView statusText, MaterialButton menuButton,
      Guideline startGuideline, Guideline endGuideline, CustomViewLineBinding footer,
      MaterialDivider divider, MaterialTextView descriptionText, SwitchMaterial visibilitySwitch,
      AppCompatImageView thumbnailIcon, MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.icon = icon;
    this.container = container;
    this.actionButton = actionButton;
    this.locationText = locationText;
    this.titleText = titleText;
    this.countText = countText;
    this.statusText = statusText;
    this.menuButton = menuButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.footer = footer;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.visibilitySwitch = visibilitySwitch;
    this.thumbnailIcon = thumbnailIcon;
    this.dateText = dateText;
  }
  public MyOfferedJob getJob() {
    return mJob;
  }


  public abstract void setJob(MyOfferedJob job);
}
