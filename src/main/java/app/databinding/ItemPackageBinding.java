/*
 * Wraps an inflated package-row card and keeps direct references to its six child views. inflate
 * builds the view tree and hands the root to bind. bind looks up each child by id and either
 * returns a binding or throws with the name of the first id it could not find. Nothing changes
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for one package row: category picture, title, days, dates and the mark-ads button.
 */
public final class ItemPackageBinding {
    /**
     * The inflated card itself, reachable only through getRoot.
     */
    private final MaterialCardView rootView;

    public final AppCompatImageView categoryImage;
    public final MaterialTextView title;
    public final MaterialTextView daysCount;
    public final MaterialTextView startDate;
    public final MaterialTextView endDate;
    public final MaterialButton markAds;

    private ItemPackageBinding(MaterialCardView rootView, AppCompatImageView categoryImage, MaterialTextView title, MaterialTextView daysCount, MaterialTextView startDate, MaterialTextView endDate, MaterialButton markAds) {
        this.rootView = rootView;
        this.categoryImage = categoryImage;
        this.title = title;
        this.daysCount = daysCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.markAds = markAds;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemPackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false so that it returns the card itself. With
        // true it would return the parent, and the cast in bind would then fail.
        View root = inflater.inflate(R.layout.item_package, parent, false);
        if (attachToParent) {
            // A null parent makes addView throw, so attaching needs a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPackageBinding bind(View rootView) {
        // Holds the id most recently tried, so after a break it names the view that was missing.
        int id;
        // A failed lookup breaks out of this block, skips the constructor and reaches the throw.
        // The lookups run in field order, so when several views are missing only the first one is
        // reported.
        missingId: {
            id = R.id.category_image;
            AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.days_count;
            MaterialTextView daysCount = ViewBindings.findChildViewById(rootView, id);
            if (daysCount == null) {
                break missingId;
            }
            id = R.id.start_date;
            MaterialTextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.end_date;
            MaterialTextView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.mark_ads;
            MaterialButton markAds = ViewBindings.findChildViewById(rootView, id);
            if (markAds == null) {
                break missingId;
            }
            // The root must itself be a MaterialCardView, or this cast throws ClassCastException.
            return new ItemPackageBinding((MaterialCardView) rootView, categoryImage, title, daysCount, startDate, endDate, markAds);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
