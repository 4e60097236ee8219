/*
 * Lets a signed-in user view and edit their profile. onCreate sends the user to login when no
 * token is stored; otherwise it wires the fields and sends a GET to profile under id 1, and
 * populateProfile writes the reply into the form. The edit button posts the form to profile/update
 * under id 2, optionally with a compressed image chosen through TedImagePicker and held in
 * imageFile and imageUri. On success, saveProfile caches the submitted values in preferences,
 * returns RESULT_OK and closes the screen. Connection and failure statuses become toasts in
 * onRequestFinished.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.ui.ToolbarActivity;
import app.databinding.ActivityProfileBinding;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.resid.ToastUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.hbb20.CountryCodePicker;
import com.loopj.android.http.RequestParams;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Calendar;

import logging.Logger;

import org.json.JSONObject;

import images.ImageLoader;

import gun0912.tedimagepicker.builder.TedImagePicker;

public class Profile extends ToolbarActivity implements ResponseHandler, View.OnClickListener, DatePickerDialog.OnDateSetListener, OnProgressListener {
   
    String authToken, userId;
    private EditText firstNameEdit;
    private EditText lastNameEdit;
    private EditText emailEdit;
    private EditText promoCodeEdit;
    private ShapeableImageView profileImageView;
    private CountryCodePicker phoneCountryPicker;
    private EditText phoneEdit;
    private CountryCodePicker whatsAppCountryPicker;
    private EditText whatsAppEdit;
    /**
     * Created in onCreate and updated by onDateSet.
     */
    private Calendar calendar;

    /**
     * Set together by setProfileImage: imageUri is the picked source, cached after a successful
     * save, and imageFile is the compressed copy that is uploaded. Both stay null until an image
     * is picked.
     */
    private Uri imageUri;
    private File imageFile;

    private ActivityProfileBinding binding;

    private void populateProfile(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject jsonData = jsonObject.getJSONObject("data");
            firstNameEdit.setText(jsonData.getString("first_name"));
            lastNameEdit.setText(jsonData.getString("last_name"));
            // org.json returns the text "null" for a JSON null, so that string counts as no email;
            // when an email exists it is shown and the field is locked against edits.
            if(jsonData.getString("email") != null && !jsonData.getString("email").equals("null")) {
                emailEdit.setText(jsonData.getString("email"));
                emailEdit.setEnabled(false);
            }
            binding.profileContent.userIdText.setText(getString(R.string.user_id_label) + ": " + jsonData.getString("user_id"));
            // setFullNumber lets the picker derive the country from the full number and fill its
            // linked WhatsApp field.
            whatsAppCountryPicker.setFullNumber(jsonData.getString("whatsapp_number"));
            // promo_code is optional in the reply, so it is checked with has before reading.
            if(jsonData.has("promo_code")) {
                promoCodeEdit.setText(jsonData.getString("promo_code"));
            }
            String phone = jsonData.getString("phone_number");
            // An empty phone_number falls back to login_number, e.g. phone_number "" with a
            // non-empty login_number shows the login number; the ternary below applies the same
            // fallback again.
            if(phone.isEmpty()) {
                phone = jsonData.getString("login_number");
            }
            phoneCountryPicker.setFullNumber(phone.isEmpty() ? jsonData.getString("login_number") : phone);
            String profileImage = jsonData.getString("profile_image");
            // The URL is loaded into the image view, with the drawable as the default image.
            AppHelper.loadImage(profileImageView, R.drawable.jaffer, profileImage);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void saveProfile(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // The update reply is read from a "status" object, not "data": success is its "status"
            // field equal to the string "1", and any other value does nothing, with no toast and
            // the screen left open.
            JSONObject jsonData = jsonObject.getJSONObject("status");
            String status = jsonData.getString("status");
            if (status.equals("1")) {
                // Cached values come from the form rather than the reply, so preferences hold what
                // the user submitted.
                String phone = phoneCountryPicker.getFullNumberWithPlus();
                String whatsAppPhone = whatsAppCountryPicker.getFullNumberWithPlus();

                getPreferences().putString("first_name_key", firstNameEdit.getText().toString());
                getPreferences().putString("last_name_key", lastNameEdit.getText().toString());
                // First and last name are joined by one space, e.g. "A" and "B" give "A B".
                String full_name = firstNameEdit.getText().toString() + " " + lastNameEdit.getText().toString();
                getPreferences().putString("full_name", full_name);
                getPreferences().putString("phone_number", phone);
                getPreferences().putString("whatsapp_number", whatsAppPhone);
                // The image URI is cached only when one was picked on this screen; otherwise the
                // stored profile_image stays as it was.
                if (imageUri != null) {
                    getPreferences().putString("profile_image", imageUri.toString());
                }
                ToastUtils.success(this,  jsonData.getString("message"), 0, true).show();
                // Email is cached only when the field is non-empty.
                if (emailEdit.getText().toString() != null && !emailEdit.getText().toString().equals("")) {
                    getPreferences().putString("email", "" + emailEdit.getText().toString());
                }
                // RESULT_OK tells a caller that started this screen for a result that the profile
                // was saved.
                setResult(RESULT_OK, new Intent());
                Profile.this.finish();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void initViews() {
        firstNameEdit = findViewById(R.id.ProfetFirestName);
        lastNameEdit = findViewById(R.id.profLastName);
        emailEdit = findViewById(R.id.ProfetEmail);
        profileImageView = findViewById(R.id.profile_iv);
        phoneCountryPicker = findViewById(R.id.phone_key);
        phoneEdit = findViewById(R.id.edtPhoneNumberRegister);
        // Linking the field lets the picker combine its selected country code with the typed
        // carrier number.
        phoneCountryPicker.registerCarrierNumberEditText(phoneEdit);
        whatsAppCountryPicker = findViewById(R.id.whatsApp_phone_key);
        whatsAppEdit = findViewById(R.id.edtWhatsApp);
        whatsAppCountryPicker.registerCarrierNumberEditText(whatsAppEdit);
        promoCodeEdit = findViewById(R.id.edtProfilePromoCode);
        profileImageView.setOnClickListener(this);
    }

    private void updateProfile(View view) {
        RequestParams params = new RequestParams();
        params.put("first_name", firstNameEdit.getText().toString());
        Logger.info(lastNameEdit.getText().toString());
        params.put("last_name", lastNameEdit.getText().toString());
        // Linking again just before reading makes getFullNumberWithPlus combine the current
        // country with the current field text.
        phoneCountryPicker.registerCarrierNumberEditText(phoneEdit);
        params.put("phone_number", phoneCountryPicker.getFullNumberWithPlus());
        whatsAppCountryPicker.registerCarrierNumberEditText(whatsAppEdit);
        params.put("whatsapp_number", whatsAppCountryPicker.getFullNumberWithPlus());
        // The image goes in as a file part only when one was picked; if the file cannot be opened,
        // the error is logged and the rest of the form is still sent.
        if (imageFile != null) {
            try {
                params.put("postImage", imageFile);

            } catch (FileNotFoundException e) {
                Logger.error(e);
            }
        }
        // A blank promo code is left out entirely rather than sent empty.
        if (promoCodeEdit.getText().toString().trim().length() > 0) {
            params.put("promo_code", promoCodeEdit.getText().toString().trim());
        }
        final String url = AppConfig.getLocalizedBaseUrl(this) + "profile/update";
        // Id 2 routes the reply to saveProfile through onRequestSuccess.
        Connection.getInstance().postParams(2, null, AppHelper.getApiHeaders(this), this, url, params, this, this, true);

    }

    private void setProfileImage(Uri uri) {
        // The preview shows the picked URI immediately, before compression.
        ImageLoader.load(profileImageView, uri);

        File imageFile;
        // file: URIs map straight to a path; any other URI is first resolved to a path by
        // AppHelper, and either way a compressed copy is made.
        if (uri.toString().startsWith("file")) {
            imageFile = AppHelper.compressImage(this, new File(uri.getPath()));
        } else {
            String filePath = AppHelper.getFilePathFromUri(this, uri);
            imageFile = AppHelper.compressImage(this, new File(filePath));
        }

        // The local variable shadows the field and is stored only after compression has returned.
        this.imageFile = imageFile;
        imageUri = uri;
    }

    private void pickProfileImage() {

		// Gallery only, since the camera tile is hidden; the chosen URI goes to setProfileImage.
		TedImagePicker.with(this)
				.buttonText(getString(R.string.done))
				.showCameraTile(false)
				.buttonBackground(R.color.colorAccent)
				.start(this::setProfileImage);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar's month field, so it is passed through
        // unchanged.
        calendar.set(year, monthOfYear, dayOfMonth);
    }

    public void setupEditButton() {
        Button btnEditProfile = findViewById(R.id.btnEditProfile);
        btnEditProfile.setOnClickListener(this::updateProfile);

    }

    @Override
    public void onClick(View v) {
        // The profile image view is registered with this listener in initViews.
        if (v.getId() == R.id.profile_iv) {
            pickProfileImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        calendar = Calendar.getInstance();
        authToken = getPreferences().getString("auth_token", "");
        // Without a token, the activity starts login tagged "update_my_profile" and returns before
        // any view or request is set up.
        if (authToken.isEmpty()) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("from", "update_my_profile");
            startActivity(i);
            finish();
            return;
        }

        setupEditButton();
        initViews();
        setupToolbar("");

        authToken = getPreferences().getString("auth_token", "");
        userId = getPreferences().getString("user_id", "");

        final String url = AppConfig.getLocalizedBaseUrl(this) + "profile";
        // Id 1 routes the reply to populateProfile.
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, url, this, true);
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
    public void onRequestFinished(int actionId, RequestStatus requestStatus, int statusCode, String message) {
        int messageId = 0;
        // Only connection-loss and FAILED statuses produce a toast; other statuses return with no
        // message.
        switch (requestStatus) {
            case NO_CONNECTION:
            case NO_INTERNET:
                messageId = R.string.ntproblem;
                break;

            case FAILED:
                messageId = R.string.pologize;
                break;

            default:
                return;
        }

		ToastUtils.error(this, getString(messageId), 0, true).show();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {

    }

    @Override
    public void onRequestSuccess(int actionId, String[] otherData, RequestStatus requestStatus, int statusCode, String body) {
        try {
            // The id picks the handler: 1 for the profile fetch, 2 for the update; other ids are
            // ignored.
            switch (actionId) {
                case 1:
                    populateProfile(body);
                    break;

                case 2:
                    saveProfile(body);
                    break;
            }
        } catch (Exception e) {
			ToastUtils.error(this, getString(R.string.pologize), 0, true).show();
        }
    }
}
