/*
 * Wraps a card layout and seven of its child views so callers can reach them through final fields
 * instead of repeated lookups. The constructor is private, so the static bind method is the only
 * way to build an instance. It searches the given root for each child id in a fixed order and
 * calls the constructor only when all seven are found. getRoot then returns the card that was
 * passed to bind.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for the chosen package on the feature-ad screen: picture, title, count, description, place and limit.
 */
public final class PackageSummaryBinding {
    /**
     * Kept private; outside code reaches the card through getRoot.
     */
    private final MaterialCardView rootView;

    public final LinearLayoutCompat parentNestedScroll;
    public final AppCompatImageView imgPost;
    public final MaterialTextView titleView;
    public final MaterialTextView countView;
    public final MaterialTextView descriptionView;
    public final MaterialTextView locationView;
    public final MaterialTextView limitView;

    private PackageSummaryBinding(MaterialCardView rootView, LinearLayoutCompat parentNestedScroll, AppCompatImageView imgPost, MaterialTextView titleView, MaterialTextView countView, MaterialTextView descriptionView, MaterialTextView locationView, MaterialTextView limitView) {
        this.rootView = rootView;
        this.parentNestedScroll = parentNestedScroll;
        this.imgPost = imgPost;
        this.titleView = titleView;
        this.countView = countView;
        this.descriptionView = descriptionView;
        this.locationView = locationView;
        this.limitView = limitView;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static PackageSummaryBinding bind(View rootView) {
        // Holds the id currently being searched, so after a failed lookup it still names the view
        // that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, skipping the remaining
        // searches and the constructor.
        missingId: {
            id = R.id.parent_nested_scroll;
            // Searches the descendants of rootView; a null result means this id is absent from the
            // inflated layout.
            LinearLayoutCompat parentNestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (parentNestedScroll == null) {
                break missingId;
            }
            id = R.id.img_post;
            AppCompatImageView imgPost = ViewBindings.findChildViewById(rootView, id);
            if (imgPost == null) {
                break missingId;
            }
            id = R.id.title_view;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.count_view;
            MaterialTextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }
            id = R.id.description_view;
            MaterialTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.location_view;
            MaterialTextView locationView = ViewBindings.findChildViewById(rootView, id);
            if (locationView == null) {
                break missingId;
            }
            id = R.id.limit_view;
            MaterialTextView limitView = ViewBindings.findChildViewById(rootView, id);
            if (limitView == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded. The cast assumes the root is a
            // MaterialCardView; any other root type fails here with a ClassCastException.
            return new PackageSummaryBinding((MaterialCardView) rootView, parentNestedScroll, imgPost, titleView, countView, descriptionView, locationView, limitView);
        }
        // Turns the numeric id of the first missing view into its resource name, so the error
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
