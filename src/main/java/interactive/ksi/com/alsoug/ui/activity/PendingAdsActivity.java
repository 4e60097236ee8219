/*
 * Lists the signed-in user's pending (locally saved) adverts from Realm and lets the user publish
 * or remove each one. Publishing runs in two stages. First the advert's stored details are posted
 * as request 1. When that succeeds, each image is written to a file and uploaded as request 2, and
 * `remainingUploads` counts the uploads down. Only when the count reaches 0 is the local advert
 * deleted and the list reloaded. The list position chosen in `onItemAction` is kept in
 * `selectedPosition` until these responses come back, and the Realm instance opened in `onResume`
 * must stay open for all of it.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.RequestParams;

import app.adapters.PendingAdvertsAdapter;
import app.analytics.EventTracker;
import app.databinding.PendingAdsBinding;
import app.helpers.ApiParams;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.resid.ToastUtils;
import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.main_models.Images;
import interactive.ksi.com.alsoug.model.main_models.PendingAdvert;
import interactive.ksi.com.alsoug.model.main_models.User;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import listeners.AdItemActionListener;

public class PendingAdsActivity extends ToolbarActivity implements AdItemActionListener, ResponseHandler, OnProgressListener {

    private Realm realm;
    /**
     * Set in `onItemAction` and read later, after network responses arrive, by `onAdvertPosted`
     * and `deleteSelectedAdvert`; being static, it is shared by every instance of this activity.
     */
    private static int selectedPosition;
    private PendingAdsBinding binding;
    PendingAdvertsAdapter adapter;
    private User user;
    private int remainingUploads = -1;
    /**
     * Images of the advert being published, set in `onAdvertPosted`; its size is the total shown
     * in the upload progress message.
     */
    private List<Images> images;
    private ProgressDialog progressDialog;

    /* -1 init
     * remaining size when upload multi pic
     * 0 done
     * */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PendingAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("");
    }

    /**
     * Reads `user_id` from preferences (defaulting to "guest") and looks up the matching `User`
     * inside a transaction, so a `User` row with that id must exist before `user` is dereferenced
     * below.
     */
    private void loadAdverts() {
        String userID = getPreferences().getString("user_id", "guest");
        realm.executeTransaction(realm -> {
            loadUser(userID, realm);
        });
        // This runs after each delete and publish too, so removing or publishing the last pending
        // advert closes the screen.
        if (user.getPendingAdvertList().size() > 0) {
            showAdverts(user.getPendingAdvertList());
        } else {
            finish();
        }
    }


    private void loadUser(String userID, Realm realm) {
        user = (User) realm.where(User.class).equalTo("userId", userID).findFirst();
    }


    @Override
    public void onItemAction(View view, int position) {
        selectedPosition = position;
        PendingAdvert advert = user.getPendingAdvertList().get(position);
        int id = view.getId();
        if (id == R.id.publish_btn) {
            if (advert != null) {
                // Only the stored details string is sent here; images go later, once
                // `onRequestSuccess` sees request 1.
                postAdvert(advert.getAdvertDetails());
            }
        } else if (id == R.id.remove_btn) {
            realm.executeTransaction(realm -> {
                deleteAdvert(advert, realm);
            });
            ToastUtils.showToast(this, getString(R.string.advert_deleted_success), Toast.LENGTH_SHORT);
            // Reloads so the adapter is notified, or the screen finishes if the list is now empty.
            loadAdverts();
        }
    }

    private static void deleteAdvert(PendingAdvert advert, Realm realm) {
        if (advert != null) {
            advert.deleteFromRealm();
        }
    }

    private void postAdvert(String advertDetails) {
        String url = AppConfig.getLocalizedBaseUrl(this) + "adverts/add-ad-v2";
        String authToken = getPreferences().getString("user_id", "guest");
        // Request id 1 tells `onRequestSuccess` to treat the reply as the advert post and start
        // the image uploads.
        Connection.getInstance().postParams(1, AppHelper.getApiHeaders(this), this, url, parseParams(advertDetails), this, true, authToken);
    }


    /**
     * Turns an `&`-joined `key=value` string into request params, trimming both sides. For
     * "title=Car & price=500&note=", it puts `title`→"Car" and `price`→"500". It skips "note",
     * since splitting "note=" yields one piece. Only the text between the first and second `=` is
     * kept as the value.
     */
    private RequestParams parseParams(String url) {
        String[] split = url.split("&");
        RequestParams requestParams = new RequestParams();
        for (String item : split) {
            String[] s = item.split("=");
            if (s.length > 1 && s[1] != null)
                requestParams.put(s[0].trim(), s[1].trim());
        }
        return requestParams;
    }


    @Override
    public void onRequestFinished(int requestId, RequestStatus status, int responseCode, String response) {
        switch (status) {
            case NO_CONNECTION:
            case NO_INTERNET:
                ToastUtils.makeErrorToast(this, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
            case FAILED:
                ToastUtils.makeErrorToast(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;
        }
        // A failed upload arriving here dismisses the dialog and keeps the count from reaching 0.
        // Publish completion and the local delete happen only in onRequestSuccess.
        if (requestId == 2){
            remainingUploads = -1;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestSuccess(int requestId, String[] imageUris, RequestStatus status, int responseCode, String response) {
        if (requestId == 1) {
            new EventTracker(this).logPostPendingAdvert();
            onAdvertPosted(response);
        } else if (requestId == 2){
            // The count is taken before the decrement. With 3 images, the successes show "0 / 3",
            // "1 / 3", "2 / 3", and the third brings `remainingUploads` to 0.
            progressDialog.setMessage(getString(R.string.upload_ads) + " " + getString(R.string.image) + " "
                    + (images.size() - remainingUploads) + " / " + images.size());
            remainingUploads--;
            if (remainingUploads == 0) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                onAdvertPublished();
            }
        }
    }

    @Override
    public void onProgress(long progress, long total) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The Realm instance is opened once; the list is reloaded on every resume, so changes made
        // while away are shown on return.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        loadAdverts();

    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }


    /**
     * Must run while `selectedPosition` still points at the advert that was published. The list is
     * reloaded only after the delete.
     */
    private void onAdvertPublished() {
        realm.executeTransaction(realm -> {
            deleteSelectedAdvert(realm);
        });
        Toast toast = ToastUtils.makeSuccessToast(this, getString(R.string.dialog_add_adds_sucess_message), Toast.LENGTH_SHORT, true);
        toast.show();
        loadAdverts();

    }

    private void deleteSelectedAdvert(Realm realm) {
        user.getPendingAdvertList().get(selectedPosition).deleteFromRealm();
    }

    /**
     * The first call builds the adapter and the vertical layout. Later calls only notify the
     * existing adapter, which keeps the list it was created with.
     */
    private void showAdverts(RealmList<PendingAdvert> pendingAdvertList) {
        if (adapter == null) {
            adapter = new PendingAdvertsAdapter(this, pendingAdvertList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PendingAdsActivity.this);
            binding.pendingAdsRecycler.setLayoutManager(layoutManager);
            binding.pendingAdsRecycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    private void onAdvertPosted(String response) {

        // Reads the advert again by the stored position, since the response carries only the
        // server-side ids.
        PendingAdvert advert = user.getPendingAdvertList().get(selectedPosition);
        if (advert != null) {
            images = advert.getImages();
            remainingUploads = images.size();


            // The dialog is shown only when there are images to upload and no dialog is already
            // up.
            if (remainingUploads > 0 && (progressDialog == null || !progressDialog.isShowing()))
                showUploadProgress();


            List<File> files = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                byte[] bytes = images.get(i).getImage();
                // Each image's bytes go to a file in the public Pictures directory, named by the
                // current timestamp with `:` replaced by `.`. Any file already at that path is
                // deleted first. A write error is only logged, and the file is still added to the
                // upload list.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        AppHelper.getCurrentTimestamp().replaceAll(":", ".") + ".jpg");
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream fos = new FileOutputStream(file.getPath())) {
                    fos.write(bytes);
                } catch (Exception e) {
                    Logger.logError(e);
                }
                files.add(file);
            }
            try {
                // Expected shape: `{"status":{"status":"1","message":{"advertID":…,"userID":…}}}`.
                // For any other inner status, `message` is read as a plain string and shown in the
                // error toast.
                JSONObject jsonObject = new JSONObject(response);
                JSONObject jsonStatus = jsonObject.getJSONObject("status");
                if (jsonStatus.getString("status").equals("1")) {
                    JSONObject subObject = jsonStatus.getJSONObject("message");
                    String id = subObject.getString("advertID");
                    String userId = subObject.getString("userID");
                    if (remainingUploads > 0) {
                        for (int i = 0; i < files.size(); i++) {
                            File file = files.get(i);
                            uploadImage(id, userId, file);
                        }
                    } else {
                        // With no images the publish is complete at once, so the local copy is
                        // deleted here.
                        onAdvertPublished();
                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.makeErrorToast(PendingAdsActivity.this, jsonStatus.getString("message"), Toast.LENGTH_SHORT, true).show();
                }
            } catch (Exception e) {
                // A parse error dismisses the dialog and is logged; the pending advert stays in
                // Realm.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Logger.logException(e);
            }
        }

    }

    /**
     * Sends one file as a multipart part named "image", with request id 2. The fields are built
     * from the user and advert ids plus two empty strings.
     */
    private void uploadImage(String advertId, String user, File file) {
        //Setup Multi Part
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //Creating MultipartBody  name//filename//requestFile
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        ApiParams params = new ApiParams(this);
        Map<String, String> apiParams = params.advertFields(user, advertId, "", "");
        Connection.getInstance().uploadFile(2, AppHelper.getApiHeaders(this), this
                , AppConfig.getLocalizedBaseUrl(this) + "adverts/upload-ad-image", apiParams, body, this, false);
    }

    /**
     * Indeterminate dialog with a custom drawable; its message is replaced on each upload success.
     */
    void showUploadProgress(){
        progressDialog = ProgressDialog.show(this, "",
                getString(R.string.upload_ads) + " 0", true);
        progressDialog.setIndeterminate(true);
        progressDialog.setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_progress_indeterminate, null));
    }
}
