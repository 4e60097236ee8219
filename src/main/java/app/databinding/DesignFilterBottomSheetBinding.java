package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base that holds this sheet's views. A subclass maps them and does the binding. The
 * fields are public and final, so callers read views directly.
 */
public abstract class DesignFilterBottomSheetBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.textfield.TextInputLayout categoryLayout;

    public final com.google.android.material.textfield.TextInputLayout dateLayout;

    public final RecyclerView dateList;

    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    public final RecyclerView expiryList;

    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    public final com.google.android.material.textfield.TextInputLayout priceLayout;

    public final MaterialButton resetBtn;

    public final MaterialButton submitBtn;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final AppCompatImageView fourthIcon;

    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    /**
     * Parameter order differs from field order: resetBtn comes sixth and submitBtn last.
     * Subclasses must pass views in this parameter order. Most types repeat, so swapping two
     * same-typed views still compiles.
     */
    protected DesignFilterBottomSheetBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            com.google.android.material.textfield.TextInputLayout categoryLayout,
            com.google.android.material.textfield.TextInputLayout dateLayout,
            com.google.android.material.textfield.TextInputLayout emailLayout,
            MaterialButton resetBtn,
            RecyclerView dateList,
            RecyclerView expiryList,
            com.google.android.material.textfield.TextInputLayout phoneLayout,
            com.google.android.material.textfield.TextInputLayout priceLayout,
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            AppCompatImageView thirdIcon,
            AppCompatImageView fourthIcon,
            com.google.android.material.textfield.TextInputLayout inputLayout,
            MaterialButton submitBtn) {
        super(bindingComponent, root, localFieldCount);
        this.categoryLayout = categoryLayout;
        this.dateLayout = dateLayout;
        this.emailLayout = emailLayout;
        this.resetBtn = resetBtn;
        this.dateList = dateList;
        this.expiryList = expiryList;
        this.phoneLayout = phoneLayout;
        this.priceLayout = priceLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.inputLayout = inputLayout;
        this.submitBtn = submitBtn;
    }
    public static DesignFilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component, passed as an Object.
     */
    @Deprecated
    public static DesignFilterBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds only if design_filter_bottom_sheet is bound to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (DesignFilterBottomSheetBinding)inflateInternal(inflater, interactive.ksi.com.alsoug.R.layout.design_filter_bottom_sheet, root, attachToRoot, bindingComponent);
    }

}
