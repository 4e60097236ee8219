/*
 * Shows a cars home screen. When the view is created it binds views and wires search, swipe
 * refresh and auto-complete, then fetches one JSON payload under request id 1. The first
 * sub-category of that payload fills a header and an ads list, and its brand options fill a
 * three-column grid that shows six brands until the load-more button appends the rest. Network
 * results come back through onRequestSuccess and onRequestFinished, which check that the fragment
 * is still attached before touching views. The search action and the buttons start search
 * activities whose extras come from the search text and from customDependency and dependencyValue,
 * which the model picker fills. mHost is set in onAttach and serves as the context for views,
 * dialogs and requests, so most setup in onViewCreated runs only while it is non-null.
 */
package app.cars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.listings.adapter.CarBrandsAdapter;
import app.listings.adapter.AdvertsAdapter;
import app.category.SearchAutoCompleteFragment;
import app.analytics.EventTracker;
import app.ui.BaseFragment;
import app.resid.ToastUtils;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.KeyboardHelper;
import app.helpers.PrefsHelper;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.model.listings.cars.CarsListingsModel;
import interactive.ksi.com.alsoug.model.main_models.Category;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.AdvancedSearchActivity;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.json.JSONArray;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import preferences.AppPreferences;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link CarsListingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CarsListingFragment extends BaseFragment implements ResponseHandler, View.OnClickListener {

    private RecyclerView carsBrandsRecycler, carsAdsRecycler;
    private CarsListingsModel carsModel;
    /**
     * brandsList is the list handed to the grid adapter: the first six brands at first, then all
     * of them after load-more. brandOptionsList keeps every option from the last response so the
     * click handler can append the ones from index 6 on.
     */
    private List<CarsListingsModel.BrandsData.OptionsData> brandsList = new ArrayList<>(), brandOptionsList = new ArrayList<>();
    private CarBrandsAdapter brandsAdapter;
    private ConstraintLayout parentLayout, autocompleteConstraintLayout;
    private LinearLayoutCompat loadMoreBrandsLinear;
    private MaterialTextView advertTitleTv, advertLocationTv, categoryNameText, errorMessageTv;
    private ShapeableImageView logoIv;
    private SwipeRefreshLayout adsSwipeRefresh;
    private CustomFieldsModel customFieldsModel, dependencyFieldsModel;
    private List<DataBean> customFields;
    private Category category;
    /**
     * customDependency holds a query fragment such as "&key=value" and dependencyValue holds the
     * field key; onModelSelected sets both. They start empty so the extras carry empty strings
     * until a model is picked.
     */
    private String customDependency = "", dependencyValue = "", dependencyCustomField = "";
    private Dialog loadingDialog;
    private EditText whatEt;
    private AppCompatImageView resetAutoCompleteIv;
    /**
     * This flag is static, so every instance of this fragment in the process shares the collapsed
     * state. False means the auto-complete panel is shown, and the next tap on the reset icon
     * hides it.
     */
    private static boolean isCollinrAutoComplete = false;
    /**
     * This is the host activity captured in onAttach. It stays null when the attached context is
     * not an Activity, which is why many calls check it first.
     */
    private Activity mHost;
    private EventTracker analytics;
    /**
     * This child fragment is added in setupAutoComplete and queried by the debounced text watcher.
     */
    private SearchAutoCompleteFragment fragment;


    public CarsListingFragment() {
        // Required empty public constructor
    }

    /**
     * Only the keyboard's search action opens the search screen. Returning true consumes that
     * action, and false lets the EditText handle every other action in its usual way.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            openSearch();
            return true;
        }
        return false;
    }

    public static CarsListingFragment newInstance() {
        return new CarsListingFragment();
    }

    /**
     * Toggles the auto-complete panel. When it is shown (flag false) the panel is hidden and the
     * icon switches to the expand drawable. Otherwise the panel is shown again with the collapse
     * icon. The keyboard is hidden in both cases.
     */
    private void collapseAutoComplete() {
        if (!isCollinrAutoComplete) {
            resetAutoCompleteIv.setImageResource(R.drawable.ic_expand);
            isCollinrAutoComplete = true;
            autocompleteConstraintLayout.setVisibility(View.GONE);
        } else {
            resetAutoCompleteIv.setImageResource(R.drawable.ic_collaps);
            isCollinrAutoComplete = false;
            autocompleteConstraintLayout.setVisibility(View.VISIBLE);
        }

        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    private void openSearch() {

        // The custom_dependency and dependency_value keys put here are written again below, and
        // the later putExtra calls replace these values.
        Intent intent = new Intent(mHost, NewSearchActivity.class);
        intent.putExtra("search_word", whatEt.getText().toString());
        intent.putExtra("custom_dependency", customDependency);
        intent.putExtra("dependency_value", dependencyValue);
        intent.putExtra("category", "/السيارات");
        // buildDependencyQuery returns null only when dependencyFieldsModel is null, and then both
        // dependency extras are sent as empty strings. Each call reads the field views again, so
        // the URL form and the display form are each built twice.
        if (buildDependencyQuery(false) != null) {
            intent.putExtra("custom_dependency", buildDependencyQuery(false));
            intent.putExtra("dependency_value", dependencyValue);
        } else {
            intent.putExtra("custom_dependency", "");
            intent.putExtra("dependency_value", "");
        }
        if (buildDependencyQuery(true) != null) {
            intent.putExtra("custom_dependency_label", buildDependencyQuery(true));
        } else intent.putExtra("custom_dependency_label", "");

        // The stored category name follows the language_key preference. The key defaults to "ar",
        // so a missing preference selects the first branch.
        if (AppPreferences.getInstance(mHost).getString("language_key", "ar").equals("ar"))
            getPreferences().putString("cat_name_search", "السيارات");
        else
            getPreferences().putString("cat_name_search", "Cars");
        startActivity(intent);
        analytics.logSearchTrigger("Cars Listing", "", "", "");
    }

    private void setupSearchListener() {
        whatEt.setOnEditorActionListener(this::onEditorAction);
    }


    private void setSearchHint() {
        whatEt.setHint(getString(R.string.search_for_home));
    }

    private void setupRecyclers() {
        // The ads list scrolls vertically, and the brand grid uses three columns, so the six
        // brands shown at first fill two rows.
        carsAdsRecycler.setLayoutManager(new LinearLayoutManager(mHost));
        carsBrandsRecycler.setHasFixedSize(false);
        carsBrandsRecycler.setLayoutManager(new GridLayoutManager(mHost, 3));
    }

    /**
     * The dialog is created once and reused on later calls. Nothing is shown while the host
     * activity is finishing, and show runs only when the dialog is not already visible, so
     * overlapping loads do not schedule a second auto-dismiss.
     */
    private void showLoadingDialog() {
        if (!mHost.isFinishing() && loadingDialog == null) {
            loadingDialog = new ActionHandler(mHost).createLoadingDialog();
        }

        if (!mHost.isFinishing() && loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
                // Auto-dismiss after 2 seconds
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dismissLoadingDialog();
                }, 2000);
            }
        }
    }

    /**
     * The text watcher is registered before the child fragment is added. The fragment field is
     * assigned at once, but commit runs asynchronously, so the child joins the container on a
     * later main-thread pass.
     */
    private void setupAutoComplete() {

        setupSearchWatcher();
        fragment = new SearchAutoCompleteFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.auto_complete_container, fragment);
        transaction.commit();

    }

    private void setupRefresh() {
        adsSwipeRefresh.setOnRefreshListener(this::onRefreshTriggered);
    }

    /**
     * Debounces typing. Each change cancels the pending timer and schedules a new search 1200 ms
     * later, so only the text present after a pause reaches the auto-complete fragment. For
     * example, typing three letters quickly triggers a single search for all three. A cancelled
     * Timer cannot schedule again, which is why a fresh one is made each time.
     */
    private void setupSearchWatcher() {
        whatEt.addTextChangedListener(new TextWatcher() {
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                timer.cancel();
                timer = new Timer();

                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's background thread. The getActivity check skips
                        // the search once the fragment has been detached.
                        if (getActivity() != null) {
                            fragment.search(mHost, s.toString(), -1, visibility -> {
                                setIconsVisible(visibility);

                            });
                        }
                    }

                    // When visibility is false, the panel and the reset icon are both hidden. When
                    // it is true, both are shown, the collapse icon is set and the shared flag is
                    // reset, so the next tap on the icon collapses the panel.
                    private void setIconsVisible(boolean visibility) {
                        if (!visibility) {
                            autocompleteConstraintLayout.setVisibility(View.GONE);
                            resetAutoCompleteIv.setVisibility(View.GONE);

                        } else {
                            autocompleteConstraintLayout.setVisibility(View.VISIBLE);
                            resetAutoCompleteIv.setVisibility(View.VISIBLE);
                            resetAutoCompleteIv.setImageResource(R.drawable.ic_collaps);
                            isCollinrAutoComplete = false;
                        }

                    }

                }, 1200L);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Both branches send the same GET, request id 1, to the localized base URL plus
     * "mobile-cars-home", with this fragment as the handler. showRefresh only turns the swipe
     * spinner on as well, and onRequestSuccess checks that spinner to decide whether to replace
     * the brand lists.
     */
    private void loadData(boolean showRefresh) {
        showLoadingDialog();

        if (showRefresh) {
            errorMessageTv.setVisibility(View.GONE);
            adsSwipeRefresh.setRefreshing(true);
            if (mHost != null && isAdded()) {
                Connection.getInstance().get(1, null, AppHelper.getApiHeaders(mHost), mHost, AppConfig.getLocalizedBaseUrl(requireContext()) + "mobile-cars-home", this, false);
            }
        } else {
            errorMessageTv.setVisibility(View.GONE);
            if (mHost != null && isAdded()) {
                Connection.getInstance().get(1, null, AppHelper.getApiHeaders(mHost), mHost, AppConfig.getLocalizedBaseUrl(requireContext()) + "mobile-cars-home", this, false);
            }
        }
    }

    /**
     * Copies every option into brandOptionsList and the first six into brandsList, then builds a
     * new adapter. For example, 10 options show 6 brands, make the load-more button visible, and a
     * click appends the other 4. With six or fewer options the button's visibility is left as it
     * was. A null or empty option list leaves the current grid untouched.
     */
    private void showBrands(CarsListingsModel.BrandsData brandsData) {

        if (brandsData.getOptions() != null && brandsData.getOptions().size() > 0) {
            brandOptionsList.clear();
            brandsList.clear();
            brandOptionsList.addAll(brandsData.getOptions());
            for (int i = 0; i < 6 && i < brandsData.getOptions().size(); i++) {
                brandsList.add(brandsData.getOptions().get(i));
            }

            if (brandOptionsList != null && brandOptionsList.size() > 6) {
                loadMoreBrandsLinear.setVisibility(View.VISIBLE);
            }

            brandsAdapter = new CarBrandsAdapter(mHost, brandsList);
            carsBrandsRecycler.setAdapter(brandsAdapter);
            carsBrandsRecycler.setNestedScrollingEnabled(false);
        }
    }

    /**
     * @param carsModel holds the response object
     */
    private void showCarsModel(CarsListingsModel carsModel) {
        // Only the first sub-category is used. Its Arabic or English name goes into the title, and
        // its image and ads fill the logo and the list. Brands are shown only while the fragment
        // is attached.
        if (carsModel != null && carsModel.getSub_categories() != null) {
            String lang = AppPreferences.getInstance(mHost)
                    .getString("language_key", "ar");
            if (mHost != null && isAdded()) {
                if (lang != null && lang.equals("ar"))
                    advertTitleTv.setText(carsModel.getSub_categories().get(0).getName());
                else advertTitleTv.setText(carsModel.getSub_categories().get(0).getNameEn());
            }

            if (mHost != null && isAdded()) {
                advertLocationTv.setText(getString(R.string.lattest_adverts));
                categoryNameText.setText(getString(R.string.cat_car));
                AppHelper.loadImage(logoIv, R.drawable.alsoug_place_holder, carsModel.getSub_categories().get(0).getImage_url());
            }

            // A new adapter is set on every successful load, so a refresh replaces the whole ads
            // list instead of adding to it.
            AdvertsAdapter advertsAdapter = new AdvertsAdapter(mHost, carsModel.getSub_categories().get(0).getAds());
            carsAdsRecycler.setAdapter(advertsAdapter);
            carsAdsRecycler.setNestedScrollingEnabled(false);

            if (mHost != null && isAdded()) {
                showBrands(carsModel.getBrands());
            }


        }
    }


    /**
     * Collects the checked option strings of a checklist field into a JSON array. With field id 12
     * and option 3, the checkbox id is "12" + "000" + "3" = 120003. When nothing is checked, focus
     * moves to option 0's checkbox (id 120000, the same id as j = 0) and null is returned so the
     * caller skips the field.
     */
    private JSONArray generateJsonObject(List<String> mOption, int mId, String mDisplayName) {
        JSONArray obj = new JSONArray();
        String id;
        int count = 0;
        for (int j = 0; j < mOption.size(); j++) {
            // Checkbox ids are the field id, "000" and the option index
            id = mId + "000" + j;
            CheckBox checkBox = mHost.findViewById(Integer.parseInt(id));
            if (checkBox.isChecked()) {
                obj.put(mOption.get(j));
                count++;
            }
        }

        if (count == 0) {
            id = mId + "0000";
            CheckBox checkBox = mHost.findViewById(Integer.parseInt(id));
            checkBox.requestFocus();
            return null;
        }


        return obj;
    }


    /**
     * Uses the same id scheme and the same focus-and-null rule as generateJsonObject, but returns
     * a list. buildDependencyQuery calls it only after generateJsonObject has found at least one
     * checked box.
     */
    private ArrayList<String> generateList(List<String> mOption, int mId, String mDisplayName) {
        ArrayList<String> mList = new ArrayList<>();
        String id;
        int count = 0;
        for (int j = 0; j < mOption.size(); j++) {
            id = mId + "000" + j;
            CheckBox checkBox = mHost.findViewById(Integer.parseInt(id));
            if (checkBox.isChecked()) {
                mList.add(mOption.get(j));
                count++;
            }
        }

        if (count == 0) {
            id = mId + "0000";
            CheckBox checkBox = mHost.findViewById(Integer.parseInt(id));
            checkBox.requestFocus();
            return null;
        }

        return mList;
    }

    /**
     * Returns null when dependencyFieldsModel is null. Otherwise it joins one fragment per field
     * that has a value. With isDisplay false a fragment looks like "&name=value"; with true it
     * looks like " - Display : value". For example, a dropdown named model showing "X5" gives
     * "&model=X5" or " - Model : X5". When no field has a value the result is "", which callers
     * treat differently from null. Field types other than the three handled add nothing.
     */
    private String buildDependencyQuery(boolean isDisplay) {
        String mUrlValue = "";
        if (dependencyFieldsModel != null) {
            int mId = -1;
            String mDisplayName = "";
            String mType = "";
            String mName = "";
            StringBuilder arValue = new StringBuilder();
            StringBuilder enValue = new StringBuilder();

            for (int i = 0; i < dependencyFieldsModel.getData().size(); i++) {
                DataBean data = customFieldsModel.getData().get(i);
                String mOptions = data.getOptions();
                mId = data.getId();
                mDisplayName = data.getDisplay_name();
                mName = data.getName();
                mType = data.getType();

                List<String> mOption = null;
                // The options string is read with length() and no null check, so every field must
                // carry a non-null options value here.
                if (mOptions.length() > 0) {
                    mOption = new ArrayList<>();
                    // Only dropdowns get the localized "all" entry at index 0. Checklist indices
                    // therefore line up with the raw split, and checkbox j matches option j.
                    if (data.getType().equals("dropdown")) {
                        mOption.add(getString(R.string.all));
                    }
                    // The pipe is quoted because split takes a regex, and a bare "|" there would
                    // mean alternation rather than a literal pipe.
                    Collections.addAll(mOption, mOptions.split(Pattern.quote("|")));
                }

                switch (mType) {
                    case "dropdown":
                        // readDependencyText returns null while the dropdown still shows its
                        // placeholder or "all", and continue then skips this field.
                        String selectedValueOfSpinner = readDependencyText(mId, mDisplayName);
                        if (selectedValueOfSpinner != null) {

                            arValue.append("&").append(mName).append("=").append(selectedValueOfSpinner);
                            enValue.append(" - ").append(mDisplayName).append(" : ").append(selectedValueOfSpinner);
                        } else {

                            continue;
                        }
                        break;
                    case "checklist":
                        JSONArray selectedValueOfCheckboxes = generateJsonObject(mOption, mId, mDisplayName);
                        if (selectedValueOfCheckboxes != null) {
                            StringBuilder result = new StringBuilder();
                            // Checked values are joined with "|" for both forms. For example,
                            // checking A and C gives "&name=A|C".
                            ArrayList<String> checkedlist = new ArrayList<>(generateList(mOption, mId, mDisplayName));
                            for (int j = 0; j < checkedlist.size(); j++) {
                                if (j != 0) {
                                    result.append("|");
                                }
                                result.append(checkedlist.get(j));
                            }
                            arValue.append("&").append(mName).append("=").append(result);
                            enValue.append(" - ").append(mDisplayName).append(" : ").append(result);
                        } else {

                            continue;
                        }

                        break;
                    case "text":
                        String checkEdittextIsValid = readEditTextValue(mId);
                        if (checkEdittextIsValid != null) {
                            String valueOfEdittext = readEditTextValue(mId);
                            arValue.append("&").append(mName).append("=").append(valueOfEdittext);
                            enValue.append(" - ").append(mDisplayName).append(" : ").append(valueOfEdittext);
                        } else {

                            continue;
                        }
                        break;
                }

            }
            StringBuilder builder = new StringBuilder();

            if (isDisplay) {
                mUrlValue = builder.append(enValue).toString();
            } else {
                mUrlValue = builder.append(arValue).toString();
            }
        } else {
            mUrlValue = null;
        }


        return mUrlValue;
    }

    /**
     * Reads the text of the view whose id equals the field id. It returns null when no such view
     * exists. It also returns null and focuses the view when the view still shows the field's
     * display name or the localized "all".
     */
    private String readDependencyText(int mId, String mDisplayName) {
        MaterialTextView value = mHost.findViewById(mId);
        if (value != null) {
            String text = value.getText().toString();
            if (text.equals(mDisplayName) || text.equals(getString(R.string.all))) {
                value.requestFocus();
                return null;
            }
            return text;
        }
        return null;
    }

    /**
     * Empty text returns null, so the field is skipped. Text made only of whitespace is still
     * returned as a value.
     */
    private String readEditTextValue(int mId) {
        EditText value = mHost.findViewById(mId);
        String text = value.getText().toString();
        if (text.length() == 0) {

            return null;
        }

        return text;

    }

    /**
     * Opens the search screen with explicit filters, and callers pass empty strings for filters
     * they do not use. The analytics label joins category and sub-category with a hyphen, so
     * openCategory's call logs the category path followed by "-".
     */
    private void openListings(String catname, String city, String searchWord, String area, String sub, String price, String alarmCatId, String alarmCatName) {

        Intent intent = new Intent(mHost, NewSearchActivity.class);
        intent.putExtra("search_word", searchWord);
        intent.putExtra("category", catname);
        intent.putExtra("city", city);
        intent.putExtra("area", area);
        intent.putExtra("sub_category", sub);
        intent.putExtra("price", price);
        intent.putExtra("alarm_cat_id", alarmCatId);
        intent.putExtra("alarm_cat_name", alarmCatName);
        startActivity(intent);

        analytics.logSearchTrigger("Cars Listing", catname + "-" + sub, "", "");
    }

    /**
     * Does nothing when the host is gone or finishing, when no dialog was made, or when it is not
     * showing. That lets both onStop and the delayed auto-dismiss call it.
     */
    private void dismissLoadingDialog() {
        if (mHost != null && !mHost.isFinishing() && loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The from tag is passed through to onModelSelected, so one callback can tell which picker
     * produced the choice.
     */
    private void showModelPicker(String from, List<String> optionList, String title,
                                 List<String> disabledStrings, List<Integer> indices) {

        new MaterialDialog.Builder(requireContext())
                .title(title)
                .items(optionList)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, which, text) ->
                        onModelSelected(from, dialog, itemView, which, text))
                .negativeText(getString(R.string.cancel))
                .show();

    }

    private void bindViews(View view) {
        // The tracker is created before any listener is wired, because the click and search
        // handlers log through it.
        analytics = new EventTracker(mHost);


        NestedScrollView mainScrollView = view.findViewById(R.id.cars_scroll_view);
        MaterialTextView advancedSearch = view.findViewById(R.id.advanced_search);
        carsBrandsRecycler = view.findViewById(R.id.cars_brands_rv);
        parentLayout = view.findViewById(R.id.parent_layout);
        loadMoreBrandsLinear = view.findViewById(R.id.load_more_brands_lin);
        carsAdsRecycler = view.findViewById(R.id.cars_ads_listing_rv);
        logoIv = view.findViewById(R.id.advert_iv_logo);
        advertTitleTv = view.findViewById(R.id.advert_title);
        advertLocationTv = view.findViewById(R.id.advert_location);
        categoryNameText = view.findViewById(R.id.category_name_ads_tv);
        errorMessageTv = view.findViewById(R.id.error_message_tv);
        adsSwipeRefresh = view.findViewById(R.id.ads_swipe_layout);
        whatEt = view.findViewById(R.id.search_et);
        autocompleteConstraintLayout = view.findViewById(R.id.auto_complete_container);
        resetAutoCompleteIv = view.findViewById(R.id.reset_auto_complete);

        if (mHost != null && isAdded()) {
            adsSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mHost, R.color.colorPrimary));
        }
        // Touching the scroll area clears focus from the search box. Returning false lets the
        // scroll view still handle the touch and scroll.
        mainScrollView.setOnTouchListener(this::onLayoutTouch);
        view.findViewById(R.id.load_more_brands_lin).setOnClickListener(this);
        view.findViewById(R.id.load_more_cars_layout).setOnClickListener(this);
        advancedSearch.setOnClickListener(this);
        resetAutoCompleteIv.setOnClickListener(this);
    }

    private void onRefreshTriggered() {
        loadData(true);
    }

    /**
     * For the "models" tag both values are first reset to empty. Then, while attached, they are
     * rebuilt from the first custom field's name: key model and choice Corolla give
     * "&model=Corolla". Other tags change nothing.
     */
    private void onModelSelected(String from, MaterialDialog dialog, View itemView, int which, CharSequence text) {
        switch (from) {
            case "models":
                customDependency = "";
                dependencyValue = "";
                if (mHost != null && isAdded()) {
                    String filedKey = customFields.get(0).getName();
                    customDependency = "&" + filedKey + "=" + text;
                    dependencyValue = filedKey;
                }
                break;
        }
    }

    private boolean onLayoutTouch(View v, MotionEvent event) {
        if (whatEt.hasFocus())
            whatEt.clearFocus();
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cars_listings, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // The loading dialog is closed before the fragment stops, so it is not left showing over
        // another screen.
        dismissLoadingDialog();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before any listener is set. Refresh, recyclers, the first load and
        // auto-complete need the host and run only while it is attached.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupSearchListener();
        setSearchHint();

        if (mHost != null && isAdded()) {
            setupRefresh();
            setupRecyclers();
            loadData(false);
            setupAutoComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Logs the action, then starts advanced search with the category name and fixed
            // extras, and adds the slug only when a category with a non-empty slug is set.
            case R.id.advanced_search:
                analytics.logListingAction(getString(R.string.cat_car));

                Intent intent = new Intent(mHost, AdvancedSearchActivity.class);
                if (mHost != null && isAdded())
                    intent.putExtra("cat_name", getString(R.string.cat_car));
                if (category != null) {
                    if (category.getCategorySlug() != null)
                        if (category.getCategorySlug().length() > 0) {
                            intent.putExtra("catSlug", category.getCategorySlug());
                        }
                }
                intent.putExtra("cat_id", 5);
                intent.putExtra("what_search", whatEt.getText().toString());
                intent.putExtra("dependency_custom_field", dependencyCustomField);
                intent.putExtra("from_category", "السيارات");
                intent.putExtra("is_for_rent", 2);
                intent.putExtra("from_screen", "from_cars");
                startActivity(intent);

                // After launching, the stored home-search city, area and car model preferences are
                // cleared, so they do not carry over into the new search.
                if (mHost != null && isAdded()) {
                    getPreferences().putString("city_search_from_home", "");
                    getPreferences().putString("area_search_from_home", "");
                    getPreferences().putString("car_model", "");
                    analytics.logAdvancedSearch("Cars Listing");
                }

                break;
            case R.id.load_more_brands_lin:
                // Appends options from index 6 on to the list the adapter already holds, then
                // hides the button. Later clicks cannot fire because the button is gone, and a
                // fresh load builds a new adapter.
                if (brandOptionsList != null && brandOptionsList.size() > 6) {
                    loadMoreBrandsLinear.setVisibility(View.VISIBLE);
                    for (int i = 6; i < brandOptionsList.size(); i++) {
                        brandsList.add(brandOptionsList.get(i));
                    }
                    brandsAdapter.notifyDataSetChanged();
                    loadMoreBrandsLinear.setVisibility(View.GONE);

                }
                break;

            case R.id.load_more_cars_layout:
                // carsModel is set only in onRequestSuccess, so before the first successful load
                // this click does nothing.
                if (carsModel != null) {
                    openCategory("السيارات", getString(R.string.cat_car), 5);

                }

                break;

            case R.id.reset_auto_complete:
                collapseAutoComplete();
                break;
        }
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus status, int statusCode, String message) {
        if (getActivity() != null && isAdded() && !mHost.isFinishing()) {
            switch (status) {
                case FAILED:
                    ToastUtils.makeToast(mHost, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                    break;
                case NO_CONNECTION:
                case NO_INTERNET:
                    ToastUtils.makeToast(mHost, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                    break;
                default:
                    break;
            }
        }

        if (mHost != null && isAdded() && !mHost.isFinishing()) {
            if (adsSwipeRefresh.isRefreshing())
                adsSwipeRefresh.setRefreshing(false);

            switch (requestId) {
                case 1:
                    parentLayout.setVisibility(View.GONE);
                    errorMessageTv.setVisibility(View.VISIBLE);
                    break;
            }
        }


    }

    @Override
    public void onRequestSuccess(int requestId, String[] key, RequestStatus status, int statusCode, String message) {
        // Request 1 parses the cars payload and shows it. Request 2 parses custom fields and opens
        // a model picker for each field whose options string is non-empty.
        if (getActivity() != null && isAdded()) {
            switch (requestId) {
                case 1:
                    // The brand lists are replaced only while the swipe spinner is on. On other
                    // loads showBrands clears them before filling them.
                    if (adsSwipeRefresh.isRefreshing()) {
                        adsSwipeRefresh.setRefreshing(false);
                        brandsList = new ArrayList<>();
                        brandOptionsList = new ArrayList<>();
                    }
                    // showCarsModel returns early when parsing yields null or there are no
                    // sub-categories. The content is still made visible in that case.
                    carsModel = Connection.getInstance().parseJsonToObject(message, CarsListingsModel.class);
                    showCarsModel(carsModel);
                    parentLayout.setVisibility(View.VISIBLE);
                    errorMessageTv.setVisibility(View.GONE);
                    break;
                case 2:
                    CustomFieldsModel customFieldsModel = Connection.getInstance().parseJsonToObject(message, CustomFieldsModel.class);

                    // When the status flag is false, the server's message is shown as a toast and
                    // no picker opens.
                    if (customFieldsModel.getStatus().isStatus()) {
                        // These fields are stored for onModelSelected, which reads the name of the
                        // first entry.
                        customFields = customFieldsModel.getData();
                        for (int i = 0; i < customFields.size(); i++) {

                            String options = customFields.get(i).getOptions();
                            if (options != null) {
                                if (options.length() > 0) {
                                    String[] modelsArr = options.split(Pattern.quote("|"));
                                    showModelPicker("models", new ArrayList<>(Arrays.asList(modelsArr)), getString(R.string.cars_all_models), null, null);
                                }
                            }
                        }
                    } else {
                        if (mHost != null && isAdded())
                            ToastUtils.makeToast(mHost, customFieldsModel.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
                    }
                    break;
            }

        }
    }

    /**
     * Turns the category into a "/" path and the id into text, so id 5 becomes "5". It stores the
     * display name and removes any stored sub-category name before opening listings with no other
     * filters.
     */
    public void openCategory(String category, String categoryName, int categoryId) {

        String categoryValue;
        categoryValue = "/" + category;
        String cat_Id = "" + categoryId;
        String catNameValue = "" + categoryName;
        getPreferences().putString("cat_name_search", categoryName);
        PrefsHelper.SessionPrefs.getInstance(requireContext().getApplicationContext()).remove("sub_cat_name_search");
        openListings(categoryValue, "", "", "", "", "", cat_Id, catNameValue);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mHost = (Activity) context;
        }
    }


}
