/*
 * Binds a layout that bind looks up entirely by id. bind searches rootView for seven required
 * child views in a fixed order, and the first one not found ends the search with a
 * NullPointerException. Only when all seven are found does it cast rootView to LinearLayoutCompat
 * and pass everything to the private constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for the phone verification form: the number with its change button, then the code entry.
 */
public final class ToolbarContentBinding {
    /**
     * Private, so callers reach it only through getRoot.
     */
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat numberLayout;
    public final MaterialTextView phoneNumberText;
    public final MaterialButton changeNumberButton;
    public final LinearLayoutCompat codeLayout;
    public final TextInputEditText codeEdit;
    public final MaterialButton verifyButton;
    public final MaterialButton resendCodeButton;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private ToolbarContentBinding(LinearLayoutCompat rootView, LinearLayoutCompat numberLayout, MaterialTextView phoneNumberText, MaterialButton changeNumberButton, LinearLayoutCompat codeLayout, TextInputEditText codeEdit, MaterialButton verifyButton, MaterialButton resendCodeButton) {
        this.rootView = rootView;
        this.numberLayout = numberLayout;
        this.phoneNumberText = phoneNumberText;
        this.changeNumberButton = changeNumberButton;
        this.codeLayout = codeLayout;
        this.codeEdit = codeEdit;
        this.verifyButton = verifyButton;
        this.resendCodeButton = resendCodeButton;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ToolbarContentBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        // Every break leaves this labeled block and falls through to the throw. Only the return
        // inside it avoids the exception.
        missingId: {
            id = R.id.number_layout;
            // Returns null when no descendant of rootView has this id, which ends the search at
            // this view.
            LinearLayoutCompat numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }
            id = R.id.phone_number_tv;
            MaterialTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }
            id = R.id.change_number_btn;
            MaterialButton changeNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (changeNumberButton == null) {
                break missingId;
            }
            id = R.id.code_layout;
            LinearLayoutCompat codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }
            id = R.id.code_et;
            TextInputEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }
            id = R.id.verify_btn;
            MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }
            id = R.id.resend_code_btn;
            MaterialButton resendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeButton == null) {
                break missingId;
            }
            // If rootView is not a LinearLayoutCompat, this cast throws ClassCastException even
            // after all seven lookups succeed.
            return new ToolbarContentBinding((LinearLayoutCompat) rootView, numberLayout, phoneNumberText, changeNumberButton, codeLayout, codeEdit, verifyButton, resendCodeButton);
        }
        // getResourceName gives the full name in package:type/entry form. For example, if code_et
        // is absent, the first four lookups succeed, and the message ends with that view's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
