/*
 * Holds typed references to the views of the applicant-list screen layout, including a nested
 * toolbar binding. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both routes end in bind, which looks up each required
 * child by id and fails fast with a NullPointerException naming the first view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class ActivityApplicantListBinding {
    public final MaterialTextView advertTitle;

    /**
     * Same object as rootView: bind casts the root itself to RelativeLayout and passes it for both
     * constructor arguments.
     */
    public final RelativeLayout container;

    public final LinearLayoutCompat llayoutParticipant;

    public final MaterialTextView myPage;

    private final RelativeLayout rootView;

    /**
     * Wraps the included toolbar layout and is built by ToolbarBinding.bind on the view found
     * under R.id.toolbar.
     */
    public final ToolbarBinding toolbar;

    private ActivityApplicantListBinding(RelativeLayout rootView,
            MaterialTextView advertTitle, LinearLayoutCompat llayoutParticipant,
            MaterialTextView myPage, RelativeLayout container,
            ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.advertTitle = advertTitle;
        this.llayoutParticipant = llayoutParticipant;
        this.myPage = myPage;
        this.container = container;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityApplicantListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityApplicantListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's own root rather than the
        // parent. Attaching is then done by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_applicant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityApplicantListBinding bind(View rootView) {
        int id;
        // Each lookup first records its id in id, so breaking out of this labelled block leaves id
        // naming the missing view, which the lines after the block turn into the exception
        // message.
        missingId: {
            id = R.id.advert_title;
            MaterialTextView advertTitle = ViewBindings.findChildViewById(rootView, R.id.advert_title);
            if (advertTitle == null) {
                break missingId;
            }

            id = R.id.llayout_participant;
            LinearLayoutCompat llayoutParticipant = ViewBindings.findChildViewById(rootView, R.id.llayout_participant);
            if (llayoutParticipant == null) {
                break missingId;
            }

            id = R.id.my_page;
            MaterialTextView myPage = ViewBindings.findChildViewById(rootView, R.id.my_page);
            if (myPage == null) {
                break missingId;
            }

            // The root itself is cast here, so bind throws ClassCastException if the view handed
            // in is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new ActivityApplicantListBinding(container, advertTitle,
                    llayoutParticipant, myPage, container, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
