/*
 * Binds the item_category_with_package layout. inflate builds the tree detached and adds it to the
 * parent only on request, then calls bind. bind takes the root as the ConstraintLayout itself and
 * finds the name text view, or throws with the resource name of that id.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class ItemCategoryWithPackageBinding {

    // views
    private final ConstraintLayout rootView;

    /**
     * layout is the root itself, not a child, so it and rootView refer to the same
     * ConstraintLayout.
     */
    public final ConstraintLayout layout;

    public final MaterialTextView nameText;


    private ItemCategoryWithPackageBinding(ConstraintLayout rootView, ConstraintLayout layout, MaterialTextView nameText) {
        this.rootView = rootView;
        this.layout = layout;
        this.nameText = nameText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static ItemCategoryWithPackageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by addView only when attachToParent is true,
        // which then needs a non-null parent.
        final View root = inflater.inflate(interactive.ksi.com.alsoug.R.layout.item_category_with_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static ItemCategoryWithPackageBinding bind(View rootView) {

        int id;
        missingId: {
            // The root needs no lookup, only a cast, so R.id.name is the only id that can end up
            // in the exception message.
            final ConstraintLayout view = (ConstraintLayout) rootView;
            id = R.id.name;
            final MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if (nameText == null) {
                break missingId;
            }

            return new ItemCategoryWithPackageBinding((ConstraintLayout) rootView, view, nameText);
        }
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
