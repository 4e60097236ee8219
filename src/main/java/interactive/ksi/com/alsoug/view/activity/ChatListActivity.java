/*
 * Lists the user's chats fetched from the chat-web-hooks/my-chats endpoint. Each onResume sends a
 * GET with request id 1 and registers this activity as the response handler. onRequestSuccess
 * parses the body into ModelChatList and passes it to showChats, which switches between the
 * recycler view and the empty-state text. onRequestFinished shows a toast only for connection or
 * failure statuses.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ChatListAdapter;
import app.databinding.ChatListBinding;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.chatList.ModelChatList;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import app.resid.ToastUtils;
import app.ui.ToolbarActivity;

public class ChatListActivity extends ToolbarActivity implements ResponseHandler {
    private ChatListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setupToolbar(getString(R.string.chat));
    }


    /**
     * Chats appear only when the response status is 1 and the list is non-empty. Any other status,
     * or an empty or null list, shows the no-chats text. An exception while reading the model
     * leaves the views as they were.
     */
    private void showChats(ModelChatList list) {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.rvChatList.setLayoutManager(layoutManager);
            if (list.getStatus().getStatus() == 1) {
                if (list.getChats() != null && list.getChats().size() > 0) {
                    binding.noChatTv.setVisibility(View.GONE);
                    binding.rvChatList.setVisibility(View.VISIBLE);
                    // A new adapter is created for every response, replacing the previous list.
                    ChatListAdapter adapter = new ChatListAdapter(list.getChats(),this);
                    binding.rvChatList.setAdapter(adapter);
                } else {
                    binding.noChatTv.setVisibility(View.VISIBLE);
                    binding.rvChatList.setVisibility(View.GONE);
                }
            } else {
                binding.noChatTv.setVisibility(View.VISIBLE);
                binding.rvChatList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int status, String response) {
        String message = "";
        // NO_CONNECTION and NO_INTERNET share the network message and FAILED gets the apology
        // message. Every other status returns early, so no toast is shown for them.
        switch (requestStatus) {
            case NO_CONNECTION:
            case NO_INTERNET:
                message = getString(R.string.ntproblem);
                break;
            case FAILED:
                message = getString(R.string.pologize);
                break;
            default:
                return;
        }
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onRequestSuccess(int requestId, String[] responseHeaders, RequestStatus requestStatus, int status, String response) {
        // The id 1 matches the id passed in onResume. Responses to any other id are ignored.
        if (requestId == 1) {
            try {
                ModelChatList list = Connection.getInstance().parseJsonToObject(response, ModelChatList.class);
                showChats(list);
            } catch (Exception e) {
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The request is built in onResume rather than onCreate, so the list reloads each time the
        // screen returns to the foreground, for example after leaving a chat.
        final String url = AppConfig.getLocalizedBaseUrl(this) + "chat-web-hooks/my-chats";
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, url, this, true);
    }
}
