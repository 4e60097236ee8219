/*
 * Profile screen for the main activity. onResume fills the user's name, id, email, phone and
 * avatar from stored preferences and shows each activity counter only when it is not "0". The rows
 * and buttons bound in bindClickListeners open the matching list, edit or packages screens.
 * Logging out takes two steps: requestLogout posts to the logout endpoint with request code 1, and
 * only a successful response received while the fragment is added runs finishLogout, which clears
 * the stored account keys and restarts MainActivity. A response with request code 2 goes to
 * applyStatistics, which stores the four counters and refreshes the navigation.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.AppiedJobsActivity;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;
import interactive.ksi.com.alsoug.ui.activity.MyAdsCommnetActivity;
import interactive.ksi.com.alsoug.ui.activity.MyJobListActivity;
import interactive.ksi.com.alsoug.ui.activity.PackagesActivity;
import interactive.ksi.com.alsoug.view.activity.MainActivity;
import interactive.ksi.com.alsoug.view.activity.MyAdsListActivity;
import interactive.ksi.com.alsoug.view.activity.MyFavouriteAdsList;
import interactive.ksi.com.alsoug.view.activity.Profile;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import app.ui.BaseFragment;

import app.databinding.ProfileFragmentBinding;

import app.analytics.EventTracker;

import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.ApiParams;
import helper.ActionHandler;
import app.helpers.PrefsHelper;

import app.resid.ToastUtils;

import app.dialogs.AlertDialogBuilder;

import preferences.AppPreferences;

import com.facebook.login.LoginManager;

import logging.Logger;

import callbacks.HostCallback;

public class ProfileFragment2 extends BaseFragment implements ResponseHandler, OnProgressListener {
    /**
     * Set from the host in onAttach. An Activity host must implement HostCallback.
     */
    private HostCallback listener;
    /**
     * Host captured in onAttach. It is the context for analytics, dialogs and toasts, and
     * refreshMainNavigation casts it to MainActivity.
     */
    private Activity activity;
    private ProfileFragmentBinding binding;
    private EventTracker analytics;

    public ProfileFragment2() {
    }

    private void onAccountClick() {
        Activity act = activity;
        // Returns early before onAttach has run or once the fragment is detached, since the
        // dialogs below need a live host.
        if (act == null || !isAdded())
            return;

        String authToken = getPreferences().getString("auth_token", null);
        // There are three outcomes. With no auth_token a login prompt appears. With a token but a
        // "verified" value other than "true", including the empty default, the phone activation
        // dialog appears. A verified account opens TabWazayfActivity.
        if (authToken == null) {
            showLoginPrompt(
                    act,
                    getResources().getString(R.string.login_label),
                    getResources().getString(R.string.dialog_login_firest)
            );

        } else {
            String isActive = PrefsHelper.Companion.getInstance(requireContext()).getValue("verified", "");
            if (!isActive.equals("true")) {
                new ActionHandler(activity).showActivePhoneDialog();
            } else {
                Intent intent = new Intent(requireContext(), TabWazayfActivity.class);
                startActivity(intent);
            }
        }
    }

    private void applyStatistics(String response) {
        try {

            JSONObject responseObj = new JSONObject(response);


            // getJSONObject and getString throw when the "data" object, the "statistics" object or
            // any counter key is missing. The catch only logs, so a failure part-way keeps the
            // counters already stored and skips the view update.
            JSONObject data = responseObj.getJSONObject("data");
            JSONObject statistics = responseObj.getJSONObject("statistics");


            PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).putValue(
                    AppConfig.myAdsCountKey, statistics.getString("my_ads_count")
            );

            PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).putValue(
                    AppConfig.myJobAdsCountKey, statistics.getString("my_job_ads_count")
            );

            PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).putValue(
                    AppConfig.myCommentsCountKey, statistics.getString("my_comments_count")
            );

            PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).putValue(
                    AppConfig.myAppliedJobsCountKey, statistics.getString("my_applied_jobs_count")
            );


            // The badges are filled from getPreferences() under the same keys. Unlike onResume,
            // this does not hide a badge whose value is "0".
            binding.content.myAdsCountText.setText(getPreferences().getString(AppConfig.myAdsCountKey + "", ""));
            binding.content.myCommentCount.setText(getPreferences().getString(AppConfig.myCommentsCountKey + "", ""));
            binding.content.myAppliedJobsCount.setText(getPreferences().getString(AppConfig.myAppliedJobsCountKey + "", ""));
            binding.content.myJobsCount.setText(getPreferences().getString(AppConfig.myJobAdsCountKey + "", ""));

            refreshMainNavigation();

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Requires the host to be MainActivity; with any other host the cast throws
     * ClassCastException. It runs after statistics arrive and on every onResume.
     */
    private void refreshMainNavigation() {

        ((MainActivity) activity)
                .viewModel
                .refresh(getActivity());
    }

    private void finishLogout() {


        Connection.getInstance().reSetConnection();

        // The fragment in home_fl is looked up before the keys are removed and is used only as the
        // label of the analytics event at the end.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.home_fl);
        // Keys are removed one at a time, so a key written at login is cleared on logout only if
        // it is also listed here.
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("auth_token");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("first_name");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("last_name");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("full_name");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("email");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("whatsapp_number");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("phone_number");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("verified");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("login_number");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("user_id");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("new_msg");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("cv_percentage");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("client_mini_page_name");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("client_mini_page_slug");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("client_mini_page_address");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("client_mini_page_detail");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("client_mini_page_logo");
        PrefsHelper.Companion.getInstance(requireContext().getApplicationContext()).remove("profile_image");
        // Also ends the session held by the Facebook SDK login manager.
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(activity, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP brings it forward and finishes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        analytics.logMenuClickAction(fragment.toString(), "Logout");

    }


    private void bindClickListeners() {
        binding.profileImage.setOnClickListener(this::onHeaderClick);
        binding.updateProfileButton.setOnClickListener(this::onEditProfileClick);
        binding.signOutButton.setOnClickListener(this::onLogoutClick);
        //MainNavigation
        binding.content.myAdsLayout.setOnClickListener(this::onMyAdsClick);
        binding.content.myJobsLayout.setOnClickListener(this::onMyJobsClick);
        binding.content.myAdsCommentLayout.setOnClickListener(this::onMyCommentsClick);
        binding.content.myJobsAppliedLayout.setOnClickListener(this::onAppliedJobsClick);
        binding.content.myFavoritesAdsLayout.setOnClickListener(this::onFavouritesClick);
        binding.content.myPackageLayout.setOnClickListener(this::onPackagesClick);
    }

    private void onHeaderClick(View v) {
        onAccountClick();
    }

    private void onEditProfileClick(View v) {
        Intent intent = new Intent(requireContext(), Profile.class);
        // The host activity starts this with request code 500, so the result goes to the
        // activity's onActivityResult and not to this fragment.
        getActivity().startActivityForResult(intent, 500);
    }

    private void onLogoutClick(View v) {
        requestLogout();
    }

    private void onMyAdsClick(View v) {
        startActivity(new Intent(requireContext(), MyAdsListActivity.class));
    }

    private void onMyJobsClick(View v) {
        startActivity(new Intent(requireContext(), MyJobListActivity.class));
    }

    private void onMyCommentsClick(View v) {
        startActivity(new Intent(requireContext(), MyAdsCommnetActivity.class));
    }

    private void onAppliedJobsClick(View v) {
        startActivity(new Intent(requireContext(), AppiedJobsActivity.class));
    }

    private void onFavouritesClick(View v) {
        startActivity(new Intent(requireContext(), MyFavouriteAdsList.class));
    }

    private void onPackagesClick(View v) {
        startActivity(new Intent(requireContext(), PackagesActivity.class));
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
    }

    private void onLoginDialogOk(Activity act, DialogInterface d, int w) {
        // Opens login with the activity captured when the prompt was built.
        startActivity(new Intent(act, LoginActivity.class));
    }


    private void requestLogout() {
        // Passes the stored user_id to ApiParams, or null when none is stored.
        String user_id = getPreferences().getString("user_id", null);
        RequestParams params = new ApiParams(getActivity()).userParams(user_id);
        // Request code 1 sends a successful response to finishLogout. This fragment is both the
        // response handler and the progress listener, and its onProgress ignores updates.
        Connection.getInstance().postParams(1, null,
                AppHelper.getApiHeaders(requireContext()), getActivity(), AppConfig.baseUrl(requireContext()) + "logout", params, this, this, true);
    }


    public static ProfileFragment2 newInstance() {
        return new ProfileFragment2();
    }


    public void showLoginPrompt(Activity act, String title, CharSequence message) {

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(act);
        dialogBuilder.setMessage(message);
        // OK opens LoginActivity through onLoginDialogOk, and Cancel runs the empty
        // onCancelDialog.
        dialogBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> onLoginDialogOk(act, dialog, which));
        dialogBuilder.setNegativeButton(getString(R.string.cancel), ProfileFragment2::onCancelDialog);
        dialogBuilder.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileFragmentBinding.inflate(getLayoutInflater());

        // activity is already set here, because onAttach runs before onCreateView.
        analytics = new EventTracker(activity);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-reads each field from preferences, so edits from Profile or a fresh
        // login show when the user returns.
        refreshMainNavigation();

        binding.userName.setText(getPreferences().getString("first_name", null)
                + " " + getPreferences().getString("last_name", null));


        binding.idNumber.setText(
                getPreferences().getString("user_id", null)
        );

        String profileImage = getPreferences().getString("profile_image", null);
        String email = getPreferences().getString("email", null);

        if (email != null && !email.isEmpty()) {
            binding.emailTitle.setVisibility(View.VISIBLE);
            binding.emailTitle.setText(
                    getPreferences().getString("email", null)
            );
        } else {
            binding.emailTitle.setVisibility(View.GONE);
        }

        String phone = getPreferences().getString("phone_number", null);

        if (phone != null && !phone.isEmpty()) {
            // Every plus is stripped and one is re-added on the side the language needs. Example:
            // "+123" shows "+123" when language_key is not "ar", and "123 +" under the "ar"
            // default. A number without a plus is shown unchanged, and an empty or missing number
            // leaves the text untouched.
            if (phone.contains("+")) {
                phone = phone.replace("+", "");

                String language = AppPreferences.getSharedPreferences(requireContext().getApplicationContext()).getString("language_key", "ar");

                // Arabic layouts show the plus sign after the number
                if (!language.equals("ar")) {

                    binding.phoneNumber.setText(
                            "+" + phone
                    );

                } else {

                    binding.phoneNumber.setText(
                            phone + " +"
                    );

                }

            } else {

                binding.phoneNumber.setText(
                        phone
                );

            }

        }


        if (profileImage != null) {
            if (!profileImage.equals("")) {
            }
        }
        AppHelper.loadImage(binding.profileImage,
                R.drawable.jaffer, profileImage);

        String myadsCount = getPreferences().getString(AppConfig.myAdsCountKey + "", "");

        // Only the exact string "0" hides a badge. The empty default is not "0", so a missing
        // count shows an empty, visible badge. The same rule repeats below for comments, applied
        // jobs and job ads.
        if (myadsCount != null && !myadsCount.equals("0")) {
            binding.content.myAdsCountText.setText(myadsCount);
            binding.content.myAdsCountText.setVisibility(View.VISIBLE);
        } else {
            binding.content.myAdsCountText.setVisibility(View.GONE);
        }

        String myCommentsCount = getPreferences().getString(AppConfig.myCommentsCountKey + "", "");

        if (myCommentsCount != null && !myCommentsCount.equals("0")) {

            binding.content.myCommentCount.setText(myCommentsCount);
            binding.content.myCommentCount.setVisibility(View.VISIBLE);

        } else {

            binding.content.myCommentCount.setVisibility(View.GONE);
        }

        String myAppliedCount = getPreferences().getString(AppConfig.myAppliedJobsCountKey + "", "");

        if (myAppliedCount != null && !myAppliedCount.equals("0")) {

            binding.content.myAppliedJobsCount.setText(
                    myAppliedCount
            );
            binding.content.myAppliedJobsCount.setVisibility(View.VISIBLE);
        } else {

            binding.content.myAppliedJobsCount.setVisibility(View.GONE);
        }

        String myJobsCount = getPreferences().getString(AppConfig.myJobAdsCountKey + "", "");

        if (myJobsCount != null && !myJobsCount.equals("0")) {

            binding.content.myJobsCount.setText(
                    myJobsCount
            );
            binding.content.myJobsCount.setVisibility(View.VISIBLE);
        } else {

            binding.content.myJobsCount.setVisibility(View.GONE);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The wallet and packages rows are hidden unless disable_wallet is stored as false. When
        // no value is stored, they are hidden.
        if (getPreferences().getBoolean("disable_wallet", true)) {
            binding.content.myPackageLayout.setVisibility(View.GONE);
            binding.content.myWalletLayout.setVisibility(View.GONE);
        }
        bindClickListeners();

    }

    @Override
    public void onProgress(long i, long l) {

    }

    @Override
    public void onRequestFinished(int i, RequestStatus reqStatus, int i1, String s) {
        // FAILED shows an apology toast, and NO_CONNECTION or NO_INTERNET shows a network message;
        // other statuses show nothing. It uses the activity field, so it relies on onAttach having
        // run.
        if (reqStatus == RequestStatus.FAILED)
            ToastUtils.toast(activity, activity.getResources().getString(R.string.pologize), 0, true).show();
        else if (reqStatus == RequestStatus.NO_CONNECTION || reqStatus == RequestStatus.NO_INTERNET)
            ToastUtils.toast(activity, activity.getResources().getString(R.string.ntproblem), 0, true).show();
    }

    @Override
    public void onRequestSuccess(int requestCode, String[] headers, RequestStatus reqStatus, int i1, String response) {
        // Responses arriving while isAdded() is false are dropped, so a logout confirmed then does not
        // clear local data.
        if (isAdded()) {
            // Code 1 is the logout request from requestLogout, and code 2 is the statistics
            // response handled by applyStatistics. Other codes are ignored.
            switch (requestCode) {

                case 1:
                    finishLogout();
                    break;


                case 2:
                    applyStatistics(response);
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity leaves activity and listener null. An Activity that
        // does not implement HostCallback makes the cast throw.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.listener = (HostCallback) context;
        }

    }


}
