/*
 * Drives the last step of creating an advert: a form for title, details, price, city and area,
 * contact details and photos, which is validated, posted to the server and then followed by a
 * one-by-one image upload. A publish tap runs the validators in order and may detour through the
 * add-image dialog or a minimum-price confirmation. submitAdvert then posts request 5, and when
 * its reply is good and there are image files, uploadImage sends request 6 for each file in turn
 * until onAdvertPublished fires a deep link to the new advert. Photo state lives in parallel lists
 * (gridUris, photoUris, imageFiles, uploadPaths, featuredFlags); the grid lists hold a "----"
 * marker at index 0, so the file lists are offset by one. A Realm opened in onViewCreated and
 * closed in onDestroyView stores draft adverts, which a failed post saves and which can be loaded
 * back into the form.
 */
package interactive.ksi.com.alsoug.ui.addAdvert;

import app.resid.ToastUtils;
import androidx.core.view.ViewCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import androidx.navigation.NavDeepLinkBuilder;
import gun0912.tedimagepicker.builder.TedImagePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.loopj.android.http.RequestParams;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.AdvertSummeryModel;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.model.EditAdsModel;
import interactive.ksi.com.alsoug.model.GenerecResponse;
import interactive.ksi.com.alsoug.model.main_models.Area;
import interactive.ksi.com.alsoug.model.main_models.City;
import interactive.ksi.com.alsoug.model.main_models.Currency;
import interactive.ksi.com.alsoug.model.main_models.Images;
import interactive.ksi.com.alsoug.model.main_models.PendingAdvert;
import interactive.ksi.com.alsoug.model.main_models.PendingAdvertData;
import interactive.ksi.com.alsoug.model.main_models.PendingCustomField;
import interactive.ksi.com.alsoug.model.main_models.SubCategory;
import interactive.ksi.com.alsoug.model.main_models.User;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.PendingAdsActivity;
import interactive.ksi.com.alsoug.view.activity.MyAdsListActivity;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.category.FilterDialogFragment;
import app.category.LoginDialogFragment;

import app.analytics.EventTracker;

import app.customfields.ImageSelectionListener;

import app.helpers.AppConfig;
import app.helpers.ApiParams;
import app.helpers.AppHelper;
import app.helpers.FormValidator;
import app.helpers.KeyboardHelper;
import app.helpers.LoadingDialog;

import logging.Logger;

import app.listeners.ProfileActionListener;

import app.ui.BaseFragment;

import org.json.JSONObject;



/**
 * Publish Advert Screen Fragment
 */
public class PublishAdvertFragment extends BaseFragment implements ResponseHandler, View.OnClickListener,
        OnProgressListener, ImageSelectionListener, ProfileActionListener {
    /**
     * Maps an image Uri to its server-side image id; deleteRemovedImages sends a delete request
     * for each entry whose Uri is no longer in gridUris.
     */
    private final Map<Uri, String> uploadedImageIds = new HashMap<>();
    /**
     * One draft record reused for the whole screen: savePendingAdvert fills it from the form and
     * stores it in Realm, and saveImagesToAdvert attaches the compressed photos to it.
     */
    private final PendingAdvert pendingAdvert = new PendingAdvert();
    /**
     * Form values copied by submitAdvert before each post and attached to pendingAdvert by
     * savePendingAdvert. Prices are kept here as typed, commas included, while the request gets
     * them with the commas removed.
     */
    private final PendingAdvertData pendingAdvertData = new PendingAdvertData();

    /**
     * Static, so the value is shared by every instance of this fragment. A check-phone reply (code
     * 4) in onRequestFinished sets it true, and a successful one in onRequestSuccess sets it
     * false; while it is true the publish button opens the login dialog instead of validating.
     */
    public static boolean loginRequired;
    /**
     * Read from the "advert_id" argument; Bundle.getInt gives 0 when the key is absent.
     * deleteRemovedImages builds its URL from this id unless it is -1, in which case editAdsModel
     * supplies the id.
     */
    private int editAdvertId;

    /**
     * Holds whichever dialog was opened last, the add-image dialog or the login dialog. Both show
     * methods only replace it when it has no dialog showing, and onAnswer dismisses it.
     */
    private DialogFragment photoDialogFragment;
    private PublishFormCallback formCallback;


    private NestedScrollView scrollView;
    private TextInputLayout phoneInputLayout;
    private Realm realm;
    private RealmList<Area> areas;
    private RealmResults<City> cities;
    private RealmResults<Currency> currencies;
    /**
     * Ids chosen in the city and area pickers. An empty areaId means no area is chosen;
     * validateArea rejects that only while the area fields are visible.
     */
    private String cityId = "";
    private String areaId = "";
    /**
     * currencyId starts at "0" and only changes when the user picks from the currency dialog, even
     * though loadRealmData shows the first currency's name. advertLink and advertId come from the
     * add-advert reply and are needed by the upload chain and the final deep link.
     */
    private String currencyId = "0", successLink = "", advertLink, advertId, userId;
    /**
     * photoRequirementSkipped starts true. validatePhotos clears it once photos are present or not
     * needed, and the final submit in onClick and after the summary screen depends on it being
     * false.
     */
    private boolean isFeatured, photoRequirementSkipped = true;
    /**
     * selectedImageIndex is a grid position, where real photos start at 1 after the marker.
     * uploadImageIndex indexes imageFiles, which has no marker and starts at 0.
     */
    private int selectedImageIndex, uploadImageIndex = 0;
    private LinearLayoutCompat pricesLayout;
    private MaterialTextView joinJobsLabelView, titleCounterView, imagesLabelView, advertiserTitleView, priceTitleView, currencyTitleView, uploadImgLabelView, noAccountMessageView, detailsLabelView, locationTitleView, areaTitleView,
            emailTitleView, areaStarView;
    private MaterialButton publishButton, summaryButton;
    private   EditText detailsEdit, advertiserNameEdit, emailEdit, whatsAppNumberEdit;
    private FirebaseAnalytics firebaseAnalytics;
    private CustomFieldsModel customFieldsModel;
    private CategoriesModel.CategoriesData.ChildData childCategory;
    private boolean areaFieldsVisible = false;
    private RequestParams requestParams;
    private EditAdsModel editAdsModel;
    private String authToken;
    private String uploadUserId;
    /**
     * Compressed files to upload, one per real photo in grid order, so imageFiles.get(i) matches
     * grid position i + 1. featuredFlags gets one "false" for each file added through
     * addImageFile.
     */
    private List<File> imageFiles;
    private List<String> featuredFlags;
    /**
     * savedImageUris holds photos restored from a draft until updatePhotos merges them into
     * gridUris. gridUris is the grid content with the "----" marker at index 0; photoUris is the
     * adapter's copy made by setPhotos; uploadPaths holds compressed file URIs built from
     * photoUris without the marker; selectedUris is the last picker result.
     */
    private List<Uri> savedImageUris,uploadPaths, photoUris, gridUris, selectedUris;
    private ProgressDialog progressDialog;
    private RadioButton jobViaEmailRadio, jobViaCvRadio;
    private EventTracker eventTracker;
    private MaterialTextView cityTextView, areaTextView;
    private RecyclerView photosRecyclerView;
    private ImagePickerAdapter imageAdapter;
    private EditText titleEdit;
    private LinearLayoutCompat priceLayout, priceFromLayout;
    private EditText priceEdit, priceToEdit, priceFromEdit;
    private MaterialTextView currencyView;
    private String sourceRef;
    private CountryCodePicker phoneCountryPicker, whatsAppCountryPicker;
    private EditText phoneEdit;
    private User currentUser;
    /**
     * Headers for the image-delete request, built in bindViews with the stored auth token; the
     * other requests use AppHelper.getApiHeaders instead.
     */
    private Map<String, String> apiHeaders;
    /**
     * Custom field values sent with the advert when the host activity has no fieldValues map.
     * readArguments replaces this map with the one from the arguments, and addCustomFieldParams
     * empties whichever map it sends.
     */
    private Map<String, String> customFieldParams = new HashMap<>();
    private FormValidator formValidator;

    private void addPriceWatcher() {
        // Hands the field and this watcher to AppHelper.formatAmountInput after each edit. Every
        // reader of this field in this class removes commas before parsing or sending, so a value
        // such as "1,500" is treated as 1500.
        priceEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppHelper.formatAmountInput(priceEdit, this);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Scrolls the form to each of the given fields that is not null.
     */
    private void scrollToErrorViews(EditText customFieldView, MaterialTextView priceView, EditText phoneView) {
        // Each call scrolls to the top of one view, so with more than one non-null argument the
        // last scroll wins and the phone view would take precedence. Every caller in this class
        // passes a single view.
        if (customFieldView != null) {
            scrollView.scrollTo(0, customFieldView.getTop());
        }

        if (priceView != null) {
            scrollView.scrollTo(0, priceView.getTop());
        }

        if (phoneView != null) {
            scrollView.scrollTo(0, phoneView.getTop());
        }
    }
    /**
     * Same formatting hook as addPriceWatcher, for the lower bound of a price range;
     * validatePriceRange removes commas before comparing the two bounds.
     */
    private void addPriceFromWatcher() {
        priceFromEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppHelper.formatAmountInput(priceFromEdit, this);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }
    /**
     * Creates a new PublishAdvertFragment with the given ad category.
     */
    public static PublishAdvertFragment newInstance(CategoriesModel.CategoriesData.ChildData category,
                                                    HashMap<String, String> customFieldParams,
                                                    CustomFieldsModel customFieldsModel) {
        // The keys match what readArguments reads back. "advert_id" is not put here, so
        // editAdvertId reads as 0 for fragments made by this factory.
        Bundle arguments = new Bundle();
        arguments.putParcelable("publish_child_category", category);
        arguments.putParcelable("custom_field_model", customFieldsModel);
        arguments.putSerializable("custom_field_map", customFieldParams);

        PublishAdvertFragment fragment = new PublishAdvertFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    /**
     * Formatting hook for the upper bound of a price range, working the same way as the other two
     * price watchers.
     */
    private void addPriceToWatcher() {
        priceToEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppHelper.formatAmountInput(priceToEdit, this);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Shows the image picker dialog.
     */
    private void showAddImageDialog() {
        // Uses the activity's fragment manager, so the dialog is found by its tag wherever it was
        // added from. A leftover instance with the tag is removed in the same transaction that
        // adds the new one.
        Fragment previousDialog = getActivity().getSupportFragmentManager().findFragmentByTag("add_image_dialog");
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (previousDialog != null) {
            transaction.remove(previousDialog);
        }
        // The condition comes down to creating a new dialog unless the current one exists and is
        // showing, so a second tap does not stack two dialogs. The target fragment and request
        // code 1111 are set on the dialog after the commit.
        if (photoDialogFragment == null || photoDialogFragment.getDialog() == null ||
                photoDialogFragment.getDialog() != null && !photoDialogFragment.getDialog().isShowing()) {
            photoDialogFragment = FilterDialogFragment.newInstance(this);
            transaction.add(photoDialogFragment, "add_image_dialog");
            transaction.commit();
            photoDialogFragment.setTargetFragment(this, 1111);
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Only onTextChanged does work: every keystroke clears the phone error, and for a user with no
     * auth token each keystroke past nine characters sends a check-phone request (code 4). Typing
     * the tenth digit starts the first check, and each further digit starts another.
     */
    private void addPhoneWatcher() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                phoneInputLayout.setError(null);
                if (phoneEdit.getText().toString().length() > 9) {
                    if (authToken == null || authToken.isEmpty()) {
                        checkPhoneNumber(phoneCountryPicker.getFullNumberWithPlus());
                    }
                }
            }
        });
    }

    /**
     * Handles response after successfully adding an advert.
     */
    private void handleAddAdvertResponse(String jsonData) {
        // Called when the add reply needs no image uploads, or when the activity is finishing. A
        // status of "1" in the reply's status object means success: the link is stored, the draft
        // this form came from is removed from Realm, and a deep link to the advert is fired. Any
        // other status shows the server's message. Parse errors are swallowed by the empty catch.
        Logger.debug(jsonData);
        try {
            // Dismissed before parsing, so a parse error hidden by the empty catch still leaves no
            // progress dialog on screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            AppConfig.isFirstLaunch = true;
            JSONObject adObject = new JSONObject(jsonData);
            JSONObject statusObject = adObject.getJSONObject("status");
            if (statusObject.getString("status").equals("1")) {
                successLink = statusObject.getString("link");
                removePendingAdvertFromRealm();
                ToastUtils.success(getActivity(),
                        getString(R.string.dialog_add_adds_sucess_message), Toast.LENGTH_SHORT, true).show();
                AppConfig.isDebugMode = true;
                sendAdvertNotification();
            } else {
                ToastUtils.error(getActivity(), statusObject.getString("message"), Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Displays the login dialog.
     */
    private void showLoginDialog() {
        // Like showAddImageDialog, it removes any leftover dialog with the same tag, but this one
        // is also added to the back stack, so a back press pops it. It reuses photoDialogFragment
        // and is only created when no dialog held there is showing.
        Fragment previousDialog = getActivity().getSupportFragmentManager().findFragmentByTag("login_dialog");
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (previousDialog != null) {
            transaction.remove(previousDialog);
        }
        transaction.addToBackStack("login_dialog");
        if (photoDialogFragment == null || photoDialogFragment.getDialog() == null ||
                photoDialogFragment.getDialog() != null && !photoDialogFragment.getDialog().isShowing()) {
            // The login dialog gets the country prefix followed by the typed number. Request code
            // 211 matches the branch in onActivityResult that copies the returned name into the
            // advertiser field.
            photoDialogFragment = LoginDialogFragment.newInstance(phoneCountryPicker.getFullNumberWithPlus() + phoneEdit.getText().toString());
            transaction.add(photoDialogFragment, "login_dialog");
            photoDialogFragment.setTargetFragment(this, 211);
            transaction.commit();
            // Running the pending transactions right away lets getDialog return the dialog now, so
            // its window can be made full-screen with a transparent background and the dismiss
            // listener attached. If the dialog is still null these steps are skipped.
            getActivity().getSupportFragmentManager().executePendingTransactions();
            if (photoDialogFragment.getDialog() != null && photoDialogFragment.getDialog().getWindow() != null) {
                Dialog dialog = photoDialogFragment.getDialog();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setOnDismissListener(this::onLoginDismissed);
            }
        }
    }

    /**
     * Called when the login dialog is dismissed.
     */
    private void onLoginDismissed(DialogInterface dialog) {
        // loginRequired is cleared only by a successful check-phone reply, so the phone error
        // stays on screen when the dialog closes while login is still required.
        if (!loginRequired) {
            phoneInputLayout.setError(null);
        }
    }

    /**
     * Finishes publishing after all advert images were uploaded.
     */
    private void onAdvertPublished(String responseData, String advertUrl) {
        // Runs once the last image upload has succeeded. It repeats the success steps of
        // handleAddAdvertResponse, but takes the advert link saved from the add reply, because
        // responseData here is the last image upload's reply.
        Logger.debug(responseData);
        AppConfig.isFirstLaunch = true;
        removePendingAdvertFromRealm();
        successLink = advertUrl;
        ToastUtils.success(getActivity(), getString(R.string.dialog_add_adds_sucess_message),
                Toast.LENGTH_SHORT, true).show();
        AppConfig.isDebugMode = true;
        sendAdvertNotification();
    }

    /**
     * Launches image picker for adding advert photos.
     */
    private void pickImages() {
        // Index 0 of gridUris is the "----" marker, so it is left out, and the real photos are
        // passed to the picker as already selected.
        List<Uri> existingUris = new ArrayList<>();
        for (int i = 0; i < gridUris.size(); i++) {
            if (gridUris.get(i).toString().equals("----")) {
                continue;
            }
            existingUris.add(gridUris.get(i));
        }
        // The picker allows at most 15 images, with max_img_limit as the message for that limit,
        // and has no camera tile; its result goes to onImagesPicked.
        TedImagePicker.with(requireContext()).buttonText(getString(R.string.done))
                .selectedUri(existingUris)
                .showCameraTile(false)
                .max(15, getResources().getString(R.string.max_img_limit))
                .buttonBackground(R.color.colorAccent)
                .startMultiImage(this::onImagesPicked);
    }

    /**
     * Fills the form from the pending advert being edited, if any.
     */
    private void loadPendingAdvert() {
        // Needs currentUser, which loadRealmData sets, so onViewCreated calls this after that
        // transaction. The host activity's pendingAdvertId chooses the draft: the first match
        // fills the form, and nothing happens when none matches.
        if (currentUser == null || currentUser.getPendingAdvertList() == null
                || currentUser.getPendingAdvertList().isEmpty()) {
            return;
        }
        for (int i = 0; i < currentUser.getPendingAdvertList().size(); i++) {
            PendingAdvert pending = currentUser.getPendingAdvertList().get(i);
            if (pending != null && ((AddAdvertsOldActivity) getActivity()).pendingAdvertId == pending.getId()) {
                fillFromPendingAdvert(pending);
                return;
            }
        }
    }

    /**
     * For each stored image id the URL is base + "profile/ads/{advertId}/delete/{imageId}", e.g.
     * ".../profile/ads/12/delete/7", with the advert id from editAdvertId unless it is -1. A
     * delete request (code 2) is sent only for images whose Uri is no longer in gridUris, using
     * apiHeaders with the auth token.
     */
    private void deleteRemovedImages() {
        for (Map.Entry<Uri, String> entry : uploadedImageIds.entrySet()) {
            Uri imageUri = entry.getKey();
            String imageId = entry.getValue();
            String deleteUrl;
            if (editAdvertId != -1) {
                deleteUrl = AppConfig.getLocalizedBaseUrl(requireContext())
                        + "profile/ads/" + editAdvertId
                        + "/delete/" + imageId;
            } else {
                deleteUrl = AppConfig.getLocalizedBaseUrl(requireContext())
                        + "profile/ads/" + editAdsModel.getData().getId()
                        + "/delete/" + imageId;
            }
            if (!gridUris.contains(imageUri)) {
                Connection.getInstance().get(2, null, apiHeaders, getActivity(),
                        deleteUrl, this, false);
            }
        }
    }

    /**
     * Request code 4: onRequestSuccess clears loginRequired and the phone error, while
     * onRequestFinished sets loginRequired and opens the login dialog. The number is appended to
     * the query string as given, leading plus included.
     */
    private void checkPhoneNumber(String phoneNumber) {
        Connection.getInstance().get(4, null, AppHelper.getApiHeaders(getActivity()), getActivity(),
                AppConfig.getLocalizedBaseUrl(requireContext())
                        + "check-phone?phone=" + phoneNumber, this, true);
    }

    /**
     * Checks only when priceFromEdit is visible; updatePriceVisibility hides it for category types
     * 1 and 3. With commas removed, an empty lower bound fails, the lower bound must not exceed
     * the upper, and the upper may be at most 1.4 times the lower. With from 1,000: to 1,400
     * passes, to 1,500 fails because 1500 > 1400, and to 900 fails the second rule.
     */
    private boolean validatePriceRange(String fromValue, String toValue) {
        if (priceFromEdit.getVisibility() == View.VISIBLE) {
            fromValue = fromValue.replace(",", "");
            toValue = toValue.replace(",", "");
            if (fromValue.equals("")) {
                priceFromEdit.requestFocus();
                priceFromEdit.setError(getString(R.string.err_msg_ads_price_from));
                scrollToErrorViews(priceFromEdit, null, null);
                return false;
            }
            long fromAmount;
            long toAmount;
            // Long.parseLong rejects empty text and decimals, so an empty upper bound or a value
            // such as "12.5" lands in the catch and the range is accepted without the ratio
            // checks.
            try {
                fromAmount = Long.parseLong(fromValue);
                toAmount = Long.parseLong(toValue);
            } catch (NumberFormatException ex) {
                Logger.error(ex);
                return true;
            }
            if (fromAmount > toAmount) {
                priceToEdit.requestFocus();
                priceToEdit.setError(getString(R.string.err_msg_price_validation));
                scrollToErrorViews(priceToEdit, null, null);
                return false;
            }
            if (toAmount > fromAmount * 1.4) {
                priceFromEdit.requestFocus();
                priceFromEdit.setError(getString(R.string.price_validation));
                scrollToErrorViews(priceFromEdit, null, null);
                return false;
            } else {
                priceFromEdit.setError(null);
                priceToEdit.setError(null);
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * inJustDecodeBounds reads only the image header, so the size is known without loading pixels.
     * A file that cannot be decoded leaves a non-positive width or height and is dropped. Each URI
     * is read through getPath, so it must already be a file URI, which toFileUris ensures before
     * this runs.
     */
    private List<Uri> filterValidImages(List<Uri> selected) {
        List<Uri> validImages = new ArrayList<>();
        for (Uri imageUri : selected) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(imageUri.getPath()).getAbsolutePath(), options);
            int height = options.outHeight;
            int width = options.outWidth;
            if (height > 0 && width > 0) {
                validImages.add(imageUri);
            }
        }
        return validImages;
    }

    /**
     * Same rules as validatePriceRange, used by the summary button: an empty lower bound, a lower
     * bound above the upper, or an upper bound over 1.4 times the lower fails, and values that
     * cannot be parsed pass.
     */
    private boolean validatePriceRangeForSummary(String fromValue, String toValue) {
        if (priceFromEdit.getVisibility() == View.VISIBLE) {
            fromValue = fromValue.replace(",", "");
            toValue = toValue.replace(",", "");
            if (fromValue.equals("")) {
                priceFromEdit.requestFocus();
                priceFromEdit.setError(getString(R.string.err_msg_ads_price_from));
                scrollToErrorViews(priceFromEdit, null, null);
                return false;
            }
            long fromAmount;
            long toAmount;
            try {
                fromAmount = Long.parseLong(fromValue);
                toAmount = Long.parseLong(toValue);
            } catch (NumberFormatException ex) {
                Logger.error(ex);
                return true;
            }
            if (fromAmount > toAmount) {
                priceToEdit.requestFocus();
                priceToEdit.setError(getString(R.string.err_msg_price_validation));
                scrollToErrorViews(priceToEdit, null, null);
                return false;
            }
            if (toAmount > fromAmount * 1.4) {
                priceFromEdit.requestFocus();
                priceFromEdit.setError(getString(R.string.price_validation));
                scrollToErrorViews(priceFromEdit, null, null);
                return false;
            } else {
                priceFromEdit.setError(null);
                priceToEdit.setError(null);
                return true;
            }
        } else {
            return true;
        }
    }

    private void savePendingAdvert() {
        pendingAdvert.setCategoryId(String.valueOf(((AddAdvertsOldActivity) getActivity()).selectedCategoryId));
        pendingAdvert.setPendingCustomFields(buildPendingCustomFields());
        pendingAdvert.setPendingSubCategory(buildSubCategory());
        pendingAdvert.setPendingAdTitle(titleEdit.getText().toString());
        pendingAdvert.setPendingAdvertData(pendingAdvertData);
        pendingAdvert.setSellOrRent(((AddAdvertsOldActivity) getActivity()).sellOrRent);
        // The first real photo is at photoUris index 1, after the marker, so a draft only gets a
        // list image when at least one photo was added.
        if (photoUris.size() > 1) {
            pendingAdvert.setAdvertImage(String.valueOf(photoUris.get(1)));
        }
        pendingAdvert.setAdvertCity(cityTextView.getText().toString());
        pendingAdvert.setAdvertCategory(((AddAdvertsOldActivity) getActivity()).categoryName);
        // With no stored User for userId, a new User holding only this draft, with id 1, is copied
        // into Realm. Otherwise savePendingAdvertToRealm appends the draft inside a transaction.
        if (currentUser == null) {
            pendingAdvert.setId(1);
            User user = new User();
            user.setUserId(userId);
            RealmList<PendingAdvert> pendingList = new RealmList<>();
            pendingList.add(pendingAdvert);
            user.setPendingAdvertList(pendingList);
            realm.beginTransaction();
            realm.copyToRealm(user);
            realm.commitTransaction();
        } else {
            realm.executeTransaction(this::savePendingAdvertToRealm);
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is started; the result goes to onPermissionGranted.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionGranted);

    /**
     * Picks images if the permission is granted, otherwise asks for it or opens the app settings.
     */
    private void requestPermission(String permission) {
        // Three outcomes: a permission already granted goes straight to the picker; when the
        // system says a rationale should be shown, the user gets a toast and is sent to this app's
        // settings page instead of being asked again; otherwise the runtime permission dialog is
        // launched.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED) {
            pickImages();
            return;
        }
        if (shouldShowRequestPermissionRationale(permission)) {
            showToast(R.string.permtion_dialog_reason);
            Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + requireContext().getPackageName()));
            settingsIntent.addCategory("android.intent.category.DEFAULT");
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(settingsIntent);
        } else {
            permissionLauncher.launch(permission);
        }
    }

    /**
     * The host activity's custom fields and sub-category, when set, replace the ones from the
     * arguments before the minimum is read. A missing, empty or "0" minimum submits at once.
     * Otherwise the single price, or else the lower bound, is compared with it; a lower price
     * opens a confirmation, and no price at all returns without submitting. With a minimum of
     * "500", "1,200" submits and "300" opens the dialog. Any parse error is logged and nothing is
     * sent.
     */
    private void checkMinPriceAndSubmit() {
        if (((AddAdvertsOldActivity) getActivity()).customFields != null) {
            customFieldsModel = ((AddAdvertsOldActivity) getActivity()).customFields;
        }
        if (((AddAdvertsOldActivity) getActivity()).subCategory != null) {
            childCategory = ((AddAdvertsOldActivity) getActivity()).subCategory;
        }
        if (childCategory.getMin_price() != null
                && !childCategory.getMin_price().isEmpty()
                && !childCategory.getMin_price().equals("0")) {
            try {
                String minPriceValue = childCategory.getMin_price();
                double minPrice;
                // A comma in the minimum is read as a decimal point, so "1,5" becomes 1.5, and a
                // lone "." counts as zero. Prices typed by the user are treated the other way:
                // their commas are dropped, so "1,500" becomes 1500.
                if (minPriceValue.contains(",")) {
                    minPriceValue = minPriceValue.replace(",", ".");
                    minPrice = Double.parseDouble(minPriceValue);
                } else if (minPriceValue.equals(".")) {
                    minPrice = 0;
                } else {
                    minPrice = Double.parseDouble(minPriceValue);
                }
                if (!priceEdit.getText().toString().isEmpty()
                        && !priceEdit.getText().toString().equals(",")) {
                    if (priceEdit.getText().toString().contains(",")) {
                        double price = Double.parseDouble(priceEdit.getText().toString().replace(",", ""));
                        if (price < minPrice) {
                            // The confirmation dialog needs a live activity, so nothing is shown
                            // or sent once it is finishing; the same guard appears in each branch
                            // below.
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            showPriceConfirmDialog();
                            return;
                        }
                    } else {
                        double price = Double.parseDouble(priceEdit.getText().toString());
                        if (price < minPrice) {
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            showPriceConfirmDialog();
                            return;
                        }
                    }
                } else if (!priceFromEdit.getText().toString().isEmpty()
                        && !priceFromEdit.getText().toString().equals("")
                        && !priceFromEdit.getText().toString().equals(",")) {
                    if (priceFromEdit.getText().toString().contains(",")) {
                        double priceFrom = Double.parseDouble(priceFromEdit.getText().toString().replace(",", ""));
                        if (priceFrom < minPrice) {
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            showPriceConfirmDialog();
                            return;
                        }
                    } else {
                        double priceFrom = Double.parseDouble(priceFromEdit.getText().toString());
                        if (priceFrom < minPrice) {
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            showPriceConfirmDialog();
                            return;
                        }
                    }
                } else {
                    return;
                }
                submitAdvert();
            } catch (Exception ex) {
                Logger.error(ex);
            }
        } else {
            submitAdvert();
        }
    }

    /**
     * Adds an image file to the temporary list.
     */
    private void addImageFile(File imageFile) {
        // Compressed before storing, so uploads send the smaller file. featuredFlags gets a
        // "false" for each file, so the two lists stay the same length. The loading dialog opened
        // in updatePhotos is dismissed on each call.
        imageFiles.add(AppHelper.compressImage(getContext(), imageFile));
        featuredFlags.add("false");
        LoadingDialog.INSTANCE.dismissLoading();
    }
    /**
     * Reads the child category and custom fields from the bundle.
     */
    private void readArguments() {
        // Without a category in the arguments, the host activity's subCategory is used. The custom
        // field map replaces the default empty map and becomes null if the arguments lack
        // "custom_field_map".
        if (getArguments() != null) {
            if (getArguments().getParcelable("publish_child_category") == null) {
                childCategory = ((AddAdvertsOldActivity) getActivity()).subCategory;
            } else {
                childCategory = getArguments().getParcelable("publish_child_category");
            }
            customFieldsModel = getArguments().getParcelable("custom_field_model");
            editAdvertId = getArguments().getInt("advert_id");
            customFieldParams = (HashMap) getArguments().getSerializable("custom_field_map");
        }
    }

    /**
     * Starts image cropping at the selected position.
     */
    private void startImageCropAt(int position) {
        String imagePath;
        // Picked and restored photos are already file URIs (see toFileUris), so they keep their
        // scheme too; only a bare path gets one.
        if (photoUris.get(position).toString().startsWith("content")
                || photoUris.get(position).toString().startsWith("file")) {
            imagePath = photoUris.get(position).toString();
        } else {
            imagePath = "file://" + photoUris.get(position).toString();
        }
        startImageCrop(position, Uri.parse(imagePath));
    }

    /**
     * Only a draft reopened from the pending list is deleted. The draft whose id equals the host's
     * pendingAdvertId is removed in its own Realm transaction, and the loop stops at the first
     * match.
     */
    private void removePendingAdvertFromRealm() {
        if (((AddAdvertsOldActivity) getActivity()).fromPendingAdvert) {
            for (int i = 0; i < currentUser.getPendingAdvertList().size(); i++) {
                if (currentUser.getPendingAdvertList().get(i).getId() ==
                        ((AddAdvertsOldActivity) getActivity()).pendingAdvertId) {
                    removePendingAdvertAt(i);
                    break;
                }
            }
        }
    }

    private void removePendingAdvertAt(int index) {
        realm.executeTransaction(realmInstance -> deletePendingAdvertAt(index, realmInstance));
    }
    /**
     * Decoding uses MediaStore.getBitmap below API 28 and ImageDecoder from API 28 on, and each
     * bitmap is stored as JPEG at quality 70. An image that fails with IOException is logged and
     * skipped, so the draft can hold fewer images than were given. The same list is set on
     * pendingAdvert again after each image.
     */
    private void saveImagesToAdvert(List<Uri> images) {
        RealmList<Images> imageModels = new RealmList<>();
        ToastUtils.warning(requireContext(), getResources().getString(R.string.saving_images), Toast.LENGTH_SHORT, true).show();
        for (Uri image : images) {
            try {
                Bitmap bitmap;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), image);
                } else {
                    ImageDecoder.Source source = ImageDecoder.createSource(getActivity().getContentResolver(), image);
                    bitmap = ImageDecoder.decodeBitmap(source);
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                byte[] data = stream.toByteArray();
                Images imageModel = new Images();
                imageModel.setImage(data);
                imageModels.add(imageModel);
            } catch (IOException ex) {
                Logger.error(ex);
            }
            pendingAdvert.setImages(imageModels);
        }
    }

    /**
     * Fields marked as dependency are left out; every other field is copied value by value into a
     * Realm-storable object, with its checkbox values copied into a new RealmList.
     */
    private RealmList<PendingCustomField> buildPendingCustomFields() {
        RealmList<PendingCustomField> fields = new RealmList<>();
        for (DataBean data : customFieldsModel.getData()) {
            PendingCustomField field = new PendingCustomField();
            if (!data.isDependency()) {
                RealmList<String> checkboxValues = new RealmList<>();
                checkboxValues.addAll(data.getCheckBoxValuesList());
                field.setCheckBoxValuesList(checkboxValues);
                field.setDataInput(data.getDataInput());
                field.setDisplay_name(data.getDisplay_name());
                field.setField_type_id(data.getField_type_id());
                field.setHint(data.getHint());
                field.setHasDependency(data.isHas_dependency());
                field.setId(data.getId());
                field.setPareintID(data.getParentID());
                field.setDependency(data.isDependency());
                field.setName(data.getName());
                field.setOptions(data.getOptions());
                field.setPosition(data.getPosition());
                field.setRequired(data.isRequired());
                field.setSearchable(data.isSearchable());
                field.setTextSelected(data.getTextSelected());
                field.setType(data.getType());
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Marker entries ("----") and null paths are skipped. Each real path is compressed and stored
     * as a file URI, and a failure while compressing drops that one image with no error shown.
     */
    private void addUploadPath(String imagePath) {
        if (imagePath != null && !imagePath.contains("----")) {
            try {
                File imageFile = new File(imagePath);
                File compressedFile = AppHelper.compressImage(requireContext(), imageFile);
                Uri uri = Uri.fromFile(compressedFile);
                uploadPaths.add(uri);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The list from saveImagesToFiles starts with the grid marker and also fills imageFiles as
     * each file is written, so the grid and the upload list line up.
     */
    private void loadImagesFromAdvert(List<Images> images) {
        savedImageUris = saveImagesToFiles(images);
        if (!savedImageUris.isEmpty()) {
            setPhotos(savedImageUris);
        }
    }

    /**
     * areaFieldsVisible follows the area views' visibility; validateArea only demands an area
     * while it is true.
     */
    private void showAreaFields() {
        areaTextView.setVisibility(View.VISIBLE);
        areaStarView.setVisibility(View.VISIBLE);
        areaTitleView.setVisibility(View.VISIBLE);
        areaFieldsVisible = true;
    }

    /**
     * Copies the category fields one by one into the Realm model stored with the draft, including
     * the min and max price and whether photos are required.
     */
    private SubCategory buildSubCategory() {
        SubCategory subCategory = new SubCategory();
        subCategory.setCategoryName(childCategory.getCategory_name());
        subCategory.setCategorySlug(childCategory.getCategory_slug());
        subCategory.setCategoryType(childCategory.getCategory_type());
        subCategory.setId(childCategory.getId());
        subCategory.setMaxPrice(childCategory.getMax_price());
        subCategory.setMinPrice(childCategory.getMin_price());
        subCategory.setParent(childCategory.getParent());
        subCategory.setParentCategoryImageUrl(childCategory.getParentCategoryImageUrl());
        subCategory.setParentCategoryName(childCategory.getParentCategoryName());
        subCategory.setPhotoRequired(childCategory.isPhoto_required());
        return subCategory;
    }

    /**
     * Restores a saved draft into the form. The area list is loaded and the area fields shown only
     * when the draft had an area. Category type 1 fills the single price and type 2 the range;
     * other types set no price. Saved images are written back to files and shown in the grid.
     */
    private void fillFromPendingAdvert(PendingAdvert pending) {
        PendingAdvertData pendingData = pending.getPendingAdvertData();
        titleEdit.setText(pendingData.getTitle());
        currencyView.setText(pendingData.getCurrency());
        detailsEdit.setText(pendingData.getContent());
        emailEdit.setText(pendingData.getEmail());
        advertiserNameEdit.setText(pendingData.getFullName());
        cityTextView.setText(pendingData.getCityName());
        cityId = pendingData.getCityId();
        areaTextView.setText(pendingData.getAreaName());
        areaId = pendingData.getAreaId();
        if (!areaId.isEmpty()) {
            loadAreasForCity(cityId);
            showAreaFields();
        }
        if (((AddAdvertsOldActivity) getActivity()).categoryType == 1) {
            priceEdit.setText(pendingData.getAdPrice());
        } else if (((AddAdvertsOldActivity) getActivity()).categoryType == 2) {
            priceFromEdit.setText(pendingData.getAdPrice());
            priceToEdit.setText(pendingData.getAdMaxPrice());
        }
        loadImagesFromAdvert(pending.getImages());
    }

    /**
     * Rebuilds the grid as the marker, then any restored draft photos, then the new ones, and
     * recreates imageFiles and featuredFlags in that same order. savedImageUris is emptied after
     * the merge, so a later pick does not add the restored photos twice.
     */
    private void updatePhotos(List<Uri> newPhotos) {
        if (!newPhotos.isEmpty()) {
            LoadingDialog.INSTANCE.showLoading(getActivity(), false);
        }
        imageFiles.clear();
        // When new photos arrive, the marker at the head of savedImageUris is removed first, since
        // gridUris gets its own marker at index 0.
        if (savedImageUris != null && !newPhotos.isEmpty()) {
            for (int i = 0; i < savedImageUris.size(); i++) {
                if (savedImageUris.get(i).toString().equals("----")) {
                    savedImageUris.remove(i);
                }
            }
        }
        gridUris.clear();
        gridUris.add(Uri.parse("----"));
        if (savedImageUris != null) {
            gridUris.addAll(savedImageUris);
            savedImageUris.clear();
        }
        gridUris.addAll(newPhotos);

        featuredFlags = new ArrayList<>();
        for (Uri uri : gridUris) {
            if (uri.toString().equals("----")) {
                continue;
            }
            addImageFile(new File(uri.getPath()));
        }
        setPhotos(gridUris);
    }

    /**
     * Category type 1 shows a single price, type 2 a from/to range, and type 3 hides prices,
     * currency and the image labels; any other type leaves the views as the layout set them.
     * validatePrice and validatePriceRange depend on the visibility set here.
     */
    private void updatePriceVisibility() {
        switch (((AddAdvertsOldActivity) getActivity()).categoryType) {
            case 1:
                pricesLayout.setVisibility(View.VISIBLE);
                currencyTitleView.setVisibility(View.VISIBLE);
                currencyView.setVisibility(View.VISIBLE);
                priceLayout.setVisibility(View.VISIBLE);
                priceFromEdit.setVisibility(View.GONE);
                priceToEdit.setVisibility(View.GONE);
                break;
            case 2:
                pricesLayout.setVisibility(View.VISIBLE);
                currencyTitleView.setVisibility(View.VISIBLE);
                currencyView.setVisibility(View.VISIBLE);
                priceEdit.setVisibility(View.GONE);
                priceToEdit.setVisibility(View.VISIBLE);
                priceFromLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                pricesLayout.setVisibility(View.GONE);
                currencyTitleView.setVisibility(View.GONE);
                currencyView.setVisibility(View.GONE);
                priceEdit.setVisibility(View.GONE);
                priceFromEdit.setVisibility(View.GONE);
                priceToEdit.setVisibility(View.GONE);
                uploadImgLabelView.setVisibility(View.GONE);
                imagesLabelView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the contact fields from stored preferences. The phone uses "phone_number" and falls
     * back to "login_number" when that is empty.
     */
    private void fillUserDefaults() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        String whatsAppNumber = getPreferences().getString("whatsapp_number", "");
        String mobileNumber = getPreferences().getString("phone_number", "");
        String loginNumber = getPreferences().getString("login_number", "");
        String firstName = getPreferences().getString("first_name_key", "");
        String lastName = getPreferences().getString("last_name_key", "");
        String fullName = getPreferences().getString("full_name_key", "");
        String email = getPreferences().getString("email", "");
        String phoneValue;
        if (mobileNumber.isEmpty()) {
            phoneValue = loginNumber;
        } else {
            phoneValue = mobileNumber;
        }
        phoneCountryPicker.setFullNumber(phoneValue);
        whatsAppCountryPicker.setFullNumber(whatsAppNumber);
        // The name checks run in order and each overwrites the last, so full name beats first plus
        // last, which beats first name alone. With first "Ab", last "Cd" and no full name the
        // field reads "AbCd", with no space.
        if (firstName != null && !firstName.isEmpty()) {
            advertiserNameEdit.setText("" + firstName);
        }
        if (lastName != null && !lastName.isEmpty()) {
            advertiserNameEdit.setText("" + firstName + lastName);
        }
        if (fullName != null && fullName.length() > 0) {
            advertiserNameEdit.setText(fullName);
        }
        if (email != null && !email.isEmpty()) {
            emailEdit.setText(email);
        }
    }

    /**
     * An empty city id shows the select_city_firstly error instead of searching. Otherwise the
     * first city with a matching id supplies the area list, and the area fields are shown or
     * hidden by whether that list has entries.
     */
    private void loadAreasForCity(String cityId) {
        if (!cityId.equals("")) {
            for (City city : cities) {
                if (city != null) {
                    if (cityId.equals(city.getCityId())) {
                        areas = city.getAreaList();
                        if (areaId.isEmpty()) {
                            areaId = "";
                        }
                        updateAreaVisibility(areas);
                        break;
                    }
                }
            }
        } else {
            ToastUtils.error(getActivity(),
                    getString(R.string.select_city_firstly), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * The photo code reads images through Uri.getPath, so each picker result that is not already a
     * file URI is rebuilt from the path AppHelper.getFilePathFromUri returns.
     */
    private List<Uri> toFileUris(List<Uri> mediaUris) {
        List<Uri> fileUris = new ArrayList<>();
        for (Uri mediaUri : mediaUris) {
            String uriString = mediaUri.toString();
            if (!uriString.startsWith("file")) {
                String path = AppHelper.getFilePathFromUri(requireContext(), mediaUri);
                mediaUri = Uri.fromFile(new File(path));
            }
            fileUris.add(mediaUri);
        }
        return fileUris;
    }

    /**
     * Shown before the first image upload; uploadImage and onProgress rewrite its message as files
     * and bytes are sent.
     */
    private void showUploadProgress() {
        progressDialog = ProgressDialog.show(getActivity(), "",
                getString(R.string.upload_ads) + " 0%", true);
        progressDialog.setIndeterminate(true);
        progressDialog.setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.my_progress_indeterminate,
                null));
    }



    /**
     * Writes each stored byte array to a new JPEG in the public Pictures directory, named from the
     * current timestamp, deleting any file already there. A write failure is only logged, and the
     * URI is still added. Every file also goes through addImageFile, so imageFiles matches the
     * returned list minus its leading marker.
     */
    private List<Uri> saveImagesToFiles(List<Images> imageModels) {
        List<Uri> savedPhotos = new ArrayList<>();
        savedPhotos.add(Uri.parse("----"));
        for (int i = 0; i < imageModels.size(); i++) {
            byte[] bytes = imageModels.get(i).getImage();
            File imageFile = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_PICTURES), AppHelper.getCurrentTimestamp() + "photo.jpg");
            if (imageFile.exists()) {
                imageFile.delete();
            }
            try (FileOutputStream fos = new FileOutputStream(imageFile.getPath())) {
                fos.write(bytes);
            } catch (IOException e) {
                Logger.warn(e);
            }
            Uri fileUri = Uri.fromFile(imageFile);
            savedPhotos.add(fileUri);
            addImageFile(imageFile);
        }
        return savedPhotos;
    }

    private void showToast(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show();
    }
    /**
     * selectedImageIndex is a grid position, so the matching imageFiles entry is one lower because
     * imageFiles has no marker; cropping grid position 2 replaces imageFiles[1]. The adapter swaps
     * the image in place instead of being rebuilt.
     */
    private void replaceCroppedImage(Uri croppedUri) {
        photoUris.set(selectedImageIndex, croppedUri);
        if (selectedImageIndex < gridUris.size()) {
            gridUris.set(selectedImageIndex, croppedUri);
        }
        imageFiles.set(selectedImageIndex - 1,
                AppHelper.compressImage(getContext(), new File(croppedUri.getPath())));
        imageAdapter.replaceCroppedImage(croppedUri, selectedImageIndex, isFeatured);
        Logger.info(croppedUri.toString());
    }
    /**
     * Builds the add-advert request and copies the same values into pendingAdvertData, so a failed
     * post can be saved as a draft. The analytics event name depends on whether the host was
     * opened from push notifications, and no event is logged when that origin is null.
     */
    private void submitAdvert() {
        requestParams = new RequestParams();

        Bundle eventBundle = new Bundle();
        eventBundle.putInt("item_id", ((AddAdvertsOldActivity) getActivity()).selectedCategoryId);
        if (((AddAdvertsOldActivity) getActivity()).getFromWhere() != null) {
            if (((AddAdvertsOldActivity) getActivity()).getFromWhere().equals("push_notifications")) {
                firebaseAnalytics.logEvent("Add_Advert_From_Notifications", eventBundle);
            } else {
                firebaseAnalytics.logEvent("Poster", eventBundle);
            }
        }

        requestParams.add("ads_title", titleEdit.getText().toString().trim());
        requestParams.add("ads_content", detailsEdit.getText().toString().trim());
        requestParams.add("city_id", cityId);

        requestParams.add("area_id", areaId);
        requestParams.add("currency", currencyId);
        requestParams.add("category_id", String.valueOf(childCategory.getId()));

        // Registering the phone field again before reading makes the picker's full number follow
        // the field's current text.
        phoneCountryPicker.registerCarrierNumberEditText(phoneEdit);
        requestParams.add("ads_contact_number", phoneCountryPicker.getFullNumberWithPlus());

        whatsAppCountryPicker.registerCarrierNumberEditText(whatsAppNumberEdit);
        requestParams.add("ads_whatsapp_number", whatsAppCountryPicker.getFullNumberWithPlus());
        requestParams.add("ads_contact_email", emailEdit.getText().toString());
        requestParams.add("full_name", advertiserNameEdit.getText().toString());
        requestParams.add("email", emailEdit.getText().toString());

        pendingAdvertData.setTitle(titleEdit.getText().toString());
        pendingAdvertData.setCurrency(currencyView.getText().toString());
        pendingAdvertData.setContent(detailsEdit.getText().toString());
        pendingAdvertData.setCityId(cityId);
        pendingAdvertData.setCityName(cityTextView.getText().toString());
        pendingAdvertData.setAreaId(areaId);
        pendingAdvertData.setAreaName(areaTextView.getText().toString());
        pendingAdvertData.setEmail(emailEdit.getText().toString());
        pendingAdvertData.setFullName(advertiserNameEdit.getText().toString());
        if (((AddAdvertsOldActivity) getActivity()).categoryName != null && ((AddAdvertsOldActivity) getActivity()).categoryName.length() > 0) {
            String categoryName = ((AddAdvertsOldActivity) getActivity()).categoryName;
            // Job adverts send how applicants should apply
            if (categoryName != null && (categoryName.equals("Jobs") || categoryName.equals("وظائف"))) {
                // Each radio sets apply_method. bindViews checks jobViaCvRadio by default, so "1"
                // is sent unless the email option was chosen.
                if (jobViaEmailRadio.isChecked()) {
                    requestParams.add("apply_method", "0");
                }
                if (jobViaCvRadio.isChecked()) {
                    requestParams.add("apply_method", "1");
                }

            }

        }
        // The host activity's fieldValues win over the map from the arguments. Whichever map is
        // used is emptied by addCustomFieldParams as it is copied.
        if (((AddAdvertsOldActivity) getActivity()).fieldValues != null) {
            addCustomFieldParams((((AddAdvertsOldActivity) getActivity()).fieldValues));
        } else {
            addCustomFieldParams(customFieldParams);
        }

        // Prices are sent with commas removed, so "1,500" becomes "1500", but saved in the draft
        // as typed. Type 2 sends both bounds; other types send no price.
        if (((AddAdvertsOldActivity) getActivity()).categoryType == 1) {
            requestParams.add("ads_price", priceEdit.getText().toString().replace(",", ""));
            pendingAdvertData.setAdPrice(priceEdit.getText().toString());
        } else if (((AddAdvertsOldActivity) getActivity()).categoryType == 2) {

            requestParams.add("ads_price", priceFromEdit.getText().toString().replace(",", ""));
            pendingAdvertData.setAdPrice(priceFromEdit.getText().toString());
            requestParams.add("ads_max_price", priceToEdit.getText().toString().replace(",", ""));
            pendingAdvertData.setAdMaxPrice(priceToEdit.getText().toString());
        }
        // Request code 5. The fragment is both the response handler and the progress listener, and
        // a success reply goes to handleUploadAdvertResponse.
        String url = AppConfig.getLocalizedBaseUrl(requireContext()) + "adverts/add-ad-v2";
        Connection.getInstance().postParams(5, null, AppHelper.getApiHeaders(getActivity()), getActivity(), url,
                requestParams, this, this, true);
    }

    private void hideAreaFields() {
        areaTextView.setVisibility(View.GONE);
        areaTitleView.setVisibility(View.GONE);
        areaStarView.setVisibility(View.GONE);
        areaFieldsVisible = false;
    }

    /**
     * Reads the add-advert reply. On status "1" it keeps the advert link, advert id and user id
     * that the image uploads and the deep link need. With no image files, or a finishing activity,
     * it ends at once through handleAddAdvertResponse. Otherwise it shows the progress dialog and
     * uploads the first file with index 0 and the adapter's first featured flag; each later upload
     * is chained from onRequestSuccess case 6.
     */
    private void handleUploadAdvertResponse(String jsonData) {
        try {
            JSONObject adObject = new JSONObject(jsonData);
            JSONObject statusObject = adObject.getJSONObject("status");
            if (statusObject.getString("status").equals("1")) {
                advertLink = statusObject.getString("link");
                JSONObject messageObject = statusObject.getJSONObject("message");
                advertId = messageObject.getString("advertID");
                String userId = messageObject.getString("userID");
                uploadUserId = userId;
                if (imageFiles == null || imageFiles.isEmpty() || getActivity() == null || getActivity().isFinishing()) {
                    handleAddAdvertResponse(jsonData);
                    return;
                }
                showUploadProgress();
                List<String> featuredFlagsList = null;
                if (imageAdapter.getFeaturedFlags() != null) {
                    featuredFlagsList = new ArrayList<>(imageAdapter.getFeaturedFlags());
                }
                if (featuredFlagsList == null || imageFiles.get(0) == null) {
                    return;
                }
                uploadImage(advertId, userId, imageFiles.get(0),
                        String.valueOf(0), featuredFlagsList.get(0));
            } else {
                ToastUtils.error(getActivity(), statusObject.getString("message"),
                        Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Copies the given list into a new photoUris, rebuilds uploadPaths from it and replaces the
     * adapter, so the grid redraws from scratch with the current featuredFlags.
     */
    private void setPhotos(List<Uri> photos) {
        photoUris = new ArrayList<>();
        photoUris.addAll(photos);
        uploadPaths.clear();
        for (int i = 0; i < photoUris.size(); i++) {
            addUploadPath(photoUris.get(i).getPath());
        }
        imageAdapter = new ImagePickerAdapter(photoUris, featuredFlags, this);
        photosRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * index is the zero-based position in imageFiles. It is sent as a string and shown as "image N
     * / total", so index 0 of 3 files shows 1 / 3. The file goes as a multipart part named
     * "image", with the current time in milliseconds as its file name, plus the advert fields from
     * ApiParams; the reply arrives as request code 6.
     */
    private void uploadImage(String advertId, String userId, File imageFile, String index, String featureFlag) {
        uploadImageIndex = Integer.parseInt(index);
        progressDialog.setMessage(getString(R.string.upload_ads) + " "
                + getString(R.string.image) + " "
                + (uploadImageIndex + 1) + " / "
                + imageFiles.size());
        RequestBody requestPart = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part imageFilePart = MultipartBody.Part.createFormData("image",
                "" + System.currentTimeMillis(), requestPart);
        ApiParams apiParams = new ApiParams(getActivity());
        Map<String, String> fields = apiParams.advertFields(userId, advertId, index, featureFlag);
        Connection.getInstance()
                .uploadFile(6, AppHelper.getApiHeaders(requireContext()), getActivity(),
                        AppConfig.getLocalizedBaseUrl(requireContext())
                                + "adverts/upload-ad-image", fields,
                        imageFilePart, this, false);
    }

    private void updateAreaVisibility(RealmList<Area> availableAreas) {
        // A null or empty area list hides the area fields, which also lets validateArea pass
        // without an area.
        if (availableAreas == null || availableAreas.isEmpty()) {
            hideAreaFields();
        } else {
            showAreaFields();
        }
    }

    private boolean validatePhotos() {
        // Returns true when publishing may go on. Categories whose parent id is 44 skip the photo
        // check. When photos are required, at least one real photo must follow the marker, so
        // photoUris needs two or more entries. Photos that are present pass in any category.
        if (childCategory.getParent() == 44) {
            photoRequirementSkipped = false;
            return true;
        }
        if (childCategory.isPhoto_required()) {
            if (photoUris == null || photoUris.size() <= 1) {
                ToastUtils.error(getActivity(), getString(R.string.err_photo_required),
                        Toast.LENGTH_SHORT, true).show();
                scrollToErrorViews(null, imagesLabelView, null);
                return false;
            }
            photoRequirementSkipped = false;
            return true;
        }
        if (photoUris != null && photoUris.size() > 1) {
            photoRequirementSkipped = false;
            return true;
        }
        // With no photos in a category that doesn't require them, the first publish attempt shows
        // the add-image dialog instead of submitting. The dialog's result goes to
        // onAnswer.
        if (photoRequirementSkipped) {
            showAddImageDialog();
            return false;
        }
        return true;
    }

    /**
     * Names follow the app language: Arabic names for "ar", English otherwise. Array positions
     * equal the RealmResults positions, which is how onCurrencySelected maps the tapped row back
     * to a currency id.
     */
    private void showCurrencyPicker(RealmResults<Currency> currencies) {
        String[] currencyNames = new String[currencies.size()];
        for (int i = 0; i < currencies.size(); i++) {
            Currency currency = currencies.get(i);
            if (currency != null) {
                if (AppHelper.getLanguageCode().equals("ar")) {
                    currencyNames[i] = currency.getCurrencyName();
                } else {
                    currencyNames[i] = currency.getCurrencyNameEn();
                }
            }
        }
        new MaterialAlertDialogBuilder(getActivity()).setTitle(R.string.select_currency)
                .setItems(currencyNames, (dialog, which) -> onCurrencySelected(currencies, currencyNames, dialog, which))
                .setNegativeButton(R.string.cancel, PublishAdvertFragment::onCurrencyCancel)
                .show();
    }

    private boolean validatePrice() {
        // The single price is only required while its field is visible; updatePriceVisibility
        // hides it for category types 2 and 3.
        if (priceEdit.getVisibility() == View.VISIBLE) {
            return FormValidator.validateRequiredNested(scrollView, priceEdit.getText().toString(),
                    getString(R.string.err_msg_ads_price), priceEdit);
        }
        return true;
    }

    /**
     * Rows show each area's Arabic name. The parallel id array is filled from area.getCityId(),
     * and onAreaSelected stores that value as areaId.
     */
    private void showAreaPicker(RealmList<Area> areas) {
        String[] areaNames = new String[areas.size()];
        String[] areaIds = new String[areas.size()];
        for (int i = 0; i < areas.size(); i++) {
            Area area = areas.get(i);
            areaNames[i] = area.getNameAr();
            areaIds[i] = "" + area.getCityId();
        }
        new MaterialAlertDialogBuilder(getActivity()).setTitle(R.string.choose_area)
                .setItems(areaNames, (dialog, which) -> onAreaSelected(areaNames, areaIds, dialog, which))
                .setNegativeButton(R.string.cancel, PublishAdvertFragment::onAreaCancel)
                .show();
    }

    /**
     * An empty number shows the given message, and fewer than six characters, such as "12345",
     * shows the invalid-number message. The error sits on the text input layout, which each edit
     * of the phone field clears.
     */
    private boolean validatePhone(String phone, String errorMessage) {
        if (phone.isEmpty()) {
            phoneInputLayout.requestFocus();
            phoneInputLayout.setError(errorMessage);
            scrollToErrorViews(null, null, phoneEdit);
            return false;
        }
        if (phone.length() < 6) {
            phoneInputLayout.requestFocus();
            phoneInputLayout.setError(getString(R.string.invlaid_phone_number));
            scrollToErrorViews(null, null, phoneEdit);
            return false;
        }
        phoneInputLayout.setError(null);
        return true;
    }

    /**
     * Rows show the Arabic city names, and the parallel id array lets onCitySelected store the id
     * of the tapped row.
     */
    private void showCityPicker(RealmResults<City> cities) {
        String[] cityNames = new String[cities.size()];
        String[] cityIds = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);
            cityNames[i] = city.getCityNameAr();
            cityIds[i] = "" + city.getCityId();
        }
        new MaterialAlertDialogBuilder(getActivity()).setTitle(R.string.choose_city)
                .setItems(cityNames, (dialog, which) -> onCitySelected(cityNames, cityIds, dialog, which))
                .setNegativeButton(R.string.cancel, PublishAdvertFragment::onCityCancel)
                .show();
    }

    private void setupPhotoGrid() {
        // Three columns, with nested scrolling turned off so the grid scrolls with the
        // NestedScrollView instead of on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        photosRecyclerView.setLayoutManager(layoutManager);
        ViewCompat.setNestedScrollingEnabled(photosRecyclerView, false);
        photosRecyclerView.setHasFixedSize(false);
    }
    private void setupViews(View root) {
        eventTracker = new EventTracker(getActivity());
        // uploadPaths must exist before setPhotos runs at the end, and readArguments runs before
        // bindViews so the custom fields are ready for the job-title prefill. The final setPhotos
        // shows a grid holding only the marker.
        uploadPaths = new ArrayList<>();
        readArguments();
        bindViews(root);
        // Preferences are only read while the fragment is attached.
        if (isAdded()) {
            fillUserDefaults();
        }
        updatePriceVisibility();
        setPhotos(gridUris);
    }
    private void bindViews(View root) {
        formValidator = new FormValidator();
        // gridUris is seeded with the "----" marker at index 0, which the rest of the photo code
        // relies on for its offset of one.
        gridUris = new ArrayList<>();
        gridUris.add(Uri.parse("----"));
        imageFiles = new ArrayList<>();
        featuredFlags = new ArrayList<>();
        priceFromEdit = root.findViewById(R.id.edtPriceFrom);
        scrollView = root.findViewById(R.id.parent_scroll_view);
        priceToEdit = root.findViewById(R.id.edtPriceTO);
        priceEdit = root.findViewById(R.id.edtPrice);
        pricesLayout = root.findViewById(R.id.publish_prices_layout);
        currencyTitleView = root.findViewById(R.id.currency_title);
        currencyView = root.findViewById(R.id.currency);
        cityTextView = root.findViewById(R.id.publish_advert_location_tv);
        photosRecyclerView = root.findViewById(R.id.publish_photos_rv);
        titleEdit = root.findViewById(R.id.publish_advert_title_et);
        advertiserNameEdit = root.findViewById(R.id.publish_advertiser_name_et);
        detailsEdit = root.findViewById(R.id.publish_advert_details_et);
        detailsEdit.setOnTouchListener((v, event) -> PublishAdvertFragment.onDetailsTouch(v, event));
        emailEdit = root.findViewById(R.id.publish_advert_email_et);
        areaTextView = root.findViewById(R.id.publish_advert_area_tv);
        areaStarView = root.findViewById(R.id.area_star_tv);
        publishButton = root.findViewById(R.id.publish_advert_bt);
        summaryButton = root.findViewById(R.id.publish_advert_summary_bt);
        imagesLabelView = root.findViewById(R.id.advert_images_tv);
        uploadImgLabelView = root.findViewById(R.id.upload_img_label);
        emailTitleView = root.findViewById(R.id.email_title_tv);
        detailsLabelView = root.findViewById(R.id.advert_details_tv);
        areaTitleView = root.findViewById(R.id.publish_advert_area_title_tv);
        locationTitleView = root.findViewById(R.id.publish_advert_location_title_tv);
        priceLayout = root.findViewById(R.id.price_layout);
        priceFromLayout = root.findViewById(R.id.price_from_layout);
        noAccountMessageView = root.findViewById(R.id.publish_advert_message_no_account);
        priceTitleView = root.findViewById(R.id.price_title_tv);
        advertiserTitleView = root.findViewById(R.id.advertiser_title_tv);
        titleCounterView = root.findViewById(R.id.title_counter);
        joinJobsLabelView = root.findViewById(R.id.join_jobs_label);
        jobViaEmailRadio = root.findViewById(R.id.job_via_email_rb);
        jobViaCvRadio = root.findViewById(R.id.job_via_cv_rb);
        phoneCountryPicker = root.findViewById(R.id.phone_key);
        phoneEdit = root.findViewById(R.id.edtPhoneNumberRegister);
        phoneCountryPicker.registerCarrierNumberEditText(phoneEdit);
        phoneInputLayout = root.findViewById(R.id.inputLayoutPhone);
        whatsAppCountryPicker = root.findViewById(R.id.whatsApp_phone_key);
        whatsAppNumberEdit = root.findViewById(R.id.edtWhatsApp);
        whatsAppCountryPicker.registerCarrierNumberEditText(whatsAppNumberEdit);
        jobViaCvRadio.setChecked(true);
        areaTitleView.setVisibility(View.GONE);
        summaryButton.setVisibility(View.VISIBLE);
        locationTitleView.setText(getString(R.string.publish_location_label));
        root.findViewById(R.id.publish_advert_location_tv).setOnClickListener(this);
        root.findViewById(R.id.publish_advert_bt).setOnClickListener(this);
        root.findViewById(R.id.publish_advert_area_tv).setOnClickListener(this);
        root.findViewById(R.id.publish_advert_review_bt).setOnClickListener(this);
        root.findViewById(R.id.publish_advert_summary_bt).setOnClickListener(this);
        currencyView.setOnClickListener(this);
        setupPhotoGrid();
        addPriceWatcher();
        addPriceToWatcher();
        addPriceFromWatcher();
        addPhoneWatcher();
        // An empty token means the user is not signed in: the no-account message is shown, and the
        // phone watcher will run the phone check.
        authToken = getPreferences().getString("auth_token", "");
        if (authToken != null && authToken.length() > 0) {
            noAccountMessageView.setVisibility(View.GONE);
        } else {
            noAccountMessageView.setVisibility(View.VISIBLE);
        }
        // Headers for deleteRemovedImages; Authorization carries the token read above as it is.
        apiHeaders = new HashMap<>();
        apiHeaders.put("ApiKey", "YOUR_API_KEY");
        apiHeaders.put("Authorization", authToken);
        titleEdit.requestFocus();
        // Any pair of spaces is collapsed to one and the cursor moves to the end. setText fires
        // this watcher again, and the passes repeat until no double space is left, so "a   b" with
        // three spaces ends as "a b".
        titleEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String titleText = titleEdit.getText().toString();
                if (titleText.length() > 0) {
                    if (titleText.contains("  ")) {
                        titleEdit.setText(titleEdit.getText().toString().replaceAll(" {2}", " "));
                        titleEdit.setSelection(titleEdit.getText().length());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The counter shows the length against 20, so a seven-character title shows
                // "7/20".
                titleCounterView.setText(titleEdit.getText().toString().length() + "/20");
            }
        });
        // Same double-space collapsing as the title field, without a counter.
        detailsEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String detailsText = detailsEdit.getText().toString();
                if (detailsText.length() > 0) {
                    if (detailsText.contains("  ")) {
                        detailsEdit.setText(detailsEdit.getText().toString().replaceAll(" {2}", " "));
                        detailsEdit.setSelection(detailsEdit.getText().length());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        if (((AddAdvertsOldActivity) getActivity()).categoryName != null && ((AddAdvertsOldActivity) getActivity()).categoryName.length() > 0) {
            String categoryName = ((AddAdvertsOldActivity) getActivity()).categoryName;
            // Job adverts have no photos and ask how applicants should apply
            if (categoryName != null && (categoryName.equals("Jobs") || categoryName.equals("وظائف"))) {
                photosRecyclerView.setVisibility(View.GONE);
                uploadImgLabelView.setVisibility(View.GONE);
                imagesLabelView.setVisibility(View.GONE);
                emailTitleView.setText(getString(R.string.publish_email_hint));
                advertiserTitleView.setText(getString(R.string.advertiser_label));
                detailsEdit.setHint(getString(R.string.notes_label));
                detailsLabelView.setText(getString(R.string.notes_label));
                joinJobsLabelView.setVisibility(View.VISIBLE);
                jobViaCvRadio.setVisibility(View.VISIBLE);
                jobViaEmailRadio.setVisibility(View.VISIBLE);
                // Prefills the title from the custom fields: "job-title" sets it to that field's
                // input, and "job-time" appends " - " and the selected text, giving for example
                // "Driver - Full time". The result depends on the fields' order in the list.
                if (customFieldsModel != null && customFieldsModel.getData() != null
                        && !customFieldsModel.getData().isEmpty()) {
                    for (DataBean data : customFieldsModel.getData()) {
                        if (data.getName() != null && data.getName().equals("job-title")) {
                            titleEdit.setText(data.getDataInput());
                        }
                        if (data.getName() != null && data.getName().equals("job-time")) {
                            titleEdit.setText(titleEdit.getText().toString() + " - " + data.getTextSelected());
                        }
                    }
                }
            }
        }
    }
    private boolean validateCity(String cityText, String errorMessage, MaterialTextView targetView) {
        // The city text stays empty until a city is picked, so empty text means no city; the error
        // is shown as a toast and the form scrolls to the city view.
        if (cityText.isEmpty()) {
            ToastUtils.error(getActivity(), errorMessage, Toast.LENGTH_SHORT, true).show();
            scrollToErrorViews(null, targetView, null);
            return false;
        }
        return true;
    }

    private boolean validateArea() {
        boolean isValid = true;
        // An area is only demanded while the area fields are visible, which is when the chosen
        // city has areas.
        if (areaFieldsVisible && areaId.isEmpty()) {
            isValid = false;
        }
        if (!isValid) {
            ToastUtils.error(getActivity(), getString(R.string.err_msg_ads_choose_area),
                    Toast.LENGTH_SHORT, true).show();
            scrollToErrorViews(null, areaTextView, null);
            return false;
        }
        return true;
    }

    private void savePendingAdvertToRealm(Realm realmInstance) {
        if (((AddAdvertsOldActivity) getActivity()).fromPendingAdvert) {
            // Runs inside realm.executeTransaction. A draft reopened from the pending list is
            // deleted first, so saving it again replaces it instead of adding a copy.
            for (int i = 0; i < currentUser.getPendingAdvertList().size(); i++) {
                if (currentUser.getPendingAdvertList().get(i).getId() ==
                        ((AddAdvertsOldActivity) getActivity()).pendingAdvertId) {
                    currentUser.getPendingAdvertList().get(i).deleteFromRealm();
                    break;
                }
            }
        }
        // The new id is one above the highest id in the list, so it never equals an existing id.
        int nextId = 1;
        // With ids 1 and 3 in the list, nextId ends as 4 in either order.
        for (PendingAdvert existing : currentUser.getPendingAdvertList()) {
            if (existing != null && existing.getId() >= nextId) {
                nextId = (int) existing.getId() + 1;
            }
        }
        pendingAdvert.setId(nextId);
        currentUser.getPendingAdvertList().add(pendingAdvert);
    }

    private void deletePendingAdvertAt(int index, Realm realmInstance) {
        // Runs inside the transaction opened by removePendingAdvertAt; the index comes from
        // scanning the same list just before.
        currentUser.getPendingAdvertList().get(index).deleteFromRealm();
    }

    /**
     * Handles currency selection.
     */
    private void onCurrencySelected(RealmResults<Currency> currencies, String[] currencyNames,
                                    DialogInterface dialog, int selectedIndex) {
        // The row position equals the currency's position in the results, so the stored id and the
        // shown name stay matched.
        currencyId = currencies.get(selectedIndex).getId();
        currencyView.setText(currencyNames[selectedIndex]);
    }

    private static void onCurrencyCancel(DialogInterface dialog, int which) {
    }

    /**
     * Handles area selection.
     */
    private void onAreaSelected(String[] areaNames, String[] areaIds,
                                DialogInterface dialog, int selectedIndex) {
        // The stored id is the value showAreaPicker took from area.getCityId().
        areaTextView.setText(areaNames[selectedIndex]);
        areaId = areaIds[selectedIndex];
    }

    private static void onAreaCancel(DialogInterface dialog, int which) {
    }

    /**
     * Handles city selection.
     */
    private void onCitySelected(String[] cityNames, String[] cityIds,
                                DialogInterface dialog, int selectedIndex) {
        cityTextView.setText(cityNames[selectedIndex]);
        cityId = cityIds[selectedIndex];
        // Choosing a city clears areaId, so an area from a previous city cannot be sent;
        // loadAreasForCity then shows or hides the area fields for the new city.
        areaId = "";
        loadAreasForCity(cityId);
        Logger.info(cityNames[selectedIndex] + cityIds[selectedIndex]);
    }

    private static void onCityCancel(DialogInterface dialog, int which) {
    }

    /**
     * Keeps the scrolling parent from intercepting touches while the details field is touched.
     */
    private static boolean onDetailsTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.publish_advert_details_et) {
            // Asks the grandparent to stop intercepting while the finger is down, so the
            // multi-line field can scroll its own text inside the scroll view. ACTION_MASK strips
            // the pointer index so ACTION_UP is matched, and the parent gets its touches back on
            // release. Returning false leaves the normal EditText handling in place.
            view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
    /**
     * Handles the permission request result.
     */
    private void onPermissionGranted(Boolean isGranted) {
        // A denial only shows a toast; the next attempt asks again through requestPermission.
        if (isGranted) {
            pickImages();
            return;
        }
        showToast(R.string.permstion_need);
    }

    /**
     * Loads cities, currencies and the current user from Realm.
     */
    private void loadRealmData(Realm realmInstance) {
        cities = realmInstance.where(City.class).findAll();
        currencies = realmInstance.where(Currency.class).findAll();
        currentUser = realmInstance.where(User.class).equalTo("userId", userId).findFirst();
        // Runs inside executeTransaction from onViewCreated, after userId is read. The currency
        // label shows the first currency's name in the app language, while currencyId stays "0"
        // until one is picked.
        Currency firstCurrency = currencies.get(0);
        if (firstCurrency != null) {
            if (AppHelper.getLanguageCode().equals("ar")) {
                currencyView.setText(firstCurrency.getCurrencyName());
            } else {
                currencyView.setText(firstCurrency.getCurrencyNameEn());
            }
        }
    }

    /**
     * Handles the images returned by the image picker.
     */
    private void onImagesPicked(List images) {
        // The picker returns an untyped list. Its items are turned into file URIs, images that
        // cannot be decoded are dropped, and the rest rebuild the grid.
        selectedUris = new ArrayList<>();
        selectedUris.addAll(toFileUris(images));
        updatePhotos(filterValidImages(selectedUris));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_advert, container, false);
    }

    @Override
    public void onDestroyView() {
        // Closes the Realm opened in onViewCreated; the Realm-backed cities, currencies, areas and
        // user fields cannot be used after this.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps an upload progress dialog from outliving the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Opens the crop screen for the image at the given position.
     */
    public void startImageCrop(int position, Uri imageUri) {
        // The position is kept for replaceCroppedImage, and request code 203 routes the crop
        // result back through onActivityResult.
        selectedImageIndex = position;
        startActivityForResult(CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).getIntent(requireContext()), 203);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the Realm must be open before the views are set up and loadRealmData
        // runs, userId must be read before loadRealmData queries the user by it, and
        // loadPendingAdvert needs the currentUser that query returns.
        realm = Realm.getDefaultInstance();
        setupViews(view);
        userId = getPreferences().getString("user_id", "");
        realm.executeTransaction(this::loadRealmData);
        loadPendingAdvert();
    }
    /**
     * Removes the image at the given position.
     */
    @Override
    public void onImagesSelected(int position, LinearLayoutCompat container, List<Uri> updatedPhotos) {
        if (position != -1) {
            try {
                // gridUris takes the adapter's list after the removal, and savedImageUris is
                // emptied so restored photos are not merged back later. imageFiles and uploadPaths
                // have no marker, so grid position p maps to index p - 1; removing grid position 1
                // drops imageFiles[0]. Any exception is logged and the remaining steps are
                // skipped.
                updatedPhotos.remove(position);
                gridUris.clear();
                gridUris.addAll(updatedPhotos);
                if (savedImageUris != null) {
                    savedImageUris.clear();
                }
                imageFiles.remove(position - 1);
                uploadPaths.remove(position - 1);
                imageAdapter.removeAt(position);
            } catch (Throwable ex) {
                Logger.error(ex);
            }
        }

    }
    /**
     * Copies every entry into requestParams as strings and removes it from the given map through
     * the iterator, so the map is empty afterwards. requestParams must already exist, which
     * submitAdvert ensures by creating it first.
     */
    public void addCustomFieldParams(Map<String, String> params) {
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            requestParams.add("" + pair.getKey(), "" + pair.getValue());
            Logger.info(pair.getKey() + " = " + pair.getValue());
            iterator.remove();
        }
    }
    /**
     * Starts cropping the image at the given position.
     */
    @Override
    public void onImageRemoved(int position) {
        // The position is a grid position, counting the marker at 0; replaceCroppedImage later
        // maps it to imageFiles by subtracting one.
        startImageCropAt(position);
        selectedImageIndex = position;
    }

    public void showConfirmBackDialog(String title, CharSequence message) {
        // OK hides the keyboard and hands the current custom fields and category back to the host
        // form; Cancel only closes the dialog.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), this::onConfirmBack);
        builder.setNegativeButton(getString(R.string.cancel), PublishAdvertFragment::onDismissClicked);
        builder.show();
    }
    /**
     * Goes back to the custom fields form after confirmation.
     */
    private void onConfirmBack(DialogInterface dialog, int which) {
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        formCallback.refreshForm(true, customFieldsModel, childCategory);
        dialog.dismiss();
    }

    private static void onDismissClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    public void showPriceConfirmDialog() {
        // Shown when the price is below the category's minimum. Yes posts the advert as typed, and
        // No does nothing, leaving the form open for editing.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setMessage(getString(R.string.price_sure));
        builder.setPositiveButton(getString(R.string.yes), this::onPriceConfirmed);
        builder.setNegativeButton(getString(R.string.no), PublishAdvertFragment::onPriceCancel);
        builder.show();
    }
    /**
     * Handles price confirmation.
     */
    private void onPriceConfirmed(DialogInterface dialog, int which) {
        submitAdvert();
    }
    private static void onPriceCancel(DialogInterface dialog, int which) {
    }
    /**
     * Called by the add image dialog: either submits without images or lets the user pick some.
     */
    @Override
    public void onAnswer(boolean skipImages) {
        // Closes the add-image dialog first. Skipping images goes straight to the minimum-price
        // check and submit, without running the other publish validators again. Choosing to add
        // images keeps photoRequirementSkipped true and starts the permission and picker flow, so
        // the next publish tap checks photos again.
        photoDialogFragment.dismiss();
        if (skipImages) {
            checkMinPriceAndSubmit();
        } else {
            photoRequirementSkipped = true;
            onSelectionCleared();
        }
    }

    @Override
    public void onSelectionCleared() {
        String permission;
        // From API 33 (TIRAMISU) image reads need READ_MEDIA_IMAGES, so READ_EXTERNAL_STORAGE is
        // only asked for below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        } else {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        requestPermission(permission);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.publish_advert_location_tv) {
            // Each picker gets the Realm results or area list loaded earlier; the area list is
            // only set after a city with areas is chosen.
            showCityPicker(cities);
        } else if (v.getId() == R.id.currency) {
            showCurrencyPicker(currencies);

        } else if (v.getId() == R.id.publish_advert_area_tv) {
            showAreaPicker(areas);
        } else if (v.getId() == R.id.publish_advert_bt) {
            // While loginRequired is set, publishing opens the login dialog and nothing is
            // validated.
            if (loginRequired) {
                showLoginDialog();
            } else {
                // The checks are joined with &&, so they run in order and stop at the first
                // failure, and only that field shows an error and is scrolled to. validatePhotos
                // sits before the price checks and may open the add-image dialog instead of
                // showing an error.
                if (FormValidator.validateRequiredNested(scrollView, titleEdit.getText().toString(),
                        getString(R.string.err_msg_ads_title), titleEdit) && FormValidator.validateTitleLength(titleEdit.getText().toString(),titleEdit)
                        && FormValidator.validateRequiredNested(scrollView, detailsEdit.getText().toString(),
                        getString(R.string.err_msg_ads_choose_detail), detailsEdit)
                        && validatePhotos()
                        && validatePrice()
                        && validatePriceRange(priceFromEdit.getText().toString(), priceToEdit.getText().toString())

                        && validateCity(cityTextView.getText().toString(), getString(R.string.err_msg_ads_choose_city),
                        cityTextView)
                        && validateArea()
                        && FormValidator.validateRequiredNested(scrollView, advertiserNameEdit.getText().toString(),
                        getString(R.string.err_msg_ads_name), advertiserNameEdit) &&
                        validatePhone(
                                phoneEdit.getText().toString(),
                                getString(R.string.err_msg_ads_phone))) {

                    // Title and details each need at least three characters; each short field gets
                    // an error, so a two-letter title with long details marks only the title. An
                    // email, when entered, must also pass validateEmailScroll before submitting.
                    if (!emailEdit.getText().toString().isEmpty()) {
                        if (!photoRequirementSkipped && formValidator.validateEmailScroll(scrollView, emailEdit.getText().toString(),
                                emailEdit)) {
                            if (titleEdit.getText().toString().length() < 3 || detailsEdit.getText().toString().length() < 3) {
                                if (titleEdit.getText().toString().length() >= 3 && detailsEdit.getText().toString().length() < 3) {
                                    detailsEdit.setError(getString(R.string.must_be_3_letters));
                                } else if (detailsEdit.getText().toString().length() >= 3 && titleEdit.getText().toString().length() < 3) {
                                    titleEdit.setError(getString(R.string.must_be_3_letters));
                                } else {
                                    titleEdit.setError(getString(R.string.must_be_3_letters));
                                    detailsEdit.setError(getString(R.string.must_be_3_letters));
                                }
                            } else {
                                checkMinPriceAndSubmit();
                            }
                        }
                    } else {
                        if (photoRequirementSkipped || titleEdit.getText().toString().length() < 3 || detailsEdit.getText().toString().length() < 3) {

                            if (titleEdit.getText().toString().length() >= 3 && detailsEdit.getText().toString().length() < 3) {
                                detailsEdit.setError(getString(R.string.must_be_3_letters));
                            } else if (detailsEdit.getText().toString().length() >= 3 && titleEdit.getText().toString().length() < 3) {
                                titleEdit.setError(getString(R.string.must_be_3_letters));
                            } else {
                                titleEdit.setError(getString(R.string.must_be_3_letters));
                                detailsEdit.setError(getString(R.string.must_be_3_letters));
                            }

                        } else {
                            checkMinPriceAndSubmit();
                        }
                    }
                }
                // Logged on every publish tap when no login is required, whether or not validation
                // passed.
                eventTracker.logCreateAdvertSubmit("" + childCategory.getId(), titleEdit.getText().toString(), sourceRef, "CREATE_ADVERT");
            }
        } else if (v.getId() == R.id.publish_advert_review_bt) {
            // When the host activity's flag read here is set, going back to change the category
            // first asks for confirmation; otherwise the form is shown again right away.
            if (((AddAdvertsOldActivity) getActivity()).advertInReview) {
                showConfirmBackDialog(getString(R.string.confirm_back),
                        getString(R.string.change_category_or_sub_category_confirmation_msg));
            } else {
                KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
                formCallback.refreshForm(true, customFieldsModel, childCategory);
            }
        } else if (v.getId() == R.id.publish_advert_summary_bt) {
            // Builds a summary model from the current form and opens the summary screen; its
            // result comes back as request 200 in onActivityResult.
            int is_wazayef;
            String categoryName;
            AdvertSummeryModel advertSummeryModel = new AdvertSummeryModel();
            AdvertSummeryModel.AdvertData advertData = new AdvertSummeryModel.AdvertData();
            List<AdvertSummeryModel.AdvertData.ImagesData> images = new ArrayList<>();

            advertData.setAds_title(titleEdit.getText().toString());
            advertData.setAds_content(detailsEdit.getText().toString());
            advertData.setCityName(cityTextView.getText().toString());
            advertData.setArea_name(areaTextView.getText().toString());
            advertData.setName_of_announcer(advertiserNameEdit.getText().toString());
            advertData.setCategory_type(((AddAdvertsOldActivity) getActivity()).categoryType);

            if (((AddAdvertsOldActivity) getActivity()).categoryType == 1) {

                // Prices are given without commas, as in the real request.
                advertData.setAds_price(priceEdit.getText().toString().replace(",", ""));
            } else if (((AddAdvertsOldActivity) getActivity()).categoryType == 2) {

                advertData.setAds_price(priceFromEdit.getText().toString().replace(",", ""));
                advertData.setAds_max_price(priceToEdit.getText().toString().replace(",", ""));
            }


            if (((AddAdvertsOldActivity) getActivity()).categoryName != null) {
                categoryName = ((AddAdvertsOldActivity) getActivity()).categoryName;

                // is_wazayef is 1 for the Jobs category under either of its two names and 0
                // otherwise; with no category name it is not set.
                if (categoryName.equals("Jobs") || categoryName.equals("وظائف")) {
                    is_wazayef = 1;
                } else {
                    is_wazayef = 0;
                }
                advertData.setIs_wazayef(is_wazayef);
            }


            // A copy of gridUris with the "----" marker taken out, so only real photo paths go to
            // the summary.
            List<Uri> filteredImages = new ArrayList<>(gridUris);
            for (int i = 0; i < filteredImages.size(); i++) {
                if (filteredImages.get(i).toString().equals("----")) {
                    filteredImages.remove(i);
                }
            }
            for (int i = 0; i < filteredImages.size(); i++) {
                AdvertSummeryModel.AdvertData.ImagesData imagesData = new AdvertSummeryModel.AdvertData.ImagesData();
                imagesData.setPath(filteredImages.get(i).toString());
                images.add(imagesData);

            }
            advertData.setImages(images);
            advertSummeryModel.setData(advertData);

            // Same checks as the publish button, except there is no photo or area check and the
            // range uses validatePriceRangeForSummary. An invalid email stops the summary from
            // opening, while an empty one is allowed.
            if (FormValidator.validateRequiredNested(scrollView, titleEdit.getText().toString(),
                    getString(R.string.err_msg_ads_title), titleEdit)
                    && FormValidator.validateRequiredNested(scrollView, detailsEdit.getText().toString(),
                    getString(R.string.err_msg_ads_choose_detail), detailsEdit)
                    && validatePrice() && validatePriceRangeForSummary(priceFromEdit.getText().toString(), priceToEdit.getText().toString())

                    && validateCity(cityTextView.getText().toString(), getString(R.string.err_msg_ads_choose_city),
                    cityTextView)
                    && FormValidator.validateRequiredNested(scrollView, advertiserNameEdit.getText().toString(),
                    getString(R.string.err_msg_ads_name), advertiserNameEdit) &&
                    validatePhone(
                            phoneEdit.getText().toString(),
                            getString(R.string.err_msg_ads_phone))) {


                Intent summaryIntent;
                if (!emailEdit.getText().toString().isEmpty()) {
                    if (formValidator.validateEmailScroll(scrollView, emailEdit.getText().toString(),
                            emailEdit)) {
                        summaryIntent = new Intent(requireContext(), SummaryActivity.class);
                    } else {
                        return;
                    }
                } else {
                    summaryIntent = new Intent(getActivity(), SummaryActivity.class);
                }
                summaryIntent.putExtra("advert_summary", advertSummeryModel);
                summaryIntent.putExtra("custom_field_map", customFieldsModel);
                startActivityForResult(summaryIntent, 200);
            }

        }

    }

    /**
     * Updates upload progress.
     */
    @Override
    public void onProgress(long transferred, long total) {
        // The share of bytes sent, scaled to percent and lowered by one, so 512 of 1024 bytes
        // shows 49%. The message update is wrapped because the dialog may already be gone.
        int progress = (int) ((transferred / (float) total) * 100) - 1;
        if (progress <= 100) {
            try {
                progressDialog.setMessage(getString(R.string.upload_ads) + " " + progress + "%");
            } catch (Exception ignored) {
            }
        }
    }



    @Override
    public void onRequestSuccess(int requestCode, String[] headers, RequestStatus result, int statusCode, String responseBody) {
        // Skipped once the fragment is detached, since every branch touches views or the activity.
        if (isAdded()) {
            switch (requestCode) {
                case 2:
                    // After a delete request succeeds, deleteRemovedImages runs, MyAdsListActivity
                    // opens and this activity finishes.
                    deleteRemovedImages();
                    startActivity(new Intent(getActivity(), MyAdsListActivity.class));
                    getActivity().finish();
                    break;
                case 4:
                    // A successful phone check means no login is needed for this number, so the
                    // publish button is usable again.
                    loginRequired = false;
                    phoneInputLayout.setError(null);
                    publishButton.setClickable(true);
                    break;
                case 5:
                    handleUploadAdvertResponse(responseBody);
                    break;
                case 6:
                    // Moves to the next file. When the count of finished uploads equals
                    // imageFiles.size(), as 3 after the third of 3, the progress dialog closes and
                    // publishing ends with the link saved from the add reply. Otherwise the next
                    // file is sent with its own index and featured flag.
                    uploadImageIndex++;
                    if (uploadImageIndex == imageFiles.size()) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        onAdvertPublished(responseBody, advertLink);
                    } else {
                        List<String> featured = null;
                        if (imageAdapter.getFeaturedFlags() != null) {
                            featured = new ArrayList<>(imageAdapter.getFeaturedFlags());
                        }
                        if (featured == null || imageFiles.get(uploadImageIndex) == null) {
                            return;
                        }
                        uploadImage(advertId, uploadUserId, imageFiles.get(uploadImageIndex),
                                String.valueOf(uploadImageIndex), featured.get(uploadImageIndex));
                    }
                    break;
            }
        }
    }



    @Override
    public void onRequestFinished(int requestCode, RequestStatus result, int statusCode, String responseBody) {
        // Connection problems and failures are shown as toasts here for every request except the
        // add-advert post, which has its own handling below.
        if (isAdded() && requestCode != 5) {
            switch (result) {
                case NO_CONNECTION:
                case NO_INTERNET:
                    ToastUtils.error(getActivity(), getString(R.string.ntproblem),
                            Toast.LENGTH_SHORT, true).show();
                    break;
                case FAILED:
                    ToastUtils.error(getActivity(), getString(R.string.pologize),
                            Toast.LENGTH_SHORT, true).show();
                    break;
            }
        }

        if (requestCode == 5) {
            // A failed publish is kept as a pending advert
            if (authToken != null) {
                // The request parameters are saved as text with the draft, its images come from
                // uploadPaths, and the user is moved to the pending adverts list while this screen
                // finishes.
                pendingAdvert.setAdvertDetails(requestParams.toString());
                saveImagesToAdvert(uploadPaths);
                savePendingAdvert();
                ToastUtils.warning(getActivity(), getString(R.string.pending_advert), Toast.LENGTH_SHORT, true).show();
                startActivity(new Intent(getActivity(), PendingAdsActivity.class));
                getActivity().finish();
            } else if (result == RequestStatus.NO_CONNECTION || result == RequestStatus.NO_INTERNET) {
                ToastUtils.error(getActivity(), getString(R.string.ntproblem),
                        Toast.LENGTH_SHORT, true).show();
            }
        }

        if (requestCode == 4) {
            // Whenever code 4 reaches this method, login becomes required: the server message, if
            // any, is shown on the phone field and the login dialog opens.
            GenerecResponse response = Connection.getInstance()
                    .parseJsonToObject(responseBody, GenerecResponse.class);
            loginRequired = true;
            if (response != null && response.getStatus() != null) {
                phoneInputLayout.setError(response.getStatus().getMessage());
            }
            phoneEdit.requestFocus();
            showLoginDialog();
        }

        if (requestCode == 6) {
            // An image upload reported here ends the chain: the progress dialog closes, the draft
            // is removed, a warning says images failed, and the deep link to the advert already
            // created is still fired; no further images are sent.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            uploadImageIndex++;
            removePendingAdvertFromRealm();
            ToastUtils.warning(getActivity(), getString(R.string.uploading_images_error),
                    Toast.LENGTH_SHORT, true).show();
            AppConfig.isDebugMode = true;
            sendAdvertNotification();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String name;
        // Results other than RESULT_OK are ignored, for example a cancelled crop.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 203:
                    if (data != null) {
                        // 203 is the crop request from startImageCrop; the cropped file replaces
                        // the photo at selectedImageIndex.
                        CropImageView.CropResult croppedResult = CropImage.getActivityResult(data);
                        if (croppedResult != null && croppedResult.getUri() != null) {
                            replaceCroppedImage(croppedResult.getUri());
                        }
                    }
                    break;

                case 211:
                    // 211 is the login dialog's target code; its extras carry the name to put in
                    // the advertiser field.
                    if (data.getExtras() != null) {
                        name = data.getExtras().getString("name");
                        advertiserNameEdit.setText(name);
                        phoneInputLayout.setError(null);
                    }
                    break;
                case 200:
                    if (data != null) {

                        // The summary screen returns "edit" to go back to the custom fields form.
                        // Any other action submits through the minimum-price check, provided
                        // validatePhotos has cleared photoRequirementSkipped.
                        if (data.getStringExtra("action").equals("edit")) {
                            KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
                            formCallback.refreshForm(true, customFieldsModel, childCategory);
                        } else {
                            if (!photoRequirementSkipped) {
                                checkMinPriceAndSubmit();
                            }
                        }
                    }
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps the hosting activity as the form callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // formCallback stays null when the host does not implement PublishFormCallback; the failed
        // cast is only logged.
        if (context instanceof Activity) {
            try {
                formCallback = (PublishFormCallback) getActivity();
            } catch (ClassCastException e) {
                Logger.info(e.toString());
            }

        }
    }

    /**
     * Callback to the hosting activity for going back to the form.
     */
    public interface PublishFormCallback {
        /**
         * Every call in this class passes true, together with the fragment's current custom fields
         * and category.
         */
        void refreshForm(boolean isVisible, CustomFieldsModel customFieldsObject,
                         CategoriesModel.CategoriesData.ChildData category);
    }

    private void sendAdvertNotification() {

        Bundle bundle = new Bundle();
        // advertId is set from the add-advert reply in handleUploadAdvertResponse and is parsed as
        // an int, so this method only works after that reply; each finishing path calls it then.
        bundle.putInt("adIdArgs", Integer.parseInt(advertId));
        // The intent opens advertDetailsFragment from the navigation graph with the new advert id
        // in "adIdArgs", and it is sent right away.
        PendingIntent pendingIntent = new NavDeepLinkBuilder(getActivity().getApplicationContext())
                .setGraph(R.navigation.design_nav_graph)
                .setArguments(bundle)
                .setDestination(R.id.advertDetailsFragment)
                .createPendingIntent();
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Logger.error(e);
        }
    }

}
