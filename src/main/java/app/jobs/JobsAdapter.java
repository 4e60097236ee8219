/*
 * Drives a RecyclerView that holds a single header row for a jobs listing screen. The row is
 * filled from a WazayefEmployeeModel: search texts, a category image, sub-category rows with a
 * load-more button, and one card per featured ad. These pieces are inflated by hand into layouts
 * inside the row rather than served as separate adapter items. Typing in the search box runs an
 * autocomplete fragment after a pause, while the keyboard search action, the advanced-search link
 * and the jobs link each start a search flow. Tapping a featured ad's heart sends an add or remove
 * shortlist request through Connection, with the adapter as its own response handler; it matches
 * the reply to the ad by request code and a position tag, then updates the model flag and the icon
 * stored for that position.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import app.analytics.EventTracker;
import app.category.SearchAutoCompleteFragment;
import app.cars.EmployeeListingFragment;
import app.dialogs.AlertDialogBuilder;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.PrefsHelper;
import logging.Logger;
import preferences.AppPreferences;
import app.resid.ToastUtils;
import app.search.SearchListener;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.WazayefEmployeeModel;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.AdvancedSearchActivity;
import interactive.ksi.com.alsoug.ui.activity.EmployeeListingMoreActivity;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Implements ResponseHandler and OnProgressListener so the shortlist requests it sends can report
 * back to this instance. The state shared between request and reply is the model's featured ads
 * list and the favoriteIcons map.
 */
public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.HeaderViewHolder>
        implements ResponseHandler, OnProgressListener {

    // ===== Dependencies =====
    private final Activity activity;
    /**
     * Source of every text, list and flag shown in the header; handleShortlistResponse also writes
     * shortlist flags back into its featured ads, so a later bind shows the updated state.
     */
    private final WazayefEmployeeModel employeeModel;
    private final EmployeeListingFragment homeCallback;
    /**
     * Receives the typed query when the keyboard's search action fires, through submitSearch in
     * the view holder.
     */
    private final SearchListener searchNavigator;
    /**
     * Logs the advanced search opening and running, and the search started from the jobs link.
     */
    private final EventTracker analyticsTracker;
    /**
     * Used by setupAutoComplete to add the autocomplete fragment into the header's container on
     * each bind.
     */
    private final FragmentManager fragmentManager;

    // ===== UI =====
    private AppCompatImageView favoriteIcon;
    /**
     * Favourite icons keyed by featured-ad position, filled at tap time so the asynchronous
     * shortlist reply, which only carries the position back in its tag, can find the icon to
     * repaint.
     */
    private final SparseArray<AppCompatImageView> favoriteIcons = new SparseArray<>();

    // ===== Selection state =====
    private final int selectedPosition = -1;

    // ===== Filters =====
    private String jobLevel;
    /**
     * Passed to advanced search as job_level and job_prefix; the custom_fields extra is built from
     * them only when both are non-null.
     */
    private String jobPrefix;

    // ===== Autocomplete =====
    private SearchAutoCompleteFragment autoCompleteFragment;
    /**
     * This field belongs to each JobsAdapter instance, so its value is not shared across
     * adapters.
     */
    private boolean expanded = false;

    // ===== Defaults =====
    private final String defaultTitle = "";
    private final String defaultSubtitle = "";

    /**
     * Only stores its arguments; no views are touched and no requests are sent until the
     * RecyclerView binds the header.
     */
    public JobsAdapter(EmployeeListingFragment homeCallback,
                       Activity activity,
                       WazayefEmployeeModel employeeModel,
                       SearchListener searchNavigator,
                       EventTracker analyticsTracker,
                       FragmentManager fragmentManager) {
        this.activity = activity;
        this.homeCallback = homeCallback;
        this.employeeModel = employeeModel;
        this.searchNavigator = searchNavigator;
        this.analyticsTracker = analyticsTracker;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // getItemViewType returns 0 for every position, so case 0 is the branch taken;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wazayef_header_ads, parent, false);
                return new HeaderViewHolder(view, viewType);
            case 1:
            default:
                return null;


        }

    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        // The three steps run on every bind, and setupAutoComplete creates a new fragment and adds
        // a new text watcher each time it runs.
        if (holder.getViewType() == 0) {
            bindHeader(holder);
            loadCategoryImage(holder);
            setupAutoComplete(holder);
        }
    }

    // ------------ Header binding ------------
    private void bindHeader(@NonNull HeaderViewHolder holder) {

        // Heading and body come straight from the model's middle text fields.
        holder.getSearchLabel().setText(employeeModel.getMiddle_text_title());

        holder.getSearchBody().setText(employeeModel.getMiddle_text_body());
        // Sub-category rows are built only when the list exists and holds at least one entry.
        if (employeeModel.getSub_categories() != null) {
            if (employeeModel.getSub_categories().size() > 0) {
                bindSubCategories(holder);
            }
        }
        // Featured ad cards need both the featured_ads object and its ads list; an empty list
        // passes this check, but bindFeaturedAds then adds nothing.
        if (employeeModel.getFeatured_ads() != null) {
            if (employeeModel.getFeatured_ads().getAds() != null) {

                int adsLength = employeeModel.getFeatured_ads().getAds().size();

                bindFeaturedAds(holder);
            }
        }

        // The advanced search link reads the search box text at click time, not at bind time.
        holder.getAdvancedSearchView().setOnClickListener(v -> openJobsSearch(holder, v));

    }

    /**
     * featured_ads is checked for null, as in bindHeader, so nothing is loaded when the model
     * carries no featured ads. The placeholder image is passed along with the URL.
     */
    private void loadCategoryImage(HeaderViewHolder holder) {
        if (employeeModel.getFeatured_ads() != null) {
            AppHelper.loadImage(holder.getLogo(), R.drawable.alsoug_place_holder, employeeModel.getFeatured_ads().getCategory_image_url());
        }
    }

    /**
     * Inflates one card per featured ad and appends it to the jobs category layout in list order,
     * so index i of the ads list is also the position used later for the shortlist request and in
     * favoriteIcons.
     */
    private void bindFeaturedAds(HeaderViewHolder holder) {

        if (employeeModel.getFeatured_ads().getAds().size() > 0) {

            for (int i = 0; i < employeeModel.getFeatured_ads().getAds().size(); i++) {
                // The inflater is fetched from the activity for each ad; if it is null, that ad's
                // card is skipped.
                LayoutInflater layoutInflater =
                        (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (layoutInflater != null) {
                    View view = layoutInflater.inflate(R.layout.item_advert_job, null);


                    TextView tvTitle = view.findViewById(R.id.advert_title);
                    TextView tvAdvertistName = view.findViewById(R.id.advertiser_name);
                    TextView tvCategory = view.findViewById(R.id.category);
                    TextView tvNum = view.findViewById(R.id.views_number);
                    ViewGroup layout = view.findViewById(R.id.advert_layout);
                    ImageView imageView = view.findViewById(R.id.marked);
                    AppCompatImageView favoriteIv = view.findViewById(R.id.favorite_iv);
                    TextView location = view.findViewById(R.id.location);
                    // Copied into a final local so the click lambda keeps this ad's index rather
                    // than the loop variable.
                    final int position = i;
                    // The heart starts filled or empty from the model's shortlist flag;
                    // handleShortlistResponse later flips both the flag and this icon after a
                    // successful reply.
                    if (employeeModel.getFeatured_ads().getAds().get(i).isIs_shortList()) {
                        favoriteIv.setImageResource(R.drawable.ic_favorite);


                        Logger.debug(position + " true");
                    } else {
                        favoriteIv.setImageResource(R.drawable.ic_favorite_unselected);


                        Logger.debug(position + " false");

                    }
                    ;
                    favoriteIv.setOnClickListener(v -> {
                        onFavoriteClick(favoriteIv, position, v);
                    });


                    // The advertiser name is visible only for special clients, though its text is
                    // set in either case.
                    if (employeeModel.getFeatured_ads().getAds().get(i).isSpecial_client()) {
                        tvAdvertistName.setVisibility(View.VISIBLE);

                    } else {
                        tvAdvertistName.setVisibility(View.GONE);
                    }
                    tvAdvertistName.setText(employeeModel.getFeatured_ads().getAds().get(i).getName_of_announcer());
                    tvTitle.setText(employeeModel.getFeatured_ads().getAds().get(i).getAds_title());
                    // Appending an empty string turns the view count into a String, so setText
                    // takes it as text.
                    tvNum.setText(employeeModel.getFeatured_ads().getAds().get(i).getAds_views() + "");

                    // A featured value of exactly 1 shows the marker and the yellow rounded
                    // background; any other value hides the marker and uses the white background.
                    if (employeeModel.getFeatured_ads().getAds().get(i).getAds_featured() == 1) {
                        imageView.setVisibility(View.VISIBLE);
                        layout.setBackgroundResource(R.drawable.corners_drawable_yellow_bg);
                    } else {
                        imageView.setVisibility(View.GONE);
                        layout.setBackgroundResource(R.drawable.roundedbuttondrawablewhite);
                    }
                    // Language comes from the stored language_key preference, defaulting to ar,
                    // whereas the sub-category rows follow the device default locale.
                    String path = AppPreferences.getInstance(activity.getApplicationContext()).getString("language_key", "ar");
                    if (path.equals("ar")) {
                        tvCategory.setText(employeeModel.getFeatured_ads().getAds().get(i).getSub_category_name());
                        // Location is the city name alone when the area name is null or empty,
                        // otherwise city, spaced hyphen, area; e.g. city A and area B give "A -
                        // B".
                        location.setText(employeeModel.getFeatured_ads().getAds().get(i).getAreaName() == null || employeeModel.getFeatured_ads().getAds().get(i).getAreaName().isEmpty() ? employeeModel.getFeatured_ads().getAds().get(i).getCities().getCityName() : employeeModel.getFeatured_ads().getAds().get(i).getCities().getCityName() + " - " + employeeModel.getFeatured_ads().getAds().get(i).getAreaName());
                    } else {
                        tvCategory.setText(employeeModel.getFeatured_ads().getAds().get(i).getSubCategoryNameEn());
                        // The same rule applied to the English area and city names.
                        location.setText(employeeModel.getFeatured_ads().getAds().get(i).getAreaNameEn() == null || employeeModel.getFeatured_ads().getAds().get(i).getAreaNameEn().isEmpty() ? employeeModel.getFeatured_ads().getAds().get(i).getCities().getCityNameEn() : employeeModel.getFeatured_ads().getAds().get(i).getCities().getCityNameEn() + " - " + employeeModel.getFeatured_ads().getAds().get(i).getAreaNameEn());
                    }


                    holder.getJobsCategoryLayout().addView(view);
                }

            }
        }
    }

    // ------------ Sub-categories ------------
    private void bindSubCategories(HeaderViewHolder holder) {
        // With more than four sub-categories, only indices 0 to 3 are added here and the load-more
        // row stays visible; e.g. six entries add rows 0 to 3 now and rows 4 and 5 after load more
        // is tapped. With four or fewer, the load-more row is hidden.
        if (employeeModel.getSub_categories().size() > 4) {
            for (int i = 0; i < 4; i++) {
                final String catName;
                // Names follow the device default locale: English picks getNameEn, and any other
                // language picks the plain name.
                if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    catName = employeeModel.getSub_categories().get(i).getNameEn();

                } else {
                    catName = employeeModel.getSub_categories().get(i).getName();

                }
                final int count = employeeModel.getSub_categories().get(i).getCount();
                LayoutInflater layoutInflater =
                        (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (layoutInflater != null) {
                    View view = layoutInflater.inflate(R.layout.item_wazayef_sub_categories, null);


                    TextView tvCatName = view.findViewById(R.id.sub_category_label);
                    TextView tvCatNum = view.findViewById(R.id.sub_category_num);
                    ViewGroup rowLayout = view.findViewById(R.id.sub_category_row_layout);
                    tvCatName.setText(catName);
                    tvCatNum.setText(count + "");
                    // A final copy of i, so each row's click opens its own sub-category.
                    final int position = i;
                    rowLayout.setOnClickListener(v -> openSubCategory(position, v));


                    holder.getSubCategoryLayout().addView(view);
                }

            }
        } else {
            holder.getLoadMoreLayout().setVisibility(View.GONE);
        }


        // The listener is attached even when the row is hidden; showMoreSubCategories hides the
        // row after one use, so the extra rows are appended only once per bind.
        holder.getLoadMoreLayout().setOnClickListener(v -> showMoreSubCategories(holder, v));

    }

    /**
     * Registers the debounced search watcher first, then creates a fresh autocomplete fragment and
     * stores it in the field that the watcher's timer task reads when it fires.
     */
    private void setupAutoComplete(HeaderViewHolder holder) {
        addSearchWatcher(holder);
        autoCompleteFragment = new SearchAutoCompleteFragment();

        try {
            FragmentManager fragmentManager1 = fragmentManager;
            FragmentTransaction ft1 = fragmentManager1.beginTransaction();
            ft1.add(R.id.auto_complete_container, autoCompleteFragment);
            // commit throws IllegalStateException if the fragment manager has already saved its
            // state; the exception is caught and logged so the bind still finishes, but no
            // fragment is added in that case.
            ft1.commit();
        } catch (IllegalStateException e) {
            Logger.error(e);
        }
    }

    private void addSearchWatcher(HeaderViewHolder holder) {
        holder.getSearchEditText().addTextChangedListener(new TextWatcher() {
            // Each watcher owns its timer; onTextChanged replaces it on every change because a
            // cancelled java.util.Timer cannot schedule new tasks.
            private Timer timer = new Timer();

            {
                // Instance initializer: when the search box leaves the window, the pending search
                // is cancelled; the next text change creates a fresh timer, so typing after a
                // reattach still triggers searches.
                holder.getSearchEditText().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        timer.cancel();
                    }
                });
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Restart the delay so the search only runs once typing pauses
                timer.cancel();
                timer = new Timer();
                // e.g. typing a, b and c within 1200 ms of each other cancels the first two tasks,
                // and only "abc" is searched, 1200 ms after the last keystroke.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The task reads autoCompleteFragment when it runs, so it uses the
                        // fragment created by the latest bind; -1 is passed to the fragment's
                        // search unchanged.
                        if (activity != null) {
                            autoCompleteFragment.search(activity, text.toString(), -1, visible -> {
                                // The fragment reports whether it has something to show. False
                                // hides both the container and the reset button; true shows both
                                // with the collapse icon, matching the state toggleAutoComplete
                                // treats as not expanded.
                                if (!visible) {
                                    holder.getAutoCompleteContainer().setVisibility(View.GONE);
                                    holder.getResetButton().setVisibility(View.GONE);
                                } else {
                                    holder.getAutoCompleteContainer().setVisibility(View.VISIBLE);
                                    holder.getResetButton().setVisibility(View.VISIBLE);
                                    holder.getResetButton().setImageResource(R.drawable.ic_collaps);
                                }
                            });

                        }
                    }
                }, 1200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Opens the listing screen for one sub-category, passing that entry as a Parcelable together
     * with the whole model; position must be a valid index into the sub-category list.
     */
    private void openSubCategory(int position, View view) {
        Intent subCategoryIntent = null;

        subCategoryIntent = new Intent(activity, EmployeeListingMoreActivity.class);
        subCategoryIntent.putExtra("sub_category_data", (Parcelable) employeeModel.getSub_categories().get(position));
        subCategoryIntent.putExtra("employee_model", employeeModel);
        activity.startActivity(subCategoryIntent);
    }

    /**
     * Builds the same intent as openSubCategory, for the rows added by showMoreSubCategories,
     * whose positions start at 4.
     */
    private void openSubCategoryFromMore(int position, View view) {
        Intent intent = new Intent(activity, EmployeeListingMoreActivity.class);
        intent.putExtra("sub_category_data", (Parcelable) employeeModel.getSub_categories().get(position));
        intent.putExtra("employee_model", employeeModel);
        activity.startActivity(intent);

    }

    /**
     * Appends rows for index 4 up to the end of the list, below the first four, then hides load
     * more; with exactly five entries, only row 4 is added.
     */
    private void showMoreSubCategories(HeaderViewHolder holder, View v) {
        for (int i = 4; i < employeeModel.getSub_categories().size(); i++) {
            final String catName;
            if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                catName = employeeModel.getSub_categories().get(i).getNameEn();

            } else {
                catName = employeeModel.getSub_categories().get(i).getName();

            }
            final int count = employeeModel.getSub_categories().get(i).getCount();
            LayoutInflater layoutInflater =
                    (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (layoutInflater != null) {
                View view = layoutInflater.inflate(R.layout.item_wazayef_sub_categories, null);


                TextView tvCatName = view.findViewById(R.id.sub_category_label);
                TextView tvCatNum = view.findViewById(R.id.sub_category_num);
                ViewGroup rowLayout = view.findViewById(R.id.sub_category_row_layout);
                tvCatName.setText(catName);
                tvCatNum.setText(count + "");
                final int position = i;
                rowLayout.setOnClickListener(v1 -> openSubCategoryFromMore(position, v1));


                holder.getSubCategoryLayout().addView(view);
            }

        }
        holder.getLoadMoreLayout().setVisibility(View.GONE);
    }

    /**
     * Builds the advanced search intent for the jobs category. It carries the current search box
     * text, fixed category extras, a cleared sub-category (-1 and empty strings) and the job
     * filters; one analytics event is logged before the screen starts and one after.
     */
    private void openJobsSearch(HeaderViewHolder holder, View v) {
        Intent intent = new Intent(activity, AdvancedSearchActivity.class);
        analyticsTracker.logSearchOpenAdvancedWithSuffix(activity.getString(R.string.jobs));

        intent.putExtra("what_search", holder.getSearchEditText().getText().toString());
        intent.putExtra("cat_name", activity.getString(R.string.jobs));
        intent.putExtra("catSlug", "وظائف");
        intent.putExtra("cat_id", 44);

        intent.putExtra("sub_cat_id", -1);
        intent.putExtra("sub_cat_name", "");
        intent.putExtra("subSlug", "");
        intent.putExtra("from_category", "وظائف");
        intent.putExtra("from_screen", "from_jobs");
        intent.putExtra("job_level", jobLevel);
        intent.putExtra("job_prefix", jobPrefix);
        // e.g. jobPrefix "p" and jobLevel "3" give "&p=3"; if either one is null, the extra is an
        // empty string.
        intent.putExtra("custom_fields", jobPrefix != null && jobLevel != null ? "&" + jobPrefix + "=" + jobLevel : "");
        activity.startActivity(intent);
        analyticsTracker.logAdvancedSearch("Employee Listing");
    }

    private static void onDialogDismissed(DialogInterface dialog, int which) {
    }

    /**
     * Stores the tapped icon, both as the latest one and under its position, before any request is
     * sent, since the reply only brings the position back. Without an auth token it shows the
     * login alert. With a token, it adds the ad when its shortlist flag is false and removes it by
     * advert id when the flag is true.
     */
    private void onFavoriteClick(AppCompatImageView favoriteIv, int position, View view) {
        this.favoriteIcon = favoriteIv;
        favoriteIcons.put(position, favoriteIv);
        String token = PrefsHelper.SessionPrefs
                .getInstance(activity)
                .getString("auth_token", null);

        if (token == null) {
            showLoginAlert(activity, activity.getString(R.string.login_label), activity.getString(R.string.dialog_login_firest));
        } else {
            if (!employeeModel.getFeatured_ads().getAds().get(position).isIs_shortList()) {

                addToShortlist(position);
            } else {
                if (employeeModel.getFeatured_ads().getAds().get(position).isIs_shortList()) {
                    String advertId = "" + employeeModel.getFeatured_ads().getAds().get(position).getId();
                    removeFromShortlist(position, advertId);
                }
            }
        }
    }

    /**
     * The adapter always exposes exactly one item, the header row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    /**
     * No progress is shown for uploads; the method exists because addToShortlist passes this
     * adapter as the progress listener.
     */
    @Override
    public void onProgress(long latest, long total) {

    }

    // ------------ HTTP ------------
    private void addToShortlist(int position) {


        // POSTs advert_id with request code 10; the first entry of the tag array is the position
        // as a string, which onRequestSuccess parses back to find the ad and its icon.
        RequestParams params = new RequestParams();
        params.add("advert_id", employeeModel.getFeatured_ads().getAds().get(position).getId() + "");

        String url = AppConfig.getLocalizedBaseUrl(activity) + "adverts/add-to-shortlist";
        Connection.getInstance().postParams(
                10,
                new String[]{position + ""},
                AppHelper.getApiHeaders(activity),
                activity,
                url,
                params,
                this,
                this,
                true
        );
    }

    private void removeFromShortlist(int position, String advertId) {

        // Removal is a GET with the advert id in the URL path and request code 20; the position
        // travels in the tag the same way as for adding.
        String url = AppConfig.getLocalizedBaseUrl(activity) + "adverts/delete-shortlist-By-Advert-Id/" + advertId;
        Connection.getInstance().get(
                20,
                new String[]{position + ""},
                AppHelper.getApiHeaders(activity),
                activity,
                url,
                this,
                true
        );
    }

    @Override
    public void onRequestFinished(int requestCode, RequestStatus requestStatus, int statusCode, String errorMessage) {
        // Connection problems and FAILED each show a toast, and other statuses are ignored; the
        // favourite icon keeps its old state because only a successful reply changes it.
        switch (requestStatus) {
            case NO_CONNECTION:
            case NO_INTERNET:
                ToastUtils.makeToast(activity, activity.getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
            case FAILED:
                ToastUtils.makeToast(activity, activity.getResources().getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;
        }
    }

    @Override
    public void onRequestSuccess(int requestCode, String[] requestTag, RequestStatus requestStatus, int statusCode, String responseString) {
        // requestTag[0] holds the position that was set when the request was sent.
        final int position = Integer.parseInt(requestTag[0]);
        // Code 10 marks an add reply and code 20 a remove reply; any other code is ignored.
        switch (requestCode) {
            case 10:
                handleShortlistResponse(Boolean.TRUE, responseString, position);
                break;
            case 20:
                handleShortlistResponse(Boolean.FALSE, responseString, position);
                break;
        }
    }

    /**
     * Expects JSON whose data object holds an int status. Status 1 sets the ad's shortlist flag to
     * requestCode (true after an add, false after a remove) and repaints that position's icon; any
     * other status shows data's message. Bad JSON, missing keys or a missing icon all land in the
     * catch, which shows the generic apology toast and logs the error.
     */
    private void handleShortlistResponse(Boolean requestCode, String responseString, int position) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            JSONObject data = jsonObject.getJSONObject("data");
            int status = data.getInt("status");

            if (status == 1) {
                employeeModel.getFeatured_ads().getAds().get(position).setIs_shortList(requestCode);
                if (requestCode) {
                    // This updates the favourite icon tapped for this position, because
                    // onFavoriteClick stores it in favoriteIcons before sending the request.
                    favoriteIcons.get(position).setImageResource(R.drawable.ic_favorite);


                } else {
                    favoriteIcons.get(position).setImageResource(R.drawable.ic_favorite_unselected);

                }
            } else {
                String errorMessage = data.getString("message");
                ToastUtils.makeToast(activity, errorMessage, Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception e) {
            ToastUtils.makeToast(activity,
                    activity.getResources().getString(R.string.pologize),
                    Toast.LENGTH_SHORT,
                    true).show();
            Logger.error(e);
        }
    }

    // ------------ ViewHolder ------------
    class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ResponseHandler {

        private final String emptyTag = "";
        private MaterialTextView searchLabel;
        private MaterialTextView searchBody;
        private int viewType;
        private LinearLayoutCompat subCategoryLayout;
        private LinearLayoutCompat loadMoreAdvertsLayout;
        private ShapeableImageView jobsLogo;
        private MaterialTextView advancedSearchView;
        private LinearLayoutCompat jobsCategoryLayout;
        private EditText searchEditText;
        private ConstraintLayout autoCompleteContainer;
        private AppCompatImageView resetAutoComplete;

        /**
         * Views are looked up only for view type 0; for any other type, every view field stays
         * null.
         */
        HeaderViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    this.viewType = 0;


                    advancedSearchView = itemView.findViewById(R.id.advanced_search);
                    searchLabel = itemView.findViewById(R.id.search_label);
                    searchBody = itemView.findViewById(R.id.search_body);
                    subCategoryLayout = itemView.findViewById(R.id.sub_category_cl);
                    loadMoreAdvertsLayout = itemView.findViewById(R.id.load_more_adverts_layout);
                    jobsLogo = itemView.findViewById(R.id.jos_advert_iv_logo);
                    jobsCategoryLayout = itemView.findViewById(R.id.jobs_cat_lin);
                    searchEditText = itemView.findViewById(R.id.search_et);
                    autoCompleteContainer = itemView.findViewById(R.id.auto_complete_container);
                    resetAutoComplete = itemView.findViewById(R.id.reset_auto_complete);
                    // The holder is the click listener for these three views; the load-more
                    // adverts row and the advanced search link get their listeners from the
                    // adapter's bind methods instead.
                    itemView.findViewById(R.id.add_cv_BT).setOnClickListener(this);
                    itemView.findViewById(R.id.load_more_jobs_layout).setOnClickListener(this);
                    resetAutoComplete.setOnClickListener(this);
                    searchEditText.setOnEditorActionListener(this::onEditorAction);


                    break;


            }
        }

        MaterialTextView getSearchLabel() {
            return searchLabel;
        }

        MaterialTextView getSearchBody() {
            return searchBody;
        }

        LinearLayoutCompat getSubCategoryLayout() {
            return subCategoryLayout;
        }

        LinearLayoutCompat getLoadMoreLayout() {
            return loadMoreAdvertsLayout;
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * Prefixes the slug with a slash, stores the title as cat_name_search in the session prefs
         * and removes sub_cat_name_search so no earlier sub-category name carries over. It then
         * starts the search screen with the other filter arguments empty.
         */
        public void openCategorySearch(String catSlug, String catTitle) {
            catSlug = "/" + catSlug;
            catTitle = catTitle + "";

            PrefsHelper.SessionPrefs.getInstance(activity).putString("cat_name_search", catTitle);
            PrefsHelper.SessionPrefs.getInstance(activity).remove("sub_cat_name_search");


            startSearch(catSlug, "", "", "", "", "", "", catTitle);
        }

        private void startSearch(String categorySlug, String areaSlug, String subCategorySlug, String subCategoryName, String priceSlug, String descriptionSlug, String s, String catTitle) {
            // Starts NewSearchActivity carrying the category slug, the filter values, the alarm
            // category fields and an empty custom extra.
            Intent intent = new Intent(activity, NewSearchActivity.class);
            intent.putExtra("category", categorySlug);
            intent.putExtra("city", areaSlug);
            intent.putExtra("search_word", subCategorySlug);
            intent.putExtra("area", subCategoryName);
            intent.putExtra("sub_category", priceSlug);
            intent.putExtra("search_word", searchEditText.getText().toString());
            intent.putExtra("price", descriptionSlug);
            intent.putExtra("alarm_cat_id", s);
            intent.putExtra("alarm_cat_name", catTitle);
            String custom = "";
            intent.putExtra("custom", custom);
            activity.startActivity(intent);


        }

        ShapeableImageView getLogo() {
            return jobsLogo;
        }

        MaterialTextView getAdvancedSearchView() {
            return advancedSearchView;
        }

        public EditText getSearchEditText() {
            return searchEditText;
        }

        public AppCompatImageView getResetButton() {
            return resetAutoComplete;


        }

        ConstraintLayout getAutoCompleteContainer() {
            return autoCompleteContainer;
        }

        LinearLayoutCompat getJobsCategoryLayout() {
            return jobsCategoryLayout;
        }

        /**
         * Only the keyboard's search action is consumed, by returning true, and submitted; other
         * actions return false so the EditText's default handling still runs.
         */
        private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
                return true;
            } else {
                return false;
            }
        }

        private void openLogin(String toWhere, DialogInterface dialog, int which) {
            // Passes toWhere as the to_where extra; the add-CV button sends add_cv.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("to_where", toWhere);
            activity.startActivity(intent);
        }

        private static void onLoginCancel(DialogInterface dialog, int which) {
        }

        @Override
        public void onClick(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.reset_auto_complete:
                    toggleAutoComplete();
                    break;


                case R.id.add_cv_BT:
                    // Adding a CV needs an auth token; without one, the login dialog opens with
                    // add_cv as to_where. With a token, any verified value other than the exact
                    // string "true" shows the phone activation dialog instead of opening the CV
                    // screen.
                    if (PrefsHelper.SessionPrefs.getInstance(activity).getString("auth_token", null) != null) {

                        if (!(PrefsHelper.SessionPrefs.getInstance(activity).getString("verified", "").equals("true"))) {

                            new ActionHandler(activity).showActivePhoneDialog();
                        } else
                            activity.startActivity(new Intent(activity, TabWazayfActivity.class));
                    } else {
                        showLoginDialog(activity, activity.getString(R.string.login_label), activity.getString(R.string.dialog_login_firest), "add_cv");

                    }
                    break;


                case R.id.load_more_adverts_layout:
                    intent = new Intent(activity, WebViewActivity.class);
                    // The URL is the localized base URL, followed by "blog", followed by
                    // AppConfig.webViewParam.
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + "blog" + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.blog));
                    activity.startActivity(intent);
                    break;

                case R.id.load_more_jobs_layout:
                    // The same slug literal that openJobsSearch sends as catSlug;
                    // openCategorySearch adds the leading slash.
                    String catSlug = "وظائف";
                    String catTitle = activity.getString(R.string.jobs);
                    openCategorySearch(catSlug, catTitle);
                    analyticsTracker.logSearchTrigger("Employee Listing", "وظائف", "", "");
                    break;
            }
        }

        /**
         * expanded is an adapter field, so this state is kept per adapter instance and survives
         * rebinds. expanded being true means the suggestions are hidden and the expand icon is
         * shown.
         */
        private void toggleAutoComplete() {
            if (!expanded) {
                resetAutoComplete.setImageResource(R.drawable.ic_expand);
                expanded = true;
                autoCompleteContainer.setVisibility(View.GONE);
            } else {
                resetAutoComplete.setImageResource(R.drawable.ic_collaps);
                expanded = false;
                autoCompleteContainer.setVisibility(View.VISIBLE);
            }


        }

        private void submitSearch() {
            // Sends the query with seven empty filter strings.
            searchNavigator.onSearch(searchEditText.getText().toString(), "", "", "", "", "", "", "");
        }

        public void showLoginDialog(Activity act, String title, CharSequence message, String toWhere) {

            AlertDialogBuilder adb = new AlertDialogBuilder(act);
            adb.setMessage(message);

            // OK opens login with toWhere; Cancel only closes the dialog.
            adb.setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> openLogin(toWhere, dialog, which));
            adb.setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> onLoginCancel(dialog, which));

            adb.show();
        }

        @Override
        public void onRequestFinished(int requestCode, RequestStatus requestStatus, int statusCode, String errorMessage) {
            // Uses the same status-to-toast mapping as the adapter's onRequestFinished.
            switch (requestStatus) {
                case NO_CONNECTION:
                case NO_INTERNET:
                    ToastUtils.makeToast(activity, activity.getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                    break;
                case FAILED:
                    ToastUtils.makeToast(activity, activity.getResources().getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                    break;
            }
        }

        @Override
        public void onRequestSuccess(int requestCode, String[] requestTag, RequestStatus requestStatus, int statusCode, String responseString) {
        }
    }

    private void onLoginConfirmed(DialogInterface dialog, int which) {
        // Opens LoginActivity without a to_where extra, unlike the holder's openLogin.
        Intent intent = new Intent(activity, LoginActivity.class);

        activity.startActivity(intent);
    }

    public void showLoginAlert(Activity act, String title, CharSequence message) {
        AlertDialogBuilder adb = new AlertDialogBuilder(act);
        // A non-null title is wrapped in a red font tag and parsed with Html.fromHtml, so it
        // displays in red; OK opens login and Cancel only dismisses.
        if (title != null) {
            adb.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
        }
        adb.setMessage(message);
        adb.setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> onLoginConfirmed(dialog, which));
        adb.setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> onDialogDismissed(dialog, which));
        adb.show();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, the header type that onCreateViewHolder and
        // onBindViewHolder handle.
        return 0;
    }
}
