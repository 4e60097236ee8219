package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * Binds the profile popup layout. It has no inflate, so it is only built from an already-inflated
 * view, as PackagesBinding does.
 */
public final class PopupProfileBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView numberList;

    @NonNull
    public final MaterialTextView profilePopupTv;

    private PopupProfileBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialTextView numberList,
            @NonNull MaterialTextView profilePopupTv
    ) {
        this.rootView = rootView;
        this.numberList = numberList;
        this.profilePopupTv = profilePopupTv;
    }

    @NonNull
    public static PopupProfileBinding bind(@NonNull View rootView) {
        // viewId tracks the current lookup. If number_list is missing the message names it, and if
        // profile_popup_tv is missing it names that instead.
        int viewId = R.id.number_list;
        MaterialTextView numberList = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.number_list);
        if (numberList != null) {

            viewId = R.id.profile_popup_tv;
            MaterialTextView profilePopupTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.profile_popup_tv);
            if (profilePopupTv != null) {

                // The cast requires the popup root to be a RelativeLayout.
                return new PopupProfileBinding(
                        (RelativeLayout) rootView,
                        numberList,
                        profilePopupTv
                );
            }
        }

        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
