package app.client.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.searchResult.DataSearchResult;
import interactive.ksi.com.alsoug.model.searchResult.ModelSearchResult;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseFragment;

import app.adapters.AdvertListAdapter;

/**
 * Lists only job ads. When it asks for the next page, it gives the host a PageListener that
 * appends the jobs of that page when it arrives.
 */
public class MyJobsAdsFragment extends BaseFragment {

    /**
     * Activity
     */
    private Activity activity;

    /**
     * Views
     */
    private RecyclerView jobsList;
    private LinearLayoutManager layoutManager;
    private MaterialTextView errorText;

    /**
     * Adapters
     */
    private AdvertListAdapter adapter;

    private List<DataSearchResult> jobAds;

    /**
     * Params
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    private boolean canLoadMore = true;

    private List<DataSearchResult> jobsBuffer;


    /**
     * Creates a new instance with the job ads stored in its arguments
     *
     * @param jobsAdsObj ads page stored into the fragment arguments
     * @return MyJobsAdsFragment
     */
    public static MyJobsAdsFragment newInstance(ModelSearchResult jobsAdsObj) {
        Bundle args = new Bundle();
        // This key must match the one read in loadJobAds.
        args.putParcelable("client_jobs_ads", jobsAdsObj);
        MyJobsAdsFragment fragment = new MyJobsAdsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Initialize views
     *
     * @param view fragment root view
     */
    private void initViews(View view) {
        // init lists
        jobAds = new ArrayList<>();
        // init Views
        jobsList = view.findViewById(R.id.client_jobs_ads_rv);
        errorText = view.findViewById(R.id.client_jobs_error_tv);
    }

    private void loadJobAds() {
        if (getArguments() != null) {
            ModelSearchResult jobsAdsObj = getArguments().getParcelable("client_jobs_ads");
            // A null or empty data list leaves both the list and the error text as laid out.
            if (jobsAdsObj != null && jobsAdsObj.getData() != null && jobsAdsObj.getData().size() > 0) {
                for (int i = 0; i < jobsAdsObj.getData().size(); i++) {
                    // Only job entries are kept; AdvertiserAdsFragment keeps the rest.
                    if (jobsAdsObj.getData().get(i).isIs_job()) {
                        jobAds.add(jobsAdsObj.getData().get(i));
                    }
                }
                // When the page has no jobs, the error text replaces the list.
                if (jobAds.size() > 0) {
                    // init adapter
                    adapter = new AdvertListAdapter(jobAds, activity, activity);
                    jobsList.setAdapter(adapter);
                } else {
                    errorText.setVisibility(View.VISIBLE);
                    jobsList.setVisibility(View.GONE);
                }
            }
        }
    }


    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(requireContext());
        jobsList.setLayoutManager(layoutManager);
        jobsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Layout passes report dy as 0 and upward scrolls are negative, so neither can
                // trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore) {
                        // Fires once the last item is visible. For example, a visibleItemCount of
                        // 4 plus a firstVisibleItem of 6 reaches a totalItemCount of 10.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // Cleared before the request so that scroll events arriving before the
                            // page don't request another page.
                            canLoadMore = false;
                            // load more request
                            ((ClientPageActivity) activity).loadNextPage();
                            // add the loaded job ads when the host has the page
                            ((ClientPageActivity) activity).setPageListener(() -> {
                                // The page that arrived is appended. If it is null or empty,
                                // canLoadMore stays false and paging stops.
                                if (((ClientPageActivity) activity).searchResult != null &&
                                        ((ClientPageActivity) activity).searchResult.getData() != null
                                        && ((ClientPageActivity) activity).searchResult.getData().size() > 0) {
                                    jobsBuffer = new ArrayList<>();
                                    for (int i = 0; i < ((ClientPageActivity) activity).searchResult.getData().size(); i++) {
                                        if (((ClientPageActivity) activity).searchResult.getData().get(i).isIs_job()) {
                                            jobsBuffer.add(((ClientPageActivity) activity).searchResult.getData().get(i));
                                        }
                                    }
                                    // If the page held no jobs, an empty list is added but paging
                                    // is still re-armed.
                                    adapter.addItems(jobsBuffer);
                                    canLoadMore = true;
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    //********************************************************
    //******************** Life Cycle ************************
    //********************************************************


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_jobs_ads, container, false);
        initViews(view);
        // Needs jobsList, which initViews binds just before this.
        setupRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadJobAds();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

}
