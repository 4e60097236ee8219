/*
 * Shows an advertiser's ratings from the ClientDataModel stored in the arguments, pages in more
 * ratings as the list is scrolled, and lets a logged-in user post a rating for that advertiser.
 * onAttach keeps the host activity, and onViewCreated then binds views, sets up the list and loads
 * the first ratings, in that order. loadRatings also sets sellerId, which submitRating later
 * reads. Paging works by calling the host ClientPageActivity's loadNextPage and handing it a
 * listener that reads the host's clientData when the page arrives. Posting goes through
 * Connection, with this fragment as both the response and progress callback.
 */
package app.client.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import app.adapters.RatingsAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.ClientDataModel;
import interactive.ksi.com.alsoug.model.addrating.ModelAddRating;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import app.ui.BaseFragment;

import app.helpers.PrefsHelper;
import app.helpers.AppConfig;
import app.helpers.AppHelper;

import app.resid.ToastUtils;

import app.analytics.EventTracker;

import app.dialogs.AlertDialogBuilder;

/**
 * Implements ResponseHandler and OnProgressListener so that it can pass itself as both callbacks
 * to Connection.postParams in submitRating.
 */
public class MyRatingsFragment extends BaseFragment implements ResponseHandler, OnProgressListener {

    /**
     * Activity
     */
    private Activity activity;


    /**
     * Views
     */
    private RecyclerView ratingsList;
    private LinearLayoutManager layoutManager;
    private MaterialTextView errorText;
    /**
     * Bound in initViews, where its click is routed to onRateClick.
     */
    MaterialTextView rateButton;

    /**
     * Adapter
     */
    private RatingsAdapter adapter;

    /**
     * Analytics tracker
     */
    EventTracker tracker;

    /**
     * Params
     */
    private int visibleItemCount;
    /**
     * Filled on each downward scroll and compared to decide whether the end of the list is
     * reached.
     */
    private int totalItemCount;
    private int firstVisibleItem;
    /**
     * True while another page may be requested; cleared when one is requested and set again only
     * when a non-empty page of ratings arrives.
     */
    private boolean canLoadMore = true;
    /**
     * Stays 0 until loadRatings copies the advertiser's user id, and submitRating refuses to post
     * while it is 0.
     */
    private int sellerId;


    /**
     * Creates a new instance with the client data stored in its arguments
     *
     * @param page client data shown by this fragment
     * @return MyRatingsFragment
     */
    public static MyRatingsFragment newInstance(ClientDataModel page) {
        Bundle args = new Bundle();
        // This key must match the one loadRatings reads back.
        args.putParcelable("client_ratings", page);
        MyRatingsFragment fragment = new MyRatingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Initialize views
     *
     * @param view fragment root view
     */
    private void initViews(View view) {
        // init Views
        ratingsList = view.findViewById(R.id.client_my_ratings_rv);
        errorText = view.findViewById(R.id.client_ratings_error_tv);
        rateButton = view.findViewById(R.id.rate_btn);
        rateButton.setOnClickListener(v -> onRateClick(v));
    }

    /**
     * On rate click listener
     *
     * @param view rate button view
     */
    private void onRateClick(View view) {
        // getActivity is null once the fragment is detached, so the check keeps requireContext
        // below from throwing.
        if (getActivity() != null) {
            PrefsHelper.Prefs prefs = PrefsHelper.Prefs.getInstance(requireContext());
            // A missing token, read with a null default, counts as not logged in and leads to the
            // login dialog instead of the rating dialog.
            String authToken = prefs.getString("auth_token", null);
            if (authToken == null) {
                // Skips the dialog while the activity is finishing, when showing a window on it
                // could fail.
                if (!getActivity().isFinishing()) {
                    showLoginDialog(getActivity(), getString(R.string.login_label), getString(R.string.dialog_login_firest));
                }
            } else {
                showRatingDialog();
            }
        }
    }


    /**
     * Perform continuing click action
     *
     * @param dialog the dialog
     * @param which  the clicked button
     */
    private void onLoginClick(DialogInterface dialog, int which) {
        // login clicked
        Intent loginIntent = new Intent(requireContext(), LoginActivity.class);
        // Only starts the login screen; nothing here reopens the rating dialog afterwards, so the
        // user presses rate again after logging in.
        startActivity(loginIntent);
    }

    /**
     * The negative button of the login dialog takes no action of its own.
     */
    private static void onCancelClick(DialogInterface dialog, int which) {

    }


    private void submitRating(RatingBar ratingBar, EditText comment, Dialog dialog, View v) {
        // A zero-star rating, or a seller id that was never loaded, shows an error and returns
        // before any request, leaving the dialog open.
        if ((ratingBar.getRating() <= 0) || (sellerId == 0)) {
            ToastUtils.error(requireContext(), getString(R.string.err_msg_enter_rate), Toast.LENGTH_SHORT, true).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.add("comment", comment.getText().toString());
        // Both values go as text, for example a seller id of 42 becomes "42" and a rating of 3.5
        // stars becomes "3.5".
        params.add("sellerId", sellerId + "");
        params.add("rate", Float.toString(ratingBar.getRating()));
        // The endpoint is the localized base URL with "rate-seller" appended, so the language of
        // the request follows the app's setting.
        String url = AppConfig.getLocalizedBaseUrl(requireContext()) + "rate-seller";
        // post ratings
        Connection.getInstance().postParams(
                8, null,
                AppHelper.getApiHeaders(requireContext()),
                getActivity(), url, params, this, this, false);
        // dismiss dialog
        if (!getActivity().isFinishing())
            dialog.dismiss();
    }

    /**
     * Used by the dialog's cancel button to close it without posting anything.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Set adapter
     */
    private void loadRatings() {
        if (getArguments() != null) {
            ClientDataModel clientDataModel = getArguments().getParcelable("client_ratings");
            if (clientDataModel != null) {
                // The seller id is taken before the empty check, so a rating can be posted even
                // when the advertiser has no ratings yet.
                sellerId = clientDataModel.getAdvertiser_details().getUserId();
                // A null or empty ratings list shows the error text and hides the list, and the
                // adapter is left unset.
                if (clientDataModel.getRating() != null && clientDataModel.getRating().size() > 0) {
                    // init adapter
                    adapter = new RatingsAdapter(clientDataModel);
                    ratingsList.setAdapter(adapter);
                } else {
                    errorText.setVisibility(View.VISIBLE);
                    ratingsList.setVisibility(View.GONE);
                }
                // save view page event
                tracker = new EventTracker(activity);
                // Logged each time the ratings are loaded into a new view, with the advertiser's
                // user id as text.
                tracker.logAdvertiserAdsClick("ADVERTISER_RATE", "" + clientDataModel.getAdvertiser_details().getUserId());
            }
        }
    }

    /**
     * Setup RecyclerView
     */
    private void setupRecyclerView() {
        // The layout manager is kept in a field because the scroll listener reads its counts.
        layoutManager = new LinearLayoutManager(activity);
        ratingsList.setLayoutManager(layoutManager);
        ratingsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling can trigger a request.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore) {
                        // The end is reached when the first visible position plus the visible
                        // count covers all items, for example 15 + 5 >= 20.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // Cleared before the request so that scroll events before the page
                            // arrives don't request another page.
                            canLoadMore = false;
                            // load more request
                            ((ClientPageActivity) activity).loadNextPage();
                            // add the loaded ratings when the host has the page
                            ((ClientPageActivity) activity).setPageListener(() -> {
                                // The ratings of the page that arrived are appended. If they are
                                // null or empty, canLoadMore stays false and paging stops.
                                if (((ClientPageActivity) activity).clientData != null &&
                                        ((ClientPageActivity) activity).clientData.getRating() != null
                                        && ((ClientPageActivity) activity).clientData.getRating().size() > 0) {
                                    // The listener runs after the host has loaded the next page,
                                    // so clientData now holds that page's ratings, which are added
                                    // after the current ones.
                                    adapter.addRatings(((ClientPageActivity) activity).clientData.getRating());
                                    canLoadMore = true;
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Show rating dialog
     */
    private void showRatingDialog() {
        if (getActivity() != null) {
            // A fresh dialog is built on each click, so the stars and comment start empty every
            // time.
            Dialog pDialog = new Dialog(requireContext());
            pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pDialog.setCancelable(true);
            // The transparent window background lets the dialog layout's own shape show instead of
            // the default frame.
            if (pDialog.getWindow() != null)
                pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            pDialog.setContentView(R.layout.dialog_rating);
            RatingBar ratingBar = pDialog.findViewById(R.id.ratingBar);
            // Layer 2 of a RatingBar's progress LayerDrawable holds the filled stars, so only the
            // chosen stars are tinted yellow.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.color_yellow),
                    PorterDuff.Mode.SRC_ATOP);

            EditText comment = pDialog.findViewById(R.id.edtRatingSummary);
            // Both buttons are found as MaterialTextView and kept as TextView, since only click
            // listeners are set on them.
            TextView submit = (MaterialTextView) pDialog.findViewById(R.id.tvDialogAction);
            TextView cancel = (MaterialTextView) pDialog.findViewById(R.id.tvDialogBack);

            // add actions for the buttons
            submit.setOnClickListener(v -> submitRating(ratingBar, comment, pDialog, v));
            // Submit closes the dialog only after a valid post, while cancel always closes it.
            cancel.setOnClickListener(v -> dismissDialog(pDialog, v));
            pDialog.show();
        }
    }

    //********************************************************
    //********************** Responses ***********************
    //********************************************************


    @Override
    public void onProgress(long bytesRead, long bytesTotal) {

    }

    @Override
    public void onRequestFinished(
            int id, RequestStatus requestStatus, int responseCode, String
            errorResponse) {
    }

    @Override
    public void onRequestSuccess(
            final int id,
            final String[] headers,
            RequestStatus requestStatus,
            int responseCode,
            final String response) {
        // The rating post is the only request this fragment makes. A status of 1 means the rating
        // was accepted; any other status shows the server's message.
        ModelAddRating modelAddRating = Connection.getInstance().parseJsonToObject(response, ModelAddRating.class);
        // A status of 1 shows the app's success text; otherwise the server's own message is shown
        // as an error.
        if (modelAddRating.getStatus().getStatus() == 1)
            ToastUtils.success(requireContext(), getString(R.string.rating_added_successfully), Toast.LENGTH_SHORT).show();
        else
            ToastUtils.error(requireContext(), modelAddRating.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
    }


    //********************************************************
    //******************** Life Cycle ************************
    //********************************************************


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; binding and loading wait for onViewCreated.
        return inflater.inflate(R.layout.fragment_my_ratings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound here, in onViewCreated, because setupRecyclerView and loadRatings both use them.
        initViews(view);
        // The layout manager is set before loadRatings gives the list its adapter.
        setupRecyclerView();
        loadRatings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Kept for building the layout manager and tracker and for casting to
            // ClientPageActivity when paging.
            activity = (Activity) context;
        }
    }


    /**
     * Display login dialog to user
     *
     * @param activity       host activity
     * @param title          text displayed as dialog title
     * @param alertMessageId text displayed as dialog body
     */
    public void showLoginDialog(Activity activity, String title, CharSequence alertMessageId) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        if (title != null) {
            // A non-null title is wrapped in a red font tag and rendered as HTML; a null title
            // leaves the dialog untitled.
            builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
        }
        builder.setMessage(alertMessageId);
        // OK opens the login screen, while Cancel leads to the empty handler.
        builder.setPositiveButton(getString(R.string.ok),
                (dialog, which) -> MyRatingsFragment.this.onLoginClick(dialog, which));
        builder.setNegativeButton(getString(R.string.cancel),
                (dialog, which) -> MyRatingsFragment.onCancelClick(dialog, which));
        builder.show();
    }

}
