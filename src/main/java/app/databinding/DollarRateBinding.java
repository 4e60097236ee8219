/*
 * Base type for a layout that shows one Rate with a title label and a rate label. Subclasses
 * implement bindRate to receive the Rate to show, and rate is protected so they can keep it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.Rate;

public abstract class DollarRateBinding extends ViewDataBinding {
  public final MaterialTextView titleLabel;

  public final MaterialTextView rateLabel;

  protected Rate rate;

  protected DollarRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleLabel, MaterialTextView rateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.rateLabel = rateLabel;
  }

  public abstract void bindRate(Rate rate);
}
