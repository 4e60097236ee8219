/*
 * Gives typed access to the seven named views of the contact-us dialog layout. inflate builds the
 * layout and passes its root to bind, and bind may also be called on a root inflated elsewhere.
 * bind resolves each view by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. An instance therefore never holds a null view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class DialogContactUsBinding {
    public final ConstraintLayout body;

    public final AppCompatImageView close;

    /**
     * Root of the dialog layout, exposed through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialTextView contactUs;

    public final MaterialTextView dialogText;

    public final MaterialTextView dialogTitle;

    public final AppCompatImageView phone;

    public final AppCompatImageView whatsApp;

    private DialogContactUsBinding(
            ConstraintLayout rootView, ConstraintLayout body,
            AppCompatImageView close, MaterialTextView contactUs,
            MaterialTextView dialogText, MaterialTextView dialogTitle,
            AppCompatImageView phone, AppCompatImageView whatsApp) {
        this.rootView = rootView;
        this.body = body;
        this.close = close;
        this.contactUs = contactUs;
        this.dialogText = dialogText;
        this.dialogTitle = dialogTitle;
        this.phone = phone;
        this.whatsApp = whatsApp;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogContactUsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so the layout's root rather than the parent
        // is returned and bound. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogContactUsBinding bind(View rootView) {
        int id;
        // Each step stores the id it is about to look up, so a break leaves id pointing at the
        // missing view. For example, if only R.id.phone is absent, the first five lookups succeed,
        // id holds R.id.phone at the break, and the message ends with that resource's full name.
        missingId: {
            id = R.id.body;
            ConstraintLayout body = ViewBindings.findChildViewById(rootView, R.id.body);
            if (body == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }

            id = R.id.contact_us;
            MaterialTextView contactUs = ViewBindings.findChildViewById(rootView, R.id.contact_us);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.dialog_text;
            MaterialTextView dialogText = ViewBindings.findChildViewById(rootView, R.id.dialog_text);
            if (dialogText == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.phone;
            AppCompatImageView phone = ViewBindings.findChildViewById(rootView, R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.whats_app;
            AppCompatImageView whatsApp = ViewBindings.findChildViewById(rootView, R.id.whats_app);
            if (whatsApp == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogContactUsBinding((ConstraintLayout) rootView, body, close, contactUs,
                    dialogText, dialogTitle, phone, whatsApp);
        }
        // getResourceName returns the package:type/name form of the id. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
