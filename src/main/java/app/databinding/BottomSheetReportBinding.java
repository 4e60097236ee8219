/*
 * Exposes the views of the report bottom-sheet layout and inflates that layout through data
 * binding. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.design_bottom_sheet_report.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class BottomSheetReportBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView reportCard;
    @NonNull
    public final TextInputLayout reasonInput;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialTextView titleText;

    protected BottomSheetReportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView reportCard,
                                       TextInputLayout reasonInput, View bottomDivider, MaterialButton submitButton,
                                       MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportCard = reportCard;
        this.reasonInput = reasonInput;
        this.bottomDivider = bottomDivider;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    @NonNull
    public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so callers need no component of their own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false for attach, the inflated root is not added to any view
        // group. The caller must place getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_bottom_sheet_report, null, false, component);
    }

}
