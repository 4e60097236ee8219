/*
 * Declares the view fields and the bindable SuitablePackage variable for the item_ad_package
 * layout, and leaves setSuitablePackage to a subclass that turns the package into view text.
 * Callers inflate through the static methods, which route through ViewDataBinding.inflateInternal
 * and cast the result to this type. The concrete instance comes from the data binding component
 * lookup for that layout ID. The view fields are final and set once in the constructor, so only
 * mSuitablePackage changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.SuitablePackage;

public abstract class AdPackageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat indicator;
    @NonNull
    public final MaterialButton buyPackageButton;
    @NonNull
    public final EditText periodEditText;
    @NonNull
    public final LinearLayoutCompat daysCounter;
    @NonNull
    public final MaterialTextView periodTv;
    @NonNull
    public final AppCompatImageView downArrow;
    @NonNull
    public final View middleLine;
    @NonNull
    public final MaterialTextView oldPrice;
    @NonNull
    public final MaterialTextView priceCostTv;
    /**
     * Last package passed to setSuitablePackage. The subclass reads it when it rebinds, and
     * getSuitablePackage returns it unchanged, so it may be null.
     */
    protected SuitablePackage mSuitablePackage;
    @NonNull
    public final MaterialTextView packageInfo;
    @NonNull
    public final AppCompatImageView upArrow;

    protected AdPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat indicator
        , MaterialButton buyPackageButton
        , EditText periodEditText
        , LinearLayoutCompat daysCounter
        , MaterialTextView periodTv
        , AppCompatImageView downArrow
        , View middleLine
        , MaterialTextView oldPrice
        , MaterialTextView priceCostTv
        , MaterialTextView packageInfo
        , AppCompatImageView upArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.buyPackageButton = buyPackageButton;
        this.periodEditText = periodEditText;
        this.daysCounter = daysCounter;
        this.periodTv = periodTv;
        this.downArrow = downArrow;
        this.middleLine = middleLine;
        this.oldPrice = oldPrice;
        this.priceCostTv = priceCostTv;
        this.packageInfo = packageInfo;
        this.upArrow = upArrow;
    }
  public SuitablePackage getSuitablePackage() {
    return mSuitablePackage;
  }


    /**
     * AdPackageBindingImpl stores the package, marks it dirty and schedules a rebind instead of
     * writing the views at once.
     */
    public abstract void setSuitablePackage(@Nullable SuitablePackage suitablePackage);

    @Nullable
    public static AdPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any binding adapters set app-wide through
        // DataBindingUtil apply to the inflated views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static AdPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is annotated nullable. The cast relies on the layout being registered to this
        // binding type.
        return (AdPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_package, root, attachToRoot, component);
    }
}
