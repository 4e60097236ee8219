/*
 * Lists the job ads the signed-in user posted and lets each one be marked sold or unsold, edited,
 * or opened to its applicants. onCreate sends users without an auth token to login; otherwise it
 * fetches the list with caller id 1. handleJobsResponse then builds the adapter over the parsed
 * model's job list. A sold toggle sends caller id 4 with the row position and the current sold
 * state as extra data, and handleSoldResponse reads them back to update that one row. Returning
 * from the edit screen with RESULT_OK reloads the whole list.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.MyJobsAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.Applicant;
import interactive.ksi.com.alsoug.model.listAds.ListMyAds;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity;

import java.util.ArrayList;

import app.ui.ToolbarActivity;

import app.databinding.MyJobListBinding;

import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;

import app.resid.ToastUtils;

import logging.Logger;

public class MyJobListActivity extends ToolbarActivity implements ResponseHandler, MyJobsAdapter.MyAdsActionListener {
    private MyJobListBinding binding;
    /**
     * Page URL read by checkLoadMore, where an empty value means no page is requested;
     * requestMyJobs resets it to empty.
     */
    private String nextPageUrl = "";
    MyJobsAdapter jobsAdapter;
    ListMyAds myAdsData;
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyJobListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getPreferences().getString("auth_token", "").isEmpty()) {
            final Intent intent = new Intent(MyJobListActivity.this, LoginActivity.class);
            intent.putExtra("from", "my_jobs");
            startActivity(intent);
            finish();
            return;
        }
        setupToolbar("");
        setupScrollListener();
        bindHeaderTexts();
        requestMyJobs();
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.profilePopUpLayout.headerTitle.setOnClickListener(this::openMyJobsPage);
    }

    private void setupScrollListener() {
        binding.parentNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this::checkLoadMore);
    }

    private void openMyJobsPage(final android.view.View view) {
        ActionHandler.showProfileSheet(MyJobListActivity.this, "myjob");
    }

    // Requests the next page once the scroll view reaches its bottom.
    private void checkLoadMore() {
        final android.view.View child = binding.parentNestedScrollView.getChildAt(binding.parentNestedScrollView.getChildCount() - 1);
        // Pixels between the last child's bottom and the visible bottom edge; 0 means the view is
        // scrolled exactly to the end.
        final int difference = child.getBottom() - (binding.parentNestedScrollView.getHeight() + binding.parentNestedScrollView.getScrollY());
        if (!nextPageUrl.isEmpty() && difference == 0) {
            Connection.getInstance().get(3, null, AppHelper.getApiHeaders(this), this, nextPageUrl, this, true);
        }
    }

    @Override
    public void onRequestFinished(final int callerId, final RequestStatus status, final int statusCode, final String message) {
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
        if (statusCode == 204) {
            binding.errorMessageText.setText(getString(R.string.no_data));
            binding.errorMessageText.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.errorMessageText.setVisibility(android.view.View.VISIBLE);
            binding.errorMessageText.setText(getString(R.string.ntproblem));
        }
    }

    @Override
    public void onRequestSuccess(final int callerId, final String[] extraData, final RequestStatus status, final int statusCode, final String message) {
        if (callerId == 1) {
            handleJobsResponse(message);
        } else if (callerId == 4) {
            handleSoldResponse(message, extraData);
        }
    }

    /**
     * The list is built only when the job list is non-null and non-empty; otherwise the error text
     * is made visible with whatever text it holds. A null parse result changes nothing.
     */
    private void handleJobsResponse(final String rawJson) {
        myAdsData = Connection.getInstance().parseJsonToObject(rawJson, ListMyAds.class);
        if (myAdsData != null) {
            if (myAdsData.getData() != null && myAdsData.getData().getMyOfferedJobs() != null && myAdsData.getData().getMyOfferedJobs().size() > 0) {
                binding.jobList.setLayoutManager(new LinearLayoutManager(this));
                binding.jobList.setNestedScrollingEnabled(false);
                binding.jobList.setHasFixedSize(false);
                // The adapter gets the model's own list, so handleSoldResponse's setAdsSold calls
                // on myAdsData change what the adapter shows.
                jobsAdapter = new MyJobsAdapter(myAdsData.getData().getMyOfferedJobs(), this, this);
                binding.jobList.setAdapter(jobsAdapter);
            } else {
                binding.errorMessageText.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    private void handleSoldResponse(final String rawJson, final String[] extraData) {
        try {
            final JSONObject rootObject = new JSONObject(rawJson);
            final JSONObject statusObject = rootObject.getJSONObject("status");
            if (statusObject.getString("status").equals("1")) {
                // extraData[0] is the row index and extraData[1] is the sold state at tap time;
                // both are set in onSoldUpdate.
                final int targetPosition = Integer.parseInt(extraData[0]);
                // A previous state of "0" means the ad is now sold, so the row is set to 1; any
                // other value sets it back to 0. Example: tapping an unsold row at position 2
                // sends {"2","0"}, and item 2 becomes sold.
                if (extraData[1].equals("0")) {
                    ToastUtils.success(this, statusObject.getString("message"), Toast.LENGTH_SHORT, true).show();
                    // targetPosition comes from this request's own extraData.
                    myAdsData.getData().getMyOfferedJobs().get(targetPosition).setAdsSold(1);
                    jobsAdapter.notifyItemChanged(targetPosition);
                } else {
                    ToastUtils.success(this, statusObject.getString("message"), Toast.LENGTH_SHORT, true).show();
                    myAdsData.getData().getMyOfferedJobs().get(targetPosition).setAdsSold(0);
                    jobsAdapter.notifyItemChanged(targetPosition);
                }
            } else if (statusObject.getString("status").equals("0")) {
                ToastUtils.error(this, statusObject.getString("message"), Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception error) {
            Logger.logError(error);
        }
    }

    private void requestMyJobs() {
        final String endpoint = AppConfig.getLocalizedBaseUrl(MyJobListActivity.this) + "profile/myOfferedJobs";
        nextPageUrl = "";
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, endpoint, this, true);
    }

    private void bindHeaderTexts() {
        binding.profilePopUpLayout.headerTitle.setText(getString(R.string.jobs_i_posted));
        // Count read from the activity preferences under AppConfig.myJobAdsCountKey.
        binding.profilePopUpLayout.headerCount.setText(getPreferences().getString("" + AppConfig.myJobAdsCountKey, null));
    }

    @Override
    public void onPriceUpdate(final int advertId, final String price) {
        final Intent intent = new Intent(MyJobListActivity.this, EditAdvertsOldActivity.class);
        intent.putExtra("ad_id", String.valueOf(advertId));
        // Request code 3000 is matched in onActivityResult to reload the list.
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onSoldUpdate(final android.view.View view, final int itemPosition, final int advertId, final int soldState) {
        final String endpoint = AppConfig.getLocalizedBaseUrl(MyJobListActivity.this) + "profile/ads/" + advertId + "/changeSold";
        // Stored as the most recently tapped index.
        selectedPosition = itemPosition;
        // Caller id 4, with the position and sold state in extraData so the response handler knows
        // which row to flip.
        Connection.getInstance().get(4, new String[]{"" + itemPosition, "" + soldState}, AppHelper.getApiHeaders(this), this, endpoint, this, true);
    }

    @Override
    public void onApplicantsRequested(final android.view.View view, final int advertId, final ArrayList<Applicant> applicants, final String jobTitle, final int jobId) {
        final Intent intent = new Intent(MyJobListActivity.this, ApplicantListActivity.class);
        // The applicant list is passed as a parcelable list under "list".
        intent.putParcelableArrayListExtra("list", applicants);
        intent.putExtra("jobId", jobId);
        intent.putExtra("jobtitle", jobTitle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit triggers a reload.
        if ((resultCode == RESULT_OK) && requestCode == 3000) {
            requestMyJobs();
        }
    }
}
