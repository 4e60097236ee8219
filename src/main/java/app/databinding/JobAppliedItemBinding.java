/*
 * Abstract data binding for a job list item. It keeps ten views plus one nested
 * CustomViewLineBinding, passed in by a concrete subclass, and holds a jobApplied Data value as
 * its variable. The getter returns the stored value, and setJobData is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data;

/**
 * divider is a nested binding, not a View. Its views are reached through that binding.
 */
public abstract class JobAppliedItemBinding extends ViewDataBinding {
  public final AppCompatImageView adImage;

  /**
   * A bound ConstraintLayout exposed under the name parent. It is a view field, not the result of
   * getParent().
   */
  public final ConstraintLayout parent;

  public final MaterialTextView viewCountText;

  public final MaterialTextView titleText;

  public final MaterialTextView featuredNoteText;

  /**
   * The two Guidelines are ConstraintLayout helpers with no visible content, exposed like the
   * other views.
   */
  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final CustomViewLineBinding divider;

  public final MaterialTextView cityText;

  public final AppCompatImageView featuredIcon;

  public final MaterialTextView categoryText;

  /**
   * This is the jobApplied Data entity, not the reviewed Data used by ReviewedItemBinding. The
   * import decides which one is meant.
   */
  protected Data mJobData;

  protected JobAppliedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adImage, ConstraintLayout parent, MaterialTextView viewCountText,
      MaterialTextView titleText, MaterialTextView featuredNoteText, Guideline endGuideline,
      Guideline startGuideline, CustomViewLineBinding divider, MaterialTextView cityText,
      AppCompatImageView featuredIcon, MaterialTextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.parent = parent;
    this.viewCountText = viewCountText;
    this.titleText = titleText;
    this.featuredNoteText = featuredNoteText;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.divider = divider;
    this.cityText = cityText;
    this.featuredIcon = featuredIcon;
    this.categoryText = categoryText;
  }
  public Data getJobData() {
    return mJobData;
  }


  /**
   * Abstract, so the concrete subclass decides how the job entry fills the text and image views.
   */
  public abstract void setJobData(Data jobData);
}
