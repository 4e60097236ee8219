/*
 * Lets the user add a new education entry to a CV or edit an existing one, then sends it to the
 * server. The caller passes a ModelMyCv and a list position; position -1 means add mode, and any
 * other value selects the entry to edit. onCreate reads the extras, then initViews builds the form
 * and populateForm fills it. The date pickers write into whichever date field dateTargetId names,
 * and the degree dialog sets selectedDegree. On submit, validateForm gates a POST to either add-cv
 * (request id 1) or edit-cv (request id 2), and both replies go through handleSaveResponse.
 */
package interactive.ksi.com.alsoug.view.activity.wazayf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.loopj.android.http.RequestParams;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import interactive.ksi.com.alsoug.model.mycv.Degree;
import interactive.ksi.com.alsoug.model.mycv.EducationBackgrounds;
import interactive.ksi.com.alsoug.model.mycv.ModelMyCv;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ui.ToolbarActivity;

import org.json.JSONObject;

import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;
import app.helpers.EditTextValidator;
import app.helpers.AppConfig;

import app.resid.ToastUtils;

import logging.Logger;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class EditEducation extends ToolbarActivity implements DatePickerDialog.OnDateSetListener,
		ResponseHandler,
		OnProgressListener {

    /**
     * Supplies the degree list for the picker and the education entries that educationPosition
     * indexes into.
     */
    public ModelMyCv modelMyCv;
	private EditText degreeField;
	private EditText studyFieldInput;
	private EditText uniSchoolInput;
	private EditText gradeInput;
	private MaskedEditText fromDateInput;
	private MaskedEditText toDateInput;
	private CheckBox presentCheckBox;
	private RelativeLayout fromDateLayout;
	private Calendar calendar;
	/**
	 * Starts as an empty Degree made in initViews. The dialog replaces it, and its id is sent as
	 * degree_id only when that id is not null.
	 */
	private Degree selectedDegree;
	/**
	 * Holds the view id of the field that opened the date picker; 0 means no picker has been
	 * opened, and onDateSet then ignores the chosen date.
	 */
	private int dateTargetId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(interactive.ksi.com.alsoug.R.layout.activity_edit_education);

		calendar = Calendar.getInstance();

		if(getIntent() != null){
			modelMyCv = new ModelMyCv();
			modelMyCv = getIntent().getParcelableExtra("modelMyCv");
			// A missing "position" extra defaults to -1, so the screen opens in add mode.
			educationPosition = getIntent().getIntExtra("position",-1);
		}
		setupToolbar("");

		// initViews must run before populateForm, which writes into selectedDegree and the views
		// that initViews creates. It also relies on the checkbox listener already being attached.
		initViews();
		populateForm(educationPosition);
	}

	View.OnClickListener fromDateListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Records which field was clicked so onDateSet knows where to write. The picker opens
			// on the last date chosen, because onDateSet stores it in calendar.
			dateTargetId = view.getId();
			DatePickerDialog dpd = DatePickerDialog.newInstance(EditEducation.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			dpd.show(getSupportFragmentManager(), "datePicker");
		}
	};

	View.OnClickListener toDateListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			dateTargetId = view.getId();
			DatePickerDialog dpd = DatePickerDialog.newInstance(EditEducation.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			dpd.show(getSupportFragmentManager(), "datePicker");
		}
	};

	final View.OnClickListener degreeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With no degrees loaded, a null or empty list, tapping the degree field does nothing.
			if (modelMyCv.getDegree() != null && modelMyCv.getDegree().size() > 0) {
				showDegreeDialog();
			}
		}
	};
	/**
	 * Also read by initViews to choose the submit button label, so onCreate sets it before
	 * initViews runs.
	 */
	private int educationPosition = -1;
	final View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (validateForm()) {
				if (educationPosition != -1) {
					// The server identifies the entry to change by the id of the stored entry at
					// this position, not by the position itself.
					updateEducation(modelMyCv.getEducationBackgrounds().get(educationPosition).getId());
				} else {
					addEducation();
				}
			}
		}
	};

	private void addEducation() {
		RequestParams params = new RequestParams();
		// The "section" value tells the shared add-cv endpoint which part of the CV this entry
		// belongs to.
		params.add("section", "education_backgrounds");
		if (selectedDegree != null && selectedDegree.getId() != null)
			params.add("degree_id", selectedDegree.getId());
		params.add("field_of_study", studyFieldInput.getText().toString());
		params.add("uni_school", uniSchoolInput.getText().toString());
		params.add("grade", gradeInput.getText().toString());
		params.add("from_date", fromDateInput.getText().toString());
		// When "present" is checked an empty to_date is sent, and populateForm reads an empty or
		// null to_date back as checked, so the two stay consistent.
		params.add("to_date", (presentCheckBox.isChecked() ? "" : toDateInput.getText().toString()));

		String url = AppConfig.getLocalizedBaseUrl(this);
		url = url + "profile/add-cv";
		Logger.debug("toString RequestParams:    %s", params.toString());
		Logger.debug("toString RequestParamsURL: %s", url);
		// Request id 1 marks an add; onRequestSuccess uses this id to route the reply to
		// handleSaveResponse.
		Connection.getInstance().postParams(1, null, AppHelper.getApiHeaders(getApplicationContext()),
				this, url, params, this, this, true);
	}

	// every field is checked so that each one shows its own error
	private boolean validateForm() {
		boolean valid = EditTextValidator.validateRequired(studyFieldInput, getResources().getString(interactive.ksi.com.alsoug.R.string.field_required));
		if (!EditTextValidator.validateRequired(uniSchoolInput, getResources().getString(interactive.ksi.com.alsoug.R.string.field_required))) {
			valid = false;
		}
		if (!EditTextValidator.validateNotPlaceholder(fromDateInput, getResources().getString(interactive.ksi.com.alsoug.R.string.field_required))) {
			valid = false;
		}
		// The to-date is only required while "present" is unchecked, since the field is hidden
		// otherwise.
		if (!presentCheckBox.isChecked() && !EditTextValidator.validateNotPlaceholder(toDateInput, getResources().getString(interactive.ksi.com.alsoug.R.string.field_required))) {
			valid = false;
		}
		return valid;
	}

	private void populateForm(int position) {
		if (position != -1) {
			EducationBackgrounds edu = modelMyCv.getEducationBackgrounds().get(position);
			// Copies the stored degree into selectedDegree so that resubmitting unchanged keeps
			// the same degree_id.
			selectedDegree.setId(edu.getDegree_id());
			selectedDegree.setTitle(edu.getDegree_title());
			degreeField.setText(selectedDegree.getTitle());
			studyFieldInput.setText(edu.getField_of_study());
			uniSchoolInput.setText(edu.getUni_school());
			gradeInput.setText(edu.getGrade());
			fromDateInput.setText(edu.getFrom_date());
			toDateInput.setText(edu.getTo_date());
			// The check listener is attached in initViews(), so this call also sets the visibility
			// of the to-date field.
			presentCheckBox.setChecked(edu.getTo_date() == null || edu.getTo_date().isEmpty());
		}
	}

	private void showDegreeDialog() {

		new MaterialDialog.Builder(this)
				.title(getString(interactive.ksi.com.alsoug.R.string.title_dialog_select_educationDegree))
				.items(modelMyCv.getDegree())
				.itemsGravity(GravityEnum.CENTER)
				.itemsCallback((dialog, view, position, sequence) -> {
					// The tapped position indexes the same list passed to items, so position 2
					// picks the third Degree of modelMyCv.getDegree().
					selectedDegree = modelMyCv.getDegree().get(position);
					if (selectedDegree != null) {
						if (selectedDegree.getId() != null)
							Logger.debug("toString onSelection   id     =>%s", selectedDegree.getId());

						if (selectedDegree.getTitle() != null)
							Logger.debug("toString onSelection   title  =>%s", selectedDegree.getTitle());

						degreeField.setText(selectedDegree.getTitle());
					}
				})
				.negativeText(getString(interactive.ksi.com.alsoug.R.string.cancel))
				.show();
	}

	/**
	 * Result code returned to the calling screen after a successful save.
	 */
	private static final int UPDATE_SUCCESSFUL = 8000;

	/**
	 * Expects a reply shaped like {"status":{"status":true,"message":"Saved"}}. The inner object's
	 * boolean decides success, and its message is shown in the toast.
	 */
	private void handleSaveResponse(String response) {
		try {
			JSONObject obj = new JSONObject(response);
			// Replaces obj with the nested "status" object, so the next reads come from the inner
			// level.
			obj = obj.getJSONObject("status");
			boolean status = obj.getBoolean("status");
			// On a false status the server's message is not shown; a generic apology string is
			// used instead.
			if (status) {
				String message = obj.getString("message");
				ToastUtils.showSuccessToast(this, message, Toast.LENGTH_SHORT, true).show();
				setResult(UPDATE_SUCCESSFUL, new Intent());
				// Finishing right after setResult delivers code 8000 to the caller, which can then
				// refresh its list.
				finish();
			} else
				ToastUtils.showErrorToast(this, getString(interactive.ksi.com.alsoug.R.string.pologize), Toast.LENGTH_SHORT, true).show();
		} catch (Exception e) {
			Logger.error(e);
			ToastUtils.showErrorToast(this, getString(interactive.ksi.com.alsoug.R.string.pologize), Toast.LENGTH_SHORT, true).show();
		}
	}

	private void initViews() {
		selectedDegree = new Degree();
		degreeField = (EditText) findViewById(interactive.ksi.com.alsoug.R.id.et_edu_degree);
		degreeField.setOnClickListener(degreeClickListener);
		studyFieldInput = (EditText) findViewById(interactive.ksi.com.alsoug.R.id.et_edu_studyField);
		uniSchoolInput = (EditText) findViewById(interactive.ksi.com.alsoug.R.id.et_edu_uni_school);
		gradeInput = (EditText) findViewById(interactive.ksi.com.alsoug.R.id.et_edu_totalGrade);
		fromDateInput = (MaskedEditText) findViewById(interactive.ksi.com.alsoug.R.id.et_eduFrom);
		fromDateLayout = (RelativeLayout) findViewById(interactive.ksi.com.alsoug.R.id.from_date_layout);
		toDateInput = (MaskedEditText) findViewById(interactive.ksi.com.alsoug.R.id.et_eduTo);
		Button submitButton = (Button) findViewById(interactive.ksi.com.alsoug.R.id.btn_edu_edit);
		presentCheckBox = (CheckBox) findViewById(interactive.ksi.com.alsoug.R.id.present_check_box);

		submitButton.setOnClickListener(submitClickListener);
		// Picks the "add" or "edit" label from educationPosition, which onCreate has already set.
		submitButton.setText(getString(educationPosition == -1 ? interactive.ksi.com.alsoug.R.string.title_activity_add_edu_background : interactive.ksi.com.alsoug.R.string.title_activity_edit_edu_background));

		// Pressing Done on the grade field, the last text input, opens the from-date picker when
		// that date is still empty. Returning true marks every editor action as handled, not only
		// Done.
		gradeInput.setOnEditorActionListener((view, actionId, keyEvent) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				if (fromDateInput.getText().toString().isEmpty()) {
					dateTargetId = fromDateInput.getId();
					DatePickerDialog dpd = DatePickerDialog.newInstance(EditEducation.this,
							calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
					dpd.show(getSupportFragmentManager(), "datePicker");
				}
			}
			return true;
		});
		// Hiding the to-date with GONE removes its space from the layout. Unchecking shows it
		// again with whatever text it still holds.
		presentCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> toDateInput.setVisibility(checked ? View.GONE : View.VISIBLE));
	}

	private void updateEducation(String id) {
		RequestParams params = new RequestParams();
		params.add("section", "education_backgrounds");
		// Unlike addEducation, the edit request carries the entry id and goes to edit-cv with
		// request id 2.
		params.add("id", id);
		if (selectedDegree != null && selectedDegree.getId() != null)
			params.add("degree_id", selectedDegree.getId());
		params.add("field_of_study", studyFieldInput.getText().toString());
		params.add("uni_school", uniSchoolInput.getText().toString());
		params.add("grade", gradeInput.getText().toString());
		params.add("from_date", fromDateInput.getText().toString());
		params.add("to_date", (presentCheckBox.isChecked() ? "" : toDateInput.getText().toString()));

		String url = AppConfig.getLocalizedBaseUrl(this);
		url = url + "profile/edit-cv";
		Logger.debug("toString RequestParams:    %s", params.toString());
		Logger.debug("toString RequestParamsURL: %s", url);
		Connection.getInstance().postParams(2, null, AppHelper.getApiHeaders(this),
				this, url, params, this, this, true);
	}

	@Override
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
		// Storing the choice in calendar makes the next picker open on this date.
		calendar.set(year, monthOfYear, dayOfMonth);
		// monthOfYear is zero-based and SimpleDateFormat adds the offset: year 2015, monthOfYear 8
		// and day 1 become "2015-09-01". Locale.ENGLISH keeps the digits ASCII whatever the device
		// language is.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		// fill the date field that opened the picker
		if (dateTargetId != 0) {
			EditText target;
			// Any id other than the from-date field's, including the to-date field's, writes into
			// toDateInput.
			if (dateTargetId == interactive.ksi.com.alsoug.R.id.et_eduFrom)
				target = fromDateInput;
			else
				target = toDateInput;

			target.setText(sdf.format(calendar.getTime()));
		}
	}

	@Override
	public void onRequestSuccess(int requestId, String[] header, RequestStatus requestStatus, int statusCode, String response) {
		// The keyboard is hidden on every reply, whatever the request id.
		KeyboardHelper.INSTANCE.hideKeyboard(this);
		switch (requestId) {
			case 1:
			case 2:
				try {
					// Add (1) and edit (2) replies share one handler because both use the same
					// status format.
					handleSaveResponse(response);
				} catch (Exception ex) {
					ToastUtils.showErrorToast(this, getString(interactive.ksi.com.alsoug.R.string.pologize), Toast.LENGTH_SHORT, true).show();
				}
				break;
		}
	}

	@Override
	public void onProgress(long progress, long max) {

	}

	@Override
	public void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String err) {
		KeyboardHelper.INSTANCE.hideKeyboard(this);
		// Only FAILED and the two connectivity statuses show a message; any other status ends
		// silently.
		switch (requestStatus) {
			case FAILED:
				ToastUtils.showErrorToast(this, getString(interactive.ksi.com.alsoug.R.string.pologize), Toast.LENGTH_SHORT, true).show();
				break;
			case NO_CONNECTION:
			case NO_INTERNET:
				ToastUtils.showErrorToast(this, getString(interactive.ksi.com.alsoug.R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
				break;
		}
	}
}
