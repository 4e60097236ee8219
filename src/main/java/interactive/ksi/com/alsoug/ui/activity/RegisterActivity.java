/*
 * Registration screen with two sign-up paths. The form path validates the fields, requires the
 * terms checkbox, and posts them to the `register` endpoint as request 1. The Facebook path logs
 * in through `FacebookHelper`, then sends the access token to the `callback` endpoint as request
 * 2. `onRequestSuccess` routes each reply by that id. A success stores the user's details in
 * preferences and opens `MainActivity`. Network and server failures end in `onRequestFinished`,
 * which only shows an error toast.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.loopj.android.http.RequestParams;

import app.databinding.ActivityRegisterBinding;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helpers.FacebookHelper;
import app.helpers.FormValidator;
import app.resid.ToastUtils;
import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.MainActivity;

import java.util.HashMap;

import com.facebook.login.LoginManager;

import logging.Logger;

import org.json.JSONObject;

public class RegisterActivity extends ToolbarActivity implements View.OnClickListener, ResponseHandler {

    private EditText emailEditText, phoneEditText, nameEditText, confirmPasswordEditText, passwordEditText, promoCodeEditText;
    private CountryCodePicker countryCodePicker;
    private FormValidator validator;
    private FirebaseAnalytics analytics;
    /**
     * Created on each Facebook button tap; `onActivityResult` forwards results to it only once it
     * exists.
     */
    private FacebookHelper facebookLogin;
    private TextInputLayout nameLayout, emailLayout, passwordLayout, confirmPasswordLayout;
    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initScreen();
    }

    private void initScreen() {
        analytics = FirebaseAnalytics.getInstance(this);
        validator = new FormValidator();
        bindViews();
        setupToolbar("");
    }

    private void bindViews() {
        nameLayout = findViewById(R.id.register_name_input_layout);
        emailLayout = findViewById(R.id.register_email_input_layout);
        passwordLayout = findViewById(R.id.register_password_input_layout);
        confirmPasswordLayout = findViewById(R.id.register_confirm_password_input_layout);
        countryCodePicker = findViewById(R.id.phone_key);
        phoneEditText = findViewById(R.id.edtPhoneNumberRegister);
        // The picker reads the typed digits from this field for getFullNumberWithPlus.
        countryCodePicker.registerCarrierNumberEditText(phoneEditText);
        nameEditText = findViewById(R.id.register_name_et);
        emailEditText = findViewById(R.id.register_email_et);
        passwordEditText = findViewById(R.id.register_password_et);
        confirmPasswordEditText = findViewById(R.id.register_confirm_password_et);
        promoCodeEditText = findViewById(R.id.register_promo_code_et);
        findViewById(R.id.register_tv).setOnClickListener(this);
        findViewById(R.id.register_fb_cl).setOnClickListener(this);
        findViewById(R.id.terms_condition).setOnClickListener(this);
    }


    /**
     * The access token is appended to the callback URL as its `code` query value. Request id 2
     * routes the reply to `handleFacebookResponse`. If building or sending throws, an error toast
     * is shown and the Facebook session is logged out.
     */
    private void onFacebookCode(JSONObject userInfo, String accessToken) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("ApiKey", "YOUR_API_KEY");
            String url = AppConfig.getLocalizedBaseUrl(this) + "callback?code=" + accessToken;
            Connection.getInstance().get(2, null, AppHelper.getApiHeaders(this), this, url, this, true);
        } catch (Exception e) {
            try {
                ToastUtils.makeErrorToast(RegisterActivity.this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                LoginManager.getInstance().logOut();
            } catch (Exception ex) {
                Logger.logException(ex);
                ToastUtils.makeErrorToast(RegisterActivity.this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    /**
     * Submit register form data
     */
    private void submitRegistration() {
        String url;
        try {
            RequestParams params = new RequestParams();
            params.put("full_name", nameEditText.getText().toString());
            // Email is optional: it is sent, trimmed, only when the field is not empty, matching
            // `validateEmail`.
            if (!emailEditText.getText().toString().isEmpty()) {
                String email = emailEditText.getText().toString().trim();
                params.put("email", email);
            }
            // Both password values are sent untrimmed, as typed, matching what `validateForm`
            // checked.
            params.put("password", passwordEditText.getText().toString());
            params.put("password_confirmation", confirmPasswordEditText.getText().toString());
            if (promoCodeEditText.getText().toString().trim().length() > 0) {
                params.put("promo_code", promoCodeEditText.getText().toString().trim());
            }
            // Country code plus the typed digits, from the picker that reads the phone field. For
            // example, with "+20" picked and "1001234567" typed, the value is "+201001234567". The
            // same value is sent as both login_number and phone_number.
            String phoneNumber = countryCodePicker.getFullNumberWithPlus();
            params.put("login_number", phoneNumber);
            params.add("phone_number", phoneNumber);
            url = AppConfig.getLocalizedBaseUrl(this) + "register";

            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("ApiKey", "YOUR_API_KEY");
            // Request id 1 routes the reply to `handleRegisterResponse`.
            Connection.getInstance().postParams(1, null, paramsMap, this, url, params, this, null, true);
        } catch (Exception e) {
            ToastUtils.makeErrorToast(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Validate Register Form
     *
     * @return true if all fields are valid
     */
    private boolean validateForm() {
        // `&&` stops at the first failing check, so only the first invalid field (in this order)
        // gets its error shown and the later validators do not run.
        return validator.validateFullName(nameEditText, nameLayout)
                && validatePhone()
                && validateEmail()
                && validator.validatePassword(passwordEditText.getText().toString(), passwordLayout)
                && validator.validatePasswordMatch(passwordEditText.getText().toString()
                , confirmPasswordEditText.getText().toString(), confirmPasswordLayout);
    }

    /**
     * Check email field if not empty
     *
     * @return true if the field is empty or valid
     */
    private boolean validateEmail() {
        // An empty email counts as valid; only a typed email is checked.
        FormValidator formValidator = new FormValidator();
        if (!emailEditText.getText().toString().isEmpty()) {
            return formValidator.validateEmailLayout(emailEditText.getText().toString(), emailLayout);
        } else {
            return true;
        }
    }

    private boolean validatePhone() {
        // The check counts only the typed digits, not the country code. "1234567" (7 characters)
        // is rejected, "12345678" passes, and on success any earlier error is cleared.
        if (phoneEditText.getText().toString().isEmpty()) {
            phoneEditText.setError(getString(R.string.invalid_phone));
            phoneEditText.requestFocus();
            return false;
        }else if(phoneEditText.getText().toString().length() < 8){
            phoneEditText.setError(getString(R.string.invalid_phone));
            phoneEditText.requestFocus();
            return false;
        }
        phoneEditText.setError(null);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // `data` is checked too, so a result without an intent is not forwarded.
        if (facebookLogin != null && data != null) {
            facebookLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.register_fb_cl) {
            facebookLogin = new FacebookHelper();
            facebookLogin.login(this, this::onFacebookCode);
        } else if (id == R.id.register_tv) {
            // The terms checkbox is checked only after the form is valid, so its error appears
            // only once every field passes.
            if (validateForm()) {
                if (binding.content.termsCheckBox.isChecked()) {
                    binding.content.termsCheckBox.setError(null);
                    submitRegistration();
                } else {
                    binding.content.termsCheckBox.setError(getString(R.string.this_field_required));
                }
            }
        } else if (id == R.id.terms_condition) {
            Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
            // Opens the terms page of the localized site in `WebViewActivity`; the `from` extra
            // carries the title string.
            String url = AppConfig.getLocalizedBaseUrl(this) + "اتفاقية-الاستخدام";
            intent.putExtra("url", url);
            intent.putExtra("from", getString(R.string.terms_of_conditions));
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus status, int responseCode, String response) {
        int errorMessage;
        // Only the no-connection and failed statuses show a toast here; successful replies are
        // handled in `onRequestSuccess`.
        if (status == RequestStatus.NO_CONNECTION || status == RequestStatus.NO_INTERNET) {
            errorMessage = R.string.ntproblem;
            ToastUtils.makeErrorToast(this, getString(errorMessage), Toast.LENGTH_SHORT, true).show();
        } else if (status == RequestStatus.FAILED) {
            errorMessage = R.string.pologize;
            ToastUtils.makeErrorToast(this, getString(errorMessage), Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void onRequestSuccess(int requestId, String[] params, RequestStatus status, int responseCode, String response) {
        if (requestId == 1) {
            handleRegisterResponse(response);
        } else if (requestId == 2) {
            handleFacebookResponse(response);
        }
    }

    private void handleRegisterResponse(String response) {
        Toast toast;
        try {
            // Expected shape: `{"data":{"status":"1","user_id":…,"auth_token":…,"verified":…}}`,
            // with a `message` field in `data` when status is "0".
            JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
            if (jsonObject.getString("status").equals("1")) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "Normal");
                analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                getPreferences().putString("user_id", jsonObject.getString("user_id"));
                getPreferences().putString("auth_token", jsonObject.getString("auth_token"));
                getPreferences().putString("full_name_key", nameEditText.getText().toString());
                if (!emailEditText.getText().toString().isEmpty()) {
                    getPreferences().putString("email", emailEditText.getText().toString().trim());
                }
                // Unlike the request, which sent the picker's full number, the raw typed digits
                // are stored here. With "+20" and "1001234567", the server got "+201001234567" but
                // preferences hold "1001234567".
                getPreferences().putString("phone_number", phoneEditText.getText().toString());
                getPreferences().putString("login_number", phoneEditText.getText().toString());
                boolean isVerified = jsonObject.getBoolean("verified");
                getPreferences().putBoolean("verified", isVerified);
                // The screen is finished before `MainActivity` is started with `CLEAR_TOP`. The
                // success toast is still shown after.
                finish();
                Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                intent.putExtra("from_wheree", "register");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                toast = ToastUtils.makeSuccessToast(this, getString(R.string.reg_sucess), Toast.LENGTH_SHORT, true);
            } else if (jsonObject.getString("status").equals("0")) {
                toast = ToastUtils.makeErrorToast(this, jsonObject.getString("message"), Toast.LENGTH_SHORT, true);
            } else {
                // A status other than "1" or "0" ends with no toast.
                return;
            }
            toast.show();
        } catch (Exception e) {
            // A malformed reply is only logged; the user sees no message.
            Logger.logException(e);
        }
    }

    private void handleFacebookResponse(String response) {
        Toast toast;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject subObject = jsonObject.getJSONObject("data");
            // Success is read from `data.status`, while the "0" branch reads `status` and
            // `message` from the top-level object.
            if (subObject.getString("status").equals("1")) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "Facebook");
                analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                getPreferences().putString("auth_token", subObject.getString("auth_token"));
                getPreferences().putString("first_name_key", subObject.getString("first_name"));
                getPreferences().putString("last_name_key", subObject.getString("last_name"));
                getPreferences().putString("email", subObject.getString("email"));
                boolean isVerified = subObject.getBoolean("verified");
                getPreferences().putBoolean("verified", isVerified);
                getPreferences().putString("user_id", subObject.getString("user_id"));
                // `login_number` is stored only when its value does not read as the text "null".
                if (subObject.getString("login_number") != null && !subObject.getString("login_number").equals("null")) {
                    getPreferences().putString("login_number", subObject.getString("login_number"));
                }
                Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                intent.putExtra("from_wheree", "register");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                toast = ToastUtils.makeSuccessToast(this, getString(R.string.reg_sucess), Toast.LENGTH_SHORT, true);
            } else if (jsonObject.getString("status").equals("0")) {
                toast = ToastUtils.makeErrorToast(this, jsonObject.getString("message"), Toast.LENGTH_SHORT, true);
            } else return;
            toast.show();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
