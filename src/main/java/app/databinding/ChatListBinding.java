/*
 * Wraps the views of the activity_chat_list layout in typed fields. The inflate overloads build
 * the view tree and hand its root to bind, which looks up each required child by id. bind either
 * returns a binding or throws, naming the first id it could not find. The toolbar child is wrapped
 * in its own ToolbarBinding, so that class's bind checks its inner views during this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class ChatListBinding {

    /**
     * The layout root as a ConstraintLayout; getRoot hands out this view, not any child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView noChatTv;

    @NonNull
    public final RecyclerView rvChatList;

    @NonNull
    public final ToolbarBinding toolbar;

    private ChatListBinding(ConstraintLayout rootView, MaterialTextView noChatTv,
            RecyclerView rvChatList, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.noChatTv = noChatTv;
        this.rvChatList = rvChatList;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout params from a container
        // and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand afterwards, so bind
        // always receives the layout root itself. A true flag needs a non-null parent, or addView
        // fails.
        View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.no_chat_tv;
            MaterialTextView noChatTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (noChatTv == null) {
                break missingId;
            }

            id = R.id.rvChatList;
            RecyclerView rvChatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvChatList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception thrown inside ToolbarBinding.bind passes out of this method unchanged.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new ChatListBinding((ConstraintLayout) rootView, noChatTv, rvChatList,
                    binding_toolbar);
        }
        // id still holds the last id tried. For example, if rvChatList is missing after no_chat_tv
        // was found, the message names the rvChatList resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
