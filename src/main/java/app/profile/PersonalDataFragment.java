/*
 * Shows and edits the personal-details section of a CV held by the hosting TabWazayfActivity, and
 * handles that CV's attached file. onCreateView binds the views, then fillData copies the
 * activity's modelMyCv into the form and, when editMode is "0", makes it read-only. Clicks go
 * through onClick to the pickers for city, area, job role, career level and education level, and
 * to the storage-permission and file-picker path that uploads a résumé. Other clicks download and
 * open the attached CV, delete it, or save the form. Save, upload and delete requests go through
 * Connection with ids 8, 9 and 202, and the replies come back to onRequestSuccess and
 * onRequestFinished, which branch on those ids; picker choices wait in fields until saveProfile
 * reads them.
 */
package app.profile;

import app.resid.ToastUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Priority;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.AreaModel;
import interactive.ksi.com.alsoug.model.JobRolesCv;
import interactive.ksi.com.alsoug.model.cities.ModelCity;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.model.mycv.CareerLevel;
import interactive.ksi.com.alsoug.model.mycv.EducationLevel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.ui.BaseFragment;

import logging.Logger;

import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.EditTextValidator;
import helpers.FileHelper;
import app.helpers.KeyboardHelper;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Acts as its own response handler, progress listener and click listener, so every request it
 * sends and every view it binds reports back to this one instance.
 */
public class PersonalDataFragment extends BaseFragment implements ResponseHandler, OnProgressListener, View.OnClickListener {


    /**
     * Set by fillData from the activity captured in onAttach; most methods read modelMyCv and
     * editMode through it, so they assume fillData has already run.
     */
    TabWazayfActivity tabActivity;
    AppCompatImageView attachImage;
    AppCompatImageView viewAttachImage;
    NestedScrollView scrollView;
    LinearLayoutCompat formLayout;
    Button saveButton;
    Button attachCvButton;
    Button viewAttachedButton;
    Button deleteAttachButton;
    /**
     * Captured in onAttach only when the context is an Activity; while it is null, the guarded
     * request and dialog methods do nothing.
     */
    private Activity activity;
    private EditText careerLevelField;
    private EditText educationLevelField;
    private EditText firstNameField;
    private EditText fatherNameField;
    private EditText grandNameField;
    private EditText familyNameField;
    private RadioButton exemptRadio;
    private RadioButton deferringRadio;
    private RadioButton finishRadio;
    private EditText nationalServiceField;
    private EditText drivingLicenseField;
    private RadioButton drivingLicenseOkRadio;
    private RadioButton drivingLicenseNoRadio;
    private EditText licenseTypeField;
    /**
     * Null until the user picks an entry in the career-level dialog; saveProfile then falls back
     * to the id already stored in the CV's personal details. educationLevel follows the same rule.
     */
    private CareerLevel careerLevel;
    private EducationLevel educationLevel;
    private EditText areaField;
    private EditText otherCertificatesField;
    private MaterialTextView yearsOfExperienceView;
    private MaterialTextView attachResumeView;
    private MaterialTextView cvFileNameView;
    /**
     * -1 means no job role is known; fillData sets it only when the stored role is non-zero, and
     * saveProfile sends job_role only when it is not -1.
     */
    private int jobRoleId = -1;
    private EditText jobRoleField;
    private String citySlug = "";
    /**
     * An empty string means no area or city has been picked or loaded; saveProfile leaves city_id
     * and area_id out of the request while these stay empty.
     */
    private String areaId = "";
    private String cityId = "";
    private EditText cityField;

    /**
     * The items callback passes the position of the tapped row, and the dialog's rows were built
     * in the same order as areaModel.getData(), so which indexes back to the matching area.
     */
    private void onAreaSelected(AreaModel areaModel, String[] ids, MaterialDialog dialog, View view, int which, CharSequence cityName) {
        areaField.setText(cityName);
        // The id is read from the model rather than from ids, but both hold the same value for the
        // same position, since showAreaDialog filled ids from that list in order.
        areaId = areaModel.getData().get(which).getId() + "";
        Logger.i(cityName + ids[which]);
    }

    /**
     * Picking a city clears the area text because areas belong to a city; areaId itself keeps its
     * earlier value until onAreaSelected runs again.
     */
    private void onCitySelected(String[] ids, ModelCity cities, MaterialDialog dialog, View view, int which, CharSequence cityName) {
        areaField.setText("");
        cityField.setText(cityName);
        cityId = ids[which];
        // ids and cities.getData() share one order, so which picks the same city in both.
        citySlug = cities.getData().get(which).getCity_slug();
        Logger.i(cityName + ids[which]);
    }

    /**
     * jobRoles is the same list the dialog was built from, so the position maps straight to its
     * id.
     */
    private void onJobRoleSelected(List<JobRolesCv> jobRoles, MaterialDialog dialog, View view, int which, CharSequence jobRoleName) {
        jobRoleField.setText(jobRoleName);
        jobRoleId = jobRoles.get(which).getId();
    }

    /**
     * The download dialog is not cancelable, so this negative button is the only way to close it
     * early; it cancels every PRDownloader request, not just the CV download.
     */
    private static void onCancelDownload(ProgressDialog progressDialog, DialogInterface dialog, int which) {
        progressDialog.dismiss();
        PRDownloader.cancelAll();
    }

    /**
     * Turns the byte counts into a whole percent for a bar whose maximum is 100, rounding down:
     * 512 of 2048 bytes gives 25.0 and so 25.
     */
    private static void onDownloadProgress(ProgressDialog progressDialog, long bytesDownloaded, long totalBytes) {
        Logger.d("onProgress() called with: bytesDownloaded = [" + bytesDownloaded + "], totalBytes = [" + totalBytes + "]");
        progressDialog.setProgress((int) Math.floor(bytesDownloaded * 100.0 / totalBytes));
    }

    /**
     * Attached to the family-name field, the last name field; pressing Next or Done on the
     * keyboard opens the career-level dialog, which goes on to the education-level dialog.
     * Returning true tells the keyboard the action was handled.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            showCareerLevelDialog();
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            showCareerLevelDialog();
            return true;
        }
        return false;
    }

    /**
     * Receives the answer to the system permission prompt started in checkPermission: granted
     * opens the file picker, refused only shows a toast.
     */
    private void onPermissionResult(Boolean it) {
        if (it) {
            pickFile();
        } else {
            showToast(R.string.permstion_need);
        }
    }

    /**
     * The picker is set up in pickFile and only the first selected path is read; it is shown in
     * the file-name view and uploaded at once.
     */
    private void onFilePicked(String[] files) {
        Logger.d(files[0]);
        cvFileNameView.setText(files[0]);
        uploadResume(files[0]);
    }

    /**
     * Downloads the CV's attached file into the public Downloads folder under the last segment of
     * its link, shows a percentage progress dialog, and opens the file when the download
     * completes.
     */
    private void openCvPdf() {
        // With no attachment record or no link there is nothing to download, so the method returns
        // before any dialog appears.
        if ((tabActivity.modelMyCv.getAttachFile() == null) || (tabActivity.modelMyCv.getAttachFile().getLink() == null)) {
            return;
        } else {
            final File downloadsFolder = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            // Only the last path segment of the link is kept: a link ending in "/files/cv.pdf" is
            // saved as "cv.pdf" in Downloads.
            String fileName = new File(tabActivity.modelMyCv.getAttachFile().getLink()).getName();

            Logger.d("launchPDFViewr: getLink => %s", tabActivity.modelMyCv.getAttachFile().getLink());
            Logger.d("launchPDFViewr: getPath => %s", downloadsFolder.getPath());
            Logger.d("launchPDFViewr: fileName=>%s", fileName);
            ProgressDialog progressDialog = new ProgressDialog(requireContext());
            // The dialog cannot be dismissed by back or an outside touch, so it stays until the
            // download completes, fails or is cancelled with its button.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            // The lambda needs the progressDialog variable, which is effectively final, so the
            // cancel helper can dismiss that same dialog.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_button_label), (dialog, which) -> onCancelDownload(progressDialog, dialog, which));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setMessage(getString(R.string.dwonloading_cv));
            progressDialog.show();
            // download the attached CV into the Downloads folder, then open it
            PRDownloader.download(tabActivity.modelMyCv.getAttachFile().getLink(), downloadsFolder.getPath(), fileName)
                    .setTag("downloadCv")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .setOnProgressListener((bytesDownloaded, totalBytes) -> onDownloadProgress(progressDialog, bytesDownloaded, totalBytes))
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {

                            // Builds the same path the download was told to write to, folder plus
                            // "/" plus file name, so the open call finds the file just saved.
                            String path = downloadsFolder.getPath() + "/" + fileName;
                            Logger.d("onDownloadComplete: xpath==> %s", path);
                            File file = new File(path);
                            Logger.d("onDownloadComplete() called");
                            try {
                                FileHelper.openFile(requireContext(), file);
                            } catch (IOException e) {
                                Logger.e(e);
                                Logger.d("onDownloadComplete: %s", e.getMessage());

                            } finally {
                                // Dismissed in finally so the progress dialog closes whether
                                // opening the file succeeds or throws.
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Error error) {
                            Logger.d("onError() called with: error = [" + error + "]");
                            // A failed download only logs the error and closes the dialog; nothing
                            // is shown to the user.
                            progressDialog.dismiss();
                        }
                    });
        }

    }

    /**
     * Builds the "personal_details" form from the current field values and picker choices and
     * posts it; onClick calls it only after validateForm passes.
     */
    private void saveProfile() {
        RequestParams params = new RequestParams();
        params.add("section", "personal_details");

        // Spaces inside each part are removed and the four parts are joined by single spaces, so
        // "Abu Bakr" as the first name becomes "AbuBakr"; fillData later splits the saved name on
        // whitespace into the same four fields.
        params.add("display_name", String.format("%s %s %s %s", firstNameField.getText().toString().replace(" ", ""),
                fatherNameField.getText().toString().replace(" ", ""),
                grandNameField.getText().toString().replace(" ", ""),
                familyNameField.getText().toString().replace(" ", "")));


        // Exempt is "1", deferring "2" and finished "3"; with none checked, no military_service
        // value is sent.
        if (exemptRadio.isChecked())
            params.add("military_service", "1");
        if (deferringRadio.isChecked())
            params.add("military_service", "2");
        if (finishRadio.isChecked())
            params.add("military_service", "3");


        // Only cities and areas that are known are sent; the empty string stands for none.
        if (!cityId.isEmpty())
            params.add("city_id", cityId);

        if (!areaId.isEmpty())
            params.add("area_id", areaId);

        // Any state other than the Yes radio being checked, including neither being checked, sends
        // "2".
        if (drivingLicenseOkRadio.isChecked())
            params.add("driving_license", "1");
        else
            params.add("driving_license", "2");

        params.add("driving_licenses_type", licenseTypeField.getText().toString());

        params.add("additional_certificates", otherCertificatesField.getText().toString());


        // A value picked in the dialog wins; otherwise the stored personal-details id is sent
        // again, so an unchanged level is kept rather than left out.
        params.add("career_level_id", careerLevel == null ? tabActivity.modelMyCv.getPersonalDetails().getCareer_level_id() : careerLevel.getId());
        params.add("education_level_id", educationLevel == null ? tabActivity.modelMyCv.getPersonalDetails().getEducation_level_id() : educationLevel.getId());
        // The -1 sentinel leaves job_role out of the request.
        if (jobRoleId != -1)
            params.add("job_role", jobRoleId + "");

        // The base URL depends on the context, and the endpoint is the same edit-cv path used for
        // attachment uploads.
        String url = AppConfig.getLocalizedBaseUrl(requireContext()) + "profile/edit-cv";
        Logger.d("toString RequestParams:    %s", params.toString());
        Logger.d("toString RequestParamsURL: %s", url);


        // Nothing is sent unless the activity is set and isAdded() holds. The reply arrives with id 8.
        if (activity != null && isAdded())
            Connection.getInstance().postParams(8,
                    null, AppHelper.getApiHeaders(activity), activity, url,
                    params, this, this, true);
    }

    /**
     * Uses requireContext, so it is only meant to run while the fragment is attached.
     */
    private void showToast(int msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Reached only when storage read permission is granted, either at once in checkPermission or
     * through onPermissionResult.
     */
    private void pickFile() {

        // file picker rooted at /mnt
        final DialogProperties config = new DialogProperties();
        config.selection_mode = 0;
        config.selection_type = 0;
        config.root = new File("/mnt");
        config.error_dir = new File("/mnt");
        config.offset = new File("/mnt");
        config.extensions = null;

        final FilePickerDialog dialog = new FilePickerDialog(requireContext(), config);
        dialog.setTitle(getString(R.string.upload_your_resume));
        // The chosen paths go to onFilePicked, which starts the upload.
        dialog.setDialogSelectionListener(this::onFilePicked);
        dialog.show();
    }

    /**
     * Posts the chosen file as "attach_file" in the "attach_files" section. When an attachment
     * record exists the request goes to edit-cv whether or not its file name is set; with no
     * record at all it goes to add-cv. The reply comes back with request id 9.
     */
    private void uploadResume(String filePath) {


        try {
            Logger.d("filePath: %s", filePath);

            File fi = new File(filePath);
            RequestParams params = new RequestParams();
            params.add("section", "attach_files");
            // RequestParams.put with a File throws FileNotFoundException when the path does not
            // exist, which sends control to the catch below before any request is made.
            params.put("attach_file", fi);

            String url = AppConfig.getLocalizedBaseUrl(requireContext());

            if (tabActivity.modelMyCv.getAttachFile() != null) {
                if (tabActivity.modelMyCv.getAttachFile().getAttach_file() != null) {
                    url = url + "profile/edit-cv";
                    Logger.d("Tarek  act.modelMyCv.getAttachFile() != null ==> URL/profile/edit-cv");
                } else {
                    url = url + "profile/edit-cv";
                    Logger.d("Tarek  act.modelMyCv.getAttachFile() == null ==> URL/profile/add-cv");
                }
            } else {
                // This branch is taken only when modelMyCv has no attachment record at all.
                url = url + "profile/add-cv";
                Logger.d("Tarek  act.modelMyCv.getAttachFile() == null ==> URL/profile/add-cv");
            }

            Logger.d("toString RequestParams:    %s", params.toString());
            Logger.d("toString RequestParamsURL: %s", url);

            // Same guard as saveProfile: the request goes out only while the activity is known and
            // the fragment is added.
            if (activity != null && isAdded())
                Connection.getInstance().postParams(9,
                        null, AppHelper.getApiHeaders(activity), activity, url,
                        params, this, this, true);
        } catch (FileNotFoundException e) {
            // A missing file only logs; the path the user picked stays in the file-name view.
            Logger.e(e);
            Logger.d("uploadResume: FileNotFoundException = > %s", e.getMessage());
        }
    }

    /**
     * Loads the areas of the city just picked, or else of the city stored in the CV, and shows
     * them in a picker; with neither, it asks the user to choose a city first.
     */
    private void onAreaClick() {
        AreaModel areaModel;

        // A city picked in this session takes priority over the stored one.
        if (!cityId.isEmpty()) {
            areaModel = OfflineDataHandler.getAreas(cityId);
            // Stops if the activity is closing while areas load, so no dialog is built on a
            // finishing activity.
            if (activity.isFinishing())
                return;
        } else {
            // A stored city id of 0 means the CV has no city, so there are no areas to list.
            if (tabActivity.modelMyCv.getPersonalDetails().getCity_id() == 0) {
                ToastUtils.error(activity, getString(R.string.select_city_firstly), Toast.LENGTH_SHORT, true).show();
                return;
            }
            areaModel = OfflineDataHandler.getAreas(String.valueOf(tabActivity.modelMyCv.getPersonalDetails().getCity_id()));
            if (activity.isFinishing())
                return;
        }

        // showAreaDialog reads areaModel.getData() without a null check, so it needs getAreas to
        // return a model with data.
        showAreaDialog(areaModel);
    }

    /**
     * Kept as a field so bindViews can attach one listener object to the family-name field.
     */
    final TextView.OnEditorActionListener editorActionListener = this::onEditorAction;
    /**
     * Registered as a field initializer because the AndroidX result API needs registration before
     * the fragment is created; launching it later delivers the result to onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * The only permission this screen asks for is external storage read, needed before files can
     * be picked for upload.
     */
    private void requestStoragePermission() {
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Three paths: already granted opens the picker, a case where the system advises a rationale
     * only shows an explanation toast without asking, and otherwise the system prompt is launched.
     */
    private void checkPermission(String permission) {
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            pickFile();
        } else if (shouldShowRequestPermissionRationale(permission)) {
            showToast(R.string.permtion_dialog_reason);
        } else {
            permissionLauncher.launch(permission);
        }
    }

    /**
     * Each check runs whatever the result of the one before, so every empty required field shows
     * its own error at the same time; valid becomes false on the first failure and stays false.
     */
    private boolean validateForm() {
        boolean valid = true;

        // The ternary keeps the earlier result when this check passes and forces false when it
        // fails.
        valid = EditTextValidator.validateRequired(firstNameField, getString(
                R.string.first_name_required)) ? valid : false;
        valid = EditTextValidator.validateRequired(fatherNameField, getString(
                R.string.father_name_required)) ? valid : false;
        valid = EditTextValidator.validateRequired(grandNameField, getString(
                R.string.grand_father_name_required)) ? valid : false;
        valid = EditTextValidator.validateRequired(familyNameField, getString(
                R.string.family_name_required)) ? valid : false;

        valid = EditTextValidator.validateRequired(educationLevelField, getString(
                R.string.education_level_required)) ? valid : false;
        valid = EditTextValidator.validateRequired(careerLevelField, getString(
                R.string.career_level_required)) ? valid : false;
        // Only the four name fields and the two level fields are required; city, area, licence and
        // job role are not checked here.
        return valid;
    }

    /**
     * Requests removal of the CV attachment with a GET; a successful reply, id 202, makes the
     * activity rebuild its view through recreateView(0).
     */
    private void deleteAttachment() {
        String url = AppConfig.getLocalizedBaseUrl(requireContext());

        url = url + "profile/delete-cv-attach";
        Logger.d("HelpMe.buildHeader: %s", AppHelper.getApiHeaders(activity).toString());

        // The request id 202 is what onRequestSuccess uses to tell this reply apart from a save or
        // an upload.
        if (activity != null && isAdded())
            Connection.getInstance().get(202,
                    null, AppHelper.getApiHeaders(activity), activity, url,
                    this, true);
    }

    /**
     * Reads the nested "status" object of the reply: a true flag shows its message, reports
     * RESULT_OK to the activity's caller and closes the activity; false shows a generic apology.
     */
    private void onSaveResponse(String response) {
        try {
            JSONObject root = new JSONObject(response);
            JSONObject status = root.getJSONObject("status");
            // getJSONObject and getBoolean throw when the keys are missing, which lands in the
            // catch below and only logs.
            if (status.getBoolean("status")) {
                ToastUtils.success(activity, status.getString("message"), Toast.LENGTH_SHORT, true).show();
                // The result must be set before finish so the caller receives RESULT_OK.
                tabActivity.setResult(Activity.RESULT_OK);
                tabActivity.finish();
            } else
                ToastUtils.error(activity, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        } catch (Exception e) {
            // Any parse failure, or a toast error, is only logged, and the activity stays open.
            Logger.e(e);
        }
    }

    /**
     * Looks up every view of the layout and registers this fragment as click listener for the
     * pickers, buttons and attachment views; it must run before fillData, which writes into these
     * fields.
     */
    private void bindViews(View view) {

        scrollView = view.findViewById(R.id.scroll);

        firstNameField = view.findViewById(R.id.et_profile_firstName);
        fatherNameField = view.findViewById(R.id.et_profile_fatherName);
        grandNameField = view.findViewById(R.id.et_profile_grandName);

        (familyNameField = view.findViewById(R.id.et_profile_familyName)).setOnEditorActionListener(editorActionListener);

        view.findViewById(R.id.et_profile_minSalary);


        cityField = view.findViewById(R.id.city_et);
        areaField = view.findViewById(R.id.area_et);

        // The city and area fields open dialogs on click; their values are chosen from lists
        // rather than typed.
        cityField.setOnClickListener(this);
        areaField.setOnClickListener(this);

        nationalServiceField = view.findViewById(R.id.et_profile_nationalService);
        drivingLicenseField = view.findViewById(R.id.et_profile_drivingLicense);
        licenseTypeField = view.findViewById(R.id.et_profile_licenseType);

        otherCertificatesField = view.findViewById(R.id.et_profile_otherCertificates);
        drivingLicenseOkRadio = view.findViewById(R.id.driving_license_ok_rb);
        drivingLicenseNoRadio = view.findViewById(R.id.driving_license_no_rb);

        exemptRadio = view.findViewById(R.id.exempt_rb);
        deferringRadio = view.findViewById(R.id.deferring_rb);
        finishRadio = view.findViewById(R.id.finish_rb);
        yearsOfExperienceView = view.findViewById(R.id.tv_profile_yearsOfExperience);

        attachResumeView = view.findViewById(R.id.tv_attach_resume);
        (cvFileNameView = view.findViewById(R.id.tv_profile_cv_fileName)).setOnClickListener(this);

        (careerLevelField = view.findViewById(R.id.et_profile_careerLevel)).setOnClickListener(this);

        educationLevelField = view.findViewById(R.id.et_profile_educationLevel);
        (jobRoleField = view.findViewById(R.id.et_job_role)).setOnClickListener(this);
        // Like the career-level field, tapping the education field opens its picker instead of
        // editing text directly.
        educationLevelField.setOnClickListener(this);

        (saveButton = view.findViewById(R.id.btn_save_profInfo)).setOnClickListener(this);
        (attachImage = view.findViewById(R.id.img_attach)).setOnClickListener(this);
        (viewAttachImage = view.findViewById(R.id.img_view_attach)).setOnClickListener(this);

        (attachCvButton = view.findViewById(R.id.btn_attach_cv)).setOnClickListener(this);
        (viewAttachedButton = view.findViewById(R.id.btn_view_attached)).setOnClickListener(this);
        (deleteAttachButton = view.findViewById(R.id.btn_delete_attach_cv)).setOnClickListener(this);

        formLayout = view.findViewById(R.id.llayout);


    }

    /**
     * Copies modelMyCv into the form, sets the attachment buttons from the attachment state,
     * selects the stored area, and, when editMode is "0", disables editing.
     */
    private void fillData() {

        // The cast needs the host activity to be a TabWazayfActivity; any other host throws here,
        // outside the try below.
        tabActivity = (TabWazayfActivity) activity;
        // With no activity or no CV model nothing is filled and the form keeps its layout
        // defaults.
        if (tabActivity != null && tabActivity.modelMyCv != null) {

            try {
                careerLevelField.setText(tabActivity.modelMyCv.getPersonalDetails().getCareer_level_title());

                // trim is used only for the emptiness test, so a blank name leaves all four name
                // fields untouched.
                if (tabActivity.modelMyCv.getCvdisplayname().trim().length() > 0) {
                    String[] names;
                    String delimiter = "\\s+";
                    // Splitting on runs of whitespace gives one element per name part, which is
                    // how saveProfile joins them.
                    names = tabActivity.modelMyCv.getCvdisplayname().split(delimiter);
                    // One to four parts fill that many fields from the left, for example "Ali
                    // Omar" fills first and father names only; five or more parts match no case
                    // and leave every name field as it was.
                    switch (names.length) {
                        case 1:
                            firstNameField.setText(names[0]);
                            break;
                        case 2:
                            firstNameField.setText(names[0]);
                            fatherNameField.setText(names[1]);
                            break;
                        case 3:
                            firstNameField.setText(names[0]);
                            fatherNameField.setText(names[1]);
                            grandNameField.setText(names[2]);
                            break;

                        case 4:
                            firstNameField.setText(names[0]);
                            fatherNameField.setText(names[1]);
                            grandNameField.setText(names[2]);
                            familyNameField.setText(names[3]);
                            break;
                    }
                }


                // "1" and "2" match the values saveProfile sends; any other value checks neither
                // radio.
                if (tabActivity.modelMyCv.getPersonalDetails().getDriving_license().equals("1")) {
                    drivingLicenseOkRadio.setChecked(true);
                } else if (tabActivity.modelMyCv.getPersonalDetails().getDriving_license().equals("2")) {
                    drivingLicenseNoRadio.setChecked(true);
                }

                educationLevelField.setText(tabActivity.modelMyCv.getPersonalDetails().getEducation_level_title());


                // A stored id of 0 means none, so the fields keep their empty defaults and
                // saveProfile will not send them.
                if (tabActivity.modelMyCv.getPersonalDetails().getCity_id() != 0)
                    cityId = String.valueOf(tabActivity.modelMyCv.getPersonalDetails().getCity_id());

                if (tabActivity.modelMyCv.getPersonalDetails().getAreaId() != 0)
                    areaId = String.valueOf(tabActivity.modelMyCv.getPersonalDetails().getAreaId());

                if (tabActivity.modelMyCv.getPersonalDetails().getJobRole() != 0)
                    jobRoleId = tabActivity.modelMyCv.getPersonalDetails().getJobRole();


                // Finds the stored city in the CV's city list and shows its name in the language
                // chosen below; with no match the city field stays empty.
                for (int i = 0; i < tabActivity.modelMyCv.getCities().size(); i++) {
                    if (tabActivity.modelMyCv.getPersonalDetails().getCity_id() == tabActivity.modelMyCv.getCities().get(i).getCity_id()) {

                        // A default locale whose language is English, such as en_US, shows
                        // getCityNameEn; any other locale shows getCityName.
                        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                            cityField.setText(tabActivity.modelMyCv.getCities().get(i).getCityNameEn());
                        } else {
                            cityField.setText(tabActivity.modelMyCv.getCities().get(i).getCityName());
                        }
                    }
                }


                // The label and the number are joined with three spaces, for example a label
                // followed by "   5".
                String yearsOfExperience = String.format(
                        "%s   %s",
                        activity.getString(R.string.profile_yearsOfExperience),
                        tabActivity.modelMyCv.getWorkExperienceYears());

                yearsOfExperienceView.setText(yearsOfExperience);

                otherCertificatesField.setText(
                        tabActivity.modelMyCv.getPersonalDetails().getAdditional_certificates());

                nationalServiceField.setText(
                        tabActivity.modelMyCv.getPersonalDetails().getMilitary_service());

                drivingLicenseField.setText(
                        tabActivity.modelMyCv.getPersonalDetails().getDriving_license());

                licenseTypeField.setText(
                        tabActivity.modelMyCv.getPersonalDetails().getDriving_licenses_type());

                // Codes "1", "2" and "3" pick exempt, deferring and finished; any other code
                // checks none.
                String data = tabActivity.modelMyCv.getPersonalDetails().getMilitary_service();

                switch (data) {
                    case "1":
                        exemptRadio.setChecked(true);
                        break;
                    case "2":
                        deferringRadio.setChecked(true);
                        break;
                    case "3":
                        finishRadio.setChecked(true);
                        break;
                }

                // Shows the title of the stored job role; a role id with no match leaves the field
                // empty.
                if (tabActivity.modelMyCv.getPersonalDetails() != null) {
                    for (JobRolesCv jobrole : tabActivity.modelMyCv.getJobRoles()) {

                        if (jobrole.getId() == tabActivity.modelMyCv.getPersonalDetails().getJobRole()) {
                            jobRoleField.setText(jobrole.getTitle());
                        }

                    }
                }

                // Three states: an attachment record with a file name that is not the text "null"
                // shows the delete, view and file-name controls; a record whose name is null or
                // "null", and no record at all, both show only the attach button.
                if (tabActivity.modelMyCv.getAttachFile() != null) {
                    Logger.d("Tarek fillData: %s", tabActivity.modelMyCv.getAttachFile().toString());

                    if (tabActivity.modelMyCv.getAttachFile().getAttach_file() != null) {
                        // The comparison is with the four-letter text "null", which is handled the
                        // same as a missing name.
                        if (!tabActivity.modelMyCv.getAttachFile().getAttach_file().equals("null")) {

                            attachCvButton.setVisibility(View.GONE);
                            deleteAttachButton.setVisibility(View.VISIBLE);
                            viewAttachedButton.setVisibility(View.VISIBLE);
                            cvFileNameView.setVisibility(View.VISIBLE);

                            attachResumeView.setText(getString(R.string.reupload_your_resume));
                            cvFileNameView.setText(tabActivity.modelMyCv.getAttachFile().getAttach_file());

                        } else {
                            attachCvButton.setVisibility(View.VISIBLE);
                            deleteAttachButton.setVisibility(View.GONE);
                            viewAttachedButton.setVisibility(View.GONE);
                        }

                    } else {
                        attachCvButton.setVisibility(View.VISIBLE);
                        deleteAttachButton.setVisibility(View.GONE);
                        viewAttachedButton.setVisibility(View.GONE);

                    }

                } else {
                    attachCvButton.setVisibility(View.VISIBLE);
                    deleteAttachButton.setVisibility(View.GONE);
                    viewAttachedButton.setVisibility(View.GONE);

                }

                // Refills the area name last, from the stored city id; any exception anywhere in
                // this block is swallowed and the rest of the fill is skipped.
                refreshAreas();
            } catch (Exception e) {
            }

            // Read-only mode runs outside the try, so it still applies when filling failed
            // partway.
            if (tabActivity.editMode.equals("0")) {
                // Only the direct children of the form layout are disabled; views nested deeper
                // are handled one by one below.
                for (int i = 0; i < formLayout.getChildCount(); i++) {
                    formLayout.getChildAt(i).setEnabled(false);
                }

                saveButton.setVisibility(View.GONE);


                firstNameField.setEnabled(false);
                familyNameField.setEnabled(false);
                fatherNameField.setEnabled(false);
                grandNameField.setEnabled(false);

                // Hides the radios that were not chosen and enables the one that was, so only the
                // stored military status is shown; an unknown code hides nothing.
                switch (tabActivity.modelMyCv.getPersonalDetails().getMilitary_service()) {
                    case "1":
                        exemptRadio.setEnabled(true);
                        deferringRadio.setVisibility(View.GONE);
                        finishRadio.setVisibility(View.GONE);
                        break;
                    case "2":
                        exemptRadio.setVisibility(View.GONE);
                        deferringRadio.setEnabled(true);
                        finishRadio.setVisibility(View.GONE);
                        break;
                    case "3":
                        exemptRadio.setVisibility(View.GONE);
                        deferringRadio.setVisibility(View.GONE);
                        finishRadio.setEnabled(true);
                        break;
                }

                // Only the radio that matches the stored licence value stays enabled.
                if (tabActivity.modelMyCv.getPersonalDetails().getDriving_license().equals("1")) {
                    drivingLicenseOkRadio.setEnabled(true);
                    drivingLicenseNoRadio.setEnabled(false);
                } else if (tabActivity.modelMyCv.getPersonalDetails().getDriving_license().equals("2")) {
                    drivingLicenseOkRadio.setEnabled(false);
                    drivingLicenseNoRadio.setEnabled(true);
                }
            }
        }
    }

    /**
     * Sets the area text to the stored area when the loaded model is present, has a status,
     * reports status 1 and contains that id; in every other case the field is left alone.
     */
    private void selectCurrentArea(AreaModel areaModel) {

        if (areaModel == null) {
            return;
        }

        if (areaModel.getStatus() == null) {
            return;
        }

        // Only a status value of 1 is treated as usable data.
        if (areaModel.getStatus().getStatus() != 1) {
            return;
        }
        // Checks again before touching views in case the activity began closing during loading.
        if (activity.isFinishing())
            return;
        // The first area whose id equals the stored area id wins, and the loop stops there.
        for (int i = 0; i < areaModel.getData().size(); i++) {
            if (tabActivity.modelMyCv.getPersonalDetails().getAreaId() == areaModel.getData().get(i).getId()) {
                areaField.setText(areaModel.getData().get(i).getName());
                return;
            }
        }
    }


    /**
     * Builds parallel name and id arrays in list order so the tapped position maps back to the
     * right area in onAreaSelected.
     */
    private void showAreaDialog(AreaModel areaModel) {
        String[] areaName = new String[areaModel.getData().size()];
        String[] ids = new String[areaModel.getData().size()];

        for (int i = 0; i < areaModel.getData().size(); i++) {
            areaName[i] = areaModel.getData().get(i).getName();
            ids[i] = areaModel.getData().get(i).getId() + "";
        }

        // Uses the captured activity as the dialog context, so it needs onAttach to have stored
        // one.
        new MaterialDialog.Builder(activity)
                .title(R.string.choose_area)
                .items(areaName)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, view, which, cityName) -> onAreaSelected(areaModel, ids, dialog, view, which, cityName))
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Lists the cities handed in, always by getCityName, unlike fillData, which picks the English
     * name under an English locale.
     */
    private void showCityDialog(ModelCity cities) {
        String[] cityNames = new String[cities.getData().size()];
        String[] ids = new String[cities.getData().size()];

        for (int i = 0; i < cities.getData().size(); i++) {
            cityNames[i] = cities.getData().get(i).getCityName();
            ids[i] = cities.getData().get(i).getCityId() + "";
        }

        // The chosen position goes to onCitySelected, which also clears the area text.
        new MaterialDialog.Builder(requireContext())
                .title(R.string.choose_city)
                .items(cityNames)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, view, which, cityName) -> onCitySelected(ids, cities, dialog, view, which, cityName))
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Shows the CV's job roles by title; the chosen position is mapped back through the same list.
     */
    private void showJobRoleDialog(List<JobRolesCv> jobRoles) {
        String[] jobRolesName = new String[jobRoles.size()];

        for (int i = 0; i < jobRoles.size(); i++) {
            jobRolesName[i] = jobRoles.get(i).getTitle();
        }

        new MaterialDialog.Builder(activity)
                .title(getString(R.string.job_role_label))
                .items(jobRolesName)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, view, which, cityName) -> onJobRoleSelected(jobRoles, dialog, view, which, cityName))
                .negativeText(activity.getString(R.string.cancel))
                .show();
    }

    /**
     * Shows the CV's career levels; choosing one stores it, fills the field and then opens the
     * education-level dialog, so the two are usually picked in a row.
     */
    private void showCareerLevelDialog() {
        if (activity == null || !isAdded())
            return;

        // The model's career-level list is passed as items, so the dialog shows each item's text
        // form.
        new MaterialDialog.Builder(requireContext())
                .title(getString(R.string.title_dialog_select_careerLevel))
                .items(tabActivity.modelMyCv.getCareerLevel())
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The position indexes the same list given to items, so the chosen object
                        // matches the row tapped.
                        careerLevel = tabActivity.modelMyCv.getCareerLevel().get(position);
                        Logger.d("toString onSelection   id     =>%s", careerLevel.getId());
                        Logger.d("toString onSelection   title  =>%s", careerLevel.getTitle());
                        careerLevelField.setText(careerLevel.getTitle());
                        // Chains on to the next picker; cancelling this dialog leaves careerLevel
                        // unchanged and skips the chained one.
                        showEducationLevelDialog();
                    }

                })
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Same pattern as the career dialog, but choosing an entry ends the chain.
     */
    private void showEducationLevelDialog() {
        if (activity == null || !isAdded())
            return;

        new MaterialDialog.Builder(requireContext())
                .title(getString(R.string.title_dialog_select_educationLevel))
                .items(tabActivity.modelMyCv.getEducationLevel())
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {

                        // The stored object is what saveProfile reads for education_level_id.
                        educationLevel = tabActivity.modelMyCv.getEducationLevel().get(position);
                        Logger.d("toString onSelection   id     =>%s", educationLevel.getId());
                        Logger.d("toString onSelection   title  =>%s", educationLevel.getTitle());
                        educationLevelField.setText(educationLevel.getTitle());
                    }

                })
                .negativeText(getString(R.string.cancel))
                .show();
    }


    /**
     * Inflates the layout and fills it before returning, so the form shows the CV data as soon as
     * the view appears.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_personal_data, container, false);
        // Must come before fillData, which writes into the views bound here.
        bindViews(view);
        // Runs after onAttach, so activity is already set when fillData casts it.
        fillData();

        return view;
    }


    /**
     * Loads the areas of the city stored in the CV, not of a city picked in this session, and
     * selects the stored area among them.
     */
    public void refreshAreas() {
        AreaModel areaModel = OfflineDataHandler.getAreas(String.valueOf(tabActivity.modelMyCv.getPersonalDetails().getCity_id()));
        selectCurrentArea(areaModel);
    }

    /**
     * Routes every registered click by view id; several ids share a branch, so the icon and the
     * button for attaching, or for viewing, do the same thing.
     */
    @Override
    public void onClick(View v) {
        // The ids are compared as switch constants, so they must be compile-time constants in the
        // generated R class.
        switch (v.getId()) {
            case R.id.img_attach:
            case R.id.btn_attach_cv:
                requestStoragePermission();
                break;
            case R.id.btn_delete_attach_cv:
                deleteAttachment();
                break;
            case R.id.btn_view_attached:
            case R.id.img_view_attach:
            case R.id.tv_profile_cv_fileName:
                // Any exception from the download setup is swallowed, so a failed start shows
                // nothing.
                try {
                    openCvPdf();
                } catch (Exception e) {
                }
                break;
            case R.id.btn_save_profInfo:
                // An invalid form only shows the field errors; nothing is sent.
                if (validateForm())
                    saveProfile();
                break;
            case R.id.et_profile_careerLevel:
                showCareerLevelDialog();
                break;
            case R.id.et_profile_educationLevel:
                showEducationLevelDialog();
                break;
            case R.id.city_et:
                // Clears the area text first, as areas depend on the city about to be chosen.
                areaField.setText("");
                ModelCity city = new ModelCity();
                city.setData(OfflineDataHandler.getCities());
                showCityDialog(city);
                break;
            case R.id.area_et:
                onAreaClick();
                break;
            case R.id.et_job_role:
                // Without a CV model there is no list, so the click does nothing.
                if (tabActivity.modelMyCv != null)
                    showJobRoleDialog(tabActivity.modelMyCv.getJobRoles());
                break;
        }
    }

    /**
     * Stores the host only when the context is an Activity, for later dialogs, headers and request
     * guards.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Upload and download progress reported by Connection is ignored here.
     */
    @Override
    public void onProgress(long uploaded, long total) {

    }

    /**
     * Runs for every finished request: it hides the keyboard, shows a message for id 10, then
     * reports network and failure states by toast.
     */
    @Override
    public void onRequestFinished(int i, @NonNull RequestStatus requestStatus, int i1, @Nullable String s) {

        // getActivity may be null once the fragment is detached; the helper is handed that value
        // as it is.
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        // Only id 10 is handled here; the block has no break, but it is the last statement of the
        // switch.
        switch (i) {
            case 10: {
                Logger.d("onRequestFinished() called with: i = [" + i + "], requestStatus = [" + requestStatus + "], i1 = [" + i1 + "], s = [" + s + "]");
                FileHelper.showMessage(activity, s);
            }

        }

        // Other status values show no toast here, so success is handled entirely in
        // onRequestSuccess.
        switch (requestStatus) {
            case NO_INTERNET:
            case NO_CONNECTION:
                if (activity == null || !isAdded())
                    return;
                ToastUtils.error(activity, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
            case FAILED:
                if (activity == null || !isAdded())
                    return;
                ToastUtils.error(activity, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;
        }

    }

    /**
     * Dispatches successful replies by the id each request was sent with: 202 rebuilds the
     * activity, 8 and 9 go through the save-response parser, and 10 shows a fixed message.
     */
    @Override
    public void onRequestSuccess(int i, @Nullable String[] strings, @NonNull RequestStatus requestStatus, int i1, @Nullable String s) {
        Logger.d("onRequestSuccess: ");
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        try {
            // Any exception thrown inside a branch is caught below and shown as a generic apology.
            switch (i) {

                // After the attachment is deleted, the activity rebuilds its view instead of this
                // fragment updating its own controls.
                case 202:
                    tabActivity.recreateView(0);
                    break;
                // A successful save also closes the activity when the server's status flag is
                // true.
                case 8:
                    onSaveResponse(s);
                    break;
                case 9:
                    Logger.d("onRequestSuccess: %s", s);
                    // the upload response is handled like the save response
                    onSaveResponse(s);
                    break;
                // Logs the reply and shows a message with a fixed path, only while attached.
                case 10:
                    Logger.d("onRequestSuccess: requestId = [" + i + "]");
                    Logger.d("onRequestSuccess: requestStatus = [" + requestStatus + "]");
                    Logger.d("onRequestSuccess: response = [" + s + "]");
                    if (activity != null && isAdded())
                        FileHelper.showMessage(activity, "/data/data/interactive.ksi.com.alsoug/cache/temp_1516564277_handled");
                    break;
            }
        } catch (Exception e) {
            // The error toast is shown only while the fragment is still attached and has an
            // activity.
            if (activity != null && isAdded())
                ToastUtils.error(activity, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        }

    }
}
