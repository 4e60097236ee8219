package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data;

/**
 * viewTwo is a nested binding, not a View. Its views are reached through that binding.
 */
public abstract class JobAppliedItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageviewTwo;

  public final ConstraintLayout parent;

  public final MaterialTextView textviewFive;

  public final MaterialTextView textviewFour;

  public final MaterialTextView textviewOneThree;

  public final Guideline viewEndOneTwo;

  public final Guideline viewStartOneTwo;

  public final CustomViewLineBinding viewTwo;

  public final MaterialTextView viewTwoThree;

  public final AppCompatImageView viewTwoTwo;

  public final MaterialTextView viewTwoTwoTwo;

  /**
   * This Data is the jobApplied type, not the reviewed Data used by ReviewedItemBinding.
   */
  protected Data mJobData;

  /**
   * Several MaterialTextViews and both Guidelines share a type, so a swapped argument compiles
   * silently.
   */
  protected JobAppliedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageviewTwo, ConstraintLayout parent, MaterialTextView textviewFive,
      MaterialTextView textviewFour, MaterialTextView textviewOneThree, Guideline viewEndOneTwo,
      Guideline viewStartOneTwo, CustomViewLineBinding viewTwo, MaterialTextView viewTwoThree,
      AppCompatImageView viewTwoTwo, MaterialTextView viewTwoTwoTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewTwo = imageviewTwo;
    this.parent = parent;
    this.textviewFive = textviewFive;
    this.textviewFour = textviewFour;
    this.textviewOneThree = textviewOneThree;
    this.viewEndOneTwo = viewEndOneTwo;
    this.viewStartOneTwo = viewStartOneTwo;
    this.viewTwo = viewTwo;
    this.viewTwoThree = viewTwoThree;
    this.viewTwoTwo = viewTwoTwo;
    this.viewTwoTwoTwo = viewTwoTwoTwo;
  }
  public Data getJobData() {
    return mJobData;
  }


  public abstract void setJobData(Data jobData);
}
