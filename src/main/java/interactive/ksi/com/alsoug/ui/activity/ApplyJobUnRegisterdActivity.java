/*
 * Shows a job-application form for a user without an account and sends it to the server. Education
 * level, job level and job role lists are fetched when their fields are tapped, and languages are
 * fetched once at start-up and shown as checkboxes. Cities and areas come from offline data. Every
 * server reply returns through onRequestSuccess, which dispatches on the numeric request code
 * given when the call started. On submit, validateForm runs its checks in a fixed order, then the
 * fields are added to the shared requestParams (which already holds the checked languages) and
 * posted. The reply opens verification or login, and onActivityResult passes that screen's result
 * back before closing.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.AreaModel;
import interactive.ksi.com.alsoug.model.StatusApplyJobModel;
import interactive.ksi.com.alsoug.model.StatusModel;
import interactive.ksi.com.alsoug.model.applyJobWithNoAccount.EducationLevelModel;
import interactive.ksi.com.alsoug.model.applyJobWithNoAccount.JobLevelModel;
import interactive.ksi.com.alsoug.model.applyJobWithNoAccount.JobRoleModel;
import interactive.ksi.com.alsoug.model.applyJobWithNoAccount.LanguagesModel;
import interactive.ksi.com.alsoug.model.cities.ModelCity;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

import app.ui.ToolbarActivity;

import logging.Logger;

import org.json.JSONObject;

import app.helpers.AppHelper;
import app.helpers.AppConfig;
import app.helpers.EditTextValidator;
import app.helpers.FormValidator;

import app.resid.ToastUtils;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The activity is itself the click listener for every tappable view, the response handler for all
 * its Connection calls, and the progress listener for the final post.
 */
public class ApplyJobUnRegisterdActivity extends ToolbarActivity implements View.OnClickListener, ResponseHandler, OnProgressListener {
    private EditText nameEditText;
    private MaterialTextView educationLevelTextView, jobLevelTextView, jobRoleTextView, cityTextView,
            areaTextView;
    private RadioButton exemptRadioButton, deferringRadioButton, finishRadioButton,
            drivingLicenseYesRadioButton, drivingLicenseNoRadioButton;
    private EditText jobTitleEditText, companyEditText;

    private ScrollView parentScrollView;
    private RelativeLayout fromDateLayout;
    private MaskedEditText eduFromEditText, eduToEditText;
    /**
     * cityId, areaId and jobId start as empty strings, so the equals("") and isEmpty checks work
     * before anything is chosen. The other three ids stay null until their dialog item is picked.
     */
    private String educationLevelId, cityId = "", areaId = "", jobId = "", jobRoleId, jobLevelId;
    private CheckBox presentCheckBox;

    private LinearLayoutCompat languagesLayout;

    /**
     * Set by handleLanguagesResponse and null until that reply arrives. The submit path in onClick
     * does nothing while it is null or has no entries.
     */
    private LanguagesModel languagesModel;
    private LinearLayoutCompat dateLayout;
    private MaterialTextView phoneErrorTextView;

    /**
     * Shared for the activity's whole life: language checkboxes add and remove their keys here as
     * they toggle, and submitApplication adds the form fields to the same object. No code in this
     * class clears it.
     */
    private final RequestParams requestParams = new RequestParams();

    /**
     * Must run after setContentView, because every lookup searches the inflated content layout. It
     * wires all click targets to onClick, attaches the "present" checkbox listener, and finally
     * starts the languages request so the checkboxes can be built when the reply arrives.
     */
    private void bindViews() {
        LinearLayoutCompat loginLayout = findViewById(R.id.login_register_layout);
        nameEditText = findViewById(R.id.apply_name_et);
        educationLevelTextView = findViewById(R.id.apply_level_tv);
        jobLevelTextView = findViewById(R.id.apply_job_level_tv);
        jobRoleTextView = findViewById(R.id.apply_job_role_tv);

        dateLayout = findViewById(R.id.apply_date_layout);
        cityTextView = findViewById(R.id.apply_city_tv);
        areaTextView = findViewById(R.id.apply_area_tv);
        exemptRadioButton = findViewById(R.id.exempt_rb);
        deferringRadioButton = findViewById(R.id.deferring_rb);
        finishRadioButton = findViewById(R.id.finish_rb);
        drivingLicenseYesRadioButton = findViewById(R.id.driving_license_ok_rb);

        drivingLicenseNoRadioButton = findViewById(R.id.driving_license_no_rb);
        parentScrollView = findViewById(R.id.parent_scroll_view);
        jobTitleEditText = findViewById(R.id.apply_experience_name_et);
        companyEditText = findViewById(R.id.apply_experience_company_et);


        eduFromEditText = findViewById(R.id.et_eduFrom);
        eduToEditText = findViewById(R.id.et_eduTo);

        presentCheckBox = findViewById(R.id.present_check_box);
        languagesLayout = findViewById(R.id.languages_layout);
        MaterialTextView languageLabel = findViewById(R.id.apply_languages_label_tv);

        fromDateLayout = findViewById(R.id.from_date_layout);

        phoneErrorTextView = findViewById(R.id.phone_error_tv);

        // The login and apply buttons are found by id only for this registration, and their clicks
        // are told apart by id in onClick.
        findViewById(R.id.login_register_bt).setOnClickListener(this);
        areaTextView.setOnClickListener(this);
        cityTextView.setOnClickListener(this);
        jobRoleTextView.setOnClickListener(this);
        jobLevelTextView.setOnClickListener(this);
        educationLevelTextView.setOnClickListener(this);
        findViewById(R.id.apply_job_bt).setOnClickListener(this);

        setListeners();

        // Starts a request with code 6. The reply is handled asynchronously in onRequestSuccess,
        // which builds the language checkboxes.
        requestLanguages();

    }

    /**
     * Turns a failed request into a toast. FAILED gets the apology text, while NO_CONNECTION and
     * NO_INTERNET share the network-problem text. Any other status returns without a toast, so
     * successful requests show nothing here.
     */
    @Override
    public void onRequestFinished(int i, RequestStatus requestStatus, int i1, String s) {
        int stringId;
        switch (requestStatus) {
            case FAILED:
                stringId = R.string.pologize;
                break;
            case NO_CONNECTION:
            case NO_INTERNET:
                stringId = R.string.ntproblem;
                break;
            default:
                return;
        }
        ToastUtils.makeToast(this, getString(stringId), Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Required by OnProgressListener and left empty, so upload progress of the application post is
     * not shown.
     */
    @Override
    public void onProgress(long l, long l1) {
    }

    /**
     * The method value is the request code passed when the call was started: 1 education levels, 2
     * job levels, 3 job roles, 5 areas, 6 languages, 7 the application post, 8 a status message.
     * Unknown codes fall through with no effect.
     */
    @Override
    public void onRequestSuccess(int method, String[] strings, RequestStatus status, int statusCode, String response) {
        switch (method) {
            case 1:
                EducationLevelModel educationLevelModel = Connection.getInstance()
                        .parseJsonToObject(response, EducationLevelModel.class);

                // The selection dialog opens only when the parsed inner status equals 1. Any other
                // status leaves the field unchanged.
                if (educationLevelModel.getStatus().getStatus() == 1)
                    showEducationLevelDialog(educationLevelModel.getData());
                break;
            case 2:
                JobLevelModel jobLevelModel = Connection.getInstance()
                        .parseJsonToObject(response, JobLevelModel.class);

                if (jobLevelModel.getStatus().getStatus() == 1)
                    showJobLevelDialog(jobLevelModel.getData());
                break;
            case 3:
                JobRoleModel jobRoleModel = Connection.getInstance()
                        .parseJsonToObject(response, JobRoleModel.class);

                if (jobRoleModel.getStatus().getStatus() == 1)
                    showJobRoleDialog(jobRoleModel.getData());
                break;

            case 5:
                handleAreaResponse(response);
                break;

            case 6: //get Languages
                handleLanguagesResponse(response);
                break;

            case 7: //apply Job
                handleApplyJobResponse(response);
                break;

            case 8: //status message shown as phone error
                handleStatusResponse(response);
                break;
        }
    }

    /**
     * Titles are copied in list order, so the dialog's index maps straight back to the same
     * element of data. For example, with data [A (id 4), B (id 9)], tapping "B" gives which = 1,
     * and onEducationLevelSelected stores id "9".
     */
    private void showEducationLevelDialog(List<EducationLevelModel.DataData> data) {
        String[] titles = new String[data.size()];

        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getTitle();
        }

        new MaterialDialog.Builder(this).title(getString(R.string.title_dialog_select_educationLevel))
                .items(titles)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, which, text) -> onEducationLevelSelected(data, dialog, itemView, which, text))
                .negativeText(getString(R.string.cancel)).show();
    }

    /**
     * Same index-preserving title array as the education dialog. The chosen index is resolved
     * against the job-level list in onJobLevelSelected.
     */
    private void showJobLevelDialog(List<JobLevelModel.DataData> data) {
        String[] titles = new String[data.size()];

        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getTitle();
        }

        new MaterialDialog.Builder(this).title(getString(R.string.title_dialog_select_educationLevel))
                .items(titles)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, which, text) -> onJobLevelSelected(data, dialog, itemView, which, text))
                .negativeText(getString(R.string.cancel)).show();
    }

    /**
     * Same pattern for job roles. The tapped index selects the matching element in
     * onJobRoleSelected.
     */
    private void showJobRoleDialog(List<JobRoleModel.DataData> data) {
        String[] titles = new String[data.size()];

        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getTitle();
        }

        new MaterialDialog.Builder(this).title(getString(R.string.title_dialog_select_educationLevel))
                .items(titles)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, which, text) -> onJobRoleSelected(data, dialog, itemView, which, text))
                .negativeText(getString(R.string.cancel)).show();
    }

    /**
     * Dispatches every registered click by view id. Ids not listed here are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens login with request code 101 and a "from" marker. The returned result is
            // examined in the 101 branch of onActivityResult.
            case R.id.login_register_bt:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("from", "login_job_not");
                startActivityForResult(intent, 101);
                break;

            case R.id.apply_area_tv:
                // An empty cityId means no city was chosen, so a toast asks for one first. Areas
                // are read from offline data for that city, and the dialog opens only when the
                // list is non-empty; otherwise the tap does nothing.
                if (!cityId.equals("")) {
                    AreaModel areaModel = OfflineDataHandler.getAreas(cityId);

                    if (areaModel != null && areaModel.getData().size() > 0)
                        showAreaDialog(areaModel);

                } else
                    ToastUtils.makeToast(this, getString(R.string.select_city_firstly), Toast.LENGTH_SHORT, true).show();

                break;

            case R.id.apply_city_tv:
                // The shown area text is cleared before the city list opens, so a new city is not
                // displayed next to an area picked for the previous one.
                areaTextView.setText("");
                ModelCity data = new ModelCity();
                data.setData(OfflineDataHandler.getCities());
                showCityDialog(data);
                break;

            case R.id.apply_job_bt:
                nameEditText.clearFocus();
                jobTitleEditText.clearFocus();
                companyEditText.clearFocus();
                eduFromEditText.clearFocus();
                eduToEditText.clearFocus();

                // Nothing is sent unless every form check passes and the languages list has loaded
                // with at least one entry.
                if (validateForm()) {
                    if (languagesModel != null && languagesModel.getData() != null && languagesModel.getData().size() > 0) {
                        // Walks the language positions looking for any stored key. The first hit
                        // submits and stops the loop; reaching the last position with no hit
                        // scrolls to the languages and asks for one. For example, with three
                        // languages and only position 2 checked, positions 0 and 1 miss, and
                        // position 2 submits.
                        for (int i = 0; i < languagesModel.getData().size(); i++) {
                            if (requestParams.has("sections[languages][" + i + "][language_id]")) {
                                submitApplication();
                                break;
                            }

                            if (i == languagesModel.getData().size() - 1) {
                                parentScrollView.scrollTo(0, languagesLayout.getTop());
                                ToastUtils.makeToast(this, getString(R.string.select_languages), Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    }
                }
                break;

            case R.id.apply_job_level_tv:
                requestJobLevels();
                break;

            case R.id.apply_job_role_tv:
                requestJobRoles();
                break;

            case R.id.apply_level_tv:
                requestEducationLevels();
                break;
        }
    }

    /**
     * Each request method issues a GET to the localized base URL plus a fixed path. The first
     * argument is the request code that onRequestSuccess switches on (1 here), and the result is
     * delivered to this activity.
     */
    private void requestEducationLevels() {
        String url = AppConfig.getLocalizedBaseUrl(this) + "public-edu-levels";

        Connection.getInstance().get(1, null,
                AppHelper.getApiHeaders(getApplicationContext()), this, url, this, true);
    }

    /**
     * Uses request code 6. It is called once from bindViews, so the language checkboxes are built
     * once per activity start.
     */
    private void requestLanguages() {
        String url = AppConfig.getLocalizedBaseUrl(this) + "public-languages";

        Connection.getInstance().get(6, null,
                AppHelper.getApiHeaders(getApplicationContext()), this, url, this, true);
    }

    /**
     * Uses request code 2. It is called on every tap of the job-level field, so the list is
     * fetched fresh each time.
     */
    private void requestJobLevels() {
        String url = AppConfig.getLocalizedBaseUrl(this) + "public-job-levels";

        Connection.getInstance().get(2, null,
                AppHelper.getApiHeaders(getApplicationContext()), this, url, this, true);
    }

    /**
     * Uses request code 3, re-fetched on each tap of the job-role field.
     */
    private void requestJobRoles() {
        String url = AppConfig.getLocalizedBaseUrl(this) + "public-job-roles";

        Connection.getInstance().get(3, null,
                AppHelper.getApiHeaders(getApplicationContext()), this, url, this, true);
    }


    /**
     * The parsed model is kept in the field for the submit check. Titles and ids are built as
     * parallel lists with the same indexes, and each numeric id is turned into a string.
     */
    private void handleLanguagesResponse(String response) {
        languagesModel = Connection.getInstance().parseJsonToObject(response, LanguagesModel.class);

        if (languagesModel.getStatus().getStatus() == 1) {
            List<String> languages = new ArrayList<>();
            List<String> languagesId = new ArrayList<>();

            for (int i = 0; i < languagesModel.getData().size(); i++) {
                languages.add(i, languagesModel.getData().get(i).getTitle());
                languagesId.add(i, languagesModel.getData().get(i).getId() + "");
            }

            populateLanguages(languages, languagesId);
        }
    }

    /**
     * Inflates one checkbox per id from a layout and appends it to the languages container. Each
     * listener captures its loop position, so the parameter key uses the position in the server
     * list, not the language id.
     */
    private void populateLanguages(List<String> languages, List<String> ids) {
        for (int i = 0; i < ids.size(); i++) {
            CheckBox checkBox = (CheckBox) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.check_right_checkbox, null);

            checkBox.setText(languages.get(i));

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            );

            checkBox.setGravity(Gravity.CENTER);
            checkBox.setLayoutParams(lp);
            final int position = i;
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onLanguageChecked(position, ids, buttonView, isChecked));
            languagesLayout.addView(checkBox);

        }
    }

    /**
     * Checking adds the key for this position with the language id, and unchecking removes it. For
     * example, checking the third language with id 12 stores "sections[languages][2][language_id]"
     * = "12".
     */
    private void onLanguageChecked(int position, List<String> ids, CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isChecked())
            requestParams.add("sections[languages][" + position + "][language_id]", ids.get(position));
        else
            requestParams.remove("sections[languages][" + position + "][language_id]");
    }

    /**
     * Runs before bindViews. When the extra is absent, jobId stays an empty string, and that empty
     * value is still sent with the application and forwarded to the next screen.
     */
    private void readJobIdExtra() {
        if (getIntent() != null && getIntent().getStringExtra("job_id") != null) {
            jobId = getIntent().getStringExtra("job_id");
            Logger.debug(jobId);
        }
    }

    /**
     * Only the "present" checkbox needs a listener here; the language checkboxes get theirs in
     * populateLanguages.
     */
    private void setListeners() {
        presentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onPresentChanged(buttonView, isChecked));
    }

    /**
     * Shows the server's message under the phone field, making that label visible. Nothing changes
     * when the reply cannot be parsed or has no status.
     */
    private void handleStatusResponse(String response) {

        StatusModel statusModel = Connection.getInstance().parseJsonToObject(response, StatusModel.class);

        if (statusModel != null && statusModel.getStatus() != null) {
            phoneErrorTextView.setVisibility(View.VISIBLE);
            phoneErrorTextView.setText(statusModel.getStatus().getMessage());
        }
    }

    /**
     * Any parsed reply shows the server message as a toast. Code 401 opens login. Code 200 with
     * status 1 saves the token, user id, names and, when present, the login number in preferences,
     * then opens verification. Every other combination stops after the toast. Both screens receive
     * the job id and request code 100.
     */
    private void handleApplyJobResponse(String response) {
        Intent intent;
        StatusApplyJobModel statusModel = Connection.getInstance().parseJsonToObject(response, StatusApplyJobModel.class);

        if (statusModel != null) {
            ToastUtils.makeToast(this, statusModel.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();

            if (statusModel.getStatus().getCode() == 401) {
                intent = new Intent(this, LoginActivity.class);
            } else if (statusModel.getStatus().getCode() == 200 && statusModel.getStatus().getStatus() == 1) {
                getPreferences().putString("auth_token", statusModel.getStatus().getAuth_token());
                getPreferences().putString("user_id",
                        statusModel.getStatus().getUserId() + "");

                getPreferences().putString("first_name_key",
                        statusModel.getStatus().getFirst_name());

                getPreferences().putString("last_name_key",
                        statusModel.getStatus().getLast_name());

                // The value is compared with the literal four-character text "null", and it is
                // stored only when it differs from that text.
                if (!statusModel.getStatus().getLogin_number().equals("null"))
                    getPreferences().putString("login_number", statusModel.getStatus().getLogin_number());

                intent = new Intent(this, VerificationCodeActivity.class);
            } else
                return;

            intent.putExtra("job_id", jobId);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Only the visibility changes; validateEduTo and submitApplication check the same checkbox to
     * skip the hidden field.
     */
    private void onPresentChanged(CompoundButton buttonView, boolean isChecked) {
        // The to-date is hidden while "present" is checked and shown again when it is
        // unchecked.
        eduToEditText.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Titles and string ids are built as parallel arrays, so the tapped index in onCitySelected
     * picks the matching id.
     */
    private void showCityDialog(ModelCity data) {
        String[] titlesDialogs = new String[data.getData().size()];
        String[] idsDialog = new String[data.getData().size()];
        for (int i = 0; i < data.getData().size(); i++) {
            titlesDialogs[i] = data.getData().get(i).getCityName();
            idsDialog[i] = data.getData().get(i).getCityId() + "";
        }
        new MaterialDialog.Builder(this)
                .title(R.string.choose_city)
                .items(titlesDialogs)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, which, text) -> onCitySelected(idsDialog, dialog, itemView, which, text))
                .negativeText(getString(R.string.cancel)).show();
    }

    /**
     * Same parallel-array construction as the city dialog, using area names and ids.
     */
    private void showAreaDialog(AreaModel areaModel) {
        String[] titlesDialogs = new String[areaModel.getData().size()];
        String[] idsDialog = new String[areaModel.getData().size()];
        for (int i = 0; i < areaModel.getData().size(); i++) {
            titlesDialogs[i] = areaModel.getData().get(i).getName();
            idsDialog[i] = areaModel.getData().get(i).getId() + "";
        }

        new MaterialDialog.Builder(this)
                .title(R.string.choose_area)
                .items(titlesDialogs)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, which, text) -> onAreaSelected(idsDialog, dialog, itemView, which, text))
                .negativeText(getString(R.string.cancel)).show();
    }

    /**
     * Stores the id at the tapped index, which lines up with the title because both arrays were
     * filled in one loop.
     */
    private void onAreaSelected(String[] idsDialog, MaterialDialog dialog, View formatted, int which, CharSequence text) {
        areaTextView.setText(text);
        areaId = idsDialog[which];
        Logger.debug(text + "" + idsDialog[which]);
    }

    /**
     * The city's text and id are set together, and a non-empty cityId is what unlocks the area
     * dialog.
     */
    private void onCitySelected(String[] idsDialog, MaterialDialog dialog, View formatted, int which, CharSequence text) {
        cityTextView.setText(text);
        cityId = idsDialog[which];
        Logger.debug(text + "" + idsDialog[which]);
    }

    /**
     * The id is stored as a string for the request parameters. The displayed title is what
     * validateForm later checks.
     */
    private void onEducationLevelSelected(List<EducationLevelModel.DataData> data, MaterialDialog dialog, View formatted, int which, CharSequence text) {
        educationLevelId = "" + data.get(which).getId();
        educationLevelTextView.setText(data.get(which).getTitle());
    }

    private void onJobLevelSelected(List<JobLevelModel.DataData> data, MaterialDialog dialog, View formatted, int which, CharSequence text) {
        jobLevelId = "" + data.get(which).getId();
        jobLevelTextView.setText(data.get(which).getTitle());
    }

    private void onJobRoleSelected(List<JobRoleModel.DataData> data, MaterialDialog dialog, View formatted, int which, CharSequence text) {
        jobRoleId = "" + data.get(which).getId();
        jobRoleTextView.setText(data.get(which).getTitle());
    }

    /**
     * The && chain stops at the first failing check, so only that one shows its message and
     * scrolls. For example, with an empty name and no city chosen, only the name error appears.
     * Selections are validated through their displayed text rather than their stored ids.
     */
    private boolean validateForm() {
        return validateFullName()
                && validateTextView(educationLevelTextView, getString(R.string.enter_education_bg))
                && validateTextView(jobLevelTextView, getString(R.string.enter_work_experience))
                && validateTextView(jobRoleTextView, getString(R.string.field_required))
                && validateTextView(cityTextView, getString(R.string.err_msg_ads_choose_city))
                && validateMilitaryService()
                && validateDrivingLicense()
                && FormValidator.validateRequired(parentScrollView, jobTitleEditText, getString(R.string.enter_job_title))
                && FormValidator.validateRequired(parentScrollView, companyEditText, getString(R.string.enter_company_name))
                && validateEduFrom()
                && validateEduTo();
    }

    /**
     * Needs a non-empty name with at least three space characters, which means four words when
     * they are single-spaced. "Ali Omar Hasan Salih" has three spaces and passes; "Ali Omar" has
     * one and fails.
     */
    private boolean validateFullName() {
        if (FormValidator.validateRequired(parentScrollView, nameEditText, getString(R.string.enter_full_four_name))) {
            if (countSpaces(nameEditText.getText().toString()) < 3) {
                nameEditText.requestFocus();
                nameEditText.setError(getString(R.string.enter_full_four_name));

                // The scroll is posted to the main looper rather than run at once, so it runs
                // after the current event handling, in which the focus and error were just set.
                scrollToViewLater(parentScrollView, nameEditText);
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Static helpers that take the scroll view as an argument and scroll so the field's top offset
     * is at the top of the view.
     */
    private static void scrollToViewLater(ScrollView parentScrollView, EditText view) {
        new Handler(Looper.getMainLooper())
                .post(() -> scrollToView(parentScrollView, view));
    }

    private static void scrollToView(ScrollView parentScrollView, EditText view) {
        parentScrollView.scrollTo(0, view.getTop());
    }

    /**
     * Counts only the plain space character, so tabs and other whitespace do not count toward the
     * word requirement.
     */
    private int countSpaces(String name) {
        int spaces = 0;
        for (int i = 0; i < name.length(); i++) {
            if (name.charAt(i) == ' ')
                spaces++;
        }

        return spaces;
    }

    /**
     * On failure it shows a toast and scrolls to the whole date section instead of the single
     * field.
     */
    private boolean validateEduFrom() {
        if (!EditTextValidator.validate(eduFromEditText,
                getResources().getString(R.string.field_required))) {
            ToastUtils.makeToast(this, getString(R.string.field_required),
                    Toast.LENGTH_SHORT, true).show();

            parentScrollView.scrollTo(0, dateLayout.getTop());
            return false;
        }

        return true;
    }

    private boolean validateEduTo() {
        // The to-date is required only while "present" is unchecked. When it is checked, the
        // method returns true whatever the field holds, matching the empty to_date sent in that
        // case.
        if (!presentCheckBox.isChecked()) {
            if (!EditTextValidator.validate(eduToEditText,
                    getResources().getString(R.string.field_required))) {
                ToastUtils.makeToast(this, getString(R.string.field_required),
                        Toast.LENGTH_SHORT, true).show();

                parentScrollView.scrollTo(0, dateLayout.getTop());
                return false;
            }

            return true;
        }

        return true;
    }

    /**
     * A selection field counts as filled when its text is non-empty. The dialog callbacks set this
     * text, so this is how a missing choice is detected.
     */
    private boolean validateTextView(MaterialTextView textView, String message) {
        if (!textView.getText().toString().isEmpty())
            return true;
        else {
            ToastUtils.makeToast(this, message,
                    Toast.LENGTH_SHORT, true).show();

            scrollToError(null, textView, null, null);
            return false;
        }
    }

    private boolean validateMilitaryService() {
        RadioGroup radioGroup = findViewById(R.id.apply_military_service_rg);
        // RadioGroup reports -1 when no button in the group is checked.
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            radioGroup.requestFocus();

            ToastUtils.makeToast(this, getString(R.string.enter_national_service),
                    Toast.LENGTH_SHORT, true).show();

            scrollToError(null, null, radioGroup, null);
            return false;
        } else
            return true;
    }

    /**
     * Same check as military service, but for the driving-license group. Passing it means exactly
     * one of the two license buttons read in submitApplication is checked.
     */
    private boolean validateDrivingLicense() {
        RadioGroup radioGroup = findViewById(R.id.apply_driving_license_rg);
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            radioGroup.requestFocus();

            ToastUtils.makeToast(this, getString(R.string.enter_driving_license),
                    Toast.LENGTH_SHORT, true).show();

            scrollToError(null, null, radioGroup, null);
            return false;
        } else
            return true;
    }

    /**
     * Scrolls to each non-null view in turn, so if several were given the last one would decide
     * the final position. Every caller here passes exactly one.
     */
    private void scrollToError(EditText focus, MaterialTextView materialTextView, RadioGroup radioGroup,
                               CheckBox checkBox) {
        if (focus != null)
            parentScrollView.scrollTo(0, focus.getTop());


        if (materialTextView != null)
            parentScrollView.scrollTo(0, materialTextView.getTop());

        if (radioGroup != null)
            parentScrollView.scrollTo(0, radioGroup.getTop());

        if (checkBox != null)
            parentScrollView.scrollTo(0, checkBox.getTop());

    }

    /**
     * Adds every form field to the shared params, next to the language keys already there, then
     * posts them with request code 7.
     */
    private void submitApplication() {
        requestParams.add("sections[personal_details][0][display_name]", nameEditText.getText().toString());

        requestParams.add("sections[personal_details][0][career_level_id]", jobLevelId + "");

        requestParams.add("sections[personal_details][0][city_id]", cityId);
        // The area is optional: the key is sent only after an area has been picked.
        if (!areaId.isEmpty())
            requestParams.add("sections[personal_details][0][area_id]", areaId);

        requestParams.add("sections[personal_details][0][education_level_id]", educationLevelId);


        requestParams.add("sections[personal_details][0][job_role]", jobRoleId);

        requestParams.add("sections[work_experience][0][job_title]", jobTitleEditText.getText().toString());
        requestParams.add("sections[work_experience][0][company_name]", companyEditText.getText().toString());

        requestParams.add("sections[work_experience][0][from_date]", eduFromEditText.getText().toString());

        // When "present" is checked, an empty to_date is sent instead of the hidden field's text.
        requestParams.add("sections[work_experience][0][to_date]",
                presentCheckBox.isChecked() ? "" : eduToEditText.getText().toString());

        requestParams.add("job_id", jobId);

        // Military service is coded 1 for exempt, 2 for deferring and 3 for finished. Validation
        // has already required one button in that group to be checked.
        if (exemptRadioButton.isChecked())
            requestParams.add("sections[personal_details][0][military_service]", "1");

        if (deferringRadioButton.isChecked())
            requestParams.add("sections[personal_details][0][military_service]", "2");

        if (finishRadioButton.isChecked())
            requestParams.add("sections[personal_details][0][military_service]", "3");

        // Driving license is coded 1 for yes and 2 for no.
        if (drivingLicenseYesRadioButton.isChecked())
            requestParams.add("sections[personal_details][0][driving_license]", "1");

        if (drivingLicenseNoRadioButton.isChecked())
            requestParams.add("sections[personal_details][0][driving_license]", "2");


        Logger.debug(requestParams.toString());

        String url = AppConfig.getLocalizedBaseUrl(this) + "adverts/update-cv-apply-job";

        // The reply comes back to onRequestSuccess as code 7 and is handled by
        // handleApplyJobResponse.
        Connection.getInstance().postParams(7, null,
                AppHelper.getApiHeaders(this), this, url, requestParams,
                this, this, true);
    }

    /**
     * When the reply does not parse into a model with a status, the raw JSON's "message" field is
     * shown instead. Any JSON error there is only logged. A status of 1 opens the area dialog.
     */
    private void handleAreaResponse(String response) {
        AreaModel areaModel = Connection.getInstance().parseJsonToObject(response, AreaModel.class);

        if (areaModel == null || areaModel.getStatus() == null) {
            try {
                JSONObject jsonObjectMessage = new JSONObject(response);

                ToastUtils.makeToast(this, jsonObjectMessage.getString("message"), Toast.LENGTH_SHORT, true).show();
            } catch (Exception e) {
                Logger.error(e);
            }

            return;
        }

        if (areaModel.getStatus().getStatus() == 1)
            showAreaDialog(areaModel);
    }

    /**
     * The order matters: the layout must exist before bindViews looks up views, and readJobIdExtra
     * runs first so jobId is set before any submit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_registered_apply);

        readJobIdExtra();

        bindViews();
        setupToolbar("");
    }

    /**
     * The toolbar's home arrow behaves the same as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * For code 100, a RESULT_OK whose "from" is "apply_job" or "apply_job_fb" is accepted. For
     * code 101, only "login_apply_job" with RESULT_OK is accepted. Null data or any other
     * combination returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Intent intent;

        // This screen passes the result on and closes only
        // for an OK result whose "from" extra is one of the values it knows; every other result
        // leaves it open.
        if (requestCode == 100) //verification or login after applying
        {
            if (data == null)
                return;

            if (data.getStringExtra("from") != null && data.getStringExtra("from").equals("apply_job"))
                if (resultCode == RESULT_OK) {
                    intent = new Intent();
                    setResult(RESULT_OK, intent);
                    intent.putExtra("from", "apply_job");
                } else
                    return;

            else if (data.getStringExtra("from") != null && data.getStringExtra("from").equals("apply_job_fb"))
                if (resultCode == RESULT_OK) {
                    intent = new Intent();
                    setResult(RESULT_OK, intent);
                    intent.putExtra("from", "apply_job_fb");
                } else
                    return;
            else
                return;

        } else if (requestCode == 101) //request after login
        {
            if (data == null)
                return;

            if (data.getStringExtra("from") != null && data.getStringExtra("from").equals("login_apply_job"))
                if (resultCode == RESULT_OK) {
                    intent = new Intent();
                    setResult(RESULT_OK, intent);
                    intent.putExtra("from", "login_apply_job");
                } else
                    return;
            else
                return;
        } else
            return;

        // Reached only through an accepted branch, after the OK result has been set, so this
        // screen closes and hands the outcome back to its caller.
        finish();
    }

    /**
     * Empty override; pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
