/*
 * Binds an already inflated view tree whose root is a LinearLayoutCompat, looking up two required
 * children in a fixed order. It throws with the resource name of the first missing id. There are
 * no inflate helpers, so callers must create the view themselves and pass it to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class ChatListContentBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView noChatTv;

    /**
     * Filled from the view with id rvChatList, so the field name and the id it is looked up by
     * differ.
     */
    @NonNull
    public final RecyclerView messagesRecyclerView;

    private ChatListContentBinding(LinearLayoutCompat rootView, MaterialTextView noChatTv,
            RecyclerView messagesRecyclerView) {
        this.rootView = rootView;
        this.noChatTv = noChatTv;
        this.messagesRecyclerView = messagesRecyclerView;
    }

    @NonNull
    public static ChatListContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.no_chat_tv;
            MaterialTextView noChatTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (noChatTv == null) {
                break missingId;
            }

            id = R.id.rvChatList;
            RecyclerView messagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (messagesRecyclerView == null) {
                break missingId;
            }

            // A root of any other class throws ClassCastException here, after both children were
            // found.
            return new ChatListContentBinding((LinearLayoutCompat) rootView, noChatTv, messagesRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
