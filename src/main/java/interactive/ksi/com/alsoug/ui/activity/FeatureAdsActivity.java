/*
 * Shows one wallet package, passed in as the "category" extra, together with the user's ads that
 * can be featured with it. The package's ads are fetched as request 1 into a MyAdsAdapter, whose
 * callbacks adjust a per-ad day count within the package limit and pick a date. When an ad is
 * featured, request 2 is sent with that count. A success response subtracts the running total from
 * the package's remaining days in the header and reloads the ads. If the package has no ads, an
 * empty message and a button leading to the add-advert form are shown instead.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import app.adapters.MyAdsAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.GenerecResponse;
import interactive.ksi.com.alsoug.model.adPackages.AdsForPackageResponse;
import interactive.ksi.com.alsoug.model.myads.MyAds;
import interactive.ksi.com.alsoug.model.new_packages.UserPackages;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;

import java.util.Calendar;
import java.util.List;

import app.ui.ToolbarActivity;

import app.databinding.ActivityFeatureAdsBinding;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.ApiParams;
import helper.ActionHandler;
import app.helpers.DateSelector;
import app.resid.ToastUtils;

public class FeatureAdsActivity extends ToolbarActivity implements ResponseHandler, MyAdsAdapter.MyAdsListener {

    private ActivityFeatureAdsBinding binding;
    MaterialTextView dateView;
    /**
     * The package UserPackagesAdapter sends as "category". Its remaining days are the limit a
     * featured count may reach, shown as "remaining / period".
     */
    UserPackages selectedPackage;
    private Dialog loadingDialog;
    DateSelector datePicker;
    final boolean enabled = false;
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Writes the picked date into the shared calendar and into whichever date view onDateClick
     * last stored. The month is shown plus one because DatePicker months start at 0.
     */
    final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dateView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
        }
    };
    /**
     * The count sent by the last markAdAsFeatured call. It is read again when the id-2 response
     * arrives.
     */
    private String featuredCount = "0";
    /**
     * The sum of counts featured successfully during this screen visit.
     */
    private int featuredTotal = 0;

    private void createDatePicker() {
        datePicker = DateSelector.create(true, calendar);
        datePicker.setListener(dateSetListener);
    }

    /**
     * Both onCreate and onActivityResult call this, so returning from another screen reloads the
     * package ads.
     */
    private void readIntentExtras() {
        if (getIntent().hasExtra("category")) {
            selectedPackage = getIntent().getExtras().getParcelable("category");
            loadPackageAds();
        }
    }

    private void loadPackageAds() {
        String url = AppConfig.getLocalizedBaseUrl(this) + "wallet/package-ads/" + selectedPackage.getId();
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, url, this, true);
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void setupListeners() {
        binding.relatPost.setOnClickListener(this::openAddAdvert);
    }

    /**
     * Requires selectedPackage to be set, which is why onCreate reads the extras first. The title
     * adds " - sub-category" only when a sub-category name is present. The count shows the
     * package's remaining days over its period.
     */
    private void bindPackageDetails() {
        binding.itemPackage.parentNestedScroll.setVisibility(View.GONE);
        String titleText;
        if (selectedPackage.getSub_category_name().isEmpty()) {
            titleText = selectedPackage.getCategory_name();
        } else {
            titleText = selectedPackage.getCategory_name() + " - " + selectedPackage.getSub_category_name();
        }
        AppHelper.loadImage(binding.itemPackage.imgPost, R.drawable.alsoug_place_holder, selectedPackage.getCategoryImg());
        binding.itemPackage.titleView.setText(titleText);
        String countText = selectedPackage.getRemainingDays() + " / " + selectedPackage.getPeriod();
        binding.itemPackage.countView.setText(countText);
        binding.itemPackage.descriptionView.setText(selectedPackage.getDescription());
        binding.itemPackage.locationView.setText(selectedPackage.getAreaName());
        binding.itemPackage.limitView.setText(selectedPackage.getRemainingDays());
    }

    private void openAddAdvert(View v) {
        Intent intent = new Intent(this, AddAdvertsOldActivity.class);
        intent.putExtra("category_id", String.valueOf(selectedPackage.getCat()));
        intent.putExtra("sub_category_id", String.valueOf(selectedPackage.getSub()));
        intent.putExtra("from_package", true);
        startActivity(intent);
    }

    /**
     * The adapter's limit comes from the remaining days. It stays -1 when that value isn't a
     * number.
     */
    private void setupAdsList(List<MyAds> ads) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.featureAdsList.setLayoutManager(linearLayoutManager);
        int limit = -1;
        try {
            limit = Integer.parseInt(selectedPackage.getRemainingDays());
        } catch (Exception ignored) {
        }
        MyAdsAdapter myAdsAdapter = new MyAdsAdapter(ads, limit, this, this);
        binding.featureAdsList.setAdapter(myAdsAdapter);
    }

    /**
     * The dialog is built once and reused. Each show schedules a dismissal 4000 ms later, so it
     * closes even if no response arrives or a 400 response skips dismissLoading.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            ActionHandler contactDialogs = new ActionHandler(this);
            loadingDialog = contactDialogs.createLoadingDialog();
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            // Auto-dismiss the loading dialog after four seconds
            new Handler(Looper.getMainLooper()).postDelayed(this::dismissLoading, 4000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeatureAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("");
        // Must precede bindPackageDetails, which reads selectedPackage.
        readIntentExtras();
        bindPackageDetails();
        createDatePicker();
        setupListeners();
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int responseCode, String response) {

    }

    // Request ids: 1 = package ads, 2 = make an ad featured
    @Override
    public void onRequestSuccess(int requestId, String[] values, RequestStatus requestStatus, int responseCode, String response) {
        switch (requestId) {
            case 1:
                AdsForPackageResponse myAdsRes = Connection.getInstance().parseJsonToObject(response, AdsForPackageResponse.class);
                // A non-empty list hides the empty message and the add-advert button. An empty one
                // shows both, so the user can post an ad for this package.
                if (!myAdsRes.getAds().isEmpty()) {
                    binding.featureAdsList.setVisibility(View.VISIBLE);
                    binding.errorMessage.setVisibility(View.GONE);
                    binding.relatPost.setVisibility(View.GONE);
                    setupAdsList(myAdsRes.getAds());
                } else {
                    binding.featureAdsList.setVisibility(View.GONE);
                    binding.relatPost.setVisibility(View.VISIBLE);
                    binding.errorMessage.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                Gson gson = new Gson();
                GenerecResponse genericResponse = gson.fromJson(response, GenerecResponse.class);
                // A 400 code only shows the server's message and leaves the header count and
                // totals unchanged.
                if (genericResponse.getStatus().getCode() == 400) {
                    ToastUtils.showErrorToast(this, genericResponse.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
                    return;
                }
                // The package object's remaining days never change here, so the header is
                // recomputed from the running total. For example, with 10 remaining and period 30,
                // featuring 3 shows "7 / 30", and a further 2 shows "5 / 30".
                featuredTotal += Integer.parseInt(featuredCount);
                int featValue = Integer.parseInt(selectedPackage.getRemainingDays()) - featuredTotal;
                String feat = featValue + " / " + selectedPackage.getPeriod();
                binding.itemPackage.countView.setText(feat);
                ToastUtils.showSuccessToast(this, genericResponse.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
                dismissLoading();
                // Reloads the list so the ads reflect their new featured state.
                runOnUiThread(this::loadPackageAds);
                break;
        }

    }

    @Override
    public void onDaysCountChange(EditText countTv, boolean increase, int position) {
        int count = Integer.parseInt(countTv.getText().toString());
        int countLimit = 10;
        if (!selectedPackage.getRemainingDays().isEmpty()) {
            countLimit = Integer.parseInt(selectedPackage.getRemainingDays());
        }
        if (increase) {
            if (count >= countLimit) {
                return;
            }
            count++;
        } else {
            if (count <= 1) {
                return;
            }
            count--;
        }
        countTv.setText(String.valueOf(count));
    }

    @Override
    public void onDateClick(MaterialTextView dateTv) {
        // Stored so that dateSetListener knows which row's date view to fill.
        dateView = dateTv;
        datePicker.show(getFragmentManager(), "birthdayDatePicker");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        readIntentExtras();
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, then finishes without calling the superclass.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Request 2 carries no values, so the count is kept in featuredCount for the success handler
     * to add to featuredTotal.
     */
    public void markAdAsFeatured(int addsId, String adsCount) {
        featuredCount = adsCount;
        showLoading();
        RequestParams params = new ApiParams(this).paymentParams(
                selectedPackage.getId(), addsId, adsCount);
        Connection.getInstance().postParams(2, null,
                AppHelper.getApiHeaders(getApplicationContext()), this, AppConfig.getLocalizedBaseUrl(this)
                        + "wallet/make-it-featured", params, this, null, false);
    }

}
