/*
 * Shows a list of chat conversations and opens one on tap. onBindViewHolder fills each
 * item_chat_list row straight from the matching Chats entry, and each row's holder is its own
 * click listener. A tap saves the chat id in SessionPrefs and redraws that row. It then copies the
 * chat, recipient, advert, sender name and the current user's id into the Singleton, and only
 * after that starts ChatMessages through the stored activity.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.helpers.AppHelper;
import app.helpers.PrefsHelper.SessionPrefs;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.Singleton;
import interactive.ksi.com.alsoug.model.chatList.Chats;
import interactive.ksi.com.alsoug.view.activity.ChatMessages;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder> {
    /**
     * Shared with the caller and read live by getItemCount, binding and clicks, so a caller that
     * changes it must also send the matching notify call.
     */
    public final List<Chats> chats;

    private final Activity activity;

    public ChatListAdapter(List<Chats> chats, Activity activity) {
        this.chats = chats;
        this.activity = activity;
        final SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        myFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void onBindViewHolder(ChatListAdapter.ChatListViewHolder holder, int position) {
        AppHelper.loadImage(holder.userImage, R.drawable.alsoug_place_holder, this.chats.get(position).getImageURI());
        holder.advertTitle.setText(this.chats.get(position).getAdvert_name());
        holder.username.setText(this.chats.get(position).getSender_name());
        // The advert id is shown with a leading hash, so an id of 42 appears as #42.
        holder.advertId.setText("#" + this.chats.get(position).getAdvert_id());
        holder.lastMessage.setText(this.chats.get(position).getLast_message_text());
        // The last message time is shown exactly as received, with no parsing or time-zone change.
        holder.messageTime.setText(this.chats.get(position).getLast_message_time());
    }

    @Override
    public ChatListAdapter.ChatListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false);
        return new ChatListAdapter.ChatListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.chats.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just the current positions, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    /**
     * Inner rather than static so onClick can reach the adapter's list and activity.
     */
    public class ChatListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final MaterialTextView advertTitle;
        final MaterialTextView username;
        final MaterialTextView advertId;
        final AppCompatImageView userImage;
        final MaterialTextView lastMessage;
        final MaterialTextView messageTime;

        public ChatListViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.advertTitle = itemView.findViewById(R.id.advert_title);
            this.username = itemView.findViewById(R.id.username);
            this.advertId = itemView.findViewById(R.id.advert_id);
            this.userImage = itemView.findViewById(R.id.user_image);
            this.lastMessage = itemView.findViewById(R.id.last_msg);
            this.messageTime = itemView.findViewById(R.id.message_time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every lookup below goes through getAdapterPosition, so the values come from the
            // entry the holder is bound to at tap time, not at bind time.
            SessionPrefs prefs = SessionPrefs.getInstance(v.getContext());
            prefs.setChatId("" + ChatListAdapter.this.chats.get(this.getAdapterPosition()).getChat_id());
            ChatListAdapter.this.notifyItemChanged(this.getAdapterPosition());
            Intent intent = new Intent(v.getContext(), ChatMessages.class);
            Singleton.getInstance().setChatUuid("" + ChatListAdapter.this.chats.get(this.getAdapterPosition()).getChat_id());
            Singleton.getInstance().setChatTo("" + ChatListAdapter.this.chats.get(this.getAdapterPosition()).getTo_id());
            Singleton.getInstance().setAdvertUuid("" + ChatListAdapter.this.chats.get(this.getAdapterPosition()).getAdvert_id());
            Singleton.getInstance().setChatToName(ChatListAdapter.this.chats.get(this.getAdapterPosition()).getSender_name());
            SessionPrefs prefs2 = SessionPrefs.getInstance(v.getContext());
            // The current user's id comes from the user_id preference, empty when unset, and is
            // stored as the Singleton's message user id.
            String senderId = prefs2.getString("user_id", "");
            Singleton.getInstance().setMsgTouserId(senderId);
            // Starting the activity is the last step, after every Singleton field has been set.
            ChatListAdapter.this.activity.startActivity(intent);
        }
    }
}
