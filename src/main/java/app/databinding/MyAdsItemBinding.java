package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for one "my ads" row. Only bind is provided, so callers inflate the row themselves.
 */
public final class MyAdsItemBinding {
    public final MaterialTextView advertId;

    public final MaterialTextView created;

    public final MaterialTextView expired;

    private final LinearLayoutCompat rootView;

    private MyAdsItemBinding(LinearLayoutCompat rootView,
            MaterialTextView created, MaterialTextView expired,
            MaterialTextView advertId) {
        this.rootView = rootView;
        this.created = created;
        this.expired = expired;
        this.advertId = advertId;
    }

    public static MyAdsItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The id is stored before each lookup, so the error below names the first view
            // missing.
            id = R.id.tvCreated;
            MaterialTextView created = ViewBindings.findChildViewById(rootView, R.id.tvCreated);
            if (created == null) {
                break missingId;
            }

            id = R.id.tvExpired;
            MaterialTextView expired = ViewBindings.findChildViewById(rootView, R.id.tvExpired);
            if (expired == null) {
                break missingId;
            }

            id = R.id.tvMyAdsAdverId;
            MaterialTextView advertId = ViewBindings.findChildViewById(rootView, R.id.tvMyAdsAdverId);
            if (advertId == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws.
            return new MyAdsItemBinding((LinearLayoutCompat) rootView, created, expired, advertId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
