/*
 * Shows one comment and its replies, picked from a serialized list passed in the intent, and lets
 * a logged-in user post a reply or delete a reply. onCreate reads the comment, fills the header
 * card and builds the reply list through setupReplies. The send button goes through onClick and
 * submitReply to postComment, while the adapter calls onCommentClear for deletes. Both requests
 * report back through onRequestSuccess, which dispatches on the POST_COMMID or DELETE_COMM_ID
 * request id, and either success sets RESULT_OK and finishes so the caller can reload. Network
 * failures land in onRequestFinished and only show a toast.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.RequestParams;

import app.adapters.CommentsAdapter;
import app.databinding.ActivityCommentAndReplyBinding;
import app.dialogs.AlertDialogBuilder;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import logging.Logger;
import app.resid.ToastUtils;
import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.StatusModel;
import interactive.ksi.com.alsoug.model.commentsModel.CommentsReplyData;
import interactive.ksi.com.alsoug.model.commentsModel.commentsData;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CommentAndReplyActivity extends ToolbarActivity implements ResponseHandler, OnProgressListener, View.OnClickListener, CommentsAdapter.CommentActionListener {

    /**
     * Request ids passed to Connection and returned in onRequestSuccess to tell which call
     * finished, so they must stay distinct.
     */
    private static final int POST_COMMID = 1;
    private static final int DELETE_COMM_ID = 2;
    private final boolean enabled = false;
    /**
     * Created once in onCreate and reused by each postComment call, which overwrites the same
     * three keys, so postComment must not run before onCreate.
     */
    RequestParams requestParams;
    private ActivityCommentAndReplyBinding binding;
    private CommentsAdapter replyAdapter;
    private commentsData comment;
    /**
     * Row index saved by onCommentClear, because the delete response carries no position; a second
     * delete sent before the first answers overwrites it.
     */
    private int deletePosition;

    /**
     * Sends the typed text as a reply whose parent is the shown comment's id, together with the
     * comment's advert id; both ids become strings by appending "". The two this listeners route
     * progress and result callbacks back to this activity.
     */
    private void postComment() {
        requestParams.put("comment", binding.content.commentInput.getText().toString());
        requestParams.put("advert_id", comment.getAdvert_id() + "");
        requestParams.put("parent", comment.getId() + "");
        String api = AppConfig.getLocalizedBaseUrl(this) + "adverts/doComments";
        Connection.getInstance().postParams(POST_COMMID, null, AppHelper.getApiHeaders(getApplicationContext()), this, api, requestParams, this, this, true);

    }

    /**
     * Reads status.status from the JSON body; only 1 counts as success, any other value does
     * nothing and a parse error is only logged. On success it builds a local reply from the saved
     * profile prefs and the input text so the list updates without refetching, then returns
     * RESULT_OK and closes.
     */
    private void handlePostResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("status");
            if (jsonObject.getInt("status")==1) {
                // The count is taken before the new reply is added, hence the +1: with 3 replies
                // the title reads (4).
                binding.content.replies.title.setText("الردود ("+(comment.getComments_reply().size()+1)+")");
                binding.content.replies.container.setVisibility(View.VISIBLE);
                binding.content.replies.emptyView.setVisibility(View.GONE);
                // Locale.ENGLISH keeps the timestamp in Latin digits whatever the device locale
                // is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String currentDate = simpleDateFormat.format(new Date());
                String fName = getPreferences().getValue("first_name", "");
                String lName = getPreferences().getValue("last_name", "");
                String img = getPreferences().getValue("profile_image", "");
                String s = fName + " " + lName;
                CommentsReplyData commentsReplyData = new CommentsReplyData();
                commentsReplyData.setCreated_by(s);
                commentsReplyData.setComment_content(binding.content.commentInput.getText().toString());
                commentsReplyData.setCreated_at(currentDate);
                commentsReplyData.setCreated_by_image(img);
                // An empty user_id skips setUserId, so Integer.parseInt never sees ""; a
                // non-numeric stored id would throw and end up in the catch below.
                if (!getPreferences().getValue("user_id", "").isEmpty())
                    commentsReplyData.setUserId(Integer.parseInt(getPreferences().getValue("user_id", "")));
                replyAdapter.getComments().add(commentsReplyData);
                replyAdapter.refresh();
                ToastUtils.makeSuccessToast(this, jsonObject.getString("message"), Toast.LENGTH_SHORT, true).show();
                // The input is cleared only after its text was copied into the reply above;
                // clearing first would give an empty reply.
                binding.content.commentInput.setText("");
                setResult(RESULT_OK, getIntent());
                finish();

            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openLoginScreen(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {

    }

    /**
     * Requires an auth_token pref and offers the login dialog when it is missing. Input made only
     * of spaces counts as empty and shows a toast instead of sending.
     */
    private void submitReply() {
        if (getPreferences().getValue("auth_token", null) == null) {
            showLoginDialog(this, getString(R.string.login_label), getString(R.string.dialog_login_firest));
        } else {
            if (!binding.content.commentInput.getText().toString().trim().isEmpty()) {
                postComment();

            } else {

                Toast.makeText(this, "قم بكتابة رد اولا", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * The adapter is bound directly to the comment's reply list. Only one of container or empty
     * view is made visible here; the other keeps its layout visibility. Nested scrolling is off so
     * the list scrolls with its parent.
     */
    private void setupReplies() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.content.replies.list.setLayoutManager(layoutManager);
        replyAdapter = new CommentsAdapter(comment.getComments_reply(), this, this);
        binding.content.replies.title.setText("الردود (" + comment.getComments_reply().size() + ")");
        binding.content.replies.list.setAdapter(replyAdapter);
        binding.content.replies.list.setNestedScrollingEnabled(false);
        if (comment.getComments_reply().size() > 0) {
            binding.content.replies.container.setVisibility(View.VISIBLE);
        } else {
            binding.content.replies.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the adapter with the row position and the server id; the delete goes out as a GET
     * to delete-comment/{id}.
     */
    @Override
    public void onCommentClear(int position, int commID) {
        deletePosition = position;
        String api = AppConfig.getLocalizedBaseUrl(this) + "delete-comment/" + commID;
        Connection.getInstance().get(DELETE_COMM_ID, null, AppHelper.getApiHeaders(getApplicationContext()), this, api, this, true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the reply send button is routed here; other views are ignored.
     */
    @Override
    public void onClick(View view) {
       if (view.getId()==R.id.ivCommentReply)
            submitReply();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentAndReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_start, null);
        upArrow.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_comment_and_reply));
        toolbar.setNavigationOnClickListener(this::goBack);
        // position defaults to 0 when absent; the list extra must be present and hold at least
        // pos+1 items, otherwise get throws.
        int pos = getIntent().getIntExtra("position", 0);
        List<commentsData> commentes = (List<commentsData>) getIntent().getSerializableExtra("commentsModelList");
        comment = commentes.get(pos);
        binding.content.replies.commentCard.author.setText(comment.getCreated_by());
        binding.content.replies.commentCard.content.setText(comment.getComment_content());
        binding.content.replies.commentCard.date.setText(comment.getCreated_at());
        requestParams = new RequestParams();
        setupReplies();
        binding.content.ivCommentReply.setOnClickListener(this);
        // Loads the comment author's picture into profile_image, with the placeholder shown until
        // it arrives.
        AppHelper.loadImage(findViewById(R.id.profile_image), R.drawable.alsoug_place_holder, comment.getCreated_by_image());
    }

    @Override
    public void onProgress(long l, long l1) {

    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String responseBody) {
        switch (requestStatus) {
            // Failures only toast and the screen stays open, so the user can retry.
            case FAILED:
                ToastUtils.makeErrorToast(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;

            // Falls through, so NO_CONNECTION shows the same network message as NO_INTERNET.
            case NO_CONNECTION:

            case NO_INTERNET:
                ToastUtils.makeErrorToast(this, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
        }
    }

    @Override
    public void onRequestSuccess(int requestId, String[] headers, RequestStatus requestStatus, int statusCode, String responseBody) {

        switch (requestId) {
            case POST_COMMID:
                try {
                    handlePostResponse(responseBody);
                } catch (Exception e) {
                    ToastUtils.makeErrorToast(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                }
                break;
            case DELETE_COMM_ID:
                // A response without a status object ends handling here with no toast.
                StatusModel obj = Connection.getInstance().parseJsonToObject(responseBody, StatusModel.class);
                if (obj.getStatus() == null)
                    return;
                // On status 1 the row at the position saved by onCommentClear is removed before
                // the screen closes; any other status shows the server message and keeps it open.
                if (obj.getStatus().getStatus() == 1) {
                    replyAdapter.removeComment(deletePosition);
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else
                    ToastUtils.makeToast(this, obj.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * The title is wrapped in red font HTML. OK opens LoginActivity without closing this screen,
     * and Cancel's handler does nothing itself.
     */
    public void showLoginDialog(Activity context, String title, CharSequence message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        if (title != null)
            builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));

        builder.setMessage(message);

        builder.setPositiveButton(getString(R.string.ok), (dlg, which) -> openLoginScreen(dlg, which));

        builder.setNegativeButton(getString(R.string.cancel), (dlg, which) -> dismissDialog(dlg, which));

        builder.show();
    }

}
