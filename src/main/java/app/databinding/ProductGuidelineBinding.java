/*
 * Abstract data binding base for a product card layout. It holds a guideline, a card, an action
 * button and three text views, plus one bindable product of type Data from the cmwProduct package.
 * A concrete subclass implements setProduct to store the value in mProduct, and getProduct returns
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.Data;

public abstract  class ProductGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * This Data is the cmwProduct type, not the chatMessage Data used by SenderRecordMessageBinding.
   */
  @Bindable
  protected Data mProduct;

  protected ProductGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, MaterialCardView cardView, MaterialButton actionButton,
      MaterialTextView titleText, MaterialTextView priceText, MaterialTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }
  public Data getProduct() {
    return mProduct;
  }


  /**
   * Null is accepted, so getProduct may return null before a product is set.
   */
  public abstract void setProduct(@Nullable Data product);
}
