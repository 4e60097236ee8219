/*
 * Lists the applicants for one posted job, taken from intent extras, and lets the user open each
 * applicant's CV as a web page or download it as a PDF. populateApplicants inflates one row per
 * Applicant into a container layout and wires each row's two buttons to openCvPage and
 * onDownloadCvClicked. To download, the applicant id is saved in preferences under "cvuserid".
 * Storage permission is then checked or requested, and downloadCv fetches the file through
 * Connection. onRequestSuccess saves the body to external storage and opens it through
 * FileProvider. The "cvuserid" preference links the click to these later callbacks. A local
 * broadcast receiver is registered in onCreate and removed in onDestroy; it toasts when a progress
 * broadcast reports 100.
 */
package interactive.ksi.com.alsoug.ui.activity;

import timber.log.Timber;
import app.resid.ToastUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.ActivityApplicantListBinding;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import interactive.ksi.com.alsoug.model.Download;

import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.Applicant;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.FileResponseHandler;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public class ApplicantListActivity extends ToolbarActivity implements FileResponseHandler{
    /**
     * Id for the file download, checked in onRequestSuccess.
     */
    private static final int DOWNLOAD_CV_REQUEST = 1;
    /**
     * Filled from the "list" extra; each row's listeners look up their applicant here by index.
     */
    List<Applicant> applicants ;
private ActivityApplicantListBinding binding;
    // Shows a toast once the CV download has reached 100%
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only "message_progress" is registered for this receiver, and the "download" extra is
            // read as a Download.
            if (intent.getAction().equals("message_progress")) {
                Download model = intent.getParcelableExtra("download");
                // A progress value of 100 means the download is complete; lower values are
                // ignored.
                if (model.getProgress() == 100) {
                    ToastUtils.success(ApplicantListActivity.this,   "تم تحميل السيرة الذاتية", Toast.LENGTH_SHORT, true).show();
                }
            }

        }
    };
    /**
     * Checks the same WRITE_EXTERNAL_STORAGE permission that requestStoragePermission asks for.
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    private void populateApplicants() {
        Intent intent = getIntent();
        // jobId falls back to 0 when the extra is absent and is only used in the CV page URL.
        int jobId = intent.getIntExtra("jobId",0);
        String jobTitle=intent.getStringExtra("jobtitle");
        binding.advertTitle.setText(""+jobTitle);
        // The caller must supply the "list" extra, since the loop reads its size directly.
        applicants  = intent.getParcelableArrayListExtra("list");
        for(int i=0; i<applicants.size(); i++) {
            LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                // Inflated with no parent; the row is attached only by the addView call at the end
                // of this iteration.
                View view = layoutInflater.inflate(interactive.ksi.com.alsoug.R.layout.item_applicants, null);
                TextView nameTv = view.findViewById(interactive.ksi.com.alsoug.R.id.name_tv);

                TextView work_experience = view.findViewById(interactive.ksi.com.alsoug.R.id.work_experience);
                TextView employee_experience = view.findViewById(interactive.ksi.com.alsoug.R.id.employee_experience);
                TextView applicant_date = view.findViewById(interactive.ksi.com.alsoug.R.id.applicant_date);

                Button applicant_cv = view.findViewById(interactive.ksi.com.alsoug.R.id.applicant_cv);
                Button download_cv = view.findViewById(interactive.ksi.com.alsoug.R.id.download_cv);

                nameTv.setText(applicants.get(i).getDisplayName());
                work_experience.setText(applicants.get(i).getCareerLevel());
                employee_experience.setText(applicants.get(i).getJobRole());
                applicant_date.setText(applicants.get(i).getDate());
                applicant_date.setText(applicants.get(i).getDate());
                // Lambdas need an effectively final copy of the loop index; for example, the third
                // row's buttons capture 2.
                int finalI = i;
                applicant_cv.setOnClickListener( (v ) -> openCvPage(finalI,jobId, v) );
                download_cv.setOnClickListener( (v ) -> onDownloadCvClicked(finalI, v));
                binding.llayoutParticipant.addView(view);
            }
        }
    }

    private void openCvPage(int position,int jobId, View view) {
        Intent intent = new Intent(ApplicantListActivity.this, TabWazayfActivity.class);
        // For applicant id 42 and job 7 this gives base + "profile/view-cv?user_id=42&job_id=7",
        // which TabWazayfActivity receives as the "url" extra.
        intent.putExtra("url", AppConfig.getLocalizedBaseUrl(this) + "profile/view-cv?user_id=" + applicants.get(position).getId()+"&job_id="+jobId);
        startActivity(intent);
    }


    private void onDownloadCvClicked(int position, View view) {
        // The id goes into preferences, not a parameter, because downloadCv may run later from
        // onRequestPermissionsResult, and onRequestSuccess reads it again to name the file. A
        // second click before the response arrives replaces it.
        getPreferences().putString("cvuserid", applicants.get(position).getId()+"");
        if (this.hasStoragePermission()) {
            this.downloadCv();
        } else {
            this.requestStoragePermission();
        }
    }
    private void registerDownloadReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, new IntentFilter("message_progress"));
    }
    private void requestStoragePermission() {
        // Request code 1 is the value onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
    }
    private void downloadCv() {
        // For stored id 42 this builds base + "profile/generated-pdf/42?with-id=true"; with
        // nothing stored, the id part is "0".
        String url = AppConfig.getLocalizedBaseUrl(this) + "profile/generated-pdf/" + getPreferences().getString("cvuserid", "0") + "?with-id=true";
      getPreferences().putString("url", url);
        getPreferences().getString("user_id", "guest");
        // The raw body comes back to onRequestSuccess through FileResponseHandler.
        Connection.getInstance().getfile(DOWNLOAD_CV_REQUEST, null, AppHelper.getApiHeaders(this), this, url, this,true);
    }

    /**
     * Builds the same path as saveDownloadedFile, so fileName must be given without ".pdf". The
     * authority must match the app's declared FileProvider, or getUriForFile rejects the file. The
     * read/write flags on the intent let the chosen viewer open the content URI.
     */
    public void openPdf(String fileName) {
        Timber.d(fileName);
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri pdfFile = FileProvider.getUriForFile(this, "interactive.ksi.com.alsoug.provider", new File(Environment.getExternalStorageDirectory() + File.separator + getString(interactive.ksi.com.alsoug.R.string.app_name) + File.separator + fileName + ".pdf"));
        grantUriPermission(getPackageName(), pdfFile, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(pdfFile, "application/pdf");
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplicantListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("");

        populateApplicants();
        // The receiver is removed in onDestroy, so LocalBroadcastManager stops holding this
        // activity after it is destroyed.
        this.registerDownloadReceiver();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestFinished(int requestCode, RequestStatus requestStatus,int statusCode, String error) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // is handled like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.downloadCv();
            } else {
                Snackbar.make(findViewById(interactive.ksi.com.alsoug.R.id.relativeLayout), "Permission Denied, Please allow to proceed !", Snackbar.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public void onRequestSuccess(int requestId, String[] headers, RequestStatus requestStatus, int statusCode, ResponseBody response) {
        String msg;
        if (requestId == DOWNLOAD_CV_REQUEST) {
            // For applicant id 42 the body is saved as "42-cv.pdf", and the same base name "42-cv"
            // is passed to openPdf.
            boolean isSaved = this.saveDownloadedFile(response, getPreferences().getString("cvuserid", "0") + "-cv");
            if (isSaved) {
                this.openPdf(getPreferences().getString("cvuserid", "0") + "-cv");
                msg = getString(interactive.ksi.com.alsoug.R.string.cv_downloaded);
            } else {
                msg = getString(interactive.ksi.com.alsoug.R.string.wrong_download);
            }

            // The toast appears after openPdf has already started the viewer when the save
            // succeeded.
            ToastUtils.success(this,msg, Toast.LENGTH_SHORT, true).show();
            Timber.d("file download was a success? %s", isSaved);
        }

    }
    // Writes the response body to <external storage>/<app name>/<file_name>.pdf
    public boolean saveDownloadedFile(ResponseBody body, String file_name) {
        InputStream input = null;
        try {
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + getString(interactive.ksi.com.alsoug.R.string.app_name) + File.separator);
            // The result of mkdirs is not checked; if the folder cannot be made, FileOutputStream
            // throws and the method returns false.
            f.mkdirs();
            // try-with-resources closes the output stream even when a read or write throws; the
            // input is closed in the finally block.
            try (OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + getString(interactive.ksi.com.alsoug.R.string.app_name) + File.separator + file_name + ".pdf")) {

                byte[] buffer = new byte[4096];
                // OkHttp returns -1 when the length is unknown; the value is only used in the log
                // line.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                input = body.byteStream();
                int read;
                // Copies at most 4096 bytes per pass until read returns -1 at the end of the
                // stream.
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    fileSizeDownloaded += read;
                    Timber.d("file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                output.flush();
            }
            input.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }

        }
    }

}
