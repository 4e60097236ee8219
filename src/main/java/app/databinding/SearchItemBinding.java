/*
 * View binding for a search result row with a name, a label and a selection icon. inflate builds
 * the item layout and passes its root to bind. bind looks up the three children in order and fails
 * on the first one that is missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class SearchItemBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView itemName;
    @NonNull
    public final MaterialTextView label;
    @NonNull
    public final AppCompatImageView selectionIcon;

    private SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView itemName, @NonNull MaterialTextView label, @NonNull AppCompatImageView selectionIcon) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.label = label;
        this.selectionIcon = selectionIcon;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params, while leaving attachment to the addView below.
        View view = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SearchItemBinding bind(@NonNull View rootView) {
        // viewId always holds the id of the current lookup, so the message after the nested checks
        // names the first view not found.
        int viewId = R.id.item_name;
        MaterialTextView itemName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.item_name);
        if (itemName != null) {
            viewId = R.id.label;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label != null) {
                viewId = R.id.selection_icon;
                AppCompatImageView selectionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.selection_icon);
                if (selectionIcon != null) {
                    // Fails with ClassCastException if the root is not a ConstraintLayout.
                    return new SearchItemBinding((ConstraintLayout) rootView, itemName, label, selectionIcon);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
