package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the comment lists screen, including the nested profile popup binding.
 */
public final class CommentListsBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final MaterialTextView errorMessageText;
    @NonNull
    public final RecyclerView oldCommentList;
    @NonNull
    public final MaterialTextView oldCommentText;
    @NonNull
    public final NestedScrollView popupScrollView;
    @NonNull
    public final PopupProfileBinding profilePopUp;
    @NonNull
    public final RecyclerView todayCommentList;
    @NonNull
    public final MaterialTextView todayCommentText;

    /**
     * Lookups run in order and set id first, so the exception names the first missing view. The
     * root must be a NestedScrollView, or the cast throws.
     */
    public static CommentListsBinding bind(@NonNull View rootView) {
        int id = R.id.error_message_tv;
        MaterialTextView errorMessageText = ViewBindings.findChildViewById(rootView, R.id.error_message_tv);
        if (errorMessageText != null) {
            id = R.id.old_comment_list;
            RecyclerView oldCommentList = ViewBindings.findChildViewById(rootView, R.id.old_comment_list);
            if (oldCommentList != null) {
                id = R.id.old_comment_tv;
                MaterialTextView oldCommentText = ViewBindings.findChildViewById(rootView, R.id.old_comment_tv);
                if (oldCommentText != null) {
                    // The scroll view is the root itself, so it needs no lookup and never sets id.
                    NestedScrollView popupScrollView = (NestedScrollView) rootView;

                    id = R.id.profilePopUpLayout;
                    // The included layout is found as a plain View and wrapped by its own binding.
                    // If that bind throws, the remaining lookups never run.
                    View profilePopUpLayout = ViewBindings.findChildViewById(rootView, R.id.profilePopUpLayout);
                    if (profilePopUpLayout != null) {
                        PopupProfileBinding profilePopUpBinding = PopupProfileBinding.bind(profilePopUpLayout);

                        id = R.id.today_comment_list;
                        RecyclerView todayCommentList = ViewBindings.findChildViewById(rootView, R.id.today_comment_list);
                        if (todayCommentList != null) {
                            id = R.id.today_comment_tv;
                            MaterialTextView todayCommentText = ViewBindings.findChildViewById(rootView, R.id.today_comment_tv);
                            if (todayCommentText != null) {
                                // rootView and popupScrollView are the same object.
                                return new CommentListsBinding((NestedScrollView) rootView, errorMessageText, oldCommentList,
                                        oldCommentText, popupScrollView, profilePopUpBinding, todayCommentList, todayCommentText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private CommentListsBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialTextView errorMessageText,
            @NonNull RecyclerView oldCommentList,
            @NonNull MaterialTextView oldCommentText,
            @NonNull NestedScrollView popupScrollView,
            @NonNull PopupProfileBinding profilePopUp,
            @NonNull RecyclerView todayCommentList,
            @NonNull MaterialTextView todayCommentText) {
        this.rootView = rootView;
        this.errorMessageText = errorMessageText;
        this.oldCommentList = oldCommentList;
        this.oldCommentText = oldCommentText;
        this.popupScrollView = popupScrollView;
        this.profilePopUp = profilePopUp;
        this.todayCommentList = todayCommentList;
        this.todayCommentText = todayCommentText;
    }

}
