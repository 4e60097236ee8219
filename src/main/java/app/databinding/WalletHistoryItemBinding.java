/*
 * Declares the data binding for design_item_my_wallet_history. It holds the row's root, date,
 * amount, title, details button, a guideline and seven detail text views, plus the DataX item
 * shown in the row. The item reaches the views only through the abstract setItem, which a subclass
 * implements. Unlike the fragment bindings, both inflate overloads accept a parent and an attach
 * flag, so the row can be inflated against a list container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.DataX;

public abstract class WalletHistoryItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialTextView date;

  public final MaterialButton detailsButton;

  public final MaterialTextView amount;

  public final MaterialTextView title;

  /**
   * A layout Guideline, used only for positioning the other views and showing no data.
   */
  public final Guideline guideline;

  /**
   * detailValue1 through detailValue7 are separate fields in a fixed order, so there are exactly
   * seven detail slots.
   */
  public final MaterialTextView detailValue1;

  public final MaterialTextView detailValue2;

  public final MaterialTextView detailValue3;

  public final MaterialTextView detailValue4;

  public final MaterialTextView detailValue5;

  public final MaterialTextView detailValue6;

  public final MaterialTextView detailValue7;

  /**
   * Holds the item last given to setItem; getItem returns it and it stays null until set.
   */
  protected DataX mItem;

  protected WalletHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialTextView date, MaterialButton detailsButton,
      MaterialTextView amount, MaterialTextView title, Guideline guideline,
      MaterialTextView detailValue1, MaterialTextView detailValue2, MaterialTextView detailValue3,
      MaterialTextView detailValue4, MaterialTextView detailValue5, MaterialTextView detailValue6,
      MaterialTextView detailValue7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.date = date;
    this.detailsButton = detailsButton;
    this.amount = amount;
    this.title = title;
    this.guideline = guideline;
    this.detailValue1 = detailValue1;
    this.detailValue2 = detailValue2;
    this.detailValue3 = detailValue3;
    this.detailValue4 = detailValue4;
    this.detailValue5 = detailValue5;
    this.detailValue6 = detailValue6;
    this.detailValue7 = detailValue7;
  }
  public DataX getItem() {
    return mItem;
  }


  /**
   * The subclass implements this to store the item and update the row.
   */
  public abstract void setItem(DataX item);

  public static WalletHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing the list container with attachToRoot false lets the parent's layout params apply to
    // the row without adding the row to the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true, the inflated layout is added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_item_my_wallet_history, root, attachToRoot, component);
  }
}
