/*
 * Base for the row layout design_item_my_ads: it holds final references to twenty-three views, one
 * nested CustomViewLineBinding, and a bindable Data item. Callers create an instance through
 * inflate, which delegates to ViewDataBinding.inflateInternal with that layout. A subclass
 * supplies the concrete setData, which decides how the Data reaches the views. getData returns
 * whatever was last stored in mData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Data;

public abstract class MyAdItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialTextView categoryText;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialTextView viewsText;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * activeSwitch and soldButton are separate views; changing one does not affect the other here.
   */
  @NonNull
  public final SwitchMaterial activeSwitch;

  /**
   * A nested binding for an included layout rather than a view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final CustomViewLineBinding includedLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialTextView priceLabel;

  @NonNull
  public final MaterialTextView dateLabel;

  @NonNull
  public final SwitchMaterial soldButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView badgeText;

  @Bindable
  protected Data mData;

  /**
   * Each argument is stored unchanged in the field of the same name. Which view fills which slot
   * is fixed by the caller, usually the inflate path.
   */
  protected MyAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, AppCompatImageView iconView, ConstraintLayout rootLayout,
      MaterialTextView priceText, MaterialTextView dateText, MaterialTextView statusText,
      MaterialTextView locationText, MaterialTextView categoryText, MaterialTextView countText,
      MaterialButton editButton, MaterialTextView viewsText, MaterialButton deleteButton,
      MaterialTextView descriptionText, Guideline startGuideline, Guideline endGuideline,
      SwitchMaterial activeSwitch, CustomViewLineBinding includedLayout, MaterialDivider divider,
      MaterialTextView priceLabel, MaterialTextView dateLabel, SwitchMaterial soldButton,
      AppCompatImageView imageView, MaterialTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.locationText = locationText;
    this.categoryText = categoryText;
    this.countText = countText;
    this.editButton = editButton;
    this.viewsText = viewsText;
    this.deleteButton = deleteButton;
    this.descriptionText = descriptionText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.activeSwitch = activeSwitch;
    this.includedLayout = includedLayout;
    this.divider = divider;
    this.priceLabel = priceLabel;
    this.dateLabel = dateLabel;
    this.soldButton = soldButton;
    this.imageView = imageView;
    this.badgeText = badgeText;
  }
  public Data getData() {
    return mData;
  }


  /**
   * The subclass must store the value in mData and schedule a rebind. This class only declares the
   * contract.
   */
  public abstract void setData(@Nullable Data data);

  @NonNull
  public static MyAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so any binding adapters registered as the
    // default component apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal. With a RecyclerView parent, callers
    // normally pass attachToRoot false so the adapter can attach the row later.
    return ViewDataBinding.<MyAdItemBinding>inflateInternal(inflater, R.layout.design_item_my_ads, root, attachToRoot, component);
  }
}
