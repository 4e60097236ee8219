/*
 * Lets a user request a password reset by entering either an email address or a phone number. The
 * visibility of the country code picker acts as the mode flag: a text watcher shows the picker
 * while the input is all digits and hides it otherwise, and both validation and submission read
 * that visibility to choose between phone and email handling. A tap on the submit view validates
 * the input and posts the value to the resetPassword endpoint as request id 1. The response
 * callbacks then either parse the result or toast a connection error. setupViews must run after
 * setContentView so the view lookups find their views.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import app.ui.ToolbarActivity;
import logging.Logger;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.FormValidator;
import app.resid.ToastUtils;

import org.json.JSONObject;

public class ForgetPasswordActivity extends ToolbarActivity implements View.OnClickListener, ResponseHandler {

    /**
     * Both animations are loaded once in loadAnimations and reused for every show and hide of the
     * picker.
     */
    private Animation showAnimation;
    private Animation hideAnimation;
    private CountryCodePicker countryCodePicker;
    private EditText emailInput;
    private TextInputLayout emailLayout;
    private boolean isInputValid() {
        if (countryCodePicker.getVisibility() == View.VISIBLE) {
            // Linking the field to the picker lets getFullNumberWithPlus join the selected country
            // code with the typed digits, e.g. the default +249 and "912345678" give
            // "+249912345678".
            countryCodePicker.registerCarrierNumberEditText(emailInput);

            //Get full number with country code
            String fullPhoneNumber = countryCodePicker.getFullNumberWithPlus();

            FormValidator validator = new FormValidator();
            return validator.validatePhone(fullPhoneNumber, emailLayout);
        } else {
            return new FormValidator().validateEmail(emailInput.getText().toString(), emailLayout);
        }
    }

    private void handleResponse(String response) {
        try {

            // Expects a body shaped like {"data":{"status":..., "message":...}}. Status "1" toasts
            // success and closes the screen, and "0" toasts the server message. Any other status
            // shows nothing, and a parse failure is only logged, so the user sees no feedback in
            // those cases.
            JSONObject apiResponse = new JSONObject(response);
            JSONObject data = apiResponse.getJSONObject("data");

            if (data.getString("status").equals("1")){
                ToastUtils.showSuccess(this, data.getString("message"), Toast.LENGTH_SHORT, true).show();
                finish();
            }else if (data.getString("status").equals("0")){
                ToastUtils.showError(this, data.getString("message"), Toast.LENGTH_SHORT, true).show();
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide);
    }

    private void setupViews() {
        loadAnimations();
        bindViews();

        setupToolbar("");
    }

    private void bindViews() {
        countryCodePicker = findViewById(R.id.phone_key);
        emailLayout = findViewById(R.id.forget_password_email_input_layout);
        emailInput = findViewById(R.id.forget_password_email_et);
        MaterialTextView errorText = findViewById(R.id.forget_password_error_tv);

        findViewById(R.id.forget_password_tv).setOnClickListener(this);

        // Sets the picker's starting country by ISO code, so phone numbers get the +249 prefix
        // unless the user picks another country.
        countryCodePicker.setDefaultCountryUsingNameCode("SD");
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.debug(charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows the country picker while the input looks like a phone number, hides it otherwise
            @Override
            public void afterTextChanged(Editable editable) {
                // Example: "0912" is all digits, so the picker is shown if it was gone. "abc" or
                // "+a1" hide it if it is visible. For "+249" the field is cleared, and that
                // setText runs this watcher again with empty text, which leaves the picker gone.
                // This call then passes the check below, falls through and shows the picker, so
                // the user types only the local digits beside it.
                if (!emailInput.getText().toString().matches("[0-9]+")) {
                    if (emailInput.getText().toString().startsWith("+")) {
                        if (emailInput.getText().toString().replace("+", "").matches("[0-9]+")) {
                            emailInput.setText("");
                            if (countryCodePicker.getVisibility() != View.GONE) return;
                        } else {
                            if (countryCodePicker.getVisibility() != View.VISIBLE) return;
                            else {
                                countryCodePicker.startAnimation(hideAnimation);
                                countryCodePicker.setVisibility(View.GONE);
                                return;
                            }
                        }
                    } else {
                        if (countryCodePicker.getVisibility() != View.VISIBLE) return;
                        else {
                            countryCodePicker.startAnimation(hideAnimation);
                            countryCodePicker.setVisibility(View.GONE);
                            return;
                        }
                    }
                } else if (countryCodePicker.getVisibility() != View.GONE) return;

                // Reached only when the picker is gone and should appear. Visibility is set before
                // the animation starts, so the animation plays on a visible view.
                countryCodePicker.setVisibility(View.VISIBLE);
                countryCodePicker.startAnimation(showAnimation);
            }
        });
    }

    private boolean canSubmit() {
        boolean isInputValid = isInputValid();

        return isInputValid;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.forget_password_tv) {

            if (canSubmit()) {

                RequestParams params = new RequestParams();
                // The phone number is still sent under the "email" key, because the same parameter
                // carries both modes. The picker's full number already holds the typed digits.
                if (countryCodePicker.getVisibility() == View.VISIBLE){
                    params.put("email", countryCodePicker.getFullNumberWithPlus());
                }else {
                    params.put("email", emailInput.getText().toString());
                }

                String url = AppConfig.getLocalizedBaseUrl(this) + "resetPassword";

                // Request id 1 is what onRequestSuccess checks before passing the body to
                // handleResponse. This activity is passed in to receive both callbacks.
                Connection.getInstance().postParams(1, null, AppHelper.getApiHeaders(this), this, url, params, this, null, true);

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int timestamp, String extraData) {
        // Zero means "no message", so statuses other than the three listed show no toast here.
        // Successful bodies are handled in onRequestSuccess instead.
        @StringRes int messageId = 0;

        switch (requestStatus) {
            case NO_CONNECTION:
            case NO_INTERNET:
                messageId = R.string.ntproblem;
                break;
            case FAILED:
                messageId = R.string.pologize;
                break;
        }

        if (messageId != 0) {
            ToastUtils.showError(this, getString(messageId), Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void onRequestSuccess(int requestId, String[] headers, RequestStatus requestStatus, int timestamp, String response) {
        // Only the resetPassword request uses id 1, and bodies for any other id are ignored.
        if (requestId == 1) {
            handleResponse(response);
        }
    }
}
