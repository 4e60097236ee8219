/*
 * Shows one page of job adverts for a sub-category passed in the launching intent, with a header
 * built from an employee model passed alongside it. The sub-category URL is fetched as request 1,
 * and each listing response is appended to the ads list and rendered as one inflated row per ad. A
 * heart icon on each row adds or removes that ad from the user's shortlist through requests 10 and
 * 20. Those requests carry the row position as their only value, so the response can find the same
 * row again. The add-CV button and the shortlist both check session preferences first and send
 * users without the needed session data towards login or phone activation.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.EmployeeSubListingModel;
import interactive.ksi.com.alsoug.model.WazayefEmployeeModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.ToolbarActivity;

import logging.Logger;

import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.PrefsHelper;
import app.resid.ToastUtils;
import app.dialogs.AlertDialogBuilder;

public class EmployeeListingMoreActivity extends ToolbarActivity implements ResponseHandler, View.OnClickListener, OnProgressListener {

    private MaterialTextView searchLabel, searchBody,jobLabel;
    private ShapeableImageView logoImage;
    private LinearLayoutCompat subCategoryLayout,loadMoreLayout, employeeListing;
    private WazayefEmployeeModel employeeModel;
    private WazayefEmployeeModel.SubCategoriesBean subCategory;
    private String nextPageUrl = "";
    /**
     * Grows with every successful listing response. Its index always matches the child index in
     * employeeListing, because the whole list is re-rendered after each append.
     */
    private List<EmployeeSubListingModel.AdsBean> ads = new ArrayList<>();
    private ContentLoadingProgressBar progressBar;

    private AppCompatImageView favoriteIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_listing_more);
        initScreen();
    }

    /**
     * Inflates one row per ad, in list order, into employeeListing. Callers must clear the
     * container first, or the rows would repeat. An ad with ads_featured equal to 1 gets the
     * feature badge and the yellow card background, and any other value gets the white one.
     */
    private void addAdsViews() {
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    View rootView = inflater.inflate(R.layout.item_jobs_ads_view_pager, null);

                    TextView nameAnnouncer = rootView.findViewById(R.id.job_advert_title_tv);
                    TextView advertiserName = rootView.findViewById(R.id.jobs_advertiser_name);
                    TextView addressAdvert = rootView.findViewById(R.id.job_advert_location_tv);
                    TextView categoryNAme = rootView.findViewById(R.id.job_other_tv);
                    TextView numViewTv = rootView.findViewById(R.id.jobs_views_num);
                    LinearLayoutCompat cardBg = rootView.findViewById(R.id.jobs_card_layout);
                    AppCompatImageView featureAd = rootView.findViewById(R.id.feature_ad);
                    AppCompatImageView favoriteIv = rootView.findViewById(R.id.favorite_iv);


                    numViewTv.setText(ads.get(i).getAds_views() + "");

                    ads.get(i).getName_of_announcer();
                    advertiserName.setText(ads.get(i).getName_of_announcer());
                    nameAnnouncer.setText(ads.get(i).getAds_title());
                    categoryNAme.setText(ads.get(i).getCategory_name());
                    addressAdvert.setText(ads.get(i).getCityName());
                    if (ads.get(i).getAds_featured() == 1) {
                        featureAd.setVisibility(View.VISIBLE);
                        cardBg.setBackgroundResource(R.drawable.corners_drawable_yellow_bg);
                    } else {
                        featureAd.setVisibility(View.GONE);
                        cardBg.setBackgroundResource(R.drawable.roundedbuttondrawablewhite);
                    }

                    if (ads.get(i).isIs_shortList()) {
                        favoriteIv.setImageResource(R.drawable.ic_favorite);
                        Logger.debug("%s true", i);
                    } else {
                        favoriteIv.setImageResource(R.drawable.ic_favorite_unselected);
                        Logger.debug("%s false", i);
                    }

                    // Copied into a final local so the lambda keeps this row's index rather than
                    // the loop variable.
                    final int position = i;
                    favoriteIv.setOnClickListener(view -> onShortlistClick(favoriteIv, position, view));

                    employeeListing.addView(rootView);
                }
            }
        }

    }

    /**
     * The position travels as values[0] of request 10, and onRequestSuccess parses it back to know
     * which ad and row to update.
     */
    private void addToShortlist(int pos) {
        RequestParams params = new RequestParams();
        params.add("advert_id", ads.get(pos).getId() + "");
        String addToShortlist = AppConfig.getLocalizedBaseUrl(this) + "adverts/add-to-shortlist";
        String[] values = new String[]{pos + ""};
        Connection.getInstance().postParams(10, values, AppHelper.getApiHeaders(this), this, addToShortlist, params, this, this, true);
    }

    private void loadSubListing(String url, boolean showProgress) {
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, url, this, showProgress);
    }

    /**
     * Acts only when data.status is 1. It then stores the new shortlist flag on the ad and swaps
     * the icon of the row at pos. For example, tapping an unshortlisted third row sends request 10
     * with values {"2"}, and a success response fills the heart on child 2. Any other status shows
     * the server's message. A parse failure or a missing row shows the R.string.pologize toast
     * instead.
     */
    private void handleShortlistResponse(Boolean status, String response, int pos) {
        try {
            JSONObject shortlistJsonObject = new JSONObject(response).getJSONObject("data");
            if (shortlistJsonObject.getInt("status") == 1) {
                ads.get(pos).setIs_shortList(status);
                favoriteIcon = employeeListing.getChildAt(pos).findViewById(R.id.favorite_iv);
                if (status) {
                    favoriteIcon.setImageResource(R.drawable.ic_favorite);
                } else {
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_unselected);
                }
            } else {
                String msg = shortlistJsonObject.getString("message");
                ToastUtils.showErrorToast(EmployeeListingMoreActivity.this, msg, Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception e) {
            ToastUtils.showErrorToast(EmployeeListingMoreActivity.this, getResources().getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
            Logger.error(e);
        }
    }

    private void initScreen() {
        bindViews();
        setupToolbar("");
        // The toolbar and views must exist before the extras are read, because reading them can
        // bind the header and start the listing request.
        readIntentExtras();
    }

    private void bindViews() {
        ScrollView parentScrollView = findViewById(R.id.parent_scroll_view);
        searchLabel = findViewById(R.id.search_label);
        searchBody = findViewById(R.id.search_body);
        subCategoryLayout = findViewById(R.id.sub_category_cl);
        loadMoreLayout = findViewById(R.id.load_more_adverts_layout);
        jobLabel = findViewById(R.id.jos_advert_label);
        logoImage = findViewById(R.id.jos_advert_iv_logo);
        findViewById(R.id.add_cv_BT).setOnClickListener(this);
        employeeListing = findViewById(R.id.employee_listing);
        progressBar = findViewById(R.id.progress_wheel);

    }

    /**
     * No auth_token in the session prompts for login. Otherwise the ad's current shortlist flag
     * decides whether the request adds or removes it, so a row flips state only after the server
     * confirms.
     */
    private void onShortlistClick(AppCompatImageView favoriteIv, int adPosition, View view) {
        // The response updates the icon of the row the request was made for, found again by its
        // position.
        favoriteIcon = favoriteIv;

        if (PrefsHelper.SessionPrefs.getInstance(this.getApplicationContext()).getString("auth_token", null) == null) {
            showLoginPrompt(this, getString(R.string.login_label), getString(R.string.dialog_login_firest));
        } else if (!ads.get(adPosition).isIs_shortList()) {
            addToShortlist(adPosition);
        } else if (ads.get(adPosition).isIs_shortList()) {
            deleteShortlist(adPosition, ads.get(adPosition).getId() + "");
        }

    }

    /**
     * The target is forwarded as "to_where", so the login screen receives where the user was
     * heading, for example "add_cv".
     */
    private void openLogin(String target, DialogInterface dialog, int which) {
        Intent openLogin = new Intent(this, LoginActivity.class);
        openLogin.putExtra("to_where", target);
        startActivity(openLogin);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        // Nothing to do on cancel
    }

    private void readIntentExtras() {
        // The sub-category is read before the employee model because bindEmployee takes the job
        // label from subCategory's names.
        if (getIntent() != null) {
            if (getIntent().getParcelableExtra("sub_category_data") != null) {
                subCategory = getIntent().getParcelableExtra("sub_category_data");
                String url = subCategory.getUrl();
                loadSubListing(url, true);
            }
            if (getIntent().getParcelableExtra("employee_model") != null) {
                employeeModel = getIntent().getParcelableExtra("employee_model");
                bindEmployee();
            }
        }
    }

    private void deleteShortlist(int pos, String adsId) {
        String adsDeleteShortlistUrl = AppConfig.getLocalizedBaseUrl(this) + "adverts/delete-shortlist-By-Advert-Id/" + adsId;
        String[] values = new String[]{pos + ""};
        Connection.getInstance().get(20, values, AppHelper.getApiHeaders(this), this, adsDeleteShortlistUrl, this, true);
    }

    /**
     * The job label uses the English name only when the device language is English, and the
     * Arabic-side name for every other language.
     */
    private void bindEmployee() {
        searchLabel.setText(employeeModel.getMiddle_text_title());
        searchBody.setText(employeeModel.getMiddle_text_body());
        logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_job));
        if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            jobLabel.setText(subCategory.getNameEn());
        } else {
            jobLabel.setText(subCategory.getName());
        }
    }

    @Override
    public void onClick(View view) {
        // A stored phone number is treated as logged in. It must also have verified equal to
        // "true" to open the CV tabs, or the phone activation dialog is shown. With no phone
        // number at all, the login dialog is shown with target "add_cv".
        if (view.getId() == R.id.add_cv_BT) {
            if (PrefsHelper.SessionPrefs.getInstance(this.getApplicationContext()).getString("phone_number", null) != null) {
                if (!PrefsHelper.SessionPrefs.getInstance(this.getApplicationContext()).getString("verified", "").equals("true")) {
                    new ActionHandler(this).showActivePhoneDialog();
                } else {
                    startActivity(new Intent(EmployeeListingMoreActivity.this, TabWazayfActivity.class));
                }
            } else {
                showLoginRequiredDialog(this, getString(R.string.login_label), getString(R.string.dialog_login_firest), "add_cv");
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {

    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int responseCode, String response) {
        int messageRes;
        switch (requestStatus) {
            case FAILED:
                messageRes = R.string.pologize;
                break;
            case NO_CONNECTION:
            case NO_INTERNET:
                messageRes = R.string.ntproblem;
                break;
            default:
                return;
        }
        ToastUtils.showErrorToast(this, getString(messageRes), Toast.LENGTH_SHORT, true).show();
    }

    // Request ids: 1 = listing, 10 = add to shortlist, 20 = remove from shortlist
    @Override
    public void onRequestSuccess(int requestId, String[] values, RequestStatus requestStatus, int responseCode, String response) {
        if (requestId == 1) {

            // Hidden before parsing, so the spinner also stops when the response is rejected or
            // malformed.
            progressBar.setVisibility(View.GONE);

            EmployeeSubListingModel responseModel = Connection.getInstance().parseJsonToObject(response, EmployeeSubListingModel.class);
            if (responseModel != null && responseModel.getStatus() != null && responseModel.getStatus().getStatus() == 1) {
                // Clearing and then re-rendering the full accumulated list keeps row positions
                // aligned with ads indices, which the shortlist handlers depend on.
                employeeListing.removeAllViews();
                List<EmployeeSubListingModel.AdsBean> adsBeans = responseModel.getAds();
                ads.addAll(adsBeans);
                addAdsViews();
                // Keeps the next-page link from the latest response.
                nextPageUrl = responseModel.getPagination().getNext();
                Logger.info(nextPageUrl);


            }

        } else if (requestId == 10) {
            int position = Integer.parseInt(values[0]);
            handleShortlistResponse(true, response, position);
        } else if (requestId == 20) {
            int position = Integer.parseInt(values[0]);
            handleShortlistResponse(false, response, position);

        }
    }

    /**
     * OK opens login with fromWhere as its target, and Cancel only closes the dialog.
     */
    public void showLoginRequiredDialog(Activity context, String title, CharSequence message, String fromWhere) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> openLogin(fromWhere, dialog, which));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which));
        builder.show();
    }

    /**
     * Unlike showLoginRequiredDialog, this prompt colours its title red and opens login without a
     * target.
     */
    public void showLoginPrompt(Activity context, String title, CharSequence message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        if (title != null) builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent openLogin = new Intent(EmployeeListingMoreActivity.this, LoginActivity.class);
                startActivity(openLogin);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }


}
