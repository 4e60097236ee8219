/*
 * Android screen that collects a four-digit phone verification code and talks to the
 * "phoneVerifications" endpoint. onCreate binds the views and shows the stored login number. On
 * first creation it posts a resend_code request (id 2), and an intent's mobile_number replaces the
 * displayed number. Text watchers move focus box to box, and filling the fourth box posts
 * check_code (id 3). Responses come back through onRequestSuccess, keyed by that id: a successful
 * check sets the "verified" preference and closes the screen. Network-level failures surface in
 * onRequestFinished as error toasts.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.FormValidator;
import logging.Logger;
import app.resid.ToastUtils;
import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.StatusModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.util.Locale;

import org.json.JSONObject;

public class VerificationCodeActivity extends ToolbarActivity implements ResponseHandler, OnProgressListener, View.OnClickListener {

    /**
     * Starts empty rather than null, so the isEmpty() check in the check_code branch needs no null
     * guard. It is replaced only when the intent carries job_id, and it decides whether a verified
     * user is returned with RESULT_OK or simply sent back.
     */
    private String jobId = "";
    /**
     * Filled from the intent's mobile_number with any "+" removed. It is what gets stored as
     * "phone_number" when the id 1 response succeeds.
     */
    private String mobileNumber = "";
    private EditText digitOne;
    private EditText digitTwo;
    private EditText digitThree;
    private EditText digitFour;
    private MaterialTextView messageView;
    /**
     * True when the activity is recreated from saved state, so a recreation does not post another
     * resend_code request.
     */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        // Must run before readIntentExtras, which writes into messageView. It also sets the
        // preference-based message that the intent number may then overwrite.
        initViews();
        // Set before readIntentExtras because that method reads it to decide whether to request a
        // code.
        restored = savedInstanceState != null;
        readIntentExtras();
    }

    private void readIntentExtras(){
        if(getIntent()!=null){
            if(getIntent().getStringExtra("job_id")!=null){
                jobId=getIntent().getStringExtra("job_id");
                Logger.logFormat("job_id %s", jobId);
            }

            // Runs on first creation whenever an intent is present, even without job_id, so opening
            // the screen requests a code. It is sent before mobile_number is read.
            if (!restored) {
                resendCode();
            }

            if(getIntent().getStringExtra("mobile_number")!=null) {
                mobileNumber=getIntent().getStringExtra("mobile_number");
                Logger.logFormat("mobile_number %s", mobileNumber);
                if(mobileNumber!=null&&!mobileNumber.isEmpty()){
                    // The "+" is stripped and then placed by locale. For "+249123", an English
                    // locale shows "<message> +249123", and any other language shows "<message>
                    // 249123 +".
                    if(mobileNumber.contains("+")) {
                        mobileNumber = mobileNumber.replace("+", "");
                        if (!Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                            messageView.setText(getString(R.string.verification_member_message) + " " + mobileNumber + " " + "+");
                        } else {
                            messageView.setText(getString(R.string.verification_member_message) + " " + "+" + mobileNumber);
                        }
                    }
                    else{
                        messageView.setText(getString(R.string.verification_member_message) + " " + mobileNumber);
                    }
                }
            }
        }
    }

    private void initViews() {
        bindViews();
        setupToolbar("");
        setupDigitWatchers();
    }

    private void bindViews() {
        digitOne = (EditText) findViewById(R.id.verification_number_one_edit_text);
        digitTwo = (EditText) findViewById(R.id.verification_number_two_edit_text);
        digitThree = (EditText) findViewById(R.id.verification_number_three_edit_text);
        digitFour = (EditText) findViewById(R.id.verification_number_four_edit_text);
        messageView = (MaterialTextView) findViewById(R.id.verification_essage_tv);
        findViewById(R.id.verification_resend_code_tv).setOnClickListener(this);
        findViewById(R.id.verification_change_mobile_tv).setOnClickListener(this);
        // Pre-fills the message from the "login_number" preference with the same plus-sign
        // placement as readIntentExtras. An empty or missing value leaves the layout's text
        // untouched.
        String currentMobileNumber=getPreferences().getString("login_number","");
        if(currentMobileNumber!=null&&!currentMobileNumber.isEmpty()){
            if(currentMobileNumber.contains("+")) {
                currentMobileNumber = currentMobileNumber.replace("+", "");
                if (!Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                    messageView.setText(getString(R.string.verification_member_message)
                            + " " + currentMobileNumber + " " + "+");
                } else {
                    messageView.setText(getString(R.string.verification_member_message)
                            + " " + "+" + currentMobileNumber);
                }
            }
            else{
                messageView.setText(getString(R.string.verification_member_message)
                        + " " + currentMobileNumber);
            }
        }
    }

    @Override
    public void onProgress(long totalBytesWritten, long totalLength) {

    }


    /**
     * Setting each box to "" fires its watcher, so focus hops forward through the boxes. The
     * fourth watcher then finds the boxes empty and sends nothing.
     */
    private void clearDigits(){
        digitOne.setText("");
        digitTwo.setText("");
        digitThree.setText("");
        digitFour.setText("");
    }

    @Override
    public void onRequestSuccess(int which, String[] response, RequestStatus status, int code, String message) {
        try {
            // The branches share a response shape: a "data" object with integer status and code
            // plus a message string. Only status 1 with code 200 counts as success, and anything
            // else shows the server's message as a warning.
            if(which==1){
                JSONObject jsonObject=new JSONObject(message).getJSONObject("data");
                if(jsonObject.getInt("status")==1&&jsonObject.getInt("code")==200){
                    getPreferences().putString("phone_number",mobileNumber);
                    Logger.log(mobileNumber);
                    ToastUtils.success(this,jsonObject.getString("message"),Toast.LENGTH_SHORT,true).show();

                }else{
                    ToastUtils.warning(this,jsonObject.getString("message"),Toast.LENGTH_SHORT,true).show();
                }
            }
            else if(which==2){
                JSONObject jsonObject=new JSONObject(message).getJSONObject("data");
                if(jsonObject.getInt("status")==1&&jsonObject.getInt("code")==200){
                    ToastUtils.success(this,jsonObject.getString("message"),Toast.LENGTH_SHORT,true).show();
                }else{
                    ToastUtils.warning(this,jsonObject.getString("message"),Toast.LENGTH_SHORT,true).show();
                }
            }
            else if(which==3){
                JSONObject jsonObject=new JSONObject(message).getJSONObject("data");
                if(jsonObject.getInt("status")==1&&jsonObject.getInt("code")==200){
                    ToastUtils.success(this,jsonObject.getString("message"),Toast.LENGTH_SHORT,true).show();
                    getPreferences().putBoolean("verified",true);
                    // A non-empty job id hands control back to the caller with RESULT_OK and a
                    // "from" extra of "apply_job". Otherwise the screen is just popped with
                    // onBackPressed.
                    if(!jobId.isEmpty()){
                        Intent i=new Intent();
                        setResult(RESULT_OK,i);
                        i.putExtra("from","apply_job");
                        finish();
                    }
                    else{
                        onBackPressed();
                    }
                }else{
                    ToastUtils.warning(this,jsonObject.getString("message"),Toast.LENGTH_SHORT,true).show();
                }
                // Runs on both success and failure, so a rejected code leaves empty boxes for
                // retyping. Focus goes back to the first box because clearing has moved it forward
                // to the last.
                clearDigits();
                digitOne.requestFocus();
            }
            else if(which==4){
                // Parsed through Connection into a StatusModel instead of a raw JSONObject. The
                // server message is shown as a success toast before the status and code are
                // checked.
                StatusModel statusModel=Connection.getInstance().parseJsonToObject(message,StatusModel.class);
                if(statusModel!=null){
                    ToastUtils.success(this,statusModel.getStatus().getMessage(),Toast.LENGTH_SHORT,true).show();
                    if(statusModel.getStatus().getStatus()==1&&statusModel.getStatus().getCode()==200){
                        getPreferences().putBoolean("verified",true);
                        Intent i=new Intent();
                        setResult(RESULT_OK,i);
                        i.putExtra("from","apply_job");
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.error(this,getString(R.string.pologize),Toast.LENGTH_SHORT,true).show();
        }
    }

    @Override
    public void onRequestFinished(int which, RequestStatus status, int code, String message) {
        // Only FAILED, NO_CONNECTION and NO_INTERNET produce a toast, with the last two sharing
        // one message. Every other status returns here and leaves the handling to
        // onRequestSuccess.
        int messageId = 0;
        switch (status) {
            case FAILED:
                messageId = R.string.pologize;
                break;
            case NO_CONNECTION:
                messageId = R.string.ntproblem;
                break;
            case NO_INTERNET:
                messageId = R.string.ntproblem;
                break;
            default:
                return;
        }
        ToastUtils.error(this, getString(messageId), Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Checks only the first three boxes. The fourth watcher tests the fourth box itself before
     * combining them.
     */
    private boolean areFirstThreeDigitsFilled() {
        String digitOneText = digitOne.getText().toString();
        String digitTwoText = digitTwo.getText().toString();
        String digitThreeText = digitThree.getText().toString();
        String digitFourText = digitFour.getText().toString();

        return FormValidator.isFilled(digitOneText)
                && FormValidator.isFilled(digitTwoText)
                && FormValidator.isFilled(digitThreeText);
    }

    /**
     * Each watcher moves focus to the next box on any text change, including deletions and
     * programmatic clears. The last box instead submits the code once all four boxes pass
     * FormValidator.isFilled.
     */
    private void setupDigitWatchers() {
        digitOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                digitTwo.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        digitTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                digitThree.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        digitThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                digitFour.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        digitFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (areFirstThreeDigitsFilled() && FormValidator.isFilled(digitFour.getText().toString())) {
                    // Concatenates in box order, so boxes holding 1, 2, 3 and 4 send "1234".
                    String verificationCode = digitOne.getText().toString() + digitTwo.getText().toString() + digitThree.getText().toString() + digitFour.getText().toString();
                    RequestParams params = new RequestParams();
                    params.add("section","check_code");
                    params.add("code", verificationCode);
                    // Same endpoint as resendCode, with the "section" parameter telling check_code
                    // apart from resend_code.
                    String url = AppConfig.getLocalizedBaseUrl(VerificationCodeActivity.this) + "phoneVerifications";
                    // Request id 3 routes the reply to the check_code branch of onRequestSuccess.
                    // Unlike resendCode, no progress listener is passed. Each change in the fourth
                    // box while all boxes are filled posts another request.
                    Connection.getInstance().postParams(3,null, AppHelper.getApiHeaders(VerificationCodeActivity.this),
                            VerificationCodeActivity.this, url, params,VerificationCodeActivity.this, null, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Request id 2 routes the reply to the resend branch. It is called on first creation and from
     * the resend link, and sends no phone number, only the section and the API headers.
     */
    private void resendCode() {
        RequestParams params = new RequestParams();
        params.add("section", "resend_code");
        String url = AppConfig.getLocalizedBaseUrl(VerificationCodeActivity.this) + "phoneVerifications";
        Connection.getInstance().postParams(2, null, AppHelper.getApiHeaders(VerificationCodeActivity.this), this, url, params,
                this, this, true);
    }

    @Override
    public void onClick(View v) {
        // The resend link re-requests a code, and the change-mobile link opens ActionHandler's
        // change-mobile dialog. Other views registered here do nothing.
        int id = v.getId();
        if (id == R.id.verification_resend_code_tv) {
            resendCode();

        } else if (id == R.id.verification_change_mobile_tv) {
            ActionHandler contactDialogs = new ActionHandler(this);
            contactDialogs.showChangeMobileDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the system back button. Other menu items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
