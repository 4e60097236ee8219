/*
 * Runs a login screen that takes an email or a phone number with a password, or a Facebook
 * sign-in, and sends the user on once the server answers. onCreate reads the caller's extras into
 * jobId, mobileNumber and fromScreen, and those fields later choose where to go. The login button
 * validates and posts credentials with request id 1. The Facebook button gets an access code from
 * FacebookHelper and sends a GET with id 2. Both replies come back through onRequestSuccess, which
 * picks the handler by that id; each handler stores the session fields in preferences, then starts
 * another screen, returns a result, or opens verification.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.ChatMessages;
import interactive.ksi.com.alsoug.view.activity.MyAdsListActivity;
import interactive.ksi.com.alsoug.view.activity.MyFavouriteAdsList;
import interactive.ksi.com.alsoug.view.activity.Profile;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import java.util.HashMap;
import java.util.Map;

import com.facebook.login.LoginManager;

import app.ui.ToolbarActivity;

import org.json.JSONObject;

import helpers.FacebookHelper;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.FormValidator;
import app.helpers.InputLayoutValidator;
import app.helpers.KeyboardHelper;

import app.resid.ToastUtils;

import logging.Logger;

import app.dialogs.AlertDialogBuilder;

public class LoginActivity extends ToolbarActivity implements View.OnClickListener, ResponseHandler, OnProgressListener {
    /**
     * Id of the credential login request. onRequestSuccess compares against it, and any other id
     * (the Facebook callback uses 2) goes to the Facebook handler.
     */
    private final int requestType = 1;
    private TextInputLayout emailLayout;
    private TextInputLayout passwordLayout;
    private EditText emailInput;
    private EditText passwordInput;
    private String jobId = "";
    private String mobileNumber = "";
    private String fromScreen = "";
    /**
     * Counts server rejections (status "0") for the life of this activity instance and is never
     * reset, so from the fourth rejection on, each one shows the contact dialog instead of a
     * toast.
     */
    private int failedAttempts = 0;
    private FormValidator validator;
    private FirebaseAnalytics analytics;
    private Animation showAnimation, hideAnimation;
    private FacebookHelper facebookHelper;
    private CountryCodePicker countryPicker;

    private boolean validateEmail() {
        // The picker's visibility doubles as the input mode: visible means the field holds a phone
        // number, as set by the watcher in bindViews. In that mode validation goes through the
        // picker, whose carrier-number field is emailInput.
        if (countryPicker.getVisibility() == View.VISIBLE) {
            final String phoneNumber = countryPicker.getFullNumberWithPlus();
            final String email = emailInput.getText().toString();

            return InputLayoutValidator.INSTANCE.validatePhone(countryPicker, emailLayout);
        } else {
            return validator.validateEmailLayout(emailInput.getText().toString(), emailLayout);
        }
    }

    /**
     * A missing extra leaves its field at "", so later checks such as jobId.isEmpty() and
     * fromScreen.equals(...) never meet null.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().getStringExtra("job_id") != null) {
                jobId = getIntent().getStringExtra("job_id");
                Logger.debug(jobId);
            }

            if (getIntent().getStringExtra("mobile_number") != null) {
                mobileNumber = getIntent().getStringExtra("mobile_number");
                Logger.debug(mobileNumber);
            }

            if (getIntent().getStringExtra("from") != null) {
                fromScreen = getIntent().getStringExtra("from");
                Logger.debug(mobileNumber);
            }
        }
    }

    /**
     * Success is read from the status inside the "data" object, while the error toast uses the
     * top-level status and message. Any JSON error, such as a missing key, is caught and only
     * logged, which leaves the user on this screen.
     */
    private void handleFacebookResponse(String response) {
        try {
            final JSONObject parentObject = new JSONObject(response);
            final JSONObject data = parentObject.getJSONObject("data");
            if (data.getString("status").equals("1")) {
                final Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "Facebook");
                analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                getPreferences().putString("auth_token", data.getString("auth_token"));
                getPreferences().putString("first_name_key", data.getString("first_name"));
                getPreferences().putString("last_name_key", data.getString("last_name"));
                getPreferences().putString("email", data.getString("email"));
                final boolean isVerified = data.getBoolean("verified");
                getPreferences().putBoolean("verified", isVerified);

                // org.json returns a JSON null as the text "null", so that text is filtered out to
                // keep it from being stored as a number.
                if (data.getString("login_number") != null && !data.getString("login_number").equals("null")) {
                    getPreferences().putString("login_number", data.getString("login_number"));
                }

                getPreferences().putString("user_id", data.getString("user_id"));
                final Toast toast = ToastUtils.success(this, getString(R.string.login_success), Toast.LENGTH_SHORT, true);
                toast.show();
                final Intent intent;
                // Destination order: a "uri" extra wins, then a "login_job_not" caller, then a
                // pending job id. Otherwise the caller gets RESULT_OK with to_where=login. Every
                // branch except verification ends at finish().
                if (getIntent().hasExtra("uri")) {
                    intent = new Intent(this, TabWazayfActivity.class);
                    startActivity(intent);
                } else if (fromScreen.equals("login_job_not")) {
                    intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("from", "login_apply_job");
                } else if (!jobId.isEmpty()) {
                    // An unverified user with a pending job goes to verification under request
                    // code 100, and this screen stays open. onActivityResult closes it once
                    // verification reports apply_job.
                    if (!data.getBoolean("verified")) {
                        intent = new Intent(this, VerificationCodeActivity.class);
                        intent.putExtra("job_id", jobId);
                        intent.putExtra("mobile_number", mobileNumber);
                        startActivityForResult(intent, 100);
                        return;
                    }
                    intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("from", "apply_job_fb");
                } else {
                    intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("to_where", "login");
                }

                finish();
            } else if (parentObject.getString("status").equals("0")) {
                ToastUtils.error(this, parentObject.getString("message"), Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Unlike the Facebook reply, these fields sit at the top level of the response. A missing
     * required key throws into the outer catch, so nothing after it is stored or routed.
     */
    private void handleLoginResponse(String response) {
        try {
            final JSONObject parentObject = new JSONObject(response);
            if (parentObject.getString("status").equals("1")) {
                getPreferences().putBoolean("verified", parentObject.getBoolean("verified"));
                final Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Event.LOGIN, "login");
                analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
                getPreferences().putString("auth_token", parentObject.getString("auth_token"));
                getPreferences().putString("user_id", parentObject.getString("user_id"));
                getPreferences().putString("first_name_key", parentObject.getString("first_name"));
                getPreferences().putString("last_name_key", parentObject.getString("last_name"));
                getPreferences().putString("phone_number", parentObject.getString("phone_number"));

                // login_number is optional: its own try keeps a missing key from stopping the rest
                // of the login.
                try {
                    if (!parentObject.getString("login_number").equals("null"))
                        getPreferences().putString("login_number", parentObject.getString("login_number"));
                } catch (Exception e) {
                    Logger.error(e);
                }

                AppConfig.isDebugMode = true;

                // Routing happens only when a token can be read back from preferences.
                if (getPreferences().getString("auth_token", null) != null) {
                    final Intent intent;
                    // Checks run in order: the extras "uri", "chat", "to_page" and "to_where",
                    // then the fromScreen values, and only after all of them the job id. For
                    // example, a caller passing from=my_ads and job_id=5 goes to
                    // MyAdsListActivity, and the job id is ignored.
                    if (getIntent().hasExtra("uri")) {
                        intent = new Intent(this, TabWazayfActivity.class);
                        startActivity(intent);
                    } else if (getIntent().hasExtra("chat")) {
                        intent = new Intent(this, ChatMessages.class);
                        startActivity(intent);
                    } else if (getIntent().hasExtra("to_page")) {
                        setResult(Activity.RESULT_OK, new Intent());
                    } else if (getIntent().hasExtra("to_where")) {
                        intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        intent.putExtra("to_where", getIntent().getStringExtra("to_where"));
                    } else if (fromScreen.equals("my_ads")) {
                        intent = new Intent(this, MyAdsListActivity.class);
                        startActivity(intent);
                    } else if (fromScreen.equals("update_my_cv")) {
                        intent = new Intent(this, TabWazayfActivity.class);
                        startActivity(intent);
                    } else if (fromScreen.equals("update_my_profile")) {
                        intent = new Intent(this, Profile.class);
                        startActivity(intent);

                    } else if (fromScreen.equals("my_jobs")) {
                        intent = new Intent(this, MyJobListActivity.class);
                        startActivity(intent);
                    } else if (fromScreen.equals("my_ads_comment")) {
                        intent = new Intent(this, MyAdsCommnetActivity.class);
                        startActivity(intent);
                    } else if (fromScreen.equals("applied_jobs")) {
                        intent = new Intent(this, AppiedJobsActivity.class);
                        startActivity(intent);
                    } else if (fromScreen.equals("favorite_ads")) {
                        intent = new Intent(this, MyFavouriteAdsList.class);
                        startActivity(intent);
                    } else if (fromScreen.equals("my_packages")) {
                        intent = new Intent(this, PackagesActivity.class);
                        startActivity(intent);
                    } else if (fromScreen.equals("online_service")) {
                        // Like the screen-starting branches above, this one falls through to the
                        // shared finish() below.
                        AppHelper.openOnlineService(this);
                    } else {
                        // Reached only when no extra or known fromScreen value matched.
                        if (!jobId.isEmpty()) {
                            if (!parentObject.getBoolean("verified")) {
                                intent = new Intent(this, VerificationCodeActivity.class);
                                intent.putExtra("job_id", jobId);
                                intent.putExtra("mobile_number", parentObject.getString("login_number"));
                                startActivityForResult(intent, 100);
                                return;
                            }
                            intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            intent.putExtra("from", "apply_job");
                        } else {
                            // These two branches finish and show the server message themselves,
                            // then return, so the shared finish() below is skipped. The job branch
                            // falls through to it after setting apply_job.
                            if (fromScreen.equals("login_job_not")) {
                                intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                intent.putExtra("from", "login_apply_job");
                            } else {
                                intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                intent.putExtra("to_where", "login");
                            }

                            finish();
                            ToastUtils.success(this, parentObject.getString("message"), Toast.LENGTH_SHORT, true).show();
                            return;
                        }
                    }

                    finish();
                }
            } else if (parentObject.getString("status").equals("0")) {
                // Example: with failedAttempts at 3, the next rejection raises it to 4, which is
                // more than 3, so the contact dialog opens instead of the server message.
                failedAttempts++;
                if (failedAttempts > 3) {
                    showContactDialog();
                } else {
                    ToastUtils.error(this, parentObject.getString("message"), Toast.LENGTH_SHORT, true).show();
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide);
    }

    /**
     * Clears a validation error as soon as the user edits the field, so a stale message does not
     * stay while they type. Turning error display off also drops the layout's error view.
     */
    private void attachErrorClearer(EditText editText, TextInputLayout layout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setError(null);
                layout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No-op
            }
        });
    }

    /**
     * Analytics and the validator are created here, before any click can reach validateForm. The
     * error clearers need the views, so bindViews must run before them.
     */
    private void setupScreen() {
        analytics = FirebaseAnalytics.getInstance(this);
        validator = new FormValidator();

        bindViews();

        loadAnimations();

        // Setup TextWatchers
        attachErrorClearer(emailInput, emailLayout);
        attachErrorClearer(passwordInput, passwordLayout);

        setupToolbar("");
    }

    private void bindViews() {
        countryPicker = findViewById(R.id.phone_key);

        emailInput = findViewById(R.id.login_email_et);
        // Linking emailInput to the picker lets getFullNumberWithPlus combine the chosen country
        // code with the typed digits.
        countryPicker.registerCarrierNumberEditText(emailInput);

        passwordInput = findViewById(R.id.login_password_et);

        emailLayout = findViewById(R.id.login_mail_input_layout);
        passwordLayout = findViewById(R.id.login_password_input_layout);

        findViewById(R.id.forget_password_label).setOnClickListener(this);
        findViewById(R.id.login_tv).setOnClickListener(this);
        findViewById(R.id.register_tv).setOnClickListener(this);
        findViewById(R.id.login_fb_cl).setOnClickListener(this);

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.debug(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mode switch: digits only show the picker, "+" followed only by digits clears the
                // field and shows it, and anything else hides it. Examples: "0912" shows, "+249"
                // clears and shows, "a@b" hides. An empty field takes the hide branch, because
                // "[0-9]+" needs at least one digit.
                if (!emailInput.getText().toString().matches("[0-9]+")) {
                    if (emailInput.getText().toString().startsWith("+")) {
                        final String phone = emailInput.getText().toString().replace("+", "");
                        if (phone.matches("[0-9]+")) {
                            // setText fires this watcher again at once with an empty string, which
                            // takes the hide branch. The picker is shown only after that nested
                            // call returns, which is why it ends up visible.
                            emailInput.setText("");
                            if (countryPicker.getVisibility() == View.GONE) {
                                countryPicker.setVisibility(View.VISIBLE);
                                countryPicker.startAnimation(showAnimation);
                            }
                        } else {
                            if (countryPicker.getVisibility() == View.VISIBLE) {
                                countryPicker.startAnimation(hideAnimation);
                                countryPicker.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (countryPicker.getVisibility() == View.VISIBLE) {
                            countryPicker.startAnimation(hideAnimation);
                            countryPicker.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (countryPicker.getVisibility() == View.GONE) {
                        countryPicker.setVisibility(View.VISIBLE);
                        countryPicker.startAnimation(showAnimation);
                    }
                }
            }
        });
    }

    /**
     * Builds a GET to the localized base URL plus "callback?code=" and the Facebook access code.
     * If building the request throws, an apology toast is shown and the Facebook session is logged
     * out, so the next tap starts a fresh sign-in.
     */
    private void requestFacebookCallback(JSONObject jsonObject, String accessCode) {
        try {
            final Map<String, String> headers = new HashMap<>();
            headers.put("ApiKey", "YOUR_API_KEY");

            String urlString = "";
            urlString = AppConfig.getLocalizedBaseUrl(this)
                    + "callback?code=" + accessCode;

            // Request id 2 is what sends the reply to handleFacebookResponse rather than the
            // credential handler.
            Connection.getInstance().get(
                    2,
                    null,
                    AppHelper.getRequestHeaders(this),
                    this,
                    urlString,
                    this,
                    true);
        } catch (Exception e) {
            try {
                final Toast toast = ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true);
                toast.show();

                LoginManager.getInstance().logOut();
            } catch (Exception e1) {
                Logger.error(e1);
                final Toast toast = ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true);
                toast.show();
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call.
     */
    private void dialSupport(DialogInterface dialog, int id) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri phone = Uri.parse("tel:2692");
        if (phone != null) {
            intent.setData(phone);
        }
        startActivity(intent);
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * In phone mode the "email" parameter carries the full international number, so the server
     * gets one identifier field in either mode.
     */
    private void postLogin() {
        RequestParams params = new RequestParams();

        params.put("email", countryPicker.getVisibility() == View.VISIBLE
                ? countryPicker.getFullNumberWithPlus() : emailInput.getText().toString());
        params.put("password", passwordInput.getText().toString());
        String urlString = "";
        urlString = AppConfig.getLocalizedBaseUrl(this) + "login";

        final Map<String, String> headers = new HashMap<>();
        headers.put("ApiKey", "YOUR_API_KEY");

        Connection.getInstance().postParams(
                requestType,
                null,
                headers,
                this,
                urlString,
                params,
                this,
                null,
                true);
    }

    /**
     * Validates the full form.
     *
     * @return True if valid
     */
    private boolean validateForm() {
        // Short-circuits: if the identifier fails, the password is not checked, so only the first
        // error shows.
        return validateEmail() && validator.validatePassword(passwordInput.getText().toString(), passwordLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the verification screen started by either handler. Only RESULT_OK with
        // from=apply_job closes this screen, passing apply_job on to its own caller. Any other
        // code goes to facebookHelper, which exists only after the Facebook button was tapped.
        if (requestCode == 100) {
            if (data != null) {
                if (data.getStringExtra("from") != null && data.getStringExtra("from").equals("apply_job")) {
                    if (resultCode == RESULT_OK) {
                        final Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        intent.putExtra("from", "apply_job");
                        finish();
                    }
                }
            }
        } else {
            if (facebookHelper != null) {
                facebookHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardHelper.INSTANCE.hideKeyboard(this);
    }

    /**
     * Forgot-password and register open their screens over this one without finishing it. The
     * login and Facebook branches return early because they open nothing here.
     */
    @Override
    public void onClick(View view) {
        final Intent intent;
        switch (view.getId()) {
            case R.id.forget_password_label:
                intent = new Intent(this, ForgetPasswordActivity.class);
                break;
            case R.id.login_fb_cl:
                // Each tap makes a new helper, and onActivityResult forwards results to the latest
                // one.
                facebookHelper = new FacebookHelper();
                facebookHelper.login(this,
                        (jsonObject, accessCode) -> requestFacebookCallback(jsonObject, accessCode));
                return;
            case R.id.login_tv:
                if (validateForm()) {
                    postLogin();
                }
                return;
            case R.id.register_tv:
                intent = new Intent(this, RegisterActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extras before the layout is set; this step needs no views.
        readIntentExtras();
        setContentView(R.layout.activity_login);

        setupScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed, so the keyboard is hidden there
        // too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress(long current, long total) {
    }

    @Override
    public void onRequestFinished(int requestIdentifier, RequestStatus requestStatus, int responseStatus, String errorMessage) {
        final Toast toast;
        // Only failure and connectivity statuses raise a toast here; successful replies are
        // handled in onRequestSuccess.
        switch (requestStatus) {
            case FAILED:
                toast = ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true);
                toast.show();
                break;
            case NO_CONNECTION:
            case NO_INTERNET:
                toast = ToastUtils.error(this, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true);
                toast.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(int requestIdentifier, String[] requestHeader, RequestStatus requestStatus, int responseStatus, String errorMessage) {
        // The response body arrives in the errorMessage parameter and is passed to the handler as
        // JSON text.
        if (requestIdentifier == requestType)
            handleLoginResponse(errorMessage);
        else
            handleFacebookResponse(errorMessage);
    }

    /**
     * Shown after more than three rejected credential logins. OK opens the dialer for support, and
     * Cancel only closes the dialog.
     */
    public void showContactDialog() {
        final AlertDialogBuilder contactDialogBuilder = new AlertDialogBuilder(this);
        contactDialogBuilder.setMessage(getString(R.string.contact_us));
        contactDialogBuilder.setPositiveButton(getString(R.string.ok),
                (dialog, id) -> dialSupport(dialog, id));
        contactDialogBuilder.setNegativeButton(getString(R.string.cancel),
                (dialog, id) -> dismissDialog(dialog, id));
        contactDialogBuilder.show();
    }
}
