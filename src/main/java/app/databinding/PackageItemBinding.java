/*
 * Holds the views of a package list item and the package entity they show. The views are fixed
 * when the constructor runs. The entity is set through the abstract setPackageInfo, which a
 * concrete subclass implements, and is read back with getPackageInfo. This class declares no
 * inflate method of its own. The entity field starts as null, so getPackageInfo returns null until
 * a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PackageItemBinding extends ViewDataBinding {
  public final ShapeableImageView packageImage;

  public final ConstraintLayout container;

  public final MaterialTextView startDateText;

  public final MaterialTextView endDateText;

  public final MaterialTextView daysCountText;

  public final MaterialTextView detailText;

  public final MaterialButton actionButton;

  public final MaterialTextView statusText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final MaterialDivider topDivider;

  public final MaterialDivider bottomDivider;

  public final MaterialTextView labelText;

  public final MaterialTextView valueText;

  public final MaterialTextView categoryText;

  public final MaterialTextView noteText;

  /**
   * The type is written with its fully qualified name because the simple name Package also refers
   * to java.lang.Package, which every Java file sees without an import.
   */
  protected interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package mPackageInfo;

  /**
   * Takes sixteen views in the same order as the fields and stores each one unchanged. If the
   * arguments were reordered, views of the same type, such as the many MaterialTextView ones,
   * would silently end up in the wrong fields without any compile error.
   */
  protected PackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView packageImage, ConstraintLayout container, MaterialTextView startDateText,
      MaterialTextView endDateText, MaterialTextView daysCountText, MaterialTextView detailText,
      MaterialButton actionButton, MaterialTextView statusText, Guideline startGuideline,
      Guideline endGuideline, MaterialDivider topDivider, MaterialDivider bottomDivider,
      MaterialTextView labelText, MaterialTextView valueText, MaterialTextView categoryText,
      MaterialTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageImage = packageImage;
    this.container = container;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.daysCountText = daysCountText;
    this.detailText = detailText;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.labelText = labelText;
    this.valueText = valueText;
    this.categoryText = categoryText;
    this.noteText = noteText;
  }
  public interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package getPackageInfo() {
    return mPackageInfo;
  }


  public abstract void setPackageInfo(interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package packageInfo);
}
