/*
 * Lets the user edit an existing advert: it fills a form from the advert held by the host
 * EditAdvertsOldActivity, checks the fields in a fixed order, uploads only the new photos and
 * posts the update. setupViews runs bindViews, loadCurrencies, readArguments, populateFields and
 * updatePriceVisibility in that order, because each later step reads views, currencies, the
 * category or activity state that an earlier step set. Photos sit in photoUris after a leading
 * "----" entry at index 0. Server photos are mapped to their ids in uploadedImageIds, so they are
 * not uploaded again and can be deleted once removed. A save tap runs the validators, then
 * checkPriceAndSubmit, uploadNewImages and submitAdvert. onRequestSuccess then either finishes the
 * activity or opens the advert details through a deep link. City, area and currency come from
 * dialogs fed by offline data and Realm, and crop and permission results return through
 * activity-result callbacks.
 */
package interactive.ksi.com.alsoug.ui.editAdvert;

import timber.log.Timber;
import app.resid.ToastUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.NavDeepLinkBuilder;
import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.type.ButtonGravity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.loopj.android.http.RequestParams;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.AreaModel;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.EditAdsModel;
import interactive.ksi.com.alsoug.model.cities.ModelCity;
import interactive.ksi.com.alsoug.model.main_models.Currency;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.adapters.PickerImagesAdapter;
import app.analytics.EventTracker;
import app.ui.BaseFragment;
import app.category.FilterDialogFragment;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.FormValidator;
import app.helpers.KeyboardHelper;
import app.customfields.ImageSelectionListener;
import app.listeners.ProfileActionListener;

import org.json.JSONObject;

/**
 * Many methods cast activity to EditAdvertsOldActivity to read selectedCategoryName, adType,
 * editAdsModel and formValues, so any other host fails with a ClassCastException at the first such
 * cast. The fragment itself answers the network callbacks, the click events and the photo
 * adapter's callbacks.
 */
public class EditAdvertFragment extends BaseFragment implements ResponseHandler, View.OnClickListener, OnProgressListener, ImageSelectionListener, ProfileActionListener {

    private final String defaultText = "",
            defaultMinPrice = "0",
            defaultMaxPrice = "0";
    /**
     * Maps each photo URI that came from the server to its server image id; only populateFields
     * fills it. uploadNewImages skips URIs found here, submitAdvert looks ids up here for
     * old_image_feature, and deleteRemovedImages sends a delete for each key that is no longer in
     * the adapter.
     */
    private final Map<Uri, String> uploadedImageIds = new HashMap<>();
    /**
     * True while the chosen city has areas and the area views are visible; only then does
     * validateArea demand an areaId.
     */
    private boolean hasAreas = false;
    /**
     * Created once in bindViews and filled by submitAdvert, uploadImage and addCustomFieldParams;
     * the same object serves every save attempt of this fragment.
     */
    private RequestParams requestParams;
    private MaterialTextView locationText, areaText, currencyText, uploadLabel, imagesLabel,
            currencyTitle, areaTitle, errorText, titleCounter, priceTitle, detailsLabel;
    private EditText titleEdit, detailsEdit, priceFromEdit, priceToEdit, emailEdit, priceEdit, advertiserNameEdit;
    /**
     * cityId and areaId start empty; an empty cityId blocks the area dialog, and an empty areaId
     * fails validateArea only while hasAreas is set. categoryType is set only in bindViews, from
     * the host activity.
     */
    private String currencyId, cityId = "", areaId = "", categoryType;
    private NestedScrollView scrollView;
    private LinearLayoutCompat pricesLayout;
    /**
     * Holds the strings "true" or "false", one per entry of the photo list, telling the adapter
     * which photo is featured; refreshPhotoAdapter rebuilds it from featuredImagePath.
     */
    private List<String> photoFeatureFlags = new ArrayList<>();
    private RecyclerView photosRecycler;
    /**
     * Entry 0 is the "----" entry added in bindViews and is not a photo; photos start at index 1,
     * which is why the size checks compare against 1 and 16.
     */
    private List<Uri> photoUris;
    private PickerImagesAdapter photosAdapter;
    /**
     * Server path of the featured image, or null when no image is featured; refreshPhotoAdapter
     * compares each URI string with it.
     */
    private String featuredImagePath = null;
    /**
     * selectedPhotoIndex holds the position being cropped; openCropper sets it and onImageCropped
     * reads it when the crop result returns.
     */
    private int advertId, selectedPhotoIndex;
    private Map<String, String> customFieldMap;
    private RealmResults<Currency> currencies;
    private EditAdvertFragment.ReviewListener reviewListener;
    private CustomFieldsModel customFields;
    private CategoriesModel.CategoriesData.ChildData childCategory;
    private boolean cropAsSquare;
    /**
     * Starts true, so a save with no photos first shows the add-image dialog; it becomes false
     * once photos exist, the user chooses to go on without them, or the category skips photo
     * checks.
     */
    private boolean imageDialogPending = true;
    /**
     * Sized by uploadNewImages to the number of new photos; uploadImage fills it by index and
     * submits when the last slot is written.
     */
    private File[] imageFiles;
    private ProgressDialog progressDialog;
    private EditAdsModel advertModel;
    private DialogFragment imageDialog;
    /**
     * Built in bindViews with the stored auth token and used only for the image delete requests,
     * while the update request takes its headers from AppHelper.getApiHeaders.
     */
    private Map<String, String> requestHeaders;
    private EditText phoneEdit;
    private EditText whatsAppEdit;
    private EventTracker analyticsTracker;
    private RadioButton emailApplyRadio, cvApplyRadio;
    private TextInputLayout phoneLayout;
    private LinearLayoutCompat priceFromLayout, priceLayout;
    private Activity activity;
    private FormValidator validator;
    private CountryCodePicker phoneCountryPicker, whatsAppCountryPicker;

    /**
     * Requests the storage permission and handles the result
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            this::onStoragePermissionResult);

    /**
     * Load areas of the given city from the offline data
     */
    private void loadAreas(String cityId) {
        // Picking a city clears any earlier areaId, so an area of the previous city is not sent
        // with the new one, then shows or hides the area views from the new city's offline areas.
        // An empty id only shows a toast and leaves the area state as it is.
        if (!cityId.equals("")) {
            AreaModel areaModel;
            areaModel = OfflineDataHandler.getAreas(cityId);
            areaId = "";
            updateAreaVisibility(areaModel);
        } else {
            ToastUtils.error(activity, activity.getString(R.string.select_city_firstly), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Load currencies from the Realm database
     */
    private void loadCurrencies() {
        // executeTransaction runs onCurrenciesLoaded synchronously on the calling thread, so
        // currencies is set before setupViews goes on to populateFields, which searches it in
        // selectCurrencyById.
        Realm.getDefaultInstance().executeTransaction(this::onCurrenciesLoaded);
    }

    /**
     * Convert picked content URIs to file URIs
     */
    private List<Uri> toFileUris(List<Uri> data) {
        // Picker results that are not already file: URIs are resolved to a filesystem path and
        // rebuilt as file URIs, because uploadImage later opens them with new File(uri.getPath()).
        // The order and count of the input are kept.
        List<Uri> list = new ArrayList<>();
        for (Uri image : data) {
            if (!image.toString().startsWith("file")) {
                String filePath = AppHelper.getFilePathFromUri(requireContext(), image);
                image = Uri.fromFile(new File(filePath));
            }
            list.add(image);
        }
        return list;
    }

    /**
     * Replace the selected photo with its cropped version
     */
    private void onImageCropped(int position, Uri uri) {
        // The slot to replace comes from selectedPhotoIndex, which openCropper stored before the
        // crop activity started; the list and the adapter both get the cropped URI, so they stay
        // aligned.
        photoUris.set(selectedPhotoIndex, uri);
        photosAdapter.replaceImageUri(uri, selectedPhotoIndex, cropAsSquare);
        Timber.d("croppedUri %s", uri.toString());
    }

    /**
     * Hide area from the publish ad layout
     */
    private void hideAreaFields() {
        // Clearing hasAreas makes validateArea accept an empty areaId for this city.
        areaText.setVisibility(View.GONE);
        areaTitle.setVisibility(View.GONE);
        hasAreas = false;
    }

    /**
     * Fill the photos adapter
     */
    private void setupPhotoAdapter(List<Uri> images) {
        // The fragment passes itself as listener, so the adapter's remove and crop callbacks come
        // back to onImagesSelected and onImageRemoved.
        photosAdapter = new PickerImagesAdapter(images, photoFeatureFlags, featuredImagePath, this);
        photosRecycler.setAdapter(photosAdapter);
    }

    /**
     * Show the area fields only when the city has areas
     */
    private void updateAreaVisibility(AreaModel areaModel) {

        // A null model, or one with no areas, takes the hide branch.
        if (areaModel != null && areaModel.getData().size() > 0) {
            showAreaFields();
        } else {
            hideAreaFields();
        }
    }


    /**
     * Show a dialog to choose the currency
     */

    private void showCurrencyDialog(RealmResults<Currency> data) {
        // Names follow the app language: "ar" uses getCurrencyName, any other code uses
        // getCurrencyNameEn. A null entry leaves its slot null, but the indexes still match data,
        // so onCurrencySelected can read data.get(which).
        String[] currencyString;
        currencyString = new String[data.size()];

        for (int i = 0; i < data.size(); i++) {
            Currency currency;

            currency = data.get(i);
            if (currency != null) {
                if (AppHelper.getLanguageCode().equals("ar")) {
                    currencyString[i] = currency.getCurrencyName();
                } else {
                    currencyString[i] = currency.getCurrencyNameEn();
                }
            }
        }

        // Each item index equals the Realm result index, and onCurrencySelected relies on that to
        // map a tap back to a Currency id.
        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.select_currency)
                .setItems(currencyString, (dialog, which) -> onCurrencySelected(data, currencyString, dialog, which))
                .setNegativeButton(R.string.cancel, EditAdvertFragment::onCurrencyCancelled)
                .show();
    }

    /***
     * Show a dialog to choose the area
     */

    private void showAreaDialog(AreaModel areaModel) {
        String[] cityNameStringArray, cityIdStringArray;

        // Names and ids are built as two parallel arrays by index, so the tapped index picks both
        // the label and the id; ids become strings by concatenation with an empty string.
        cityNameStringArray = new String[areaModel.getData().size()];
        cityIdStringArray = new String[areaModel.getData().size()];

        for (int i = 0; i < areaModel.getData().size(); i++) {
            cityNameStringArray[i] = areaModel.getData().get(i).getName();
            cityIdStringArray[i] = "" + areaModel.getData().get(i).getId();
        }

        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.choose_area)
                .setItems(cityNameStringArray, (dialog, which) -> onAreaSelected(cityNameStringArray, cityIdStringArray, dialog, which))
                .setNegativeButton(R.string.cancel, EditAdvertFragment::onAreaCancelled)
                .show();
    }

    /**
     * Show a dialog to choose the city
     */
    private void showCityDialog(ModelCity cities) {

        // Same parallel-array scheme as showAreaDialog, fed by the offline city list; a tap goes
        // to onCitySelected, which also reloads the areas.
        String[] cityNameStringArray, cityIdStringArray;
        cityNameStringArray = new String[cities.getData().size()];
        cityIdStringArray = new String[cities.getData().size()];

        for (int i = 0; i < cities.getData().size(); i++) {
            cityNameStringArray[i] = cities.getData().get(i).getCityName();
            cityIdStringArray[i] = "" + cities.getData().get(i).getCityId();
        }

        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.choose_city)
                .setItems(cityNameStringArray, (dialog, which) -> onCitySelected(cityNameStringArray, cityIdStringArray, dialog, which))
                .setNegativeButton(R.string.cancel, EditAdvertFragment::onCityCancelled)
                .show();
    }

    /**
     * Setup photos list layout
     */
    private void setupPhotoLayout() {
        // The grid has three columns, and nested scrolling is turned off so the grid moves with
        // the outer NestedScrollView instead of scrolling on its own.
        photosRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        ViewCompat.setNestedScrollingEnabled(photosRecycler, false);
    }

    /**
     * Initialize views and fill them with the advert data
     */
    private void setupViews(View view) {
        // Order matters: bindViews creates photoUris and requestParams and sets categoryType;
        // loadCurrencies must fill currencies before populateFields selects the advert's currency;
        // readArguments sets childCategory, which validation reads. setupPhotoAdapter then shows
        // the list, including the photos populateFields added.
        analyticsTracker = new EventTracker(activity);

        bindViews(view);
        loadCurrencies();
        readArguments();
        populateFields();
        updatePriceVisibility();
        setupPhotoAdapter(this.photoUris);
    }

    /**
     * Bind Views from fragment_publish_advert.xml
     */
    private void bindViews(View view) {
        /* Initialize singles */
        validator = new FormValidator();
        // The "----" entry at index 0 is not a photo; pickImages, uploadNewImages and the size
        // checks all skip it or count around it.
        photoUris = new ArrayList<>();
        photoUris.add(Uri.parse("----"));
        requestParams = new RequestParams();

        /* Initialize view references and set Listeners */
        scrollView = view.findViewById(R.id.parent_scroll_view);
        priceFromEdit = view.findViewById(R.id.edtPriceFrom);
        priceToEdit = view.findViewById(R.id.edtPriceTO);
        priceEdit = view.findViewById(R.id.edtPrice);
        pricesLayout = view.findViewById(R.id.publish_prices_layout);
        locationText = view.findViewById(R.id.publish_advert_location_tv);
        photosRecycler = view.findViewById(R.id.publish_photos_rv);
        imagesLabel = view.findViewById(R.id.advert_images_tv);
        uploadLabel = view.findViewById(R.id.upload_img_label);
        titleEdit = view.findViewById(R.id.publish_advert_title_et);
        advertiserNameEdit = view.findViewById(R.id.publish_advertiser_name_et);
        detailsEdit = view.findViewById(R.id.publish_advert_details_et);
        // While a finger is on the details field, the grandparent is asked not to intercept
        // touches, so the field can scroll its own text inside the outer scroll view; ACTION_UP
        // hands control back. Returning false leaves the normal touch handling in place.
        detailsEdit.setOnTouchListener((touchedView, motionEvent) -> {
            // Disallow the touch request for parent scroll on touch of child view
            if (touchedView.getId() == R.id.publish_advert_details_et) {
                touchedView.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    touchedView.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        emailEdit = view.findViewById(R.id.publish_advert_email_et);
        areaText = view.findViewById(R.id.publish_advert_area_tv);
        MaterialButton publishBtn = view.findViewById(R.id.publish_advert_bt);
        detailsLabel = view.findViewById(R.id.advert_details_tv);
        MaterialTextView emailTitle = view.findViewById(R.id.email_title_tv);

        view.findViewById(R.id.publish_advert_location_tv).setOnClickListener(this);
        view.findViewById(R.id.publish_advert_bt).setOnClickListener(this);
        view.findViewById(R.id.publish_advert_area_tv).setOnClickListener(this);
        // Because this button is hidden, the review branch of onClick is not reached from this
        // layout's button.
        view.findViewById(R.id.publish_advert_review_bt).setVisibility(View.GONE);

        /* Currency, price and error views */
        currencyTitle = view.findViewById(R.id.currency_title);
        currencyText = view.findViewById(R.id.currency);
        priceTitle = view.findViewById(R.id.price_title_tv);
        priceFromLayout = view.findViewById(R.id.price_from_layout);
        priceLayout = view.findViewById(R.id.price_layout);
        errorText = view.findViewById(R.id.error_container);
        titleCounter = view.findViewById(R.id.title_counter);

        /* Contact numbers and job apply method views */
        phoneCountryPicker = view.findViewById(R.id.phone_key);
        phoneEdit = view.findViewById(R.id.edtPhoneNumberRegister);
        // Linking the picker to its edit text lets getFullNumberWithPlus in submitAdvert join the
        // chosen country code and the typed number.
        phoneCountryPicker.registerCarrierNumberEditText(phoneEdit); // Picker + Edit View
        whatsAppCountryPicker = view.findViewById(R.id.whatsApp_phone_key);
        whatsAppEdit = view.findViewById(R.id.edtWhatsApp);
        whatsAppCountryPicker.registerCarrierNumberEditText(whatsAppEdit); // Picker + Edit View
        phoneLayout = view.findViewById(R.id.inputLayoutPhone);
        MaterialTextView joinJobsLabel = view.findViewById(R.id.join_jobs_label);
        emailApplyRadio = view.findViewById(R.id.job_via_email_rb);
        cvApplyRadio = view.findViewById(R.id.job_via_cv_rb);

        /* Area title is hidden until the selected city has areas */
        areaTitle = view.findViewById(R.id.publish_advert_area_title_tv);
        // The area title stays hidden until showAreaFields runs, from populateFields or after a
        // city with areas is picked.
        areaTitle.setVisibility(View.GONE);

        setupPhotoLayout();
        currencyText.setOnClickListener(this);
        // The publish layout is reused for editing; here only the button label changes.
        publishBtn.setText(getString(R.string.save_edit));

        // These watchers are attached before populateFields fills the prices, so the advert's
        // stored prices pass through the same formatting.
        watchPriceField();
        watchMaxPriceField();
        watchMinPriceField();

        // A missing token gives an empty string, which is still sent as the Authorization header
        // of the delete requests.
        String auth_token = getPreferences().getString("auth_token", "");

        requestHeaders = new HashMap<>();
        requestHeaders.put("ApiKey", "YOUR_API_KEY");
        requestHeaders.put("Authorization", auth_token);

        /* Look for two consecutive spaces in the title and replace them with 1 space */
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 20, for example "12/20"; the limit itself is
                // checked on save by FormValidator.validateTitleLength.
                titleCounter.setText(titleEdit.getText().toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs of spaces collapse over several passes: setText fires this watcher again,
                // so "a   b" with three spaces becomes "a  b" and then "a b". The loop stops once
                // no double space is left, and the cursor goes to the end after each rewrite.
                if (titleEdit.getText().toString().length() > 0) {
                    if (titleEdit.getText().toString().contains("  ")) {
                        titleEdit.setText(titleEdit.getText().toString().replaceAll(" {2}", " "));
                        titleEdit.setSelection(titleEdit.getText().length());
                    }
                }
            }
        });

        /* Look for two consecutive spaces in the details and replace them with 1 space */

        detailsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same collapsing as the title, and the cursor again jumps to the end of the text,
                // even when the user was editing in the middle.
                if (detailsEdit.getText().toString().length() > 0) {
                    if (detailsEdit.getText().toString().contains("  ")) {
                        detailsEdit.setText(detailsEdit.getText().toString().replaceAll(" {2}", " "));
                        detailsEdit.setSelection(detailsEdit.getText().length());
                    }
                }
            }
        });

        /* Jobs category gets its own setup */
        if (((EditAdvertsOldActivity) activity).selectedCategoryName != null && ((EditAdvertsOldActivity) activity).selectedCategoryName.length() > 0) {

            // Only a non-empty category name from the host sets categoryType. The Jobs layout is
            // used when it equals either of the two names tested, and the same test later guards
            // the radio preselection and the apply_method parameter.
            categoryType = ((EditAdvertsOldActivity) activity).selectedCategoryName;

            if (categoryType.equals("Jobs") || categoryType.equals("وظائف")) {

                uploadLabel.setVisibility(View.GONE);
                imagesLabel.setVisibility(View.GONE);
                emailTitle.setText(getString(R.string.publish_email_hint));
                detailsEdit.setHint(getString(R.string.jobs_summary_details));
                detailsLabel.setHint(getString(R.string.jobs_summary_details));
                joinJobsLabel.setVisibility(View.VISIBLE);
                cvApplyRadio.setVisibility(View.VISIBLE);
                emailApplyRadio.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Check that a required value is not empty
     */
    private boolean validateNotEmpty(String data, String error_empty_message, MaterialTextView sectionLabel) {

        // An empty value shows a toast with the given message and scrolls to the section label
        // before returning false.
        if (!data.isEmpty()) {
            return true;
        }

        ToastUtils.error(activity, error_empty_message, Toast.LENGTH_SHORT, true).show();

        scrollToError(null, sectionLabel, null);

        return false;
    }

    /**
     * Area Validations
     */
    private boolean validateArea() {
        // Valid when the city has no areas or an area was picked: with hasAreas false an empty
        // areaId passes, while hasAreas true and areaId "" shows the toast and scrolls to the area
        // text.
        boolean isValid = (!hasAreas || !areaId.isEmpty());

        if (isValid) {
            return true;
        }

        ToastUtils.error(activity, getString(R.string.err_msg_ads_choose_area), Toast.LENGTH_SHORT, true).show();

        scrollToError(null, areaText, null);

        return false;
    }

    /**
     * On Currencies loaded
     */
    private void onCurrenciesLoaded(Realm db) {
        // The first stored currency is only shown as the default label; currencyId stays unset
        // until selectCurrencyById or the currency dialog sets it.
        currencies = db.where(Currency.class).findAll();
        showCurrency(currencies.get(0));

    }

    /**
     * On City Selected
     */
    private void onCitySelected(String[] namesKeys, String[] cityIds, DialogInterface dialog, int which) {
        // The name goes to the location text, which validateNotEmpty checks on save, and the id
        // drives the area lookup.
        locationText.setText(namesKeys[which]);
        cityId = cityIds[which];
        loadAreas(cityId);

        Timber.d(namesKeys[which] + cityIds[which]);
    }

    /**
     * On City Cancelled
     */
    private static void onCityCancelled(DialogInterface dialog, int which) {
    }

    /**
     * On Area Selected
     */
    private void onAreaSelected(String[] cityNameStringArray, String[] cityIdStringArray, DialogInterface dialog, int which) {
        // The chosen area id replaces the one from the advert or from an earlier pick.
        areaText.setText(cityNameStringArray[which]);
        areaId = cityIdStringArray[which];
        Timber.d("area %s", cityNameStringArray[which] + cityIdStringArray[which]);
    }

    /**
     * On Area Cancelled
     */
    private static void onAreaCancelled(DialogInterface dialog, int which) {
    }

    /**
     * On Currency Selected
     */
    private void onCurrencySelected(RealmResults data, String[] currencyString, DialogInterface dialog, int which) {
        // The tapped index reads the id straight from the Realm results, which are in the same
        // order as the names were built.
        currencyId = ((Currency) data.get(which)).getId();
        currencyText.setText(currencyString[which]);
    }

    /**
     * On Currency Cancelled
     */
    private static void onCurrencyCancelled(DialogInterface dialog, int which) {
    }

    /**
     * On Storage Permission Result
     */
    private void onStoragePermissionResult(Boolean isGranted) {
        // A granted permission opens the picker at once; a refusal only shows a long toast.
        if (isGranted) {
            pickImages();
        } else {
            showToast(R.string.permstion_need);
        }
    }

    /**
     * On Images Picked
     */
    private void onImagesPicked(List images) {

        // New picks are appended after the existing photos instead of replacing them, and the
        // adapter is rebuilt so the flags again cover every entry.
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        photoUris.addAll(toFileUris(images));
        refreshPhotoAdapter();
    }

    /**
     * On Price Confirmed
     */
    private void onPriceConfirmed(DialogInterface dialogInterface, int i) {
        // Confirming a price below the category minimum goes straight on to upload and submit.
        uploadNewImages();
    }

    /**
     * On Price Cancelled
     */
    private static void onPriceCancelled(DialogInterface dialogInterface, int i) {
    }

    /**
     * Open the advert details screen
     */
    private void openAdDetails() {

        // Builds a navigation deep link to advertDetailsFragment with the advert id under
        // "adIdArgs" and sends it as a PendingIntent; a cancelled intent is only logged.
        Bundle args = new Bundle();
        args.putInt("adIdArgs", advertId);

        PendingIntent pendingIntent = new NavDeepLinkBuilder(activity.getApplicationContext())
                .setGraph(R.navigation.design_nav_graph)
                .setArguments(args)
                .setDestination(R.id.advertDetailsFragment)
                .createPendingIntent();

        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Timber.e(e);
        }

    }

    /**
     * Scroll To Error
     */
    private void scrollToError(EditText editText, MaterialTextView label, EditText et) {

        // Each non-null view scrolls in turn, so if several were given the last one would win;
        // every caller here passes just one.
        if (editText != null) {
            scrollView.scrollTo(0, editText.getTop());
        }
        if (label != null) {
            scrollView.scrollTo(0, label.getTop());
        }
        if (et != null) {
            scrollView.scrollTo(0, et.getTop());
        }
    }

    /**
     * New instance with arguments Bundle
     */
    public static EditAdvertFragment newInstance(CategoriesModel.CategoriesData.ChildData childCategory, HashMap<String, String> custom_fields, CustomFieldsModel customFields) {
        // These keys match the ones readArguments reads. No "advert_id" is stored, so
        // readArguments gets 0 for it, and populateFields then sets advertId from the host's
        // model.
        String CHILD_FIELD_KEY = "publish_child_category";
        String CUSTOM_FIELD_KEY = "custom_field_model";
        String CUSTOM_FIELD_MAP = "custom_field_map";

        Bundle args = new Bundle();

        args.putParcelable(CHILD_FIELD_KEY, childCategory);
        args.putParcelable(CUSTOM_FIELD_KEY, customFields);
        args.putSerializable(CUSTOM_FIELD_MAP, custom_fields);

        EditAdvertFragment fragment = new EditAdvertFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Show the add image dialog
     */
    private void showImageDialog() {
        String TAG = "add_image_dialog";

        // Any fragment already holding the dialog's tag is removed in the same transaction that
        // adds the new dialog.
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(TAG);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        if (prev != null) {
            ft.remove(prev);
        }
        // A new dialog is made only when there is none, getDialog() returns null, or its dialog isn't
        // showing, so one dialog at a time.
        if (imageDialog == null || imageDialog.getDialog() == null || imageDialog.getDialog() != null && !imageDialog.getDialog().isShowing()) {

            // The dialog gets this fragment as listener, and onAnswer receives the user's choice.
            imageDialog = FilterDialogFragment.newInstance(this);
            ft.add(imageDialog, TAG);
            ft.commit();
            int REQUEST_CODE = 1111;
            imageDialog.setTargetFragment(this, REQUEST_CODE);
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Open the image picker
     */
    private void pickImages() {
        // Opens the multi-image picker with no camera tile and a limit of 15 per pick; the results
        // go to onImagesPicked, which appends them. The total count is limited separately in
        // checkPriceAndSubmit.
        List<Uri> images = new ArrayList<>();

        for (int i = 1; i < photoUris.size(); i++)
            images.add(photoUris.get(i));

        if (activity != null) {
            ((TedImagePicker.Builder) TedImagePicker.with(requireContext())
                    .buttonText(getString(R.string.done))
                    .showCameraTile(false)
                    .max(15, getResources().getString(R.string.max_img_limit))
                    .buttonBackground(R.color.colorAccent)
                    .buttonGravity(ButtonGravity.BOTTOM)).startMultiImage(this::onImagesPicked);
        }
    }

    /**
     * Prepare the photos not uploaded yet
     */
    private void uploadNewImages() {
        // Only photos whose URI is not a key of uploadedImageIds are new, so server photos are not
        // sent again. Index 0 of the adapter's list is removed first because it is the "----"
        // entry. For [----, serverA, new1, new2], images becomes [new1, new2] and imageFiles gets
        // length 2.
        List<Uri> images = new ArrayList<>();
        List<Uri> imagesInList = photosAdapter.getImageUris();
        if (!imagesInList.isEmpty()) {

            imagesInList.remove(0);

            for (int i = 0; i < imagesInList.size(); i++) {
                if (!uploadedImageIds.containsKey(imagesInList.get(i)))
                    images.add(imagesInList.get(i));
            }
        }

        imageFiles = new File[images.size()];

        // With no new photos the update is sent at once; otherwise the uploadImage call for the
        // last index sends it.
        if (images.isEmpty()) {
            submitAdvert();
        }

        // uploadImage runs synchronously for each photo, so the call with the final index comes
        // only after all earlier slots are filled.
        for (int i = 0; i < images.size(); i++) {
            uploadImage(images.get(i), i);
        }
    }

    /**
     * Delete removed image from list
     */
    private void deleteRemovedImages() {
        // Each server photo whose URI is no longer in the adapter's list gets a GET to a delete
        // URL built from the advert id and the image id, with request code 7. onRequestSuccess has
        // no case for 7, so a successful reply only dismisses any progress dialog.
        for (Map.Entry<Uri, String> entry : uploadedImageIds.entrySet()) {

            Uri uri = entry.getKey();
            String imageId = entry.getValue();
            String URL = AppConfig.getLocalizedBaseUrl(requireContext()) + "profile/ads/" + advertModel.getData().getId() + "/delete/" + imageId;

            if (!photosAdapter.getImageUris().contains(uri))
                Connection.getInstance().get(7, null, requestHeaders, activity, URL, this, false);
        }
    }

    /**
     * Check the minimum price and submit
     */
    private void checkPriceAndSubmit() {
        // A minimum applies only when the category's min_price is present, non-empty and not "0";
        // otherwise the save goes straight to uploadNewImages.
        if (childCategory.getMin_price() != null &&
                !childCategory.getMin_price().isEmpty() && !childCategory.getMin_price().equals("0")) {
            double minimumPrice;
            String min_price = childCategory.getMin_price();

            // A comma in the minimum is read as a decimal point, so "2,5" becomes 2.5; the entered
            // prices below treat a comma as grouping and drop it.
            if (min_price.contains(",")) {
                min_price = min_price.replace(",", ".");
            }
            minimumPrice = Double.valueOf(min_price);

            // Up to 16 entries pass, that is the "----" entry plus 15 photos; 17 or more show the
            // fixed limit toast and nothing is submitted.
            if (!(photoUris.size() > 16)) {
                // A filled single price is compared; otherwise the from-price of a range is used.
                if (priceEdit.getText().toString().isEmpty() || priceEdit.getText().toString().equals("")) {

                    // When both the single price and the from-price are empty, as in no-price
                    // adverts, there is nothing to compare and the advert is submitted.
                    if (!priceFromEdit.getText().toString().isEmpty() && !priceFromEdit.getText().toString().equals("")) {

                        if (priceFromEdit.getText().toString().contains(",")) {
                            // Commas are removed as grouping, so "1,500" reads as 1500: with a
                            // minimum of 2000 the warning dialog appears, while 2500 goes on to
                            // uploadNewImages.
                            if (Double.parseDouble(priceFromEdit.getText().toString().replace(",", "")) < minimumPrice) {

                                // No dialog is shown on a finishing activity; the save simply
                                // stops there.
                                if (activity.isFinishing())
                                    return;
                                showPriceWarning();
                            } else {
                                uploadNewImages();
                            }
                        } else {
                            if (Double.parseDouble(priceFromEdit.getText().toString()) < minimumPrice) {

                                if (activity.isFinishing())
                                    return;
                                showPriceWarning();
                            } else {
                                uploadNewImages();
                            }
                        }
                    } else {
                        uploadNewImages();
                    }
                } else {
                    // The single price follows the same rule: commas are dropped and the value is
                    // compared with minimumPrice, with the warning shown below it.
                    if (priceEdit.getText().toString().contains(",")) {
                        if (Double.parseDouble(priceEdit.getText().toString().replace(",", "")) < minimumPrice) {

                            if (activity.isFinishing())
                                return;

                            showPriceWarning();

                        } else {
                            uploadNewImages();
                        }
                    } else {
                        if (Double.parseDouble(priceEdit.getText().toString()) < minimumPrice) {

                            if (activity.isFinishing())
                                return;

                            showPriceWarning();

                        } else {
                            uploadNewImages();
                        }
                    }
                }
            } else {
                // Shown only when the entry count is above the limit checked above; the text is
                // fixed in the code, not taken from resources.
                ToastUtils.makeText(activity, "اقصى عدد متاح من الصور 15 صورة").show();

            }


        } else {
            uploadNewImages();
        }
    }

    /**
     * Read the fragment arguments
     */
    private void readArguments() {

        // The fragment relies on these arguments: validatePhotos, checkPriceAndSubmit and
        // submitAdvert all read childCategory, which stays null when no arguments were set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            childCategory = arguments.getParcelable("publish_child_category");
            customFields = arguments.getParcelable("custom_field_model");
            advertId = arguments.getInt("advert_id");
            // The unchecked cast relies on newInstance storing a HashMap under this key.
            customFieldMap = (HashMap<String, String>) arguments.getSerializable("custom_field_map");
        }
    }

    /**
     * Show the currency name in the current language
     */
    private void showCurrency(Currency data) {

        // A null currency leaves the label unchanged.
        if (data != null) {
            if (AppHelper.getLanguageCode().equals("ar")) {
                currencyText.setText(data.getCurrencyName());
            } else {
                currencyText.setText(data.getCurrencyNameEn());
            }
        }
    }

    /**
     * Highlight the field rejected by the review
     */
    private void highlightError(int fieldId) {
        View ediText;

        // Maps the review ids to views: 1 marks the price layout and the from-price layout, 2 and
        // 7 the photo grid, 3 the details and 4 the title. Any other id marks nothing.
        switch (fieldId) {
            case 1:
                priceLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.border_red_bg_white, null));
                ediText = priceFromLayout;
                break;
            case 2:
                ediText = photosRecycler;
                break;
            case 3:
                ediText = detailsEdit;
                break;
            case 4:
                ediText = titleEdit;
                break;
            case 7:
                ediText = photosRecycler;
                break;

            default:
                return;
        }

        ediText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.border_red_bg_white, null));
    }

    /**
     * Show the review comment
     */
    private void showNegativeComment(String comment) {
        // The text is set even when updateErrorVisibility then hides the view.
        errorText.setText(comment);
    }

    /**
     * Show area
     */
    private void showAreaFields() {
        // Setting hasAreas here makes validateArea require an area id.
        areaText.setVisibility(View.VISIBLE);
        areaTitle.setVisibility(View.VISIBLE);
        hasAreas = true;
    }

    /**
     * Format the price while typing
     */
    private void watchPriceField() {
        // The watcher passes itself to AppHelper.formatAmountInput together with the field. The
        // commas that can appear in the formatted text are why checkPriceAndSubmit and
        // submitAdvert strip them before use.
        priceEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppHelper.formatAmountInput(priceEdit, this);
            }
        });
    }

    /**
     * Rebuild the featured flags and the photos adapter
     */
    private void refreshPhotoAdapter() {
        // Flags are rebuilt for every entry, the "----" one included, by comparing each URI string
        // with featuredImagePath: with a featured path P, only the entry whose string equals P
        // gets "true". The adapter is then recreated over photoUris.
        if (photoUris.size() > 0) {
            photoFeatureFlags = new ArrayList<>();
            for (int i = 0; i < photoUris.size(); i++) {

                if (photoUris.get(i).toString().equals(featuredImagePath)) {
                    photoFeatureFlags.add("true");
                } else {
                    photoFeatureFlags.add("false");
                }

            }

            photosAdapter = new PickerImagesAdapter(photoUris, photoFeatureFlags, featuredImagePath, this);
            photosRecycler.setAdapter(photosAdapter);
        }
    }

    /**
     * Format the minimum price while typing
     */
    private void watchMinPriceField() {
        priceFromEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppHelper.formatAmountInput(priceFromEdit, this);
            }
        });
    }

    /**
     * Show the price fields matching the advert type
     */
    private void updatePriceVisibility() {
        // adType 1 shows the single price and 2 the from/to range. 3 hides the prices, photos and
        // currency and returns early, and any other value leaves the visibility untouched. Only 1
        // and 2 reach the lines below that show the currency views.
        switch (((EditAdvertsOldActivity) activity).adType) {
            case 1:
                pricesLayout.setVisibility(View.VISIBLE);
                priceLayout.setVisibility(View.VISIBLE);
                priceFromEdit.setVisibility(View.GONE);
                priceToEdit.setVisibility(View.GONE);
                break;

            case 2:
                pricesLayout.setVisibility(View.VISIBLE);
                priceEdit.setVisibility(View.GONE);
                priceToEdit.setVisibility(View.VISIBLE);
                priceFromLayout.setVisibility(View.VISIBLE);
                break;

            case 3:
                pricesLayout.setVisibility(View.GONE);
                priceEdit.setVisibility(View.GONE);
                priceFromEdit.setVisibility(View.GONE);
                priceToEdit.setVisibility(View.GONE);
                photosRecycler.setVisibility(View.GONE);
                imagesLabel.setVisibility(View.GONE);
                uploadLabel.setVisibility(View.GONE);
                currencyTitle.setVisibility(View.GONE);
                currencyText.setVisibility(View.GONE);
                return;

            default:
                return;
        }

        currencyTitle.setVisibility(View.VISIBLE);
        currencyText.setVisibility(View.VISIBLE);
    }

    /**
     * Format the maximum price while typing
     */
    private void watchMaxPriceField() {
        priceToEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppHelper.formatAmountInput(priceToEdit, this);
            }
        });
    }

    /**
     * Ask to confirm a price below the category minimum
     */
    public void showPriceWarning() {
        // Yes calls onPriceConfirmed, which uploads and submits; No does nothing and leaves the
        // form open for a new price.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setMessage(getString(R.string.price_sure));
        int TITLE_ID = R.string.yes;
        String YES = getString(TITLE_ID);
        builder.setPositiveButton(YES, this::onPriceConfirmed);
        int TITLE_ID2 = R.string.no;
        String NO = getString(TITLE_ID2);
        builder.setNegativeButton(NO, EditAdvertFragment::onPriceCancelled);
        builder.show();
    }

    /**
     * Request Permission
     */
    private void requestPermission(String permission) {
        // An already granted permission opens the picker directly. The launcher is used only when
        // no rationale is due, and its result comes back in onStoragePermissionResult.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED) {
            pickImages();
        } else {
            if (shouldShowRequestPermissionRationale(permission)) {

                showToast(R.string.permtion_dialog_reason);

                // When a rationale is due, a long toast is shown and the app's system settings
                // page is opened instead of asking again.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName()));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else {

                permissionLauncher.launch(permission);

            }
        }
    }

    /**
     * Show Toast
     */
    private void showToast(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Show the review comment only when enabled
     */
    private void updateErrorVisibility() {
        // The review comment is shown only when the stored preference flag is on; the flag is off
        // when it is missing.
        if (getPreferences().getBoolean("display_negative_advert_error_messages", false)) {
            errorText.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * Check the photos required by the category
     */
    private boolean validatePhotos() {
        // A child category whose parent id is 44 skips every photo check.
        if (childCategory.getParent() == 44) {
            imageDialogPending = false;
            return true;
        }

        // For required photos, "at least one" means a size above 1, because of the "----" entry.
        if (childCategory.isPhoto_required()) {
            if (photoUris != null && photoUris.size() > 1) {
                imageDialogPending = false;
                return true;
            } else {
                ToastUtils.error(activity, getString(R.string.err_photo_required), Toast.LENGTH_SHORT, true).show();
                return false;
            }
        } else {
            // For optional photos with none chosen, the first save shows the add-image dialog and
            // stops. After a positive answer imageDialogPending is false and this check passes.
            // Every path that returns true leaves imageDialogPending false, and the email check in
            // onClick relies on that.
            if (photoUris != null && photoUris.size() > 1) {
                imageDialogPending = false;
                return true;
            } else if (imageDialogPending) {
                showImageDialog();
                return false;
            }
        }
        return true;
    }

    /**
     * Selection based on CurrencyId
     */
    private void selectCurrencyById(String id) {
        // Linear search by id; with no match, currencyId keeps its earlier value and the default
        // label from onCurrenciesLoaded stays.
        for (int i = 0; i < currencies.size(); i++) {
            // The advert's currency is shown and kept, so an update sends it unless another is
            // picked.
            if (id.equals(currencies.get(i).getId())) {
                currencyId = id;
                showCurrency(currencies.get(i));
                return;
            }
        }
    }

    /**
     * Check the price when its field is visible
     */
    private boolean validatePriceField() {
        // Only a visible single-price field is required, so range and no-price adverts pass here;
        // range prices are compared only in checkPriceAndSubmit.
        if (priceEdit.getVisibility() == View.VISIBLE) {
            String price = priceEdit.getText().toString();
            return FormValidator.validateRequiredNested(
                    scrollView, price, getString(R.string.err_msg_ads_price), priceEdit);
        }
        return true;
    }

    /**
     * Compress an image and submit once all are ready
     */
    private void uploadImage(Uri uri, int index) {
        // Each photo is compressed from its file path, which works because toFileUris turned
        // picked photos into file URIs.
        Timber.d(uri.getPath());
        File imageFile = AppHelper.compressImage(requireContext(), new File(uri.getPath()));

        // The bounds check stops an index outside the batch from writing. Once the final slot is
        // written, all files go under "postImages[]" in one put, and submitAdvert sends them with
        // the rest. A failure there is only logged, and nothing is sent.
        if (imageFiles.length > index) {

            imageFiles[index] = imageFile;

            if (index == imageFiles.length - 1) {
                try {
                    requestParams.put("postImages[]", imageFiles);
                    submitAdvert();

                } catch (Throwable e) {
                    Timber.d(e.getLocalizedMessage());
                }
            }
        }

    }

    /**
     * Phone validation
     */
    private boolean validatePhone(String phone, String error_empty_message) {
        // An empty number gets the caller's message, and fewer than 6 characters gets the
        // invalid-number message, so "12345" fails. A valid number clears the old error.
        boolean valid = true;

        if (phone.isEmpty()) {
            valid = false;
            phoneLayout.requestFocus();
            phoneLayout.setError(error_empty_message);
        } else if (phone.length() < 6) {
            valid = false;
            phoneLayout.requestFocus();
            phoneLayout.setError(getString(R.string.invlaid_phone_number));
        } else {
            phoneLayout.setError(null);
        }

        if (!valid) {
            scrollToError(null, null, phoneEdit);
            return false;
        }

        return true;
    }

    /**
     * Build the request params and send the update
     */
    private void submitAdvert() {

        List<String> flags = null;
        List<String> photosToKeep = null, photoFeaturesToKeep = null;

        // Featured flags from the adapter are sent by position as new_image_feature[0],
        // new_image_feature[1] and so on.
        if (photosAdapter.getFeaturedFlags() != null) {
            flags = new ArrayList<>(photosAdapter.getFeaturedFlags());
        }

        for (int i = 0; i < flags.size(); i++) {
            requestParams.put("new_image_feature[" + i + "]", flags.get(i));
        }

        // getHttpPhotosAndFlags returns the kept server photos and their flags as parallel lists.
        // Each flag is keyed by the image id found in uploadedImageIds from the photo's path, so
        // an image with id 57 is sent as old_image_feature[57].
        Pair<ArrayList<String>, ArrayList<String>> photosAndFlags = photosAdapter.getHttpPhotosAndFlags();

        if (photosAndFlags.first != null) {
            photosToKeep = new ArrayList<>(photosAndFlags.first);
            photoFeaturesToKeep = new ArrayList<>(photosAndFlags.second);
        }

        // Custom field values held by the host activity win over the ones passed in the arguments.
        Map<String, String> customFieldParams = ((EditAdvertsOldActivity) activity).formValues != null ?
                ((EditAdvertsOldActivity) activity).formValues : customFieldMap;
        // addCustomFieldParams removes each entry as it adds it, so the chosen map is empty
        // afterwards.
        addCustomFieldParams(customFieldParams);

        for (int i = 0; i < photoFeaturesToKeep.size(); i++) {
            String id = uploadedImageIds.get(Uri.parse(photosToKeep.get(i)));
            requestParams.put("old_image_feature[" + id + "]", photoFeaturesToKeep.get(i));
        }

        // The dialog starts at 0%; onProgress updates its message, and onRequestFinished and
        // onRequestSuccess dismiss it.
        progressDialog = ProgressDialog.show(activity, "", getString(R.string.plzwait) + " 0%", true);
        progressDialog.setIndeterminate(true);
        progressDialog.setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_progress_indeterminate, null));

        requestParams.add("ads_title", titleEdit.getText().toString());
        requestParams.add("ads_content", detailsEdit.getText().toString());
        requestParams.add("city_id", cityId);
        requestParams.add("area_id", areaId);
        requestParams.add("currency", currencyId);
        requestParams.add("category_id", String.valueOf(childCategory.getId()));
        // The price fields follow adType: 1 sends ads_price from the single field, 2 sends both
        // ends of the range, and other types send no price. Commas are removed, so "1,500" goes as
        // "1500".
        if (((EditAdvertsOldActivity) activity).adType == 1) {
            requestParams.add("ads_price", priceEdit.getText().toString().replace(",", ""));
            Timber.d("priceformated %s", priceEdit.getText().toString().replace(",", ""));
        } else if (((EditAdvertsOldActivity) activity).adType == 2) {
            requestParams.add("ads_price", priceFromEdit.getText().toString().replace(",", ""));
            requestParams.add("ads_max_price", priceToEdit.getText().toString().replace(",", ""));
        }
        requestParams.add("name_of_announcer", advertiserNameEdit.getText().toString());
        // The pickers are linked to their edit texts again before reading. getFullNumberWithPlus
        // gives the country code plus the number, for example code 20 and 1001234567 give
        // "+201001234567".
        phoneCountryPicker.registerCarrierNumberEditText(phoneEdit);
        String phoneFullNumber = phoneCountryPicker.getFullNumberWithPlus();
        requestParams.add("ads_contact_number", phoneFullNumber);
        whatsAppCountryPicker.registerCarrierNumberEditText(whatsAppEdit);
        String whatsUpFullNumber = whatsAppCountryPicker.getFullNumberWithPlus();
        requestParams.add("ads_whatsapp_number", whatsUpFullNumber);
        requestParams.add("ads_contact_email", emailEdit.getText().toString());
        requestParams.add("full_name", advertiserNameEdit.getText().toString());
        // The request is posted, with a "_method" field of "PUT" in the body.
        requestParams.add("_method", "PUT");
        requestParams.add("email", emailEdit.getText().toString());

        // apply_method is sent only for the Jobs category: "0" for email and "1" for CV. When
        // neither radio is checked, none is sent.
        if (categoryType != null) {
            if (categoryType.equals("Jobs") || categoryType.equals("وظائف")) {

                if (emailApplyRadio.isChecked()) {
                    requestParams.add("apply_method", "0");

                }
                if (cvApplyRadio.isChecked()) {
                    requestParams.add("apply_method", "1");
                }
            }
        }

        // Request code 2 is what onRequestSuccess matches to parse the update reply; the call is
        // skipped when the fragment has no activity.
        String URL = AppConfig.getLocalizedBaseUrl(requireContext()) + "profile/ads/" + advertId + "/update";
        Timber.d("params %s", requestParams.toString());
        int REQUEST_CODE = 2;

        if (activity != null)
            Connection.getInstance().postParams(REQUEST_CODE, null, AppHelper.getApiHeaders(requireContext()), activity, URL, requestParams, this, this, false);
    }

    /**
     * Display data for advert details & Prepare images data
     */
    private void populateFields() {
        // Reads the advert loaded by the host activity. With no model, or a model with no data,
        // the form stays empty.
        advertModel = ((EditAdvertsOldActivity) activity).editAdsModel;

        if (advertModel != null) {

            if (advertModel.getData() != null) {
                advertId = advertModel.getData().getId();

                titleEdit.setText(advertModel.getData().getAds_title());
                detailsEdit.setText(advertModel.getData().getAds_content());
                locationText.setText(advertModel.getData().getCityName());
                areaText.setText(advertModel.getData().getAreaName());
                advertiserNameEdit.setText(advertModel.getData().getName_of_announcer());
                emailEdit.setText(advertModel.getData().getAds_contact_email());
                // setFullNumber splits the stored number between the picker's country code and the
                // linked edit text.
                phoneCountryPicker.setFullNumber(advertModel.getData().getAds_contact_number());
                whatsAppCountryPicker.setFullNumber(advertModel.getData().getAds_whatsapp_number());

                // The ids are kept as strings by concatenation. A non-empty areaId shows the area
                // views at once, so validateArea then needs an id, which the advert already
                // supplies.
                cityId = "" + advertModel.getData().getCity_id();
                areaId = "" + advertModel.getData().getAreaId();
                if (!areaId.isEmpty()) {
                    showAreaFields();
                }
                if (((EditAdvertsOldActivity) activity).adType == 1) {
                    priceEdit.setText(advertModel.getData().getAds_price());

                } else if (((EditAdvertsOldActivity) activity).adType == 2) {
                    priceFromEdit.setText(advertModel.getData().getAds_price());
                    priceToEdit.setText(advertModel.getData().getAds_max_price());
                }

                // Each server image adds its feature flag, its URI after the "----" entry, and its
                // id in uploadedImageIds under the same URI, so all three stay aligned by path. If
                // several images are featured, the last one sets featuredImagePath.
                if (advertModel.getData().getImages() != null && advertModel.getData().getImages().size() > 0) {
                    for (int i = 0; i < advertModel.getData().getImages().size(); i++) {
                        photoFeatureFlags.add(String.valueOf(advertModel.getData().getImages().get(i).isImage_feature()));
                        if (advertModel.getData().getImages().get(i).isImage_feature()) {
                            featuredImagePath = advertModel.getData().getImages().get(i).getPath();
                        }
                        photoUris.add(Uri.parse(advertModel.getData().getImages().get(i).getPath()));
                        uploadedImageIds.put(Uri.parse(advertModel.getData().getImages().get(i).getPath()),
                                "" + advertModel.getData().getImages().get(i).getIdX());
                    }

                    photosAdapter = new PickerImagesAdapter(photoUris, photoFeatureFlags, featuredImagePath, this);
                    photosRecycler.setAdapter(photosAdapter);
                }

                // Each review type id turns the matching field red through highlightError.
                if (advertModel.getData().getNegativeTypeIds() != null) {
                    for (int i = 0; i < advertModel.getData().getNegativeTypeIds().size(); i++) {
                        highlightError(advertModel.getData().getNegativeTypeIds().get(i));
                    }
                }

                showNegativeComment(advertModel.getData().getNegativeComment());
                updateErrorVisibility();

                // Needs currencies to be loaded already, which setupViews ensures by calling
                // loadCurrencies first.
                selectCurrencyById(advertModel.getData().getCurrency());

            }

            // Runs after bindViews set categoryType: an apply method of "1" checks the CV radio,
            // and any other value checks the email radio.
            if (categoryType != null && (categoryType.equals("Jobs") || categoryType.equals("وظائف"))) {
                if (advertModel.getData() != null) {

                    if (advertModel.getData().getApplyMethod().equals("1")) {
                        cvApplyRadio.setChecked(true);
                    } else {
                        emailApplyRadio.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * On Create View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The publish layout is inflated; bindViews adapts it for editing.
        return inflater.inflate(R.layout.fragment_publish_advert, container, false);
    }

    /**
     * Remove the photo at the given position
     */
    @Override
    public void onImagesSelected(int position, LinearLayoutCompat layout, List<Uri> imageUris) {
        // Called by the adapter to remove the entry at position from the list it passes and from
        // the adapter. A server photo removed here is deleted later by deleteRemovedImages, and an
        // invalid position is logged instead of thrown.
        try {
            imageUris.remove(position);
            photosAdapter.removeItem(position);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Crop the photo at the given position
     */
    @Override
    public void onImageRemoved(int position) {
        // Starts cropping the entry at position; openCropper has already stored the same index, so
        // the assignment after it leaves the value unchanged.
        startCrop(position);
        selectedPhotoIndex = position;
    }

    /**
     * On View Created
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupViews runs only here, once the view exists, because every lookup in bindViews needs
        // it.
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    /**
     * On Image Dialog Result
     */
    @Override
    public void onAnswer(boolean isPositive) {
        // The dialog is dismissed on both answers, before either branch runs.
        imageDialog.dismiss();

        // A positive answer goes on with the save checks without photos; a negative one keeps the
        // dialog pending and opens the picker.
        if (isPositive) {
            imageDialogPending = false;
            // Re-entering onClick with the save button runs the whole validation chain again,
            // starting from the title.
            onClick(requireView().findViewById(R.id.publish_advert_bt));
        } else {
            imageDialogPending = true;
            onSelectionCleared();
        }
    }

    /**
     * Request the permission needed to read images
     */
    @Override
    public void onSelectionCleared() {
        // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ?
                Manifest.permission.READ_EXTERNAL_STORAGE :
                Manifest.permission.READ_MEDIA_IMAGES;
        requestPermission(permission);
    }

    /**
     * Stores the index for onImageCropped and starts the crop activity with guidelines on; its
     * result comes back to onActivityResult under request code 203.
     */
    public void openCropper(int position, Uri uri) {

        selectedPhotoIndex = position;

        // start crop activity
        startActivityForResult(CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).getIntent(activity), 203);
    }

    /**
     * Custom fields API params
     */
    public void addCustomFieldParams(Map<String, String> customFieldsList) {

        // Every key and value is turned into a string by concatenation, so a null value is sent as
        // "null".
        Iterator it = customFieldsList.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            requestParams.add(pair.getKey() + "", pair.getValue() + "");
            Timber.d("custom_fields %s", pair.getKey() + " = " + pair.getValue());
            it.remove(); // avoids a ConcurrentModificationException
        }
    }

    /**
     * Handle Views If clicked
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the view id, and each branch returns, so one click does one thing.
        Toast toast;
        int id = v.getId();
        if (id == R.id.publish_advert_location_tv) {

            // The city choices are read from the offline store each time the location text is
            // tapped.
            ModelCity cities = new ModelCity();
            cities.setData(OfflineDataHandler.getCities());
            showCityDialog(cities);
            return;
        }

        if (id == R.id.currency) {
            showCurrencyDialog(currencies);
            return;
        }

        if (id == R.id.publish_advert_area_tv) {
            AreaModel areas = null;
            // With a city chosen, the dialog opens only when that city has areas, and otherwise
            // the tap does nothing; with no city, an error toast asks for one first.
            if (!cityId.equals("")) {
                areas = OfflineDataHandler.getAreas(cityId);
                if (areas.getData().size() > 0)
                    showAreaDialog(areas);
                return;
            } else {
                toast = ToastUtils.error(activity, getString(R.string.select_city_firstly), Toast.LENGTH_SHORT, true);
            }

            toast.show();
            return;
        }

        if (id == R.id.publish_advert_bt) {

            String titleError = getString(R.string.err_msg_ads_title);
            String detailsError = getString(R.string.err_msg_ads_choose_detail);
            String cityError = getString(R.string.err_msg_ads_choose_city);
            String nameError = getString(R.string.err_msg_ads_name);
            String phoneError = getString(R.string.err_msg_ads_phone);

            // The checks run left to right and stop at the first failure, each showing its own
            // error. Because && binds tighter than ||, an empty email passes, and a filled one
            // must pass validateEmailScroll. imageDialogPending is false at that point, since
            // validatePhotos returns true only after clearing it.
            if (FormValidator.validateRequiredNested(scrollView, titleEdit.getText().toString(), titleError, titleEdit)
                    && FormValidator.validateTitleLength(titleEdit.getText().toString(), titleEdit)
                    && FormValidator.validateRequiredNested(scrollView, detailsEdit.getText().toString(), detailsError, detailsEdit)
                    && validatePhotos()
                    && validatePriceField()
                    && validateNotEmpty(locationText.getText().toString(), cityError, locationText)
                    && validateArea()
                    && FormValidator.validateRequiredNested(scrollView, advertiserNameEdit.getText().toString(), nameError, advertiserNameEdit)
                    && validatePhone(phoneEdit.getText().toString(), phoneError)
                    && (emailEdit.getText().toString().isEmpty() || !imageDialogPending
                    && validator.validateEmailScroll(scrollView, emailEdit.getText().toString(), emailEdit))) {
                // Only a form that passed every check reaches the minimum-price check and the
                // upload.
                checkPriceAndSubmit();
            }

            // Logged on every save tap, whether or not the form passed.
            analyticsTracker.logAdvertDetailsOpen("UPDATE_ADVERT");

            return;
        }

        if (id == R.id.publish_advert_review_bt) {
            // Without custom fields, a fixed toast is shown. With at least one field, the host, as
            // ReviewListener, gets the fields, the child category and "publish".
            if (customFields == null || customFields.getData() == null) {
                toast = ToastUtils.makeText(requireContext(), "no custom fields in this category");
                toast.show();
                return;
            }
            if (customFields.getData().size() > 0) {
                reviewListener.onReviewRequested(customFields, childCategory, "publish");
            }
        }
    }

    /**
     * Show the upload progress
     */
    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        // The percentage is scaled and then lowered by one: 512 of 1024 bytes gives 50, shown as
        // 49%, and a finished upload shows 99%. Exceptions from getString or the dialog are
        // swallowed.
        int progress = (int) (((float) bytesWritten / (float) totalSize) * 100);
        progress--;
        if (progress <= 100) {
            try {
                String message = getString(R.string.upload_ads);
                progressDialog.setMessage(message + " " + progress + "%");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Show an error message when a request fails
     */
    @Override
    public void onRequestFinished(int requestCode, RequestStatus status, int reasonPhrase, String string) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        String message;
        // FAILED always toasts the apology message; any status other than the network ones shows
        // nothing.
        switch (status) {
            case FAILED:
                message = getString(R.string.pologize);
                break;

            case NO_CONNECTION:
            case NO_INTERNET:
                // Network messages only appear while the activity is attached and isAdded() holds;
                // otherwise the failure is silent.
                if (activity != null && isAdded()) {
                    message = getString(R.string.ntproblem);
                    break;
                }
                return;

            default:
                return;
        }

        ToastUtils.error(activity, message, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Handle the update response
     */
    @Override
    public void onRequestSuccess(int requestCode, String[] headers, RequestStatus status, int reasonPhrase, String string) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nothing is handled while the fragment is detached, and request code 7 from the image
        // deletes has no case.
        if (isAdded()) {
            switch (requestCode) {
                case 2: // update advert
                    try {
                        JSONObject object = new JSONObject(string);
                        JSONObject statusObject = object.getJSONObject("status");
                        // A status of 0 shows the edit message, deletes the removed server photos
                        // and finishes the activity with RESULT_OK. Any other value opens the
                        // advert details instead, without deleting.
                        if (statusObject.getInt("status") == 0) {
                            String message = getResources().getString(R.string.edit_advert_error_message);
                            ToastUtils.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            deleteRemovedImages();
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            openAdDetails();
                        }
                    } catch (Exception e) {
                        // A reply that fails to parse is handled like status 0, without the toast.
                        deleteRemovedImages();
                        Intent intent = new Intent();
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                    break;

            }

        }
    }

    /**
     * On Activity Result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handle result of CropImageActivity
        if (resultCode == Activity.RESULT_OK && requestCode == 203 && data != null) {
            // Only a successful crop under request code 203 replaces a photo; the super call runs
            // for every result.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (result != null && result.getUri() != null) {
                onImageCropped(resultCode, result.getUri());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host activity for dialogs, toasts and the casts above. If the host does not
        // implement ReviewListener, the failed cast is logged and reviewListener stays null.
        if (context instanceof Activity) {
            activity = (Activity) context;
            try {
                reviewListener = (EditAdvertFragment.ReviewListener) activity;
            } catch (ClassCastException exception) {

                Timber.d("crash %s", exception.toString());
            }
        }
    }

    /**
     * Start cropping the photo at the given position
     */
    public void startCrop(int position) {
        Uri uri;

        if (photoUris.get(position).toString().contains("http")) {

            uri = Uri.parse("file://" + photosAdapter.originalUris.get(position));
            openCropper(position, uri);
        } else {
            // Picked and cropped photos are already file URIs (see toFileUris).
            uri = photoUris.get(position);
            openCropper(position, uri);
        }
    }

    /**
     * Reviews Listener
     */
    public interface ReviewListener {
        /**
         * Receives the category's custom fields, the child category and the name of the calling
         * screen.
         */
        void onReviewRequested(CustomFieldsModel customFields, CategoriesModel.CategoriesData.ChildData childData, String activityName);
    }
}
