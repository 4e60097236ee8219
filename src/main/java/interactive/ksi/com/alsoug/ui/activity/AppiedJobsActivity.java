/*
 * Shows the jobs the signed-in user has applied to. onCreate first sends users with no stored auth
 * token to LoginActivity. Otherwise it finds the list and error views, sets up the toolbar and
 * sends one GET for the user's submitted jobs through the Connection singleton, with this activity
 * as the ResponseHandler. It then fills the header from a string resource and a stored count. The
 * answer arrives in onRequestSuccess, which fills the RecyclerView or shows a no-data message, or
 * in onRequestFinished, which toasts and shows an error message. initViews must run before
 * loadAppliedJobs, because the request and both callbacks use errorText and recyclerView.
 */
package interactive.ksi.com.alsoug.ui.activity;

import app.resid.ToastUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.AppliedJobsAdapter;

import app.databinding.ActivityAppliedJobsBinding;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;

import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.model.AppliedJobsModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

public class AppiedJobsActivity extends ToolbarActivity implements ResponseHandler {

    /**
     * Id given to Connection for the only request this activity sends, and matched again in
     * onRequestSuccess.
     */
    private static final int APPLIED_JOBS_REQUEST = 1;
    private MaterialTextView errorText;
    private RecyclerView recyclerView;
    private ActivityAppliedJobsBinding binding;

    /**
     * Hides any earlier message before asking again; the stored user id becomes the last path
     * segment of the URL.
     */
    private void loadAppliedJobs() {
        errorText.setVisibility(View.GONE);
        String user_id = getPreferences().getString("user_id", "");
        String url = AppConfig.getLocalizedBaseUrl(this) + "get-submitted-jobs/" + user_id;
        // The result comes back to onRequestSuccess or onRequestFinished of this activity, tagged
        // with APPLIED_JOBS_REQUEST.
        Connection.getInstance().get(APPLIED_JOBS_REQUEST, null, AppHelper.getApiHeaders(this), this, url, this,true);
    }

    private void setupClickListeners() {
        // Tapping the header title opens the profile sheet through ActionHandler with the
        // "appliedjob" key.
        binding.content.header.headerTitle.setOnClickListener(this::openAppliedJobs);
    }

    /**
     * Order matters: initViews assigns the views that loadAppliedJobs uses at once.
     */
    private void initAndLoad() {
        initViews();
        setupToolbar("");
        loadAppliedJobs();
    }

    private void initViews() {
        recyclerView = findViewById(interactive.ksi.com.alsoug.R.id.applied_jobs_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        errorText = findViewById(interactive.ksi.com.alsoug.R.id.error_message_tv);
    }

    /**
     * A missing or empty auth_token counts as signed out; the "from" extra tells LoginActivity
     * which screen sent the user.
     */
    private void redirectToLoginIfNeeded() {
        String authToken = getPreferences().getString("auth_token", "");
        if (authToken.isEmpty()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", "applied_jobs");
            startActivity(intent);
            finish();
        }
    }

    private void openAppliedJobs(View view) {
        ActionHandler.showProfileSheet(this, "appliedjob");
    }

    private void bindHeaderText() {
        binding.content.header.headerTitle.setText(getString(interactive.ksi.com.alsoug.R.string.jobs_applied_to));
        // The count is stored as a string; the null default leaves the count text empty when
        // nothing has been saved.
        binding.content.header.headerCount.setText(getPreferences().getString("" + AppConfig.myAppliedJobsCountKey, null));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppliedJobsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // finish() does not end onCreate, so the return skips the steps below after the login
        // redirect.
        redirectToLoginIfNeeded();
        if (isFinishing()) return;
        initAndLoad();
        bindHeaderText();
        setupClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String error) {
        String msg;
        switch (requestStatus) {
            case FAILED:
                msg = getString(interactive.ksi.com.alsoug.R.string.pologize);
                ToastUtils.error(this,msg, Toast.LENGTH_SHORT, true).show();
                break;
            case NO_INTERNET:
            case NO_CONNECTION:
                msg = getString(interactive.ksi.com.alsoug.R.string.ntproblem);
                ToastUtils.error(this,msg, Toast.LENGTH_SHORT, true).show();
        }

        // HTTP 204 (No Content) counts as "no applications", e.g. a user who has never applied;
        // any other code shows the network-problem text.
        if (statusCode == 204) {
            errorText.setText(getString(interactive.ksi.com.alsoug.R.string.no_data));
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(interactive.ksi.com.alsoug.R.string.ntproblem));
        }

    }

    @Override
    public void onRequestSuccess(int requestCode, String[] headers, RequestStatus requestStatus, int statusCode, String response) {
        switch (requestCode) {
            case APPLIED_JOBS_REQUEST:
                // A null model, for example from a body that does not parse, leaves the views
                // unchanged.
                AppliedJobsModel appliedJobsModel = Connection.getInstance().parseJsonToObject(response, AppliedJobsModel.class);
                if (appliedJobsModel != null) {
                    // Only a non-empty data list gets an adapter; a null or empty list shows the
                    // no-data message instead.
                    if (appliedJobsModel.getData() != null && appliedJobsModel.getData().size() > 0) {
                        errorText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        AppliedJobsAdapter adapter = new AppliedJobsAdapter(appliedJobsModel.getData());
                        recyclerView.setAdapter(adapter);
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(getString(interactive.ksi.com.alsoug.R.string.no_data));
                    }

                }
                break;
        }
    }


}
