/*
 * Shows the signed-in user's comments on their ads in two lists, today's and older, and lets a
 * tapped comment be replied to or reported from a bottom sheet. onCreate sends the user to login
 * when no auth token is stored. Otherwise it wires the scroll listener, header and sheet, then
 * issues the first fetch. Every network result comes back through onRequestSuccess or
 * onRequestFinished and is routed by caller id: 1 is the first load, 2 a reply, 3 the next older
 * page and 4 a report. onCommentClick stores the comment id, list position and list type in fields
 * that the reply and report paths read later. Paging uses hasMorePages as a one-shot gate:
 * checkLoadMore clears it before a page request, and the page handler sets it again when a next
 * link exists.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import app.adapters.CommentAdapter;
import app.adapters.TodayCommentAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.modelAdsComment.ModelAdsComment;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import app.ui.ToolbarActivity;

import app.databinding.ActivityMyAdsCommentBinding;

import org.json.JSONObject;

import listeners.CommentActionListener;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.PrefsHelper;

import app.resid.ToastUtils;

import logging.Logger;

import app.dialogs.AlertDialogBuilder;

public class MyAdsCommnetActivity extends ToolbarActivity implements ResponseHandler, CommentActionListener {
    private ActivityMyAdsCommentBinding binding;
    /**
     * Created when the activity object is built, with the activity as context, and attached to the
     * older list by each first-load response.
     */
    final LinearLayoutManager olderLayoutManager = new LinearLayoutManager(this);
    CommentAdapter olderAdapter;
    TodayCommentAdapter todayAdapter;
    ModelAdsComment adsComment;
    /**
     * Becomes "1" once either list gets items in handleCommentsResponse; if it is still "0" after
     * both checks, the empty text is shown.
     */
    String hasContent = "0";
    /**
     * Stays "0" until checkLoadMore sends the first page request. onRequestFinished replaces the
     * lists with a message only while it is "0", so a failed later page keeps the comments already
     * shown.
     */
    String pagingFlag = "0";
    /**
     * Id of the last tapped comment; sendReport sends it as comment_id.
     */
    int commentId;
    /**
     * Set by onCommentClick. handleReportResponse later removes the item at this position from the
     * adapter chosen by replyTargetType.
     */
    int itemPosition;
    /**
     * A value of "old" sends the removal after a report to olderAdapter; any other value sends it
     * to todayAdapter.
     */
    String replyTargetType = "";
    /**
     * Reply field inside the bottom sheet; it is cleared on each open and after a successful
     * reply.
     */
    EditText replyInput;
    BottomSheetDialog replyDialog;

    MaterialTextView commentByText, commentText, addReplyText, goAdvertText, reportText;

    /**
     * True only while a next-page URL is known and no page request is pending.
     */
    private boolean hasMorePages = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAdsCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // finish() does not end onCreate, so the return skips the setup below, including the
        // comments request.
        if (getPreferences().getString("auth_token", "").isEmpty()) {
            final Intent intent = new Intent(MyAdsCommnetActivity.this, LoginActivity.class);
            intent.putExtra("from", "my_ads_comment");
            startActivity(intent);
            finish();
            return;
        }
        setupToolbar("");
        setupScrollListener();
        bindHeaderTexts();
        initReplyPopup();
        requestComments();
        setupCommentButton();
    }

    private void bindHeaderTexts() {
        binding.contentBinding.headerLayout.headerTitle.setText(getString(R.string.comment_my_ads));
        // Count read from the session prefs under AppConfig.myCommentsCountKey, with a null
        // default when the key is absent.
        binding.contentBinding.headerLayout.headerCount.setText(PrefsHelper.SessionPrefs.getInstance(getApplicationContext()).getString("" + AppConfig.myCommentsCountKey, null));
    }

    private void initReplyPopup() {
        // The sheet is inflated once and reused by every onCommentClick; its text views are kept
        // in fields so the click handler can refill them.
        final android.view.View sheetView = getLayoutInflater().inflate(R.layout.content_reply_comment_popup, null);
        replyDialog = new BottomSheetDialog(this);
        replyDialog.setContentView(sheetView);
        replyDialog.setCanceledOnTouchOutside(true);
        replyDialog.setCancelable(true);
        commentByText = sheetView.findViewById(R.id.comment_by_tv);
        commentText = sheetView.findViewById(R.id.comment_tv);
        addReplyText = sheetView.findViewById(R.id.add_new_reply);
        goAdvertText = sheetView.findViewById(R.id.go_advert);
        reportText = sheetView.findViewById(R.id.report_comment);
        replyInput = sheetView.findViewById(R.id.comment_reply_tv);

        // Reporting acts on the comment whose id and position the last onCommentClick stored.
        reportText.setOnClickListener(this::onReportClicked);
    }

    private void showReportDialog() {
        final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(MyAdsCommnetActivity.this);
        dialogBuilder.setMessage(getString(R.string.want_report_this_comment));
        dialogBuilder.setPositiveButton(getString(R.string.ok), this::onReportConfirmed);
        // Cancel only closes the dialog.
        dialogBuilder.setNegativeButton(getString(R.string.cancel), MyAdsCommnetActivity::onDialogCancelled);
        dialogBuilder.show();
    }

    @Override
    public void onRequestFinished(int callerId, RequestStatus status, int statusCode, String message) {
        String errorMessage;
        switch (status) {
            case FAILED:
                errorMessage = getString(R.string.pologize);
                ToastUtils.error(this, errorMessage, Toast.LENGTH_SHORT, true).show();
                break;
            case NO_INTERNET:
            case NO_CONNECTION:
                errorMessage = getString(R.string.ntproblem);
                ToastUtils.error(this, errorMessage, Toast.LENGTH_SHORT, true).show();
                break;
            default:
                break;
        }
        // A 204 means no data; any other code is shown as a network problem. Both replace the
        // lists only for the first load (caller 1) while pagingFlag is "0".
        if (statusCode == 204) {
            if (callerId == 1 && pagingFlag.equals("0")) {
                binding.contentBinding.todayLayout.setVisibility(android.view.View.GONE);
                binding.contentBinding.olderLayout.setVisibility(android.view.View.GONE);
                binding.contentBinding.emptyText.setVisibility(android.view.View.VISIBLE);
                binding.contentBinding.emptyText.setText(getString(R.string.no_data));
            }
        } else {
            if (callerId == 1 && pagingFlag.equals("0")) {
                binding.contentBinding.todayLayout.setVisibility(android.view.View.GONE);
                binding.contentBinding.olderLayout.setVisibility(android.view.View.GONE);
                binding.contentBinding.emptyText.setVisibility(android.view.View.VISIBLE);
                errorMessage = getString(R.string.ntproblem);
                binding.contentBinding.emptyText.setText(errorMessage);
            }
        }
    }

    @Override
    public void onRequestSuccess(int callerId, String[] extraData, RequestStatus status, int statusCode, String message) {
        if (callerId == 1) {
            handleCommentsResponse(message);
        } else if (callerId == 2) {
            handleReplyResponse(message);
        } else if (callerId == 3) {
            handleOlderCommentsPage(message);
        } else if (callerId == 4) {
            handleReportResponse(message);
        }
    }

    private void handleReplyResponse(final String rawJson) {
        try {
            final JSONObject rootObject = new JSONObject(rawJson);
            final JSONObject statusObject = rootObject.getJSONObject("status");
            // Only status 1 clears the input and closes the sheet. Any other status, or a parse
            // error, leaves the typed reply in place.
            if (statusObject.getInt("status") == 1) {
                replyInput.setText("");
                ToastUtils.success(this, statusObject.getString("message"), Toast.LENGTH_SHORT, true).show();
                replyDialog.dismiss();
            }
        } catch (Exception error) {
            Logger.logError(error);
        }
    }

    /**
     * Builds both lists from the first-load response and shows each list only when it has items.
     * The empty text appears when neither list has items, the model is null or the status isn't
     * "1"; a JSON exception is only logged.
     */
    private void handleCommentsResponse(final String rawJson) {
        try {
            final JSONObject rootObject = new JSONObject(rawJson);
            final JSONObject statusObject = rootObject.getJSONObject("status");
            if (statusObject.getString("status").equals("1")) {
                // The typed model is kept in adsComment so checkLoadMore can read the next-page
                // URL from it.
                adsComment = Connection.getInstance().parseJsonToObject(rawJson, ModelAdsComment.class);
                if (adsComment != null) {
                    if (adsComment.getData() != null && adsComment.getData().getToday().size() > 0) {
                        binding.contentBinding.todayLayout.setVisibility(android.view.View.VISIBLE);
                        final LinearLayoutManager todayLayoutManager = new LinearLayoutManager(this);
                        binding.contentBinding.todayList.setLayoutManager(todayLayoutManager);
                        binding.contentBinding.todayList.setNestedScrollingEnabled(false);
                        todayAdapter = new TodayCommentAdapter(adsComment.getData().getToday(), this);
                        binding.contentBinding.todayList.setAdapter(todayAdapter);
                        hasContent = "1";
                    } else {
                        binding.contentBinding.todayLayout.setVisibility(android.view.View.GONE);
                    }
                    if (adsComment.getData() != null && adsComment.getData().getOlder().getData().size() > 0) {
                        binding.contentBinding.olderLayout.setVisibility(android.view.View.VISIBLE);
                        binding.contentBinding.olderList.setLayoutManager(olderLayoutManager);
                        binding.contentBinding.olderList.setNestedScrollingEnabled(false);
                        // The adapter gets the model's older list; handleOlderCommentsPage later
                        // appends to the adapter through addComments.
                        olderAdapter = new CommentAdapter(adsComment.getData().getOlder().getData(), this);
                        binding.contentBinding.olderList.setAdapter(olderAdapter);
                        hasContent = "1";
                        // Only a non-null, non-empty next link enables paging. With next "",
                        // hasMorePages stays false and scrolling to the bottom requests nothing.
                        if (adsComment.getData().getOlder().getPagination().getNext() != null && !adsComment.getData().getOlder().getPagination().getNext().equals("")) {
                            hasMorePages = true;
                        }
                    } else {
                        binding.contentBinding.olderLayout.setVisibility(android.view.View.GONE);
                    }
                    if (hasContent.equals("0")) {
                        binding.contentBinding.todayLayout.setVisibility(android.view.View.GONE);
                        binding.contentBinding.olderLayout.setVisibility(android.view.View.GONE);
                        binding.contentBinding.emptyText.setVisibility(android.view.View.VISIBLE);
                    }
                } else {
                    binding.contentBinding.todayLayout.setVisibility(android.view.View.GONE);
                    binding.contentBinding.olderLayout.setVisibility(android.view.View.GONE);
                    binding.contentBinding.emptyText.setVisibility(android.view.View.VISIBLE);
                }
            } else {
                binding.contentBinding.todayLayout.setVisibility(android.view.View.GONE);
                binding.contentBinding.olderLayout.setVisibility(android.view.View.GONE);
                binding.contentBinding.emptyText.setVisibility(android.view.View.VISIBLE);
            }
        } catch (Exception error) {
            Logger.logError(error);
        }
    }

    /**
     * Appends one page of older comments to the existing adapter, so olderAdapter must already
     * have been created by handleCommentsResponse.
     */
    private void handleOlderCommentsPage(final String rawJson) {
        try {
            final JSONObject rootObject = new JSONObject(rawJson);
            final JSONObject statusObject = rootObject.getJSONObject("status");
            if (statusObject.getString("status").equals("1")) {
                // Replaces adsComment, so the next checkLoadMore reads this page's next link.
                adsComment = Connection.getInstance().parseJsonToObject(rawJson, ModelAdsComment.class);
                if (adsComment != null && adsComment.getData() != null && adsComment.getData().getOlder().getData().size() > 0) {
                    olderAdapter.addComments(adsComment.getData().getOlder().getData());
                    olderAdapter.notifyDataSetChanged();
                    // When this page has no next link, hasMorePages stays false as checkLoadMore
                    // left it, and paging ends.
                    if (adsComment.getData().getOlder().getPagination().getNext() != null && !adsComment.getData().getOlder().getPagination().getNext().equals("")) {
                        hasMorePages = true;
                    }
                }
            }
        } catch (Exception error) {
            Logger.logError(error);
        }
    }

    private void requestComments() {
        final String endpoint = AppConfig.getLocalizedBaseUrl(MyAdsCommnetActivity.this) + "adverts/get-my-ads-comments";
        // Caller id 1 routes the result to handleCommentsResponse or to the first-load branch of
        // onRequestFinished.
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, endpoint, this, true);
    }

    private void sendReport() {
        final RequestParams params = new RequestParams();
        // commentId comes from the last onCommentClick.
        params.add("comment_id", "" + commentId);
        final String endpoint = AppConfig.getLocalizedBaseUrl(MyAdsCommnetActivity.this) + "adverts/reportComment";
        // Caller id 4 routes the result to handleReportResponse.
        Connection.getInstance().postParams(4, null, AppHelper.getApiHeaders(this), this, endpoint, params, this, null, true);
    }

    private void sendComment(final int parentId, final int advertId, final String comment) {
        final RequestParams params = new RequestParams();
        params.add("comment", comment);
        params.add("advert_id", "" + advertId);
        // The parent is the tapped comment's id, so the new text is posted as a reply under it.
        params.add("parent", "" + parentId);
        final String endpoint = AppConfig.getLocalizedBaseUrl(MyAdsCommnetActivity.this) + "adverts/doComments";
        // Caller id 2 routes the result to handleReplyResponse.
        Connection.getInstance().postParams(2, null, AppHelper.getApiHeaders(getApplicationContext()), this, endpoint, params, this, null, true);
    }

    private void setupCommentButton() {
        binding.contentBinding.headerLayout.headerTitle.setOnClickListener(this::openMyCommentPage);
    }

    private void setupScrollListener() {
        binding.contentBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this::checkLoadMore);
    }

    private void submitReply(final int parentId, final int advertId, final android.view.View view) {
        // Empty input puts an error on the field instead of sending a request.
        if (replyInput.getText().toString() != null && !replyInput.getText().toString().equals("")) {
            sendComment(parentId, advertId, replyInput.getText().toString());
        } else {
            replyInput.setError(getString(R.string.addReply));
        }
    }

    private void openMyCommentPage(final android.view.View view) {
        ActionHandler.showProfileSheet(MyAdsCommnetActivity.this, "mycomment");
    }

    // Requests the next page of older comments once the scroll view reaches its bottom.
    private void checkLoadMore() {
        // Takes the scroll view's last child; difference is the number of pixels between its
        // bottom and the visible bottom edge. Example: bottom 2000, height 800 and scrollY 1200
        // give 0, which triggers the page request, while scrollY 1199 gives 1 and nothing happens.
        final View child = binding.contentBinding.scrollView.getChildAt(binding.contentBinding.scrollView.getChildCount() - 1);
        final int difference = child.getBottom() - (binding.contentBinding.scrollView.getHeight() + binding.contentBinding.scrollView.getScrollY());
        if (hasMorePages && difference == 0) {
            // Caller id 3, using the next link from the most recently parsed response.
            Connection.getInstance().get(3, null, AppHelper.getApiHeaders(this), this, adsComment.getData().getOlder().getPagination().getNext(), this, true);
            pagingFlag = "1";
            // Cleared at once so that scroll events during the request don't send it again.
            hasMorePages = false;
        }
    }

    @Override
    public void onCommentClick(int commentId, int itemPosition, String adAuthor, String comment, int advertId, android.view.View view, String targetType) {
        replyInput.setText("");
        replyDialog.show();
        this.commentId = commentId;
        this.itemPosition = itemPosition;
        this.replyTargetType = targetType;
        // Wraps the author name in a colored font tag that Html.fromHtml renders.
        commentByText.setText(Html.fromHtml(getString(R.string.reply_to) + " " + "<font color='#007328'>" + adAuthor + "</font>"));
        commentText.setText(comment);
        // The listener is replaced on each tap, capturing this comment's id as the parent and its
        // advert id.
        addReplyText.setOnClickListener(v -> submitReply(commentId, advertId, v));
    }

    private void onReportClicked(final android.view.View view) {
        showReportDialog();
    }

    private void onReportConfirmed(final DialogInterface dialog, final int which) {
        sendReport();
    }

    private static void onDialogCancelled(final DialogInterface dialog, final int which) {
    }

    /**
     * On status 1, removes the comment at the stored position from the list picked by
     * replyTargetType and closes the sheet.
     */
    private void handleReportResponse(final String rawJson) {
        try {
            final JSONObject rootObject = new JSONObject(rawJson);
            final JSONObject statusObject = rootObject.getJSONObject("status");
            if (statusObject.getInt("status") == 1) {
                ToastUtils.success(this, statusObject.getString("message"), Toast.LENGTH_SHORT, true).show();
                if (replyTargetType.equals("old")) {
                    olderAdapter.removeComment(itemPosition);
                } else {
                    todayAdapter.removeComment(itemPosition);
                }
                replyDialog.dismiss();
            }
        } catch (Exception error) {
            Logger.logError(error);
        }
    }
}
