/*
 * View binding for the profile popup layout. bind finds two text views by id and returns a binding
 * over a RelativeLayout root, throwing with the first missing id if either is absent. There is no
 * inflate method, so the binding is only built from a view already in a tree, such as an included
 * layout.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class PopupProfileBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView headerAction;

    @NonNull
    public final MaterialTextView titleText;

    /** The same two views, as the older screens read them. */
    @NonNull
    public final MaterialTextView headerCount;

    @NonNull
    public final MaterialTextView headerTitle;

    private PopupProfileBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialTextView headerAction,
            @NonNull MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.headerAction = headerAction;
        this.titleText = titleText;
        // The aliases hold the same references, so setting text through headerCount or
        // headerAction changes one and the same view.
        this.headerCount = headerAction;
        this.headerTitle = titleText;
    }

    @NonNull
    public static PopupProfileBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception names the first absent view.
        int viewId = R.id.number_list;
        MaterialTextView headerAction = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.number_list);
        if (headerAction != null) {

            viewId = R.id.profile_popup_tv;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.profile_popup_tv);
            if (titleText != null) {

                return new PopupProfileBinding(
                        (RelativeLayout) rootView,
                        headerAction,
                        titleText
                );
            }
        }

        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
