/*
 * Abstract data binding for the feature-ad bottom sheet layout, exposing an included ad card
 * binding, a close button image and a second label. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with no parent. The sheet's root is returned unattached, and the
 * caller places it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class DesignFeatureAdBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FormCardBinding includedAd;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialTextView secondLabel;

  protected DesignFeatureAdBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormCardBinding includedAd, AppCompatImageView closeButton,
      MaterialTextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedAd = includedAd;
    this.closeButton = closeButton;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static DesignFeatureAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up whatever default component DataBindingUtil currently holds and passes it on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignFeatureAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root gets no layout params from a container.
    return ViewDataBinding.<DesignFeatureAdBottomSheetBinding>inflateInternal(inflater, R.layout.design_feature_ad_bottom_sheet, null, false, component);
  }
}
