/*
 * Binds an already inflated comments screen by looking up each required child view by id, and
 * throws if any is missing. The lookups run in a fixed nested order, and id always holds the id
 * currently being looked up, so the failure message names the first view not found. The root
 * itself must be a NestedScrollView and serves as both rootView and scrollView. The header view is
 * wrapped in its own PopupProfileBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class CommentListsBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final RecyclerView olderList;
    @NonNull
    public final MaterialTextView olderLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PopupProfileBinding headerLayout;
    @NonNull
    public final RecyclerView todayList;
    @NonNull
    public final MaterialTextView todayLayout;

    public static CommentListsBinding bind(@NonNull View rootView) {
        // id is updated before every lookup. When a lookup returns null, the chain falls through
        // with id still naming that view.
        int id = R.id.error_message_tv;
        MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, R.id.error_message_tv);
        if (emptyText != null) {
            id = R.id.old_comment_list;
            RecyclerView olderList = ViewBindings.findChildViewById(rootView, R.id.old_comment_list);
            if (olderList != null) {
                id = R.id.old_comment_tv;
                MaterialTextView olderLayout = ViewBindings.findChildViewById(rootView, R.id.old_comment_tv);
                if (olderLayout != null) {
                    // This cast has no check: a root that is not a NestedScrollView throws
                    // ClassCastException rather than the missing-view error.
                    NestedScrollView scrollView = (NestedScrollView) rootView;

                    id = R.id.profilePopUpLayout;
                    View profilePopUpLayout = ViewBindings.findChildViewById(rootView, R.id.profilePopUpLayout);
                    if (profilePopUpLayout != null) {
                        // bind is called only after the header view was found, so it always
                        // receives a non-null view.
                        PopupProfileBinding profilePopUpBinding = PopupProfileBinding.bind(profilePopUpLayout);

                        id = R.id.today_comment_list;
                        RecyclerView todayList = ViewBindings.findChildViewById(rootView, R.id.today_comment_list);
                        if (todayList != null) {
                            id = R.id.today_comment_tv;
                            MaterialTextView todayLayout = ViewBindings.findChildViewById(rootView, R.id.today_comment_tv);
                            if (todayLayout != null) {
                                // rootView and scrollView are the same object.
                                return new CommentListsBinding((NestedScrollView) rootView, emptyText, olderList,
                                        olderLayout, scrollView, profilePopUpBinding, todayList, todayLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if today_comment_list is
        // absent, id equals R.id.today_comment_list and the message ends with that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind passes only
     * non-null views.
     */
    private CommentListsBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialTextView emptyText,
            @NonNull RecyclerView olderList,
            @NonNull MaterialTextView olderLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull PopupProfileBinding headerLayout,
            @NonNull RecyclerView todayList,
            @NonNull MaterialTextView todayLayout) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.olderList = olderList;
        this.olderLayout = olderLayout;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.todayList = todayList;
        this.todayLayout = todayLayout;
    }

}
