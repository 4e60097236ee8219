/*
 * Shows a form that adds or edits one work-experience entry of a CV model passed in the launching
 * intent. The "position" extra picks the mode: -1 adds a new entry, and any other value edits that
 * index of the model's work-experience list. Sector and job type are picked from dialog lists
 * taken from the same model. Dates come from a date picker that writes into whichever field opened
 * it. Saving validates the form, then posts either an add request (code 1) or an edit request
 * (code 2), and the reply is handled in onRequestSuccess or onRequestFinished. A confirmed save
 * sets result 9000 and finishes the activity.
 */
package interactive.ksi.com.alsoug.view.activity.wazayf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.loopj.android.http.RequestParams;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.mycv.JobType;
import interactive.ksi.com.alsoug.model.mycv.ModelMyCv;
import interactive.ksi.com.alsoug.model.mycv.Sector;
import interactive.ksi.com.alsoug.model.mycv.WorkExperience;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ui.ToolbarActivity;

import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.EditTextValidator;
import app.helpers.KeyboardHelper;
import app.resid.ToastUtils;
import logging.Logger;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class EditExperienceActivity extends ToolbarActivity
        implements DatePickerDialog.OnDateSetListener, ResponseHandler, OnProgressListener {

    /**
     * Model read from the intent; its work-experience, sector and job-type lists back both the
     * prefill and the selection dialogs.
     */
    public ModelMyCv experience;
    private EditText positionTitle;
    private EditText companyName;
    private MaskedEditText fromDate;
    private MaskedEditText toDate;
    /**
     * Stays null until it is loaded from an edited entry or picked in the dialog, and a null value
     * leaves its parameter out of the request.
     */
    private Sector sector;
    private JobType jobType;
    private RelativeLayout fromDateLayout;
    private CheckBox presentCheckBox;
    /**
     * Shared by both pickers as their starting date and overwritten by onDateSet, so the next
     * picker opens on the last chosen date.
     */
    private Calendar calendar;
    /**
     * Id of the view that opened the picker. A value of 0 means no picker has been opened, and
     * onDateSet then writes nothing.
     */
    private int pickerTargetId = 0;


    View.OnClickListener fromDatePickerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The id must be stored before the dialog shows, because onDateSet only uses it to
            // choose the target field.
            pickerTargetId = v.getId();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    EditExperienceActivity.this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show(getSupportFragmentManager(), "datePicker");
        }
    };

    View.OnClickListener toDatePickerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pickerTargetId = v.getId();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    EditExperienceActivity.this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show(getSupportFragmentManager(), "datePicker");
        }
    };
    /**
     * -1 means add mode; any other value is an index into the model's work-experience list.
     */
    private int experiencePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_career_level);
        calendar = Calendar.getInstance();
        // Extras are read before initViews because the save button label depends on
        // experiencePosition.
        if (getIntent() != null) {
            experience = new ModelMyCv();
            experience = getIntent().getParcelableExtra("modelMyCv");
            experiencePosition = getIntent().getIntExtra("position", -1);
        }
        setupToolbar("");
        initViews();
        // Runs after initViews because it writes into the views, and because the present checkbox
        // listener must already be set so that checking it hides the to-date field.
        loadExperience(experiencePosition);
    }

    /**
     * Rebuilds Sector and JobType from the entry's stored ids and titles. An untouched edit
     * therefore resends the existing values; for example, position 2 reloads the third entry. In
     * add mode nothing is filled.
     */
    private void loadExperience(int experiencePosition) {
        if (experiencePosition != -1) {
            WorkExperience workExperience = experience.getWorkExperience().get(experiencePosition);
            sector = new Sector();
            sector.setId(String.valueOf(workExperience.getSector_id()));
            sector.setTitle(workExperience.getSector_title());
            jobType = new JobType();
            jobType.setId(String.valueOf(workExperience.getJob_type_id()));
            jobType.setTitle(workExperience.getJob_type_title());
            positionTitle.setText(workExperience.getJob_title());
            companyName.setText(workExperience.getCompany_name());
            fromDate.setText(workExperience.getFrom_date());
            toDate.setText(workExperience.getTo_date());
            // An entry with a null or empty to_date counts as current work, so the box is checked.
            presentCheckBox.setChecked(workExperience.getTo_date() == null || workExperience.getTo_date().isEmpty());
        }
    }


    /**
     * Expects a JSON object with a nested "status" object that holds a boolean "status" and a
     * "message". Malformed JSON or a missing key lands in the catch and shows the generic apology.
     */
    private void handleSaveResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject status = jsonObject.getJSONObject("status");
            if (status.getBoolean("status")) {
                ToastUtils.success(this, status.getString("message"), Toast.LENGTH_SHORT, true).show();
                // Result code 9000 tells the calling screen that the save succeeded.
                setResult(9000, new Intent());
                finish();
            } else {
                ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception e) {
            Logger.logException(e);
            ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * When the present box is checked, to_date is sent as an empty string, whatever the hidden
     * field holds.
     */
    private void sendAddRequest() {
        RequestParams params = new RequestParams();
        params.add("section", "work_experience");
        if (sector != null)
            params.add("sector_id", sector.getId());
        if (jobType != null)
            params.add("job_type_id", jobType.getId());
        params.add("job_title", positionTitle.getText().toString());
        params.add("company_name", companyName.getText().toString());
        params.add("from_date", fromDate.getText().toString());
        params.add("to_date", presentCheckBox.isChecked() ? "" : toDate.getText().toString());

        String requestURL = AppConfig.getLocalizedBaseUrl(this) + "profile/add-cv";
        Logger.d("toString RequestParams:    " + params);
        Logger.d("toString RequestParamsURL: " + requestURL);

        // Request code 1 marks this as an add; onRequestSuccess handles codes 1 and 2 the same
        // way.
        Connection.getInstance().postParams(
                1,
                null,
                AppHelper.getApiHeaders(this),
                this,
                requestURL,
                params,
                this, this, true);
    }

    /**
     * Same parameters as sendAddRequest, plus the id of the entry being changed. It is sent with
     * request code 2.
     */
    private void sendEditRequest(String id) {
        RequestParams params = new RequestParams();
        params.add("section", "work_experience");
        params.add("id", id);
        if (sector != null)
            params.add("sector_id", sector.getId());
        if (jobType != null)
            params.add("job_type_id", jobType.getId());
        params.add("job_title", positionTitle.getText().toString());
        params.add("company_name", companyName.getText().toString());
        params.add("from_date", fromDate.getText().toString());
        params.add("to_date", presentCheckBox.isChecked() ? "" : toDate.getText().toString());

        String requestURL = AppConfig.getLocalizedBaseUrl(this) + "profile/edit-cv";
        Logger.d("toString RequestParams:    " + params);
        Logger.d("toString RequestParamsURL: " + requestURL);

        Connection.getInstance().postParams(
                2,
                null,
                AppHelper.getApiHeaders(this),
                this,
                requestURL,
                params,
                this, this, true);
    }

    /**
     * Uses &= instead of && so every validator runs and each invalid field shows its own error,
     * not just the first one. The to-date field is checked only when the job is not marked as
     * current.
     */
    private boolean validateForm() {
        boolean validForm = true;
        validForm &= EditTextValidator.validateRequired(positionTitle, getResources().getString(R.string.field_required));
        validForm &= EditTextValidator.validateRequired(companyName, getResources().getString(R.string.field_required));
        if (!presentCheckBox.isChecked()) {
            validForm &= EditTextValidator.validateNotPlaceholder(toDate, getResources().getString(R.string.field_required));
        }
        validForm &= EditTextValidator.validateNotPlaceholder(fromDate, getResources().getString(R.string.field_required));
        return validForm;
    }


    private void initViews() {
        positionTitle = findViewById(R.id.et_career_posTitle);
        findViewById(R.id.et_career_jobTitle).setOnClickListener(this.jobTypeListener);
        companyName = findViewById(R.id.et_career_companyName);

        presentCheckBox = findViewById(R.id.present_check_box);

        findViewById(R.id.et_career_companyIndus).setOnClickListener(this.companyIndustryListener);
        EditText jobDescription = findViewById(R.id.et_career_jobDesc);
        fromDateLayout = findViewById(R.id.from_date_layout);
        fromDate = findViewById(R.id.et_careerFrom);
        toDate = findViewById(R.id.et_careerTo);
        Button saveActionButton = findViewById(R.id.btn_career_edit);
        saveActionButton.setOnClickListener(this.saveListener);
        // The label shows edit or add text depending on the mode.
        saveActionButton.setText(getString(experiencePosition != -1 ?
                R.string.title_activity_edit_career_level :
                R.string.title_activity_add_career_level));
        // A hidden to-date field is also skipped by validation and sent empty.
        presentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toDate.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
    }

    final View.OnClickListener companyIndustryListener = v -> onCompanyIndustryClicked(v);

    /**
     * The finishing check stops the dialog from opening on an activity that is closing.
     */
    private void onCompanyIndustryClicked(View v) {
        if (!isFinishing())
            showSectorDialog();
    }

    final View.OnClickListener jobTypeListener = v -> onJobTypeClicked(v);

    private void onJobTypeClicked(View v) {
        showJobTypeDialog();
    }

    final View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (validateForm()) {
                if (experiencePosition != -1) {
                    // Sends the id of the entry being edited, found at experiencePosition in the
                    // model's list.
                    sendEditRequest(experience.getWorkExperience().get(experiencePosition).getId());
                } else {
                    sendAddRequest();
                }
            }

        }
    };

    /**
     * The index which points into experience.getSector(), the same list the dialog shows, so it
     * maps straight to the chosen item.
     */
    private void onSectorSelected(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        sector = experience.getSector().get(which);
        Logger.d("toString onSelection   id     =>" + sector.getId());
        Logger.d("toString onSelection   title  =>" + sector.getTitle());
    }

    private void showSectorDialog() {
        MaterialDialog.Builder sectorsDialog =
                new MaterialDialog.Builder(this)
                        .title(getString(R.string.title_dialog_select_careerCompanyIndustry))
                        .items(experience.getSector())
                        .itemsGravity(GravityEnum.CENTER)
                        .itemsCallback((dialog, itemView, which, text) -> onSectorSelected(dialog, itemView, which, text))
                        .negativeText(getString(R.string.cancel));
        sectorsDialog.show();
    }

    private void onJobTypeSelected(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The index maps into experience.getJobType(), the list the dialog shows.
        jobType = experience.getJobType().get(which);
    }

    private void showJobTypeDialog() {
        MaterialDialog.Builder jobTypesDialog =
                new MaterialDialog.Builder(this)
                        .title(getString(R.string.title_dialog_select_careerJobType))
                        .items(experience.getJobType())
                        .itemsGravity(GravityEnum.CENTER)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                onJobTypeSelected(dialog, itemView, which, text);
                            }
                        })
                        .negativeText(getString(R.string.cancel));
        jobTypesDialog.show();
    }


    /**
     * The zero-based month from the picker matches what Calendar.set expects, and the yyyy-MM-dd
     * pattern turns it back into a padded month, so month 0 becomes "01". The English locale keeps
     * the digits ASCII.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        if (pickerTargetId != 0) {
            // Any id other than the from-date field's id writes into toDate.
            MaskedEditText targetEditText = (pickerTargetId == R.id.et_careerFrom ?
                    fromDate : toDate);
            targetEditText.setText(df.format(calendar.getTime()));
        }
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {

    }

    /**
     * Hides the keyboard first. NO_CONNECTION shows the network-problem message, NO_INTERNET and
     * FAILED show the apology, and any other status does nothing.
     */
    @Override
    public void onRequestFinished(int requestCode, RequestStatus requestStatus, int statusCode, String responseString) {
        KeyboardHelper.INSTANCE.hideKeyboard(this);
        switch (requestStatus) {
            case NO_CONNECTION:
                ToastUtils.error(this, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
            case NO_INTERNET:
            case FAILED:
                ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;
        }
    }

    /**
     * Request codes 1 and 2 both go to handleSaveResponse; any other code is ignored.
     */
    @Override
    public void onRequestSuccess(int requestCode, String[] headers, RequestStatus requestStatus, int statusCode, String requestSrc) {
        KeyboardHelper.INSTANCE.hideKeyboard(this);
        // 1: add request, 2: edit request
        switch (requestCode) {
            case 1:
            case 2:
                try {
                    handleSaveResponse(requestSrc);
                } catch (Exception e) {
                    ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                }
                break;
        }
    }
}
