/*
 * Shows a vertical list of jobs fetched by one GET to the localized base URL plus
 * "mobile-jobs-home", and turns search input into a launch of NewSearchActivity. onViewCreated
 * binds the views, wires swipe-to-refresh and starts the first load behind a loading dialog; a
 * swipe reloads with the refresh spinner instead. Connection then calls onRequestSuccess, which
 * parses the body and installs a new JobsAdapter, or onRequestFinished, which may toast and swaps
 * the list for the error text. hostActivity, captured in onAttach, is shared by view setup, the
 * request, the dialog and the search intent.
 */
package app.cars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.WazayefEmployeeModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

import app.ui.BaseFragment;
import app.analytics.EventTracker;
import app.jobs.JobsAdapter;
import app.helpers.AppConfig;
import helper.ActionHandler;
import app.resid.ToastUtils;
import app.search.SearchListener;

public class EmployeeListingFragment extends BaseFragment implements ResponseHandler, View.OnClickListener, SearchListener {

    private RecyclerView resultsList;
    private SwipeRefreshLayout swipeRefresh;
    private MaterialTextView errorText;
    /**
     * Holds the child fragment manager, handed to every JobsAdapter built in showEmployees.
     */
    private FragmentManager sessionInfo;

    /**
     * Created lazily by the first showLoading and reused for later loads, so repeated loads never
     * stack dialogs.
     */
    private Dialog loadingDialog;
    private Activity hostActivity;

    private EventTracker analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wazayef_employee_listing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionInfo = getChildFragmentManager();
        bindViews(view);
        setupRefresh();
        setupRecyclerView();
        // The first load is not a swipe, so it shows the blocking dialog rather than the refresh
        // spinner.
        loadEmployees(false);
    }

    private void bindViews(View view) {
        // hostActivity comes from onAttach and stays null if the attached context is not an Activity.
        // These calls and the recycler setup use it.
        analytics = new EventTracker(hostActivity);
        resultsList = view.findViewById(R.id.wazayef_rv);
        errorText = view.findViewById(R.id.error_message_tv);
        swipeRefresh = view.findViewById(R.id.ads_swipe_layout);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(hostActivity, R.color.colorPrimary));
    }

    private void setupRefresh() {
        swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        loadEmployees(true);
    }

    public static EmployeeListingFragment newInstance() {
        return new EmployeeListingFragment();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false);
        resultsList.setLayoutManager(layoutManager);
    }

    /**
     * The flag picks the progress indicator: true means the user pulled the list, so the swipe
     * spinner is set; false shows the dialog. Both paths hide any earlier error text before the
     * request goes out.
     */
    private void loadEmployees(boolean isSwipeRefresh) {
        if (isSwipeRefresh) {
            errorText.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(true);
        } else {
            showLoading();
            errorText.setVisibility(View.GONE);
        }

        String url = AppConfig.getLocalizedBaseUrl(requireContext()) + "mobile-jobs-home";
        // Request type code 1 is the only code onRequestSuccess accepts; a response tagged
        // otherwise is dropped there.
        Connection.getInstance().get(1, null, null, hostActivity, url,
                this, false);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only FAILED, NO_CONNECTION and NO_INTERNET produce a toast; any other status reaching this
     * callback still ends in the error view below.
     */
    @Override
    public void onRequestFinished(int requestTypeCode, RequestStatus requestStatus, int responseCodeServer, String responseStringServer) {
        if (getActivity() != null && isAdded()) {
            switch (requestStatus) {
                case FAILED:
                    ToastUtils.makeText(hostActivity, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                    break;

                case NO_CONNECTION:
                case NO_INTERNET:
                    if (hostActivity != null) {
                        ToastUtils.makeText(hostActivity, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                    }
                    break;
            }
        }
        // Runs for every status while the fragment is attached: stops whichever indicator the load
        // started, then hides the list and shows the error text.
        if (hostActivity != null && isAdded()) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            hideLoading();
            resultsList.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestSuccess(int requestTypeCode, String[] headersServer, RequestStatus requestStatus, int responseCodeServer, String responseStringServer) {
        // Drops callbacks that arrive after the fragment left its activity, and responses for any
        // request code other than the 1 sent by loadEmployees.
        if (getActivity() == null || !isAdded() || requestTypeCode != 1) return;

        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        // If parsing yields null, the adapter from an earlier load, if any, stays in place and the
        // list is still made visible.
        WazayefEmployeeModel model = Connection.getInstance().parseJsonToObject(responseStringServer, WazayefEmployeeModel.class);
        if (model != null) {
            showEmployees(model);
        }
        errorText.setVisibility(View.GONE);
        resultsList.setVisibility(View.VISIBLE);
        // The dialog is dismissed 500 ms later on the main thread; hideLoading then skips the
        // dismiss if the activity is already finishing.
        new Handler(Looper.getMainLooper()).postDelayed(this::hideLoading, 500);

    }

    private void showEmployees(WazayefEmployeeModel model) {
        // A fresh adapter is built for each successful response and replaces the previous one,
        // rather than updating it.
        JobsAdapter employeeAdapter = new JobsAdapter(this, hostActivity, model, this, analytics, sessionInfo);
        resultsList.setAdapter(employeeAdapter);
    }


    /**
     * Non-empty cityName and searchArea gain a leading slash, e.g. "x" becomes "/x"; empty values
     * stay empty, so nothing extra is added to the extras.
     */
    public void searchEmployees(String key, String cityName, String areaName, String searchArea, String extraParam, String cityNameForSearch, String subCategoryUrl, String subCat) {
        if (!cityName.isEmpty()) {
            cityName = "/" + cityName;
        }
        if (!searchArea.isEmpty()) {
            searchArea = "/" + searchArea;
        }

        // The preferences are written before openSearch starts the activity, so they already hold
        // these values when it launches.
        getPreferences().putString("cat_name_search", getString(R.string.jobs));
        getPreferences().putString("city_name_search", cityNameForSearch);
        getPreferences().putString("area_name_search", areaName);
        getPreferences().putString("sub_cat_name_search", subCat);
        getPreferences().putString("search_area_name_search", areaName);
        openSearch(cityName, key, searchArea, subCategoryUrl, extraParam);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
    }


    private void openSearch(String cityName, String keyWord, String searchArea, String subCategoryPath, String extraParam) {

        Intent next = new Intent(hostActivity, NewSearchActivity.class);
        next.putExtra("search_word", keyWord);
        next.putExtra("category", "/وظائف/");
        next.putExtra("city", cityName);
        next.putExtra("area", searchArea);
        next.putExtra("from", "wazaeef");
        next.putExtra("sub_category", subCategoryPath);
        next.putExtra("custom", extraParam);
        // cat_id 44 is added only when no subcategory path is given.
        if (subCategoryPath.isEmpty()) {
            next.putExtra("cat_id", 44);
        }

        startActivity(next);

        analytics.logSearchTrigger("Employeee Listing", "وظائف", "", "");
    }

    @Override
    public void onSearch(String key, String cityNameForSearch, String cityName, String areaName, String searchArea, String subCategoryUrl, String jobComplex, String subCat) {
        // A non-empty jobComplex becomes a query string, e.g. "a" turns into "?job-complex=a",
        // passed on as extraParam; an empty one passes "". The arguments are reordered here
        // because searchEmployees takes cityNameForSearch sixth.
        if (!jobComplex.isEmpty()) {
            jobComplex = "?job-complex=" + jobComplex;
            searchEmployees(key, cityName, areaName, searchArea, jobComplex, cityNameForSearch, subCategoryUrl, subCat);
        } else {
            searchEmployees(key, cityName, areaName, searchArea, "", cityNameForSearch, subCategoryUrl, subCat);

        }
    }

    /**
     * The null check after creation covers createLoadingDialog returning null, and isShowing stops
     * a second show on a dialog already up.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ActionHandler(hostActivity).createLoadingDialog();
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        // Guards the delayed call from onRequestSuccess, which can fire after the activity has
        // begun finishing.
        if (hostActivity.isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
