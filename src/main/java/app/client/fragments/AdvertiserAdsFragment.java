package app.client.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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

import listeners.PageListener;

import app.adapters.AdvertListAdapter;

import app.analytics.EventTracker;

/**
 * Lists only the advertiser's non-job ads. Later pages are appended when the host reports them
 * through PageListener. The host must be a ClientPageActivity, since it is cast to one throughout.
 */
public class AdvertiserAdsFragment extends BaseFragment implements PageListener {

    /**
     * Activity
     */
    private Activity activity;

    /**
     * Views
     */
    private RecyclerView adsList;
    private LinearLayoutManager layoutManager;
    private MaterialTextView errorText;

    /**
     * Adapters
     */
    private AdvertListAdapter adapter;

    private List<DataSearchResult> ads;

    /**
     * Param
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    private boolean canLoadMore = true;

    /**
     * Creates a new instance with the ads stored in its arguments
     *
     * @param adsObj ads page stored into the fragment arguments
     * @return AdvertiserAdsFragment
     */
    public static AdvertiserAdsFragment newInstance(ModelSearchResult adsObj) {
        Bundle args = new Bundle();
        // This key must match the one read in loadAds.
        args.putParcelable("client_ads", adsObj);
        AdvertiserAdsFragment fragment = new AdvertiserAdsFragment();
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
        ads = new ArrayList<>();
        // init Views
        adsList = view.findViewById(R.id.client_my_ads_rv);
        errorText = view.findViewById(R.id.client_ads_error_tv);
    }

    private void loadAds() {
        if (getArguments() != null) {
            ModelSearchResult adsObj = getArguments().getParcelable("client_ads");
            if (adsObj != null) {

                if (adsObj.getData() != null && adsObj.getData().size() > 0) {
                    for (int i = 0; i < adsObj.getData().size(); i++) {
                        // Job entries are skipped here and are listed by MyJobsAdsFragment
                        // instead.
                        if (!adsObj.getData().get(i).isIs_job()) {
                            ads.add(adsObj.getData().get(i));
                        }
                    }
                    // If every entry was a job, the error text takes the list's place.
                    if (ads.size() > 0) {
                        // init adapter
                        adapter = new AdvertListAdapter(ads, activity, activity);
                        adsList.setAdapter(adapter);
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                        adsList.setVisibility(View.GONE);
                    }
                }

                // save view page event
                EventTracker tracker = new EventTracker(activity);
                // Logged whenever the model exists, even when it holds no ads.
                tracker.logAdvertiserAdsClick("ADVERTISER_ADVERT", "" + ((ClientPageActivity) activity).getUserId2());

            }
        }
    }

    /**
     * Set scroll listener for ads list
     */
    private void setScrollListener() {
        adsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore) {
                        // Fires once the last item is on screen. For example, a visibleItemCount
                        // of 5 plus a firstVisibleItem of 15 reaches a totalItemCount of 20.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // Cleared before the request so that later scroll events don't ask for
                            // the same page again. Only onPageLoaded sets it back.
                            canLoadMore = false;
                            // load more request
                            ((ClientPageActivity) activity).loadNextPage();
                            // The jobs and ratings tabs take the host's listener for their own
                            // pages, so it is taken back for this one.
                            ((ClientPageActivity) activity).setPageListener(AdvertiserAdsFragment.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Setup LinearLayoutManager
     */
    private void setupLayoutManager() {
        layoutManager = new LinearLayoutManager(activity);
        adsList.setLayoutManager(layoutManager);
    }


    //********************************************************
    //******************** PageListener **********************
    //********************************************************


    @Override
    public void onPageLoaded() {
        // A missing or empty page leaves canLoadMore false, so further scrolling stops requesting
        // pages. If the adapter was never created because the first page had no ads, it is
        // created here from the first page that has some.
        if (((ClientPageActivity) activity).searchResult != null &&
                ((ClientPageActivity) activity).searchResult.getData() != null
                && ((ClientPageActivity) activity).searchResult.getData().size() > 0) {
            List<DataSearchResult> list = new ArrayList<>();
            List<DataSearchResult> jobs = new ArrayList<>();
            for (int i = 0; i < ((ClientPageActivity) activity).searchResult.getData().size(); i++) {
                if (!((ClientPageActivity) activity).searchResult.getData().get(i).isIs_job()) {
                    list.add(((ClientPageActivity) activity).searchResult.getData().get(i));
                } else {
                    jobs.add(((ClientPageActivity) activity).searchResult.getData().get(i));
                }
            }
            // The host gives this page only to this tab, and the jobs tab goes on from the next
            // page, so the jobs of this page are added to the jobs tab's list here.
            for (Fragment tab : ((ClientPageActivity) activity).getSupportFragmentManager().getFragments()) {
                RecyclerView jobsList = tab instanceof MyJobsAdsFragment && tab.getView() != null ? tab.getView().findViewById(R.id.client_jobs_ads_rv) : null;
                if (jobsList != null && jobsList.getAdapter() != null) {
                    ((AdvertListAdapter) jobsList.getAdapter()).addItems(jobs);
                }
            }
            if (adapter != null) {
                adapter.addItems(list);
            } else if (list.size() > 0) {
                adapter = new AdvertListAdapter(list, activity, activity);
                adsList.setAdapter(adapter);
                errorText.setVisibility(View.GONE);
                adsList.setVisibility(View.VISIBLE);
            }
            canLoadMore = true;
        }
    }


    //********************************************************
    //******************** Life Cycle ************************
    //********************************************************


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ads, container, false);
        ((ClientPageActivity) getActivity()).setPageListener(this);
        initViews(view);
        // The listener reads layoutManager only when a scroll happens, so assigning it in the next
        // step is early enough.
        setScrollListener();
        setupLayoutManager();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadAds();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

}
