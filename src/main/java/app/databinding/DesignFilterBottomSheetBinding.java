/*
 * Declares the view fields of the design_filter_bottom_sheet layout: text input layouts, two
 * lists, two buttons and four icons. A subclass fills them once through the protected constructor.
 * Both inflate overloads end in ViewDataBinding.inflateInternal and cast its result to this type.
 * The three-argument overload only supplies the default binding component to the deprecated
 * four-argument one, so both follow the same path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DesignFilterBottomSheetBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.textfield.TextInputLayout titleLayout;

    public final com.google.android.material.textfield.TextInputLayout dateLayout;

    public final RecyclerView filterList;

    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    public final RecyclerView expiryList;

    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    public final com.google.android.material.textfield.TextInputLayout priceLayout;

    public final MaterialButton resetButton;

    public final MaterialButton submitButton;

    public final AppCompatImageView iconUp;

    public final AppCompatImageView iconDown;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final com.google.android.material.textfield.TextInputLayout searchLayout;

    /**
     * Parameter order differs from field order: resetButton comes sixth and submitButton last.
     * Subclasses must pass views in this parameter order. Most types repeat, so swapping two
     * same-typed views still compiles.
     */
    protected DesignFilterBottomSheetBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            com.google.android.material.textfield.TextInputLayout titleLayout,
            com.google.android.material.textfield.TextInputLayout dateLayout,
            com.google.android.material.textfield.TextInputLayout emailLayout,
            MaterialButton resetButton,
            RecyclerView filterList,
            RecyclerView expiryList,
            com.google.android.material.textfield.TextInputLayout phoneLayout,
            com.google.android.material.textfield.TextInputLayout priceLayout,
            AppCompatImageView iconUp,
            AppCompatImageView iconDown,
            AppCompatImageView iconLeft,
            AppCompatImageView iconRight,
            com.google.android.material.textfield.TextInputLayout searchLayout,
            MaterialButton submitButton) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // local fields by it. This class declares no such fields itself.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned by name, so the mismatch between field order and parameter order
        // causes no error here. A mistake only appears where a subclass passes its arguments.
        this.titleLayout = titleLayout;
        this.dateLayout = dateLayout;
        this.emailLayout = emailLayout;
        this.resetButton = resetButton;
        this.filterList = filterList;
        this.expiryList = expiryList;
        this.phoneLayout = phoneLayout;
        this.priceLayout = priceLayout;
        this.iconUp = iconUp;
        this.iconDown = iconDown;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.searchLayout = searchLayout;
        this.submitButton = submitButton;
    }
    public static DesignFilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the default, so callers without their
        // own component still get the same behavior as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component, passed as an Object.
     */
    @Deprecated
    public static DesignFilterBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast assumes the binding created for this layout is this class or a subclass of it.
        // When attachToRoot is true, inflateInternal adds the inflated view to root, so root must
        // be non-null in that case.
        return (DesignFilterBottomSheetBinding)inflateInternal(inflater, interactive.ksi.com.alsoug.R.layout.design_filter_bottom_sheet, root, attachToRoot, bindingComponent);
    }

}
