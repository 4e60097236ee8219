/*
 * Binds a layout whose root is a LinearLayoutCompat holding a list, a nested scroll view and an
 * embedded profile popup. bind finds each child by id, wraps the popup in its own
 * PopupProfileBinding and returns a new instance. If a child is missing, it throws with that
 * child's resource name. No inflate method is declared here, so callers must build the view tree
 * themselves and pass its root.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;

public final class ProfileListBinding {

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollContainer;

    /**
     * The popup's own views are reached through header, not through fields of this class.
     */
    public final PopupProfileBinding header;


    private ProfileListBinding(androidx.appcompat.widget.LinearLayoutCompat rootView, RecyclerView recyclerView, NestedScrollView scrollContainer, PopupProfileBinding header) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.scrollContainer = scrollContainer;
        this.header = header;
    }

    public static ProfileListBinding bind(View rootView) {

        int id;
        // Views are checked in order: recyclerView, scroll view, then popup. The exception names the first
        // one missing.
        missingId: {
            id = R.id.list;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.parent_nested_sv;
            final NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.parent_nested_sv);
            if (scrollContainer == null) {
                break missingId;
            }
            id = R.id.profilePopUpLayout;
            final View profilePopUpLayout = ViewBindings.findChildViewById(rootView, R.id.profilePopUpLayout);
            if (profilePopUpLayout == null) {
                break missingId;
            }
            // The nested bind runs only after all three lookups have succeeded. Any exception it
            // throws propagates as is rather than through the throw below.
            final PopupProfileBinding header = PopupProfileBinding.bind(profilePopUpLayout);

            // The cast assumes the root passed in is a LinearLayoutCompat. Any other type fails
            // with ClassCastException even when all three children are present.
            return new ProfileListBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, recyclerView, scrollContainer, header);
        }
        // getResourceName gives the full package:type/name form of the missing id.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
