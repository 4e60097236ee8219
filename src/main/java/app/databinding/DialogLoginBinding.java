/*
 * Binds the dialog_login layout: the inflate overloads create the view tree and pass its root to
 * bind, which fetches seven required children by id in a fixed order. The labelled block exits at
 * the first lookup that returns null, and the resource name of that id goes into a
 * NullPointerException. Otherwise all the children are passed to the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginBinding {

    /**
     * The dialog's top-level view; body is a separate ConstraintLayout found inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final MaterialTextView dialogTitle;

    @NonNull
    public final MaterialTextView forgetPassword;

    @NonNull
    public final MaterialTextView loginTv;

    /**
     * The only field typed as an editable text view; phoneNumber is bound as a MaterialTextView.
     */
    @NonNull
    public final EditText password;

    @NonNull
    public final MaterialTextView phoneNumber;

    private DialogLoginBinding(ConstraintLayout rootView, ConstraintLayout body,
            AppCompatImageView close, MaterialTextView dialogTitle,
            MaterialTextView forgetPassword, MaterialTextView loginTv, EditText password,
            MaterialTextView phoneNumber) {
        this.rootView = rootView;
        this.body = body;
        this.close = close;
        this.dialogTitle = dialogTitle;
        this.forgetPassword = forgetPassword;
        this.loginTv = loginTv;
        this.password = password;
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards ensures bind gets the layout root. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.body;
            // Each cast runs on the found view, so a view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            MaterialTextView dialogTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.forget_password;
            MaterialTextView forgetPassword = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.login_tv;
            MaterialTextView loginTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (loginTv == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.phone_number;
            MaterialTextView phoneNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the root itself must be a
            // ConstraintLayout for the cast.
            return new DialogLoginBinding((ConstraintLayout) rootView, body, close, dialogTitle,
                    forgetPassword, loginTv, password, phoneNumber);
        }
        // For example, if dialogTitle is missing, body and close were found, id was set to
        // R.id.dialogTitle before the failed lookup, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
