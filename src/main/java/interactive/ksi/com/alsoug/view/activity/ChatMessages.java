/*
 * Shows one chat conversation about an advert, with the advert's summary at the top and the
 * message list below. onCreate takes the chat's identity either from intent extras, checked
 * against the logged-in user's id, or from the Singleton, then fetches the history as request 1.
 * Server replies come back through onRequestSuccess, which routes by request id to
 * loadChatHistory, loadOlderMessages or the append of a just-sent message (id 3). Incoming
 * messages arrive by two broadcast routes, a local broadcast registered for the activity's whole
 * life and a system broadcast registered in onResume and unregistered in onPause, and both end in
 * addIncomingMessage. Sending goes through the validator: a tap validates the @NotEmpty box, and
 * success posts the message.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import app.adapters.ChatMessagesAdapter;
import app.ui.ToolbarActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.databinding.ActivityChatMessagesBinding;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.PrefsManager;
import logging.Logger;
import app.resid.ToastUtils;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.Singleton;
import interactive.ksi.com.alsoug.model.chatMessage.ModelMessageData;
import interactive.ksi.com.alsoug.model.chathistory.Data;
import interactive.ksi.com.alsoug.model.chathistory.Info;
import interactive.ksi.com.alsoug.model.chathistory.ModelChatHistory;
import interactive.ksi.com.alsoug.model.chatting.ModelChatMessage;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ChatMessages extends ToolbarActivity implements Validator.ValidationListener, ResponseHandler, OnProgressListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so it is shared by every instance and outlives a recreated activity; toggleDetails
     * flips it before testing, so starting from true the first tap sets it to false and shows the
     * large layout.
     */
    private static boolean detailsExpanded = true;
    /**
     * Static; assigned from the history response's info in loadChatHistory.
     */
    private static boolean advertActive = false;
    /**
     * The same list object is handed to the adapter in setupRecyclerView and changed in place, so
     * each add here must be followed by a notify call for the screen to match. Index 0 holds the
     * oldest row: history and older pages are inserted at 0, while sent and incoming messages are
     * appended.
     */
    final ArrayList<ModelChatMessage> messages = new ArrayList<>();
    Validator validator;
    ChatMessagesAdapter adapter;
    /**
     * Milliseconds since the epoch as a decimal string, assigned in onRequestSuccess when the
     * server confirms a send, and used as the appended message's time.
     */
    String sentTime;
    /**
     * Snapshot of the box taken at the start of sendMessage; onRequestSuccess uses it both as the
     * appended text and to decide whether to clear the box.
     */
    String sentText = "";
    /**
     * Next pagination link, stored from each older-messages response.
     */
    String nextPage = "";
    String advertUrl = "";
    private ActivityChatMessagesBinding binding;
    /** The message box, the field the validator checks. */
    @NotEmpty
    private android.widget.EditText messageInput;
    /**
     * Stays null until createReceiver runs, which happens only on the Singleton branch of
     * onCreate; onPause unregisters it only when it is non-null.
     */
    private BroadcastReceiver messageReceiver;

    @Override
    public void onRefresh() {}

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, back opens MainActivity and finishes
        // this one instead of leaving the app.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clears the "new_msg" preference, since the user is now looking at a chat.
        PrefsManager.Prefs.getInstance(this).remove("new_msg");
        // The validator scans this activity for annotated fields, so messageInput must be assigned
        // before any validate() call reaches it.
        validator = new Validator(this);
        messageInput = binding.messageEditText;
        validator.setValidationListener(this);
        setupRecyclerView();
        String userId = getPreferences().getString("user_id", "");
        setClickListeners();
        // The "chat_info" extra may be either of two Info types; instanceof sends the chat-history
        // Info to bindAdvertInfo and any other non-null value to bindInitChatInfo.
        if (getIntent().getParcelableExtra("chat_info") instanceof Info) {
            bindAdvertInfo(getIntent().getParcelableExtra("chat_info"));
            if (getIntent().getParcelableExtra("chat_info") != null) {
                bindAdvertInfo(getIntent().getParcelableExtra("chat_info"));
            }

        }else{
            if (getIntent().getParcelableExtra("chat_info") != null) {

                bindInitChatInfo(getIntent().getParcelableExtra("chat_info"));
            }
        }
        // Chooses where the chat's identity comes from: extras (when "from_splash" or "user_id" is
        // present) or the Singleton, which the caller is expected to have filled.
        if (getIntent().hasExtra("from_splash") || getIntent().hasExtra("user_id")) {
            Logger.debug("onCreate: " + (getIntent().getStringExtra("user_id") + "=" + userId));
            // Example: stored user_id "42" and extra "42" copies the chat ids into the Singleton
            // and fetches; extra "7" shows a toast and finishes. With no stored id the default ""
            // never equals a present extra.
            if (userId.equals(getIntent().getStringExtra("user_id"))) {
                Singleton.getInstance().setChatUuid(getIntent().getStringExtra("chat_uuid"));
                Singleton.getInstance().setAdvertUuid(getIntent().getStringExtra("advert_uuid"));
                Singleton.getInstance().setChatTo(getIntent().getStringExtra("chat_with_uuid"));
                Singleton.getInstance().setChatToName(getIntent().getStringExtra("chat_with_name"));
                Singleton.getInstance().setMsgTouserId(getIntent().getStringExtra("user_id"));

                // The history request needs the auth token; without one the user goes to
                // LoginActivity with a "chat" extra and this activity finishes.
                if (getPreferences().getString("auth_token", null) != null) {
                    // URL is base + "chat-web-hooks/chat-history/<chatUuid>/<advertUuid>"; request
                    // id 1 routes the response to loadChatHistory.
                    String url = AppConfig.getLocalizedBaseUrl(this) + "chat-web-hooks/chat-history/" + Singleton.getInstance().getChatUuid() + "/" + Singleton.getInstance().getAdvertUuid();
                    Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, url, this, true);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("chat", "chat");
                    startActivity(intent);
                    finish();

                }
            } else {
                ToastUtils.makeText(this, getString(R.string.difrent_user), Toast.LENGTH_SHORT, true).show();
                finish();
            }
        } else {
            // On the Singleton route a mismatch between the logged-in id and the Singleton's
            // recipient id only shows a toast; the activity stays open and no history is fetched.
            if (!userId.equals(Singleton.getInstance().getMsgTouserId())) {
                Singleton.getInstance().setChatToName(getIntent().getStringExtra("chat_with_name"));
                ToastUtils.makeText(this, getString(R.string.difrent_user), Toast.LENGTH_SHORT, true).show();
            } else {
                // The receiver is created here, before onResume registers it.
                createReceiver();
                String url = AppConfig.getLocalizedBaseUrl(this) + "chat-web-hooks/chat-history/" + Singleton.getInstance().getChatUuid() + "/" + Singleton.getInstance().getAdvertUuid();
                Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, url, this, true);
            }
        }

        // The send icon is dimmed to 0.4 alpha until the box holds text; the watcher below
        // restores full alpha for any non-empty text. The click itself stays enabled, and empty
        // sends are stopped by validation.
        binding.sendImage.setAlpha(0.4f);
        binding.messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.messageEditText.getText().toString().length() > 0) {
                    binding.sendImage.setAlpha(1);
                } else {
                    binding.sendImage.setAlpha(0.4f);
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The + "" makes a string key from the chat uuid, so a null uuid becomes the key "null".
        PrefsManager.Prefs.getInstance(this).remove(Singleton.getInstance().getChatUuid() + "");

        // Registered here and unregistered in onDestroy, so this receiver keeps working while the
        // activity is paused, unlike messageReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(localMessageReceiver, new IntentFilter("update_message_list"));

    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the system broadcast receiver is removed here; localMessageReceiver stays
        // registered until onDestroy.
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);

        }
    }

    /**
     * Receives "update_message_list" local broadcasts; intents without extras are ignored, since
     * addIncomingMessage reads every field from the extras.
     */
    private final BroadcastReceiver localMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                dispatchIntent(intent);
            }
        }
    };

    private void dispatchIntent(Intent intent) {
        addIncomingMessage(intent);
    }

    /**
     * Clears the "new_msg" flag and the preference keyed by the message's chat uuid, and sets the
     * toolbar title from the extras' sender name even when the message belongs to another chat.
     * The message is appended only when its chat uuid equals the Singleton's; otherwise the list
     * is untouched. Incoming rows pass "1" as the first constructor argument, while sent and
     * history rows pass "0". Missing extras default to "".
     */
    private void addIncomingMessage(Intent intent) {
        PrefsManager.Prefs.getInstance(this).remove("new_msg");

        String message = intent.getExtras().getString("message", "");
        String time = intent.getExtras().getString("time", "");
        String temp_chat_uuid = intent.getExtras().getString("chat_uuid", "");
        PrefsManager.Prefs.getInstance(this).remove(temp_chat_uuid);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.label_chat_with) + " " + intent.getExtras().getString("chat_with_name", ""));
        }
        if (temp_chat_uuid.equals(Singleton.getInstance().getChatUuid())) {

            messages.add(new ModelChatMessage("1", Singleton.getInstance().getChatTo(), "", "", time, message, "0", "", ""));
            adapter.notifyDataSetChanged();

            // Scrolls to the last index so the appended message, which sits at the bottom, is
            // visible.
            binding.chatContentBinding.messagesRecyclerView.scrollToPosition(messages.size() - 1);
        }


    }

    private void setupRecyclerView() {
        adapter = new ChatMessagesAdapter(messages, this);
        binding.chatContentBinding.messagesRecyclerView.scrollToPosition(messages.size() - 1);
        // A vertical list drawn top to bottom, which matches index 0 being the oldest message.
        binding.chatContentBinding.messagesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chatContentBinding.messagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.chatContentBinding.messagesRecyclerView.setAdapter(adapter);
    }

    private void createReceiver() {
        // Both receivers route to dispatchIntent, so messages from either broadcast take the same
        // path into the list.
        messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getExtras() != null) {

                    dispatchIntent(intent);

                }

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        // RECEIVER_NOT_EXPORTED restricts this receiver to broadcasts sent from within the app,
        // and it is paired with the unregister in onPause.
        IntentFilter filter = new IntentFilter("android.intent.action.CHAT_ALSOUG");
        ContextCompat.registerReceiver(this, messageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {

    }

    /**
     * Only FAILED (apology text) and NO_CONNECTION or NO_INTERNET (network text) show a toast;
     * every other status returns silently.
     */
    @Override
    public void onRequestFinished(int requestId, RequestStatus status, int responseCode, String response) {
        int msg;
        switch (status) {
            case FAILED:
                msg = R.string.pologize;

                break;
            case NO_CONNECTION:
            case NO_INTERNET:
                msg = R.string.ntproblem;

                break;
            default:
                return;
        }

        ToastUtils.makeText(this, getString(msg), Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onRequestSuccess(int requestId, String[] headers, RequestStatus status, int responseCode, String response) {
        // 1: chat history, 2: older messages page, 3: message sent
        if (requestId == 1) {
            loadChatHistory(response);
        } else if (requestId == 2) {
            loadOlderMessages(response);
        } else if (requestId == 3) {
            // sentTime is taken when the server confirms the send, not when the user taps send.
            // The appended text is the text taken when the send started, and the box is cleared
            // afterwards only if it still holds that text.
            Logger.info(sentTime = Long.toString(System.currentTimeMillis()));

            // The row carries the logged-in user's id and first name from preferences (default
            // "0") and the Singleton's recipient.
            messages.add(new ModelChatMessage("0", Singleton.getInstance().getChatTo(), getPreferences().getString("user_id", "0"), getPreferences().getString("first_name", "0"), sentTime, sentText, "0", "", ""));

            // Only the new last row is announced, so the existing rows are not rebound.
            adapter.notifyItemInserted(messages.size() - 1);

            binding.chatContentBinding.messagesRecyclerView.scrollToPosition(messages.size() - 1);
            // Example: "hi" is sent and the user types "hi there" before the confirmation arrives;
            // the box no longer equals sentText and keeps the new text. If it still reads "hi", it
            // is cleared.
            if (binding.messageEditText.getText().toString().equals(sentText)) {
                binding.messageEditText.setText("");
            }

        }
        Logger.info(response);
    }

    /**
     * Parses the history, records advertActive and binds the header again from the same extra.
     * Each entry is inserted at index 0 in turn, so the response order is reversed: data [a, b, c]
     * becomes [c, b, a]. After every insert the list scrolls to the bottom.
     */
    private void loadChatHistory(String response) {
        Logger.debug("go");
        ModelChatHistory modelChatHistory = Connection.getInstance().parseJsonToObject(response, ModelChatHistory.class);

        advertActive = modelChatHistory.getInfo().isAdvertActive();

        if (getIntent().getParcelableExtra("chat_info") instanceof Info) {
            bindAdvertInfo(getIntent().getParcelableExtra("chat_info"));
        } else if (getIntent().getParcelableExtra("chat_info") != null) {
            bindInitChatInfo(getIntent().getParcelableExtra("chat_info"));
        }

        List<Data> data = modelChatHistory.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                messages.add(0, new ModelChatMessage("0", data.get(i).getTo_id(), data.get(i).getFrom_id(), "", data.get(i).getTime(), data.get(i).getMessage(), "0", data.get(i).getToImage(), data.get(i).getFromImage()));
                adapter.notifyItemInserted(0);
                binding.chatContentBinding.messagesRecyclerView.scrollToPosition(messages.size() - 1);
            }
        }
    }

    private void loadOlderMessages(String response) {
        ModelChatHistory modelChatHistory = Connection.getInstance().parseJsonToObject(response, ModelChatHistory.class);
        // Keeps the next-page link so a later request can continue paging.
        nextPage = modelChatHistory.getPagination().getNext();

        List<Data> data = modelChatHistory.getData();

        // Inserting at 0 and scrolling to 0 puts the older page above the current messages and
        // keeps the top in view; the page's order is reversed as in loadChatHistory.
        for (int i = 0; i < data.size(); i++) {
            messages.add(0, new ModelChatMessage("0", data.get(i).getTo_id(), data.get(i).getFrom_id(), "", data.get(i).getTime(), data.get(i).getMessage(), "0", data.get(i).getToImage(), data.get(i).getFromImage()));
            adapter.notifyItemInserted(0);
            binding.chatContentBinding.messagesRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Empty by design of this screen: an empty box produces no message and no request.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
    }

    @Override
    public void onValidationSucceeded() {
        // Reached only when the @NotEmpty box has text, so sendMessage never posts an empty
        // message.
        sendMessage();
    }


    private void setClickListeners() {
        binding.sendImage.setOnClickListener(this::onSendClick);
        // Send goes through validation; the arrow toggles between the small and large advert
        // headers.
        binding.collapseArrow.setOnClickListener(this::toggleDetails);
    }

    /**
     * Fills both the large and the small copy of the advert header and then sets up the toolbar. A
     * price containing "-" is shown as a range: "100-200" splits into from "100" and to "200". A
     * price without a dash hides the range views, and the exact text "0 SDG" hides every price
     * view, while any other value is shown whole as one price. The image is loaded only when its
     * URL is non-null and non-empty.
     */
    private void bindAdvertInfo(Info modelAdvertData) {
        advertUrl = modelAdvertData.getAdvertUrl();
        binding.advertTitle.setText(modelAdvertData.getAdvertTitle());
        binding.smallAdvertTitle.setText(modelAdvertData.getAdvertTitle());
        binding.ratingBar.setRating(modelAdvertData.getCustomerRate());
        binding.userRatingText.setText(getString(R.string.bind_rating_of, Singleton.getInstance().getChatToName()));
        if (modelAdvertData.getAdvertImg() != null && !modelAdvertData.getAdvertImg().isEmpty()) {
            AppHelper.loadImage(binding.advertImage, R.color.color_white, modelAdvertData.getAdvertImg());
        }

        // A price range comes as "from-to"
        if (modelAdvertData.getAdvertPrice().contains("-")) {
            binding.priceFromLabelText.setVisibility(View.VISIBLE);
            // split takes a regular expression, and Pattern.quote makes the dash match literally.
            String[] prices = modelAdvertData.getAdvertPrice().split(Pattern.quote("-"));
            String from = prices[0];
            binding.priceFromText.setText(from);
            binding.smallPriceFromText.setText(from);
            if (prices[1] != null) {
                String to = prices[1];
                binding.toPriceText.setText(to);
                binding.smallToPriceText.setText(to);
            }
        } else {
            binding.priceFromLabelText.setVisibility(View.GONE);
            binding.toText.setVisibility(View.GONE);
            binding.smallToText.setVisibility(View.GONE);
            binding.toPriceText.setVisibility(View.GONE);
            binding.smallToPriceText.setVisibility(View.GONE);

            if (modelAdvertData.getAdvertPrice().equals("0 SDG")) {
                binding.priceFromText.setVisibility(View.GONE);
                binding.smallPriceFromText.setVisibility(View.GONE);

                binding.priceLabelText.setVisibility(View.GONE);
                binding.smallPriceLabel.setVisibility(View.GONE);
                binding.smallPriceFromLabel.setVisibility(View.GONE);
            } else {
                binding.priceFromText.setText(modelAdvertData.getAdvertPrice());
                binding.smallPriceFromText.setText(modelAdvertData.getAdvertPrice());
            }
        }

        // Runs after the header is filled so the toolbar shows the other party for this advert.
        setupToolbar(ChatMessages.this, R.id.full_toolbar, modelAdvertData);
    }

    /**
     * Same steps as bindAdvertInfo for the init-chat Info type; the only difference is the toolbar
     * method it calls at the end.
     */
    private void bindInitChatInfo(interactive.ksi.com.alsoug.newStructure.data.entity.initChat.Info modelAdvertData) {
        advertUrl = modelAdvertData.getAdvertUrl();
        binding.advertTitle.setText(modelAdvertData.getAdvertTitle());
        binding.smallAdvertTitle.setText(modelAdvertData.getAdvertTitle());
        binding.ratingBar.setRating(modelAdvertData.getCustomerRate());
        binding.userRatingText.setText(getString(R.string.bind_rating_of, Singleton.getInstance().getChatToName()));
        if (modelAdvertData.getAdvertImg() != null && !modelAdvertData.getAdvertImg().isEmpty()) {
            AppHelper.loadImage(binding.advertImage, R.color.color_white, modelAdvertData.getAdvertImg());
        }

        // A price range comes as "from-to"
        if (modelAdvertData.getAdvertPrice().contains("-")) {
            binding.priceFromLabelText.setVisibility(View.VISIBLE);
            String[] prices = modelAdvertData.getAdvertPrice().split(Pattern.quote("-"));
            String from = prices[0];
            binding.priceFromText.setText(from);
            binding.smallPriceFromText.setText(from);
            if (prices[1] != null) {
                String to = prices[1];
                binding.toPriceText.setText(to);
                binding.smallToPriceText.setText(to);
            }
        } else {
            binding.priceFromLabelText.setVisibility(View.GONE);
            binding.toText.setVisibility(View.GONE);
            binding.smallToText.setVisibility(View.GONE);
            binding.toPriceText.setVisibility(View.GONE);
            binding.smallToPriceText.setVisibility(View.GONE);

            if (modelAdvertData.getAdvertPrice().equals("0 SDG")) {
                binding.priceFromText.setVisibility(View.GONE);
                binding.smallPriceFromText.setVisibility(View.GONE);

                binding.priceLabelText.setVisibility(View.GONE);
                binding.smallPriceLabel.setVisibility(View.GONE);
                binding.smallPriceFromLabel.setVisibility(View.GONE);
            } else {
                binding.priceFromText.setText(modelAdvertData.getAdvertPrice());
                binding.smallPriceFromText.setText(modelAdvertData.getAdvertPrice());
            }
        }
        setupToolbarInitChat(ChatMessages.this, R.id.full_toolbar, modelAdvertData);
    }

    private void onSendClick(View clicked) {
        // The outcome arrives later through onValidationSucceeded or onValidationFailed, not as a
        // return value.
        validator.validate();
    }

    private void toggleDetails(View clicked) {
        // The XOR flips the flag and the if tests the new value: true shows the small header with
        // the arrow at 360 degrees, false shows the large one with the arrow at 180.
        if (detailsExpanded ^= true) {
            binding.smallAdvertLayout.setVisibility(View.VISIBLE);
            binding.largeAdvertLayout.setVisibility(View.GONE);
            binding.collapseArrow.setRotation(360);
        } else {
            binding.smallAdvertLayout.setVisibility(View.GONE);
            binding.largeAdvertLayout.setVisibility(View.VISIBLE);
            binding.collapseArrow.setRotation(180);
        }
    }

    private static void goBackCompat(final AppCompatActivity activity, final View view) {
        // Both helpers call onBackPressed, so toolbar navigation gets the same task-root check as
        // the hardware back key.
        activity.onBackPressed();
    }

    private static void goBackToolbar(final AppCompatActivity activity, final View view) {
        activity.onBackPressed();
    }

    private void sendMessage() {

        // sentText is captured before the request so the confirmation handler appends exactly what
        // was sent, even if the box changes meanwhile.
        sentText = binding.messageEditText.getText().toString();
        ModelMessageData modelMessageData = new ModelMessageData();
        modelMessageData.setChat_message(binding.messageEditText.getText().toString());
        modelMessageData.setFrom_uuid(getPreferences().getString("user_id", "ftgh"));
        modelMessageData.setTo_uuid(Singleton.getInstance().getChatTo());
        modelMessageData.setChat_time(sentTime);
        modelMessageData.setSeenBy("0");
        modelMessageData.setChat_from_name(getPreferences().getString("first_name", "0"));

        Map<String, String> params = new HashMap<>();
        params.put("from_uuid", getPreferences().getString("", "ftgh"));
        params.put("message", binding.messageEditText.getText().toString());

        RequestParams requestParams = new RequestParams();
        // The server receives form fields from_id, to_id, message and advert_id; the ids come from
        // preferences and the Singleton.
        requestParams.put("from_id", getPreferences().getString("user_id", ""));
        requestParams.put("to_id", Singleton.getInstance().getChatTo());
        requestParams.put("message", binding.messageEditText.getText().toString());
        requestParams.put("advert_id", Singleton.getInstance().getAdvertUuid());

        binding.chatContentBinding.messagesRecyclerView.scrollToPosition(messages.size() - 1);

        String url = AppConfig.getLocalizedBaseUrl(this) + "chat-web-hooks/send-message";

        // Request id 3 sends the confirmation to onRequestSuccess, which appends the row. Nothing
        // is appended before the server confirms, so a failed send leaves the list unchanged and
        // onRequestFinished shows a toast.
        Connection.getInstance().postParams(3, null, AppHelper.getApiHeaders(getApplicationContext()), this, url, requestParams, this, this, true);

    }

    /**
     * Shows the other party in the toolbar: when the info's to-user id equals the logged-in id,
     * the from-user's name and image are used, otherwise the to-user's. Example: logged in as "42"
     * with toUserID "42" shows the from-user. The image is loaded only when its URL is non-empty.
     * The back arrow is tinted white, and navigation goes through goBackToolbar.
     */
    public void setupToolbar(final AppCompatActivity activity, final int toolbarViewId, Info modelAdvertData) {
        final Toolbar toolbar = activity.findViewById(toolbarViewId);
        activity.setSupportActionBar(toolbar);
        final Drawable backArrow = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_arrow_start, null);

        ShapeableImageView circleImageView = toolbar.findViewById(R.id.user_img);
        circleImageView.setVisibility(View.VISIBLE);


        MaterialTextView toolbarTitle = (MaterialTextView) toolbar.findViewById(R.id.username);
        if (modelAdvertData.getToUserID().equals(getPreferences().getString("user_id", ""))) {
            toolbarTitle.setText(modelAdvertData.getFromUSerName());
            if (!modelAdvertData.getFromImage().isEmpty()) {
                AppHelper.loadImage(circleImageView, R.color.color_white, modelAdvertData.getFromImage());
            }
        } else {
            toolbarTitle.setText(modelAdvertData.getToUserName());
            if (!modelAdvertData.getToImage().isEmpty()) {
                AppHelper.loadImage(circleImageView, R.color.color_white, modelAdvertData.getToImage());
            }
        }
        backArrow.setColorFilter(activity.getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeAsUpIndicator(backArrow);
        toolbar.setNavigationOnClickListener(v -> goBackToolbar(activity, v));
    }

    /**
     * Same as setupToolbar for the init-chat Info type, with navigation through goBackCompat.
     */
    public void setupToolbarInitChat(final AppCompatActivity activity, final int toolbarViewId, interactive.ksi.com.alsoug.newStructure.data.entity.initChat.Info modelAdvertData) {
        final Toolbar toolbar = activity.findViewById(toolbarViewId);
        activity.setSupportActionBar(toolbar);
        final Drawable backArrow = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_arrow_start, null);

        ShapeableImageView circleImageView = toolbar.findViewById(R.id.user_img);
        circleImageView.setVisibility(View.VISIBLE);


        MaterialTextView toolbarTitle = (MaterialTextView) toolbar.findViewById(R.id.username);
        if (modelAdvertData.getToUserID().equals(getPreferences().getString("user_id", ""))) {
            toolbarTitle.setText(modelAdvertData.getFromUSerName());
            if (!modelAdvertData.getFromImage().isEmpty()) {
                AppHelper.loadImage(circleImageView, R.color.color_white, modelAdvertData.getFromImage());
            }
        } else {
            toolbarTitle.setText(modelAdvertData.getToUserName());
            if (!modelAdvertData.getToImage().isEmpty()) {
                AppHelper.loadImage(circleImageView, R.color.color_white, modelAdvertData.getToImage());
            }
        }
        backArrow.setColorFilter(activity.getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeAsUpIndicator(backArrow);
        toolbar.setNavigationOnClickListener(v -> goBackCompat(activity, v));
    }


}
