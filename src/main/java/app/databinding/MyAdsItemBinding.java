/*
 * Resolves the three text views of an ad row from an already inflated root, and bind is the only
 * way to obtain an instance. Lookups run in a fixed order, and the first missing id is reported by
 * its resource name in a NullPointerException.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class MyAdsItemBinding {
    /**
     * Filled from R.id.tvMyAdsAdverId; validFrom comes from R.id.tvCreated and validTo from
     * R.id.tvExpired.
     */
    public final MaterialTextView jobId;

    public final MaterialTextView validFrom;

    public final MaterialTextView validTo;

    private final LinearLayoutCompat rootView;

    private MyAdsItemBinding(LinearLayoutCompat rootView,
            MaterialTextView validFrom, MaterialTextView validTo,
            MaterialTextView jobId) {
        this.rootView = rootView;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.jobId = jobId;
    }

    public static MyAdsItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block reports exactly the view that
        // was not found.
        missingId: {
            id = R.id.tvCreated;
            MaterialTextView validFrom = ViewBindings.findChildViewById(rootView, R.id.tvCreated);
            if (validFrom == null) {
                break missingId;
            }

            id = R.id.tvExpired;
            MaterialTextView validTo = ViewBindings.findChildViewById(rootView, R.id.tvExpired);
            if (validTo == null) {
                break missingId;
            }

            id = R.id.tvMyAdsAdverId;
            MaterialTextView jobId = ViewBindings.findChildViewById(rootView, R.id.tvMyAdsAdverId);
            if (jobId == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new MyAdsItemBinding((LinearLayoutCompat) rootView, validFrom, validTo, jobId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
