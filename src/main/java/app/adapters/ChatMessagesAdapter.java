/*
 * Renders a conversation as a list of message bubbles. getItemViewType marks a message 1 when its
 * sender id equals the stored user_id and 0 otherwise, and onCreateViewHolder picks the send or
 * receive layout from that value. onBindViewHolder turns the numeric chat time into a time of day.
 * When the calendar day differs from the previous message's, it also shows a date header, and
 * messages with no time are hidden.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.helpers.PrefsHelper.SessionPrefs;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.chatting.ModelChatMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ChatMessageViewHolder> {

    public ChatMessagesAdapter(List<ModelChatMessage> messages, Activity activity) {
        this.messages = messages;
        this.activity = activity;
    }

    private final List<ModelChatMessage> messages;

    private final Activity activity;

    @Override
    public void onBindViewHolder(ChatMessagesAdapter.ChatMessageViewHolder holder, int position) {
        ModelChatMessage message = this.messages.get(position);
        // The GMT zone set just below is replaced with the device's default zone before any
        // time is formatted.
        SimpleDateFormat timeFormater = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        timeFormater.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Chat times must be numeric strings; anything else makes Long.parseLong throw while
        // binding.
        if (message.getChat_time() != null) {
            // Ten-digit chat times are in seconds, others in milliseconds.
            Date date;
            if (message.getChat_time().length() == 10) {
                date = new Date(Long.parseLong(message.getChat_time()) * 1000L);
            } else {
                date = new Date(Long.parseLong(message.getChat_time()));
            }

            // The time is formatted in the device's default zone, including daylight saving
            // and partial-hour offsets.
            int offset = Calendar.getInstance(TimeZone.getDefault()).getTimeZone().getRawOffset();
            timeFormater.setTimeZone(TimeZone.getDefault());
            String timeOfMessage = timeFormater.format(date);
            // No zone is set on this formatter, so the day is taken in the device's default zone,
            // written as an English three-letter weekday, two-digit day, short month and year.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE dd-MMM-yyyy", Locale.ENGLISH);
            // The seconds-or-milliseconds rule is applied again here rather than reusing date;
            // both give the same instant.
            String messageDate = dateFormatter.format(message.getChat_time().length() == 10 ? new Date(Long.parseLong(message.getChat_time()) * 1000L) : new Date(Long.parseLong(message.getChat_time())));
            // The first message always gets a header, as does any message whose previous neighbour
            // has no time; otherwise a header appears only when the two day strings differ.
            if (position != 0 && this.messages.get(position - 1).getChat_time() != null) {
                ModelChatMessage previousMessage = this.messages.get(position - 1);
                Date previousMessageDate = previousMessage.getChat_time().length() == 10 ? new Date(Long.parseLong(previousMessage.getChat_time()) * 1000L) : new Date(Long.parseLong(previousMessage.getChat_time()));
                String oldDateFormat = dateFormatter.format(previousMessageDate);
                if (!oldDateFormat.equals(messageDate)) {
                    ((TextView)holder.dateView).setVisibility(View.VISIBLE);
                    holder.dateContainer.setVisibility(View.VISIBLE);
                    holder.dateView.setText(messageDate);
                } else {
                    // Only the container is hidden; the date text inside keeps whatever value this
                    // holder last showed.
                    holder.dateContainer.setVisibility(View.GONE);
                }
            } else {
                ((TextView)holder.dateView).setVisibility(View.VISIBLE);
                holder.dateContainer.setVisibility(View.VISIBLE);
                holder.dateView.setText(messageDate);
            }

            // Visibility is reset on every bind because holders are recycled from messages that
            // had no time.
            holder.messageContainer.setVisibility(View.VISIBLE);
            holder.messageText.setText(message.getChat_message());
            holder.timeView.setText(timeOfMessage);
        } else {
            // A message with no time keeps its row but shows neither bubble nor header.
            holder.messageContainer.setVisibility(View.GONE);
            holder.dateContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public ChatMessagesAdapter.ChatMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1, the current user's own message, uses the send layout; 0 uses the receive
        // layout.
        int res = viewType == 1 ? R.layout.xml_send_chat_message : R.layout.xml_receive_chat_message;
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        return new ChatMessagesAdapter.ChatMessageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // SessionPrefs is read on every call; when no user_id is stored, the sender id is compared
        // with "0".
        SessionPrefs prefs = SessionPrefs.getInstance(this.activity.getApplicationContext());
        // getFrom_uuid must not be null, since equals is called on it.
        return this.messages.get(position).getFrom_uuid().equals(prefs.getString("user_id", "0")) ? 1 : 0;
    }

    public static class ChatMessageViewHolder extends RecyclerView.ViewHolder {
        final MaterialTextView messageText;
        final MaterialTextView timeView;
        final MaterialTextView dateView;
        final LinearLayoutCompat dateContainer;
        final LinearLayoutCompat messageContainer;

        ChatMessageViewHolder(View itemView) {
            super(itemView);
            this.messageText = itemView.findViewById(R.id.tvChatMsg);
            this.timeView = itemView.findViewById(R.id.tvChatMsgTime);
            this.dateView = itemView.findViewById(R.id.tvChatDate);
            this.dateContainer = itemView.findViewById(R.id.linearChatMessageDate);
            this.messageContainer = itemView.findViewById(R.id.message_container);
        }
    }
}
