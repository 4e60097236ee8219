/*
 * Drives phone-number verification by code. onCreate sets up a white back arrow and the status bar
 * colour, and shows code entry at once when a login number is stored. The buttons post to
 * phoneVerifications with a "section" field: "resend_code" under id 2, and "check_code" with the
 * typed code under id 3. onRequestSuccess branches on that id, and in each branch a reply succeeds
 * only when data.status is 1 and data.code is 200; the server's message is toasted either way. A
 * successful check marks the session verified and leaves the screen.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.ui.ToolbarActivity;
import app.databinding.ActivityPhoneVerificationBinding;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;
import app.helpers.PrefsHelper;
import logging.Logger;
import app.resid.ToastUtils;

import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import org.json.JSONObject;

public class PhoneVerfication extends ToolbarActivity implements ResponseHandler, OnProgressListener {

    private ActivityPhoneVerificationBinding binding;

    private void setListeners() {
        binding.content.changeNumberButton.setOnClickListener(this::showNumberInput);
        binding.content.resendCodeButton.setOnClickListener(this::resendCode);
        binding.content.verifyButton.setOnClickListener(this::verifyCode);
    }

    /**
     * Swaps back to the number layout so a different number can be entered; the number and code
     * layouts are shown one at a time.
     */
    private void showNumberInput(View view) {
        binding.content.numberLayout.setVisibility(View.VISIBLE);
        binding.content.codeLayout.setVisibility(View.GONE);
    }

	private void resendCode(View view) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("section", "resend_code");
        final String url = AppConfig.getLocalizedBaseUrl(this) + "phoneVerifications";
        // Only the section field is posted, alongside the headers from AppHelper; id 2 routes the
        // reply to the resend branch.
        Connection.getInstance().postParams(2, null, AppHelper.getApiHeaders(this), this, url, requestParams, this, this, true);
    }

	private void verifyCode(View view) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("section", "check_code");
        // The code is sent exactly as typed, with no trimming or length check.
        requestParams.add("code", binding.content.codeEdit.getText().toString());
        final String url = AppConfig.getLocalizedBaseUrl(this) + "phoneVerifications";
        // Id 3 routes the reply to the check branch, the only branch that changes stored state.
        Connection.getInstance().postParams(3, null, AppHelper.getApiHeaders(this), this, url, requestParams, this, this, true);

    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPhoneVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Drawable backDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_start, null);
        // SRC_ATOP tints the arrow's opaque pixels white while keeping its shape.
        backDrawable.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);

        getSupportActionBar().setTitle(getString(R.string.title_activity_phone_verfication));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(backDrawable);
        // The toolbar's navigation click goes to onBackPressed, the same path as the system back
        // button.
        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        Window window = getWindow();
        // Drawing system bar backgrounds must be enabled and the translucent status flag cleared
        // for setStatusBarColor to take visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(
                ContextCompat.getColor(
                        this,
                        R.color.colorPrimaryDark
                )
        );

        // A known login number means the code was already sent, so show the code entry
        if (!getPreferences().getString("login_number", "").equals("")) {
            binding.content.numberLayout.setVisibility(View.GONE);
            binding.content.codeLayout.setVisibility(View.VISIBLE);
            binding.content.phoneNumberText.setText(getPreferences().getString("login_number", ""));

        }
        setListeners();
    }


    @Override
    public void onRequestFinished(int actionId, RequestStatus requestStatus, int statusCode, String message) {

    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {

    }

    @Override
    public void onRequestSuccess(int actionId, String[] otherData, RequestStatus requestStatus, int statusCode, String body) {
        // The keyboard is hidden on every successful reply, before the body is inspected.
        KeyboardHelper.INSTANCE.hideKeyboard(this);

        Logger.debug(body);
        switch (actionId) {
            // Moves from number entry to code entry when the server accepts the request, the same
            // switch onCreate makes for a stored number.
            case 1:
                try {
                    JSONObject message = new JSONObject(body);
                    JSONObject data = message.getJSONObject("data");
                    // Both fields must match: a reply with status 1 but any other code falls to
                    // the warning branch, and missing keys or a non-JSON body land in the catch
                    // with the generic apology.
                    if (data.getInt("status") == 1 && data.getInt("code") == 200) {
                        binding.content.numberLayout.setVisibility(View.GONE);
                        binding.content.codeLayout.setVisibility(View.VISIBLE);
                        String success_message = data.getString("message");
                        ToastUtils.success(this, success_message, 0, true).show();
                    } else {
                        String error_message = data.getString("message");
                        ToastUtils.warning(this, error_message, 0, true).show();
                    }

                } catch (Exception e) {
                    ToastUtils.error(this, getString(R.string.pologize), 0, true).show();
                }
                break;

            case 2:
                try {
                    JSONObject message = new JSONObject(body);
                    JSONObject data = message.getJSONObject("data");
                    if (data.getInt("status") == 1 && data.getInt("code") == 200) {
                        String success_message = data.getString("message");
                        ToastUtils.success(this, success_message, 0, true).show();
                    } else {
                        String error_message = data.getString("message");
                        ToastUtils.warning(this, error_message, 0, true).show();
                    }

                } catch (Exception e) {
                    ToastUtils.error(this, getString(R.string.pologize), 0, true).show();
                }
                break;

            case 3:
                try {
                    JSONObject message = new JSONObject(body);
                    JSONObject data = message.getJSONObject("data");
                    if (data.getInt("status") == 1 && data.getInt("code") == 200) {
                        String success_message = data.getString("message");
                        ToastUtils.success(this, success_message, 0, true).show();
                        // The verified flag is written to session prefs before onBackPressed
                        // closes this screen.
                        PrefsHelper.SessionPrefs.getInstance(getApplicationContext()).putBoolean("verified", true);
                        onBackPressed();
                    } else {
                        String error_message = data.getString("message");
                        ToastUtils.warning(this, error_message, 0, true).show();
                    }

                } catch (Exception e) {
                    ToastUtils.error(this, getString(R.string.pologize), 0, true).show();
                }
                break;
        }

    }
}
