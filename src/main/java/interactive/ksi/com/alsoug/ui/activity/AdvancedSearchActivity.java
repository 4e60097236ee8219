/*
 * Advanced-search screen that collects several filters and then opens NewSearchActivity with them
 * as intent extras. The filters are a keyword, a category, a city and area, a price range, a
 * rent-or-sale choice, a job level and category-specific custom fields. onCreate inflates the
 * binding, attaches the debounced autocomplete and reads the launching intent, whose extras
 * prefill the form and decide through setupCategory which sections show. Custom fields come from
 * OfflineDataHandler and become views whose ids are derived from the field id, and the query
 * builders later find those views again by the same ids, so creation and reading must agree on
 * that id scheme. Picking a value in a dropdown that has dependencies rebuilds the dependency
 * section. The job-level picker is fed by a network request whose answer arrives in
 * onRequestSuccess, while shared fields such as forRentType, the slugs and searchParam are written
 * by the pickers and read when the search is sent.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.AreaModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.JobRole;
import interactive.ksi.com.alsoug.model.cities.Datum;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.MainActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import app.ui.ToolbarActivity;

import app.category.SearchAutoCompleteFragment;
import app.category.CategoryPickerFragment;

import app.databinding.SearchSpecialBinding;

import app.analytics.EventTracker;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;

import app.resid.ToastUtils;

import logging.Logger;

import listeners.SearchFilterListener;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import preferences.AppPreferences;

import org.json.JSONArray;

public class AdvancedSearchActivity extends ToolbarActivity implements ResponseHandler, OnProgressListener, SearchFilterListener {
    String subCatName = "";
    String catName = "";
    /**
     * Reloaded from OfflineDataHandler on every city click; city picker positions are offset by
     * one against this list because row 0 of the dialog is the all-cities entry.
     */
    List<Datum> cities;
    private String subSlug = "";
    private String catSlug = "";
    private String customFieldsParam = "";
    private String dependencyParam = "";
    /**
     * 0 when no rent/sale filter applies, 1 for rent, 2 for sale; hideCustomFields and
     * showJobsLayout reset it to 0 for categories without the radio group.
     */
    private int forRentType = 0;
    /**
     * Only replaced by onCategorySelected when no subcategory was chosen, and sent as cat_id only
     * while subCatId is -1.
     */
    private int catId;
    private String fromCategory = "";
    /**
     * Holds the id of the picked city, set in onCitySelected and used to fetch its areas; empty
     * means no city was picked, and the area picker then refuses to open.
     */
    private String areaId = "";
    private String areaSlug = "";
    /**
     * Stored with a leading slash by onCitySelected, which is why openSearchResults passes it on
     * without adding one.
     */
    private String citySlug = "";
    private String jobLevel;
    private String jobPrefix;
    private String roleTitle;
    private EventTracker sourceHandler;
    /**
     * -1 means no subcategory; any other value from the intent hides the job section and loads
     * that subcategory's custom fields on start.
     */
    private int subCatId = -1;
    /**
     * Job filter in the form prefix=level, e.g. job_level=Senior; openSearchResults appends it to
     * the custom query only while the job section is visible.
     */
    private String searchParam = "";
    private SearchAutoCompleteFragment autoComplete;
    /**
     * Static, so the collapsed state of the suggestion list is shared by every instance of this
     * screen within the process.
     */
    private static boolean collapsed;
    /**
     * customFields drives both the view creation in loadCustomFields and the query building;
     * dependencyFields is replaced on each dependency load, even by an empty result.
     */
    private CustomFieldsModel dependencyFields, customFields;
    private String fromScreen;
    /**
     * Written as a side effect of buildDependencyQuery with the title of the last dependency
     * dropdown that has a value.
     */
    private String dependencyValue = "";

    private SearchSpecialBinding binding;

    /**
     * Parses the id text back to an int. When the lookup returns no fields, the current dependency
     * views stay on screen, while dependencyFields (read by buildDependencyQuery) becomes the
     * empty set, so no dependency values are sent.
     */
    private void loadDependencies(String fieldID, String condition) {
        dependencyFields = OfflineDataHandler.getDependencies(Integer.parseInt(fieldID), condition);

        if (dependencyFields.getData().size() > 0) {

            loadDependencyViews(dependencyFields);
        }

    }

    // reads the value of one key from a "&key=value&..." query string
    private String getQueryParam(String url, String param) {

        // Splits on & and then on =, skipping the empty segment a leading & produces; with a
        // duplicate key the last occurrence wins, and a missing key yields "". Example:
        // ("&color=red&size=L", "size") gives "L".
        String[] splitSubQuery = url.split("&");
        String paramValue = "";

        for (String s : splitSubQuery) {
            if (!s.isEmpty()) {
                String[] splitParameters = s.split("=");
                if (param.equals(splitParameters[0])) {

                    paramValue = splitParameters[1];
                }

            }
        }
        return paramValue;

    }


    /**
     * One Arabic fragment or "rent" in the subcategory name sets 1; otherwise another Arabic
     * fragment or "sale" sets 2. A name matching neither leaves forRentType as it was before the
     * radios are redrawn.
     */
    private void detectListingType() {


        if (subCatName.contains("يجار") || subCatName.contains("rent")) {
            forRentType = 1;
        } else if (subCatName.contains("بيع") || subCatName.contains("sale")) {
            forRentType = 2;

        }

        updateRentRadios();

    }


    /**
     * Packs every filter into extras for NewSearchActivity and closes this screen; priceParam is
     * either "" or the price_from=…&price_to=… string built by the caller.
     */
    private void openSearchResults(String priceParam) {
        Intent intent = new Intent(this, NewSearchActivity.class);
        intent.putExtra("price", priceParam);

        // Each builder runs twice, once to test and once to store, and both calls read the current
        // views. A null result only means no fields were loaded. The job level shown in the jobs
        // form goes with the custom fields.
        String jobParam = searchParam.isEmpty() || binding.contentBinding.jobContainer.getVisibility() != View.VISIBLE ? "" : "&" + searchParam;
        if (buildCustomFieldsQuery(false) != null)
            intent.putExtra("custom", buildCustomFieldsQuery(false) + jobParam);
        else
            intent.putExtra("custom", jobParam);

        if (buildCustomFieldsQuery(true) != null)
            intent.putExtra("custom_fields_label", buildCustomFieldsQuery(true));
        else
            intent.putExtra("custom_fields_label", "");

        if (buildDependencyQuery(true) != null)
            intent.putExtra("custom_dependency_label", buildDependencyQuery(true));
        else
            intent.putExtra("custom_dependency_label", "");

        // buildDependencyQuery also refreshes dependencyValue, so the dependency_value extra put
        // next reflects the current dependency dropdowns.
        if (buildDependencyQuery(false) != null) {
            intent.putExtra("custom_dependency", buildDependencyQuery(false));
            intent.putExtra("dependency_value", dependencyValue);

        } else {
            intent.putExtra("custom_dependency", "");
            intent.putExtra("dependency_value", "");

        }

        // Category, subcategory and area slugs get a leading slash here; city does not, since
        // citySlug already carries one when set by the city picker.
        if (subSlug != null && !subSlug.equals("")) {
            intent.putExtra("sub_category", "/" + subSlug);
        } else {
            intent.putExtra("sub_category", "");

        }

        if (catSlug != null && !catSlug.equals("")) {

            intent.putExtra("category", "/" + catSlug);
        } else {
            intent.putExtra("category", "");
        }

        if (areaSlug != null && !areaSlug.equals("")) {

            intent.putExtra("area", "/" + areaSlug);
        } else {
            intent.putExtra("area", "");
        }
        if (citySlug != null && !citySlug.equals("")) {

            intent.putExtra("city", citySlug);
        } else {
            intent.putExtra("city", "");
        }

        if (binding.contentBinding.searchAboutEdit != null) {

            intent.putExtra("search_word", binding.contentBinding.searchAboutEdit.getText().toString());
        } else {
            intent.putExtra("search_word", "");
        }

        // The category id is only sent when no subcategory is chosen.
        if (subCatId == -1) {
            intent.putExtra("cat_id", catId);
        }
        startActivity(intent);
        finish();
    }

    /**
     * An empty category name also drops the job level and the job filter, so a cleared category
     * cannot carry a stale job filter into the search.
     */
    private void toggleClearButton(String catName) {
        if (catName.isEmpty()) {
            binding.contentBinding.resetSubCategory.setVisibility(View.GONE);
            jobLevel = "";
            searchParam = "";

        } else {
            binding.contentBinding.resetSubCategory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One inflated checkbox per option, e.g. field 12, option 3 gets id 120003, which
     * getCheckedValues and getCheckedValuesJson rebuild from the same pieces. indexOf gives the
     * first match, so two options with equal text share an id. The concatenated digits must fit in
     * an int, or parseInt throws. A box starts checked when its text equals jobLevel.
     */
    private void addCheckBoxes(List<String> options, int cFieldID, String isDependency) {
        for (String parm : options) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CheckBox checkBox = (CheckBox) layoutInflater.inflate(R.layout.new_check_box, null);

            //setting text
            checkBox.setText(parm);
            checkBox.setTextSize(18);
            if (parm.equals(jobLevel))
                checkBox.setChecked(true);
            checkBox.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"));
            LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            checkBox.setLayoutParams(layoutParams);
            // check box ids are the field id, "000" and the option index
            checkBox.setId(Integer.parseInt(cFieldID + "000" + options.indexOf(parm)));
            if (isDependency.equals("dependency")) {

                binding.contentBinding.dependencyFieldsLayout.addView(checkBox);

            } else {

                binding.contentBinding.customFormLayout.addView(checkBox);
            }
        }

    }

    /**
     * Builds a Button that acts as a dropdown. The field title is only its hint, so until a value
     * is picked or restored its text is empty, which the query builders treat as unset. Its id is
     * the bare field id, the same id getButtonValue looks up.
     */
    private void addDropdown(int cFieldID, List<String> options, String fieldName, String fieldTitle, String isDependency, boolean hasDependency) {

        Button btn = new Button(this);

        //setting background
        btn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.corners_drawable_bg, null));
        btn.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);
        btn.setTextSize(18);
        btn.setTextColor(getResources().getColor(R.color.color_gray));
        btn.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"));
        btn.setId(cFieldID);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_bottom, null);

        // The arrow goes on the right for an English default locale and on the left for every
        // other language.
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
            btn.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);


        } else {
            btn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        LinearLayout.LayoutParams btnParams = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        btnParams.setMargins(0, 15, 0, 0);
        btn.setLayoutParams(btnParams);

        btn.setPadding(30, 25, 30, 25);
        btn.setCompoundDrawablePadding(30);
        btn.setHint(fieldTitle);


        // Restores a value passed in through the custom_fields extra. A match on the field name
        // fills the button and, for fields with dependencies, loads the dependent fields at once,
        // since runOnUiThread runs the action immediately when already on the UI thread.
        // Dependency dropdowns without a match show dependencyParam instead, but only when
        // customFieldsParam is non-empty.
        if (!customFieldsParam.isEmpty()) {
            String result = getQueryParam(customFieldsParam, fieldName);
            if (!result.isEmpty()) {
                btn.setText(result);
                if (hasDependency) {

                    runOnUiThread(() -> loadDependenciesFor(cFieldID, result));

                }

            } else {
                if (isDependency.equals("dependency") && !dependencyParam.isEmpty())
                    btn.setText(dependencyParam);
            }
        }

        // A pick replaces the button text and, when hasDependency is true, rebuilds the dependency
        // section.
        btn.setOnClickListener(view -> showDropdownDialog(fieldTitle, options, btn, hasDependency, cFieldID, view));


        if (isDependency.equals("dependency")) {

            binding.contentBinding.dependencyFieldsLayout.addView(btn);

        } else {

            binding.contentBinding.customFormLayout.addView(btn);
        }
    }

    /**
     * Uses the bare field id, which getEditTextValue looks up when the query is built.
     */
    private void addTextField(String fieldTitle, int cFieldID, String isDependency) {
        EditText editText = new EditText(this);
        editText.setHint(fieldTitle);
        editText.setTextSize(18);
        editText.setId(cFieldID);

        editText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"));
        LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(40, 0, 40, 0);
        editText.setLayoutParams(layoutParams);
        editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_text_background, null));
        editText.setPadding(30, 20, 30, 20);


        if (isDependency.equals("dependency")) {

            binding.contentBinding.dependencyFieldsLayout.addView(editText);

        } else {

            binding.contentBinding.customFormLayout.addView(editText);
        }


    }

    /**
     * Adds the title text and an empty TextInputLayout after the field's control, so the title
     * sits below it. Both ids extend the field id, e.g. field 12 gives 12888 for the layout and
     * 120008 for the text.
     */
    private void addLabel(String fieldTitle, int cFieldID, String isDependency) {

        TextInputLayout textInputLayout = new TextInputLayout(this);
        textInputLayout.setGravity(Gravity.END);
        textInputLayout.setId(Integer.parseInt(cFieldID + "888"));
        MaterialTextView textView = new MaterialTextView(this);
        textView.setPadding(8, 4, 8, 20);

        textView.setText(fieldTitle);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.color_light_gray));
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"));

        textView.setId(Integer.parseInt(cFieldID + "0008"));


        if (isDependency.equals("dependency")) {

            binding.contentBinding.dependencyFieldsLayout.addView(textView);
            binding.contentBinding.dependencyFieldsLayout.addView(textInputLayout);

        } else {

            binding.contentBinding.customFormLayout.addView(textView);
            binding.contentBinding.customFormLayout.addView(textInputLayout);


        }
    }

    /**
     * Any custom fields for this id hide the job section, so the job filter is then left out of
     * the search. Only searchable fields get views: checklist, dropdown and text get a control
     * plus label, other types only the label.
     */
    private void loadCustomFields(int id) {
        customFields = OfflineDataHandler.getCustomFields(id);

        if (customFields.getData() != null && customFields.getData().size() > 0) {
            binding.contentBinding.jobContainer.setVisibility(View.GONE);
        }
        for (int i = 0; i < customFields.getData().size(); i++) {

            String options = customFields.getData().get(i).getOptions();
            int cFieldID = customFields.getData().get(i).getId();
            String fieldTitle = customFields.getData().get(i).getDisplay_name();
            String fieldName = customFields.getData().get(i).getName();
            boolean setSearchable = customFields.getData().get(i).isSearchable();
            boolean hasDependency = customFields.getData().get(i).isHas_dependency();
            List<String> list = null;
            // Options arrive as one string separated by |, quoted because | is a regex
            // metacharacter; e.g. "A|B|C" gives three entries. An empty string leaves the list
            // null.
            if (options.length() > 0) {
                list = new ArrayList<>();

                Collections.addAll(list, options.split(Pattern.quote("|")));
            }

            if (setSearchable) {

                switch (customFields.getData().get(i).getType()) {

                    case "checklist":
                        addCheckBoxes(list, cFieldID, "we");

                        break;
                    case "dropdown":
                        addDropdown(cFieldID, list, fieldName, fieldTitle, "we", hasDependency);

                        break;
                    case "text":
                        addTextField(fieldTitle, cFieldID, "we");
                        break;
                    default:
                        break;
                }

                addLabel(fieldTitle, cFieldID, "we");

            }
        }
    }

    /**
     * Used by the builders as a null-tolerant test: boxes that are not found are skipped. When
     * none is checked, it focuses the first box (index 0, id fieldId followed by "0000") and
     * returns null.
     */
    private JSONArray getCheckedValuesJson(List<String> options, int fieldId) {
        int checked = 0;
        JSONArray selectedStates = new JSONArray();
        for (int i = 0; i < options.size(); i++) {

            CheckBox cb = findViewById(Integer.parseInt(fieldId + "000" + i));

            if (cb != null && cb.isChecked()) {
                selectedStates.put(options.get(i));
                checked = checked + 1;
            }

        }
        if (checked == 0) {
            CheckBox cb = findViewById(Integer.parseInt(fieldId + "0000"));
            if (cb != null) {

                cb.requestFocus();
            }
            return null;

        }
        return selectedStates;
    }

    /**
     * Same scan, returning a list. The builders only call it after getCheckedValuesJson reported
     * at least one checked box, so they always get a non-null list here.
     */
    private ArrayList<String> getCheckedValues(List<String> options, int fieldId, String errorString) {
        int checked = 0;
        ArrayList<String> selectedStates = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {

            //noinspection ConstantConditions
            CheckBox cb = findViewById(Integer.parseInt(fieldId + "000" + i));

            if (cb.isChecked()) {
                selectedStates.add(options.get(i));
                checked = checked + 1;
            }

        }
        if (checked == 0) {
            CheckBox cb = findViewById(Integer.parseInt(fieldId + "0000"));
            cb.requestFocus();

            return null;

        }
        return selectedStates;
    }

    /**
     * Walks the searchable custom fields in order and reads each control back by id. showValue
     * false gives the query part, e.g. "&color=Red&features=A|B"; true gives the label, e.g. "
     * Color : Red Features : A|B". Empty fields add nothing, so the result can be "", and null
     * only means no custom fields were loaded.
     */
    private String buildCustomFieldsQuery(boolean showValue) {

        if (customFields != null) {
            StringBuilder queryPath = new StringBuilder();
            StringBuilder queryLabel = new StringBuilder();

            for (int i = 0; i < customFields.getData().size(); i++) {

                String options = customFields.getData().get(i).getOptions();
                int cFieldID = customFields.getData().get(i).getId();
                String fieldTitle = customFields.getData().get(i).getDisplay_name();
                String fieldName = customFields.getData().get(i).getName();
                String paramType = customFields.getData().get(i).getType();
                boolean setSearchable = customFields.getData().get(i).isSearchable();
                List<String> list = null;
                if (setSearchable) {
                    if (options.length() > 0) {
                        list = new ArrayList<>();

                        Collections.addAll(list, options.split(Pattern.quote("|")));
                    }
                    TextInputLayout textInputLayout = findViewById(Integer.parseInt(cFieldID + "888"));

                    switch (paramType) {

                        case "checklist":

                            List<String> result;
                            // Serves as the test whether anything is checked; when nothing is, it
                            // also moves focus to the first box.
                            if (getCheckedValuesJson(list, cFieldID) != null) {

                                StringBuilder checked = new StringBuilder();
                                result = new ArrayList<>(getCheckedValues(list, cFieldID, fieldTitle));

                                // Joins the checked options with |, the same separator the options
                                // arrive in.
                                for (int cValue = 0; cValue < result.size(); cValue++) {
                                    if (cValue != 0)
                                        checked.append("|");

                                    checked.append(result.get(cValue));
                                }
                                queryPath.append("&");
                                queryPath.append(fieldName);
                                queryPath.append("=");
                                queryPath.append(checked);


                                queryLabel.append(" ");
                                queryLabel.append(fieldTitle);
                                queryLabel.append(" : ");
                                queryLabel.append(checked);

                            }
                            break;
                        case "dropdown":

                            // A null result (text equal to the title) and an empty one (only the
                            // hint shown, nothing picked) both mean no value.
                            String cusFieldValue = getButtonValue(cFieldID, fieldTitle);
                            if (cusFieldValue != null && !cusFieldValue.isEmpty()) {
                                queryPath.append("&");
                                queryPath.append(fieldName);
                                queryPath.append("=");
                                queryPath.append(cusFieldValue);

                                queryLabel.append(" ");
                                queryLabel.append(fieldTitle);
                                queryLabel.append(" : ");
                                queryLabel.append(cusFieldValue);

                            }
                            break;
                        case "text":

                            // Reads the field up to three times; an empty field gives null and
                            // adds nothing to either string.
                            if (getEditTextValue(cFieldID) != null) {
                                queryPath.append("&");
                                queryPath.append(fieldName);
                                queryPath.append("=");
                                queryPath.append(getEditTextValue(cFieldID));

                                queryLabel.append(" ");
                                queryLabel.append(fieldTitle);
                                queryLabel.append(" : ");
                                queryLabel.append(getEditTextValue(cFieldID));

                            }
                            break;

                        default:
                            break;
                    }
                }

            }

            if (showValue) {
                return queryLabel.toString();
            } else {

                return queryPath.toString();
            }
        }
        return null;
    }

    /**
     * Same output format as buildCustomFieldsQuery, but over dependencyFields and without the
     * searchable filter, matching loadDependencyViews, which builds a view for every dependency
     * field.
     */
    private String buildDependencyQuery(boolean showValue) {
        if (dependencyFields != null) {

            StringBuilder queryPath = new StringBuilder();
            StringBuilder queryLabel = new StringBuilder();
            for (int i = 0; i < dependencyFields.getData().size(); i++) {

                String options = dependencyFields.getData().get(i).getOptions();
                int cFieldID = dependencyFields.getData().get(i).getId();
                String fieldTitle = dependencyFields.getData().get(i).getDisplay_name();
                String fieldName = dependencyFields.getData().get(i).getName();
                String paramType = dependencyFields.getData().get(i).getType();

                List<String> list = null;

                if (options.length() > 0) {
                    list = new ArrayList<>();

                    Collections.addAll(list, options.split(Pattern.quote("|")));
                }

                switch (paramType) {

                    case "checklist":

                        List<String> result;
                        if (getCheckedValuesJson(list, cFieldID) != null) {

                            StringBuilder checked = new StringBuilder();
                            result = new ArrayList<>(getCheckedValues(list, cFieldID, fieldTitle));

                            for (int cValue = 0; cValue < result.size(); cValue++) {
                                if (cValue != 0)
                                    checked.append("|");

                                checked.append(result.get(cValue));
                            }
                            queryPath.append("&");
                            queryPath.append(fieldName);
                            queryPath.append("=");
                            queryPath.append(checked);

                            queryLabel.append(" ");
                            queryLabel.append(fieldTitle);
                            queryLabel.append(" : ");
                            queryLabel.append(checked);

                        }

                        break;
                    case "dropdown":

                        String cusFieldValue = getButtonValue(cFieldID, fieldTitle);
                        if (cusFieldValue != null && !cusFieldValue.isEmpty()) {
                            // Side effect: remembers this field's title for the dependency_value
                            // extra; with several filled dropdowns, the last one wins.
                            dependencyValue = fieldTitle;

                            queryPath.append("&");
                            queryPath.append(fieldName);
                            queryPath.append("=");
                            queryPath.append(cusFieldValue);

                            queryLabel.append(" ");
                            queryLabel.append(fieldTitle);
                            queryLabel.append(" : ");
                            queryLabel.append(cusFieldValue);

                        }

                        break;
                    case "text":

                        if (getEditTextValue(cFieldID) != null) {
                            queryPath.append("&");
                            queryPath.append(fieldName);
                            queryPath.append("=");
                            queryPath.append(getEditTextValue(cFieldID));

                            queryLabel.append(" ");
                            queryLabel.append(fieldTitle);
                            queryLabel.append(" : ");
                            queryLabel.append(getEditTextValue(cFieldID));

                        }

                        break;

                    default:

                        break;
                }

            }
            if (showValue) {

                return queryLabel.toString();
            } else {

                return queryPath.toString();
            }
        }
        return null;
    }

    // returns null while the button still shows its title, i.e. nothing was picked
    private String getButtonValue(int cFieldID, String fieldTitle) {

        Button btn = findViewById(cFieldID);
        String finalCustomFieldValue = "";
        // When no view has this id, getText throws on the null reference and the exception is
        // swallowed, so the method returns "". A text equal to the title focuses the button before
        // returning null.
        try {
            finalCustomFieldValue = btn.getText().toString();

            if (finalCustomFieldValue.equals(fieldTitle)) {

                btn.requestFocus();

                return null;
            }

        } catch (Exception ignored) {
        }

        return finalCustomFieldValue;
    }


    /**
     * Values are read into locals and copied to the fields only after setupCategory runs.
     * forRentType, jobLevel and jobPrefix are assigned before that call, so the rent radios and
     * job level that setupCategory shows reflect the intent.
     */
    private void readIntentExtras() {

        if (getIntent() != null) {

            fromCategory = getIntent().getExtras().getString("from_category", "");

            String cityResult = getIntent().getExtras().getString("city_search_slug", "");
            String areaResult = getIntent().getExtras().getString("area_search_slug", "");
            int subCatId = getIntent().getIntExtra("sub_cat_id", -1);
            int catId = getIntent().getIntExtra("cat_id", -1);
            String catName = getIntent().getExtras().getString("cat_name", "");
            String subCatName = getIntent().getExtras().getString("sub_cat_name", "");
            String subSlug = getIntent().getExtras().getString("subSlug", "");
            String catSlug = getIntent().getExtras().getString("catSlug", "");
            // A &key=value string that addDropdown uses to restore dropdown values by field name.
            customFieldsParam = getIntent().getExtras().getString("custom_fields", "");

            dependencyParam = getIntent().getExtras().getString("dependency_custom_field", "");
            getIntent().getExtras().getString("saydty", "");
            String citySearchValue = getIntent().getExtras().getString("city_search_value", "");
            String areaSearchValue = getIntent().getExtras().getString("area_search_value", "");
            String searchWord = getIntent().getExtras().getString("what_search", "");

            forRentType = getIntent().getExtras().getInt("is_for_rent", 0);
            jobLevel = getIntent().getExtras().getString("job_level", "");
            jobPrefix = getIntent().getExtras().getString("job_prefix", "");
            fromScreen = getIntent().getExtras().getString("from_screen");
            setupCategory(fromCategory);

            areaSlug = areaResult;
            citySlug = cityResult;
            this.subCatId = subCatId;
            this.subCatName = subCatName;
            this.subSlug = subSlug;
            this.catName = catName;
            this.catSlug = catSlug;
            this.catId = catId;
            // Runs after setupCategory, so a subcategory hides the job section and drops the job
            // filter even when the jobs layout was just shown.
            if (subCatId != -1) {
                binding.contentBinding.jobContainer.setVisibility(View.GONE);
                searchParam = "";

            }

            if (!citySearchValue.isEmpty()) {
                binding.contentBinding.addCitySearchButton.setText(citySearchValue);

            }
            if (!areaSearchValue.isEmpty()) {
                binding.contentBinding.areaText.setText(areaSearchValue);

            }
            if (!searchWord.isEmpty()) {
                binding.contentBinding.searchAboutEdit.setText(searchWord);


            }

            // Building the custom field views here also restores their values from
            // customFieldsParam, read above.
            if (subCatId != -1) {
                loadCustomFields(subCatId);

            }
            // Joins names with " / " here, while onCategorySelected uses " - ".
            if (!catName.isEmpty() || !subCatName.isEmpty()) {
                if (!subCatName.isEmpty()) {
                    binding.contentBinding.categoryEdit.setText(catName + " / " + subCatName);

                } else {
                    binding.contentBinding.categoryEdit.setText(catName);

                }
                binding.contentBinding.resetSubCategory.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Rebuilds searchParam from the level and prefix taken from the intent; an empty level leaves
     * the previous searchParam in place.
     */
    private void applyJobLevel() {


        if (!jobLevel.isEmpty()) {
            binding.contentBinding.scientificGradeText.setText(jobLevel);
            searchParam = jobPrefix + "=" + jobLevel;


        }


    }


    /**
     * Returns null for an empty field so the builders skip it; the text is not trimmed, so a
     * single space counts as a value.
     */
    private String getEditTextValue(int cFieldID) {
        EditText editText = findViewById(cFieldID);
        String finalCustomFieldValue = editText.getText().toString();
        if (finalCustomFieldValue.length() == 0) {

            return null;
        }

        return finalCustomFieldValue;
    }

    /**
     * Picks the form for the category name. The first two names show the rent/sale radios and the
     * price, and the jobs name shows the job section. Every other name, empty included, hides both
     * and resets the rent type. The button background is reset to green first; the fourth name
     * switches it to purple and, having no break, continues into default.
     */
    private void setupCategory(String catName) {

        binding.contentBinding.filterAgree.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.corners_solid_green_bg, null));

        switch (catName) {
            case "عقارات":
            case "السيارات":
                showRealEstateLayout();

                updateRentRadios();
                break;
            case "وظائف":
                showJobsLayout();
                break;
            case "سيدتي":
                binding.contentBinding.filterAgree.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.corners_solid_pirble_bg, null));

            default:
                hideCustomFields();
                break;

        }
    }

    /**
     * from_home logs the plain advanced-search event; the four category screens log it with
     * fromCategory as a suffix; any other value logs nothing.
     */
    private void notifySourceScreen() {
        switch (fromScreen) {
            case "from_home":
                sourceHandler.logSearchAdvancedDo();
                break;
            case "from_real_state":
            case "from_cars":
            case "from_saydty":
            case "from_jobs":
                sourceHandler.logSearchAdvancedDoWithSuffix(fromCategory);
                break;
        }
    }

    /**
     * Both 0 and 2 highlight sale, so a form with no explicit choice starts on sale.
     */
    private void updateRentRadios() {
        if (forRentType == 0 || forRentType == 2) {
            selectRadio(binding.contentBinding.saleRadio, binding.contentBinding.rentRadio);
        } else {
            selectRadio(binding.contentBinding.rentRadio, binding.contentBinding.saleRadio);
        }
    }

    /**
     * The dialog title follows the language stored under language_key (default "ar"), while
     * showJobRolePicker names the options by the device locale. A response without options shows
     * nothing; any exception while parsing shows the R.string.pologize toast.
     */
    private void parseJobRole(String body) {
        try {

            JobRole role = Connection.getInstance().parseJsonToObject(body, JobRole.class);
            if (role != null && role.getData() != null && role.getData().getOptions() != null &&
                    role.getData().getOptions().size() > 0) {
                String appLanguage = AppPreferences.getDefault(getApplicationContext()).getString("language_key", "ar");
                roleTitle = appLanguage.equals("ar") ? role.getData().getDisplay_name() : role.getData().getDisplay_name_en();
                showJobRolePicker(role);
            }
        } catch (Exception e) {
            ToastUtils.showError(this, getResources().getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Styles the chosen radio as filled and the other as outlined, and sets both checked states so
     * exactly one stays selected.
     */
    private void selectRadio(RadioButton thisRadio, RadioButton otherRadio) {
        thisRadio.setTextColor(getResources().getColor(R.color.color_white));
        thisRadio.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.corners_transparent_green_bg, null));
        thisRadio.setChecked(true);

        otherRadio.setTextColor(getResources().getColor(R.color.color_green));
        otherRadio.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.corners_white_green_border, null));
        otherRadio.setChecked(false);
    }

    /**
     * Removes both generated sections, so views of a previous category can no longer be found by
     * id when the query is built.
     */
    private void clearCustomViews() {

        if (binding.contentBinding.customFormLayout.getChildCount() > 0) {
            binding.contentBinding.customFormLayout.removeAllViews();

        }
        if (binding.contentBinding.dependencyFieldsLayout.getChildCount() > 0) {
            binding.contentBinding.dependencyFieldsLayout.removeAllViews();

        }
    }

    /**
     * Resets forRentType to 0, so no rent/sale choice carries over into categories without the
     * radios.
     */
    private void hideCustomFields() {
        binding.contentBinding.jobContainer.setVisibility(View.GONE);
        binding.contentBinding.radioGroup.setVisibility(View.GONE);
        binding.contentBinding.priceContainer.setVisibility(View.VISIBLE);
        forRentType = 0;
    }

    /**
     * Called last in onCreate, after readIntentExtras has set the radios, so the initial state
     * does not pass through onRentTypeChanged.
     */
    private void setClickListeners() {
        binding.contentBinding.categoryEdit.setOnClickListener(this::onSearchClick);
        binding.contentBinding.resetSubCategory.setOnClickListener(this::onClearClick);
        binding.contentBinding.resetAutoComplete.setOnClickListener(this::onToggleClick);
        bindRentGroupListener(binding.contentBinding.radioGroup);
        binding.contentBinding.scientificGradeText.setOnClickListener(this::onJobLevelClick);
        binding.contentBinding.filterAgree.setOnClickListener(this::onSearchButtonClick);
        binding.contentBinding.addCitySearchButton.setOnClickListener(this::onCityClick);
        binding.contentBinding.areaText.setOnClickListener(this::onAreaClick);
        binding.contentBinding.filterClear.setOnClickListener(this::onCancelClick);
    }

    /**
     * Clears the previous dependency section first, so choosing a new parent value replaces the
     * dependent fields instead of appending to them. Dependency dropdowns are built with
     * hasDependency false, so dependencies go only one level deep.
     */
    private void loadDependencyViews(CustomFieldsModel dependencyModel) {
        if (binding.contentBinding.dependencyFieldsLayout.getChildCount() > 0) {
            binding.contentBinding.dependencyFieldsLayout.removeAllViews();

        }

        for (int i = 0; i < dependencyModel.getData().size(); i++) {
            String options = dependencyModel.getData().get(i).getOptions();
            int cFieldID = dependencyModel.getData().get(i).getId();
            String fieldTitle = dependencyModel.getData().get(i).getDisplay_name();
            String fieldName = dependencyModel.getData().get(i).getName();

            List<String> list = null;
            if (options.length() > 0) {
                list = new ArrayList<>();

                Collections.addAll(list, options.split(Pattern.quote("|")));
            }

            switch (dependencyModel.getData().get(i).getType()) {


                case "checklist":
                    addCheckBoxes(list, cFieldID, "dependency");

                    break;
                case "dropdown":
                    addDropdown(cFieldID, list, fieldName, fieldTitle, "dependency", false);

                    break;
                case "text":
                    addTextField(fieldTitle, cFieldID, "dependency");
                    break;
                default:
                    break;
            }


            addLabel(fieldTitle, cFieldID, "dependency");
        }
    }

    /**
     * Row 0 of all three arrays holds the all-areas text, so a dialog position indexes the arrays
     * directly and data entry position - 1.
     */
    private void showAreaPicker(AreaModel model) {
        String[] areaNamesArr = new String[model.getData().size() + 1];
        String[] areaIdArr = new String[model.getData().size() + 1];
        String[] areaSlugArr = new String[model.getData().size() + 1];
        areaNamesArr[0] = getString(R.string.area_all);
        areaIdArr[0] = getString(R.string.area_all);
        areaSlugArr[0] = getString(R.string.area_all);

        for (int i = 0; i < model.getData().size(); i++) {
            areaNamesArr[i + 1] = model.getData().get(i).getName();
            areaIdArr[i + 1] = model.getData().get(i).getId() + "";
            areaSlugArr[i + 1] = model.getData().get(i).getSlug();

        }
        new MaterialDialog.Builder(this)
                .title(R.string.choose_area)
                .items(areaNamesArr)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, view, position, text) -> onAreaSelected(areaSlugArr, areaIdArr, dialog, view, position, text))
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Row 0 is the all-cities entry, left null in the id and slug arrays; onCitySelected handles
     * position 0 before reading them.
     */
    private void showCityPicker() {
        String[] cityNamesArr = new String[cities.size() + 1];

        String[] cityIdArr = new String[cities.size() + 1];

        String[] citySlugArr = new String[cities.size() + 1];
        cityNamesArr[0] = getString(R.string.city_all);

        for (int i = 0; i < cities.size(); i++) {
            cityNamesArr[i + 1] = cities.get(i).getCityName();
            cityIdArr[i + 1] = cities.get(i).getCityId() + "";
            citySlugArr[i + 1] = cities.get(i).getCity_slug() + "";

        }
        new MaterialDialog.Builder(this)
                .title(R.string.choose_city)
                .items(cityNamesArr)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, view, position, text) -> onCitySelected(citySlugArr, cityIdArr, dialog, view, position, text))
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Row 0 is the "all" option; the other rows use the English name under an English locale and
     * the default name otherwise.
     */
    private void showJobRolePicker(JobRole role) {
        String[] roleNamesArr = new String[role.getData().getOptions().size() + 1];
        roleNamesArr[0] = getResources().getString(R.string.all);

        for (int i = 0; i < role.getData().getOptions().size(); i++) {
            if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                roleNamesArr[i + 1] = role.getData().getOptions().get(i).getNameEn();

            } else {
                roleNamesArr[i + 1] = role.getData().getOptions().get(i).getName();

            }
        }
        new MaterialDialog.Builder(this)
                .title(roleTitle)
                .items(roleNamesArr)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, view, position, text) -> onJobRoleSelected(role, dialog, view, position, text))
                .negativeText(getString(R.string.cancel))
                .show();
    }

    private void loadDependenciesFor(int cFieldID, String result) {
        loadDependencies(String.valueOf(cFieldID), result);
    }

    /**
     * position indexes options directly, since the dropdown dialog lists them without an extra
     * row.
     */
    private void onDropdownItemChosen(Button btn, List<String> options, boolean hasDependency, int cFieldID, MaterialDialog dialog, View view, int position, CharSequence text) {
        btn.setText(options.get(position));
        if (hasDependency) {
            loadDependencies(String.valueOf(cFieldID), options.get(position));
        }
    }

    private void showDropdownDialog(String fieldTitle, List<String> options, Button btn, boolean hasDependency, int cFieldID, View view) {
        new MaterialDialog.Builder(this)
                .title(fieldTitle)
                .items(options)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, position, text) -> onDropdownItemChosen(btn, options, hasDependency, cFieldID, dialog, itemView, position, text))
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Opens the category picker with the current rent type; onCategorySelected is this screen's
     * SearchFilterListener callback for a chosen category.
     */
    private void onSearchClick(View v) {


        openRentSearch(forRentType);


    }

    private void onCancelClick(View v) {
        hideKeyboard();
        finish();

    }

    /**
     * Resets both ids and replays an empty selection. That hides the clear button, drops the job
     * filter and the custom views, and falls back to the default form.
     */
    private void onClearClick(View v) {

        catId = -1;
        subCatId = -1;
        onCategorySelected(catId, "", "",
                "", "");
    }

    /**
     * Flips the static collapsed flag, swaps the icon, shows or hides the suggestion list, and
     * then hides the keyboard.
     */
    private void onToggleClick(View v) {
        if (!collapsed) {
            binding.contentBinding.resetAutoComplete.setImageResource(R.drawable.ic_expand);
            collapsed = true;

            binding.contentBinding.autoCompleteContainer.setVisibility(View.GONE);
        } else {
            binding.contentBinding.resetAutoComplete.setImageResource(R.drawable.ic_collaps);
            collapsed = false;

            binding.contentBinding.autoCompleteContainer.setVisibility(View.VISIBLE);
        }
        KeyboardHelper.INSTANCE.hideKeyboard(this);

    }

    /**
     * Both checks run, but only the checked radio matches; forRentType becomes 1 for rent and 2
     * for sale.
     */
    private void onRentTypeChanged(RadioGroup group, int checkedId) {
        if (binding.contentBinding.rentRadio.isChecked()) {
            forRentType = 1;
            selectRadio(binding.contentBinding.rentRadio, binding.contentBinding.saleRadio);

        }
        if (binding.contentBinding.saleRadio.isChecked()) {
            forRentType = 2;
            selectRadio(binding.contentBinding.saleRadio, binding.contentBinding.rentRadio);
        }
    }

    /**
     * Attaches the checked-change listener that keeps forRentType in step with the radios.
     */
    private void bindRentGroupListener(View v) {
        binding.contentBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRentTypeChanged(group, checkedId));

    }

    /**
     * Requests the job-level field definition with request id 5. Success reaches onRequestSuccess,
     * which parses the answer and opens the picker; failures reach onRequestFinished.
     */
    private void onJobLevelClick(View v) {

        String url = AppConfig.getLocalizedBaseUrl(this) + "custom-field-by-id" + "/" + ("50");

        Connection.getInstance().get(5, null, AppHelper.getApiHeaders(this), this, url, this, true);


    }

    /**
     * Saves the display state, logs the event, validates the price range and opens the results.
     */
    private void onSearchButtonClick(View v) {
        saveSearchState();
        notifySourceScreen();

        String priceFrom = binding.contentBinding.priceFromEdit.getText().toString().replace(",", "");
        String priceTo = binding.contentBinding.priceToEdit.getText().toString().replace(",", "");

        // Entered when at least one price field has text. The range check needs both fields, and a
        // single bound still produces both keys, e.g. from 500 alone gives
        // price_from=500&price_to=.
        if (!(binding.contentBinding.priceToEdit.getText().toString().isEmpty() && binding.contentBinding.priceFromEdit.getText().toString().isEmpty())) {

            if (!priceTo.equals("") && !priceFrom.equals("")) {

                // Parses by the device locale after the commas are stripped, so "1,500" is read as
                // 1500. A ParseException is only logged, which leaves isResultCorrect true and
                // lets the search go ahead.
                NumberFormat format = NumberFormat.getInstance();


                boolean isResultCorrect = true;
                try {
                    Number number = format.parse(priceTo);
                    double to = number.doubleValue();
                    number = format.parse(priceFrom);
                    double from = number.doubleValue();


                    // Equal bounds pass. From 500 to 100 fails and keeps the user on this screen
                    // with an error on the from field.
                    isResultCorrect = !(to < from);
                } catch (ParseException e) {
                    Logger.error(e);
                }

                if (!isResultCorrect) {
                    binding.contentBinding.priceFromEdit.setError(getString(R.string.err_msg_price_validation));
                    binding.contentBinding.priceFromEdit.requestFocus();
                    return;

                }

            }
            getPreferences().saveString("pricefrom", priceFrom);
            getPreferences().saveString("priceto", priceTo);
            priceFrom = "price_from=" + priceFrom + "&price_to=" + priceTo;

        } else {
            // Reached only when both fields are empty, so both saved bounds are cleared and no
            // price part is sent.
            priceFrom = "";

            if (binding.contentBinding.priceToEdit.getText().toString().isEmpty()) {

                getPreferences().saveString("priceto", "");

            }
            if (binding.contentBinding.priceFromEdit.getText().toString().isEmpty()) {

                getPreferences().saveString("pricefrom", "");
            }
        }
        openSearchResults(priceFrom);
        finish();



    }

    /**
     * Clears the area text before picking, since areas belong to the city about to change; the
     * city list is reloaded on each click.
     */
    private void onCityClick(View v) {
        binding.contentBinding.areaText.setText("");
        cities = OfflineDataHandler.getCities();
        binding.contentBinding.areaText.setHint(getString(R.string.select_search_area));

        showCityPicker();
    }

    /**
     * areaId holds the picked city's id. Without one, a toast asks for a city first; a city whose
     * area list is null or empty opens nothing.
     */
    private void onAreaClick(View v) {

        if (!areaId.equals("")) {
            AreaModel model = OfflineDataHandler.getAreas(areaId);
            if (model != null && model.getData().size() > 0) {
                showAreaPicker(model);
            }

        } else {
            ToastUtils.showError(this, getString(R.string.select_city_firstly),
                    Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Position 0 shows the all-areas text but clears the slug, so no area filter is sent.
     */
    private void onAreaSelected(String[] areaSlugArr, String[] areaIdArr, MaterialDialog dialog, View view, int position, CharSequence text) {

        if (position != 0) {
            areaSlug = areaSlugArr[position];
            binding.contentBinding.areaText.setText(text);
            Logger.debug(text + areaIdArr[position]);
        } else {
            binding.contentBinding.areaText.setText(text);
            areaSlug = "";
        }
    }

    /**
     * A real city (position > 0) stores its slash-prefixed slug and id, drops any previous area,
     * and shows the area row only when the city has areas. Position 0 clears the city and area
     * state and blanks the button so its hint shows.
     */
    private void onCitySelected(String[] citySlugArr, String[] cityIdArr, MaterialDialog dialog, View view, int position, CharSequence text) {
        binding.contentBinding.addCitySearchButton.setText((text));
        if (position != 0) {
            citySlug = "/" + citySlugArr[position];
            areaSlug = "";
            areaId = cityIdArr[position];
            TextView currentAreaText;
            int visibility;
            // cities has no all-cities row, hence position - 1.
            if (cities.get(position - 1).isHasAreas()) {
                currentAreaText = binding.contentBinding.areaText;
                visibility = View.VISIBLE;
            } else {
                currentAreaText = binding.contentBinding.areaText;
                visibility = View.GONE;
            }
            currentAreaText.setVisibility(visibility);
            binding.contentBinding.areaLabel.setVisibility(visibility);

        } else {
            binding.contentBinding.areaText.setText("");
            binding.contentBinding.areaText.setHint(getString(R.string.select_search_area));
            binding.contentBinding.addCitySearchButton.setText("");
            areaId = "";
            citySlug = "";
            areaSlug = "";

        }
    }

    /**
     * Position 0 ("all") clears the job filter. Any other pick sets searchParam from the field
     * name and the chosen text, e.g. job_level=Senior.
     */
    private void onJobRoleSelected(JobRole role, MaterialDialog dialog, View view, int position, CharSequence text) {
        binding.contentBinding.scientificGradeText.setText(text);
        if (position != 0) {
            jobLevel = text.toString();
            jobPrefix = role.getData().getName();
            searchParam = jobPrefix + "=" + jobLevel;
        } else {
            jobLevel = "";
            jobPrefix = "";
            searchParam = "";
        }
    }

    /**
     * Runs the search from the keyboard's search action on the keyword field. Unlike the button,
     * it sends a price only when both fields are filled, parses with Double.parseDouble instead of
     * NumberFormat, and skips the analytics event. Returning true consumes the action.
     */
    private boolean onPriceEditorAction(String priceTo, String priceFrom, TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            saveSearchState();

            // priceTo and priceFrom are taken from the current field text, with commas stripped.
            priceFrom = binding.contentBinding.priceFromEdit.getText().toString().replace(",", "");
            priceTo = binding.contentBinding.priceToEdit.getText().toString().replace(",", "");
            String priceResult = "";
            if (!binding.contentBinding.priceToEdit.getText().toString().isEmpty() && !binding.contentBinding.priceFromEdit.getText().toString().isEmpty()) {

                if (!priceTo.equals("") && !priceFrom.equals("")) {

                    // From 500 to 100 sets the error and consumes the action without searching.
                    if (Double.parseDouble(priceTo) < Double.parseDouble(priceFrom)) {
                        binding.contentBinding.priceFromEdit.setError(getString(R.string.err_msg_price_validation));
                        binding.contentBinding.priceFromEdit.requestFocus();
                        return true;

                    }

                }
                getPreferences().saveString("pricefrom", priceFrom);
                getPreferences().saveString("priceto", priceTo);
                priceResult = "price_from=" + priceFrom + "&price_to=" + priceTo;

            } else {

                if (binding.contentBinding.priceToEdit.getText().toString().isEmpty()) {

                    getPreferences().saveString("priceto", "");

                }
                if (binding.contentBinding.priceFromEdit.getText().toString().isEmpty()) {

                    getPreferences().saveString("pricefrom", "");
                }

            }

            openSearchResults(priceResult);

            return true;
        }
        return false;
    }


    /**
     * The picker fragment receives is_for_rent as 0, 1 or 2 through this bundle.
     */
    private void openRentSearch(int forRentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("is_for_rent", forRentType);
        AppHelper.showDialogFragment(bundle, this, new CategoryPickerFragment());
    }

    /**
     * A different category or subcategory discards the custom_fields values from the intent, so
     * they are not restored into another category's fields. catId is only stored when no
     * subcategory was picked, while the id passed in is what custom fields load for when a
     * subcategory slug is present. Old views are cleared before new ones are built. setupCategory
     * runs last, so for categories without radios its reset to 0 overrides detectListingType.
     */
    @Override
    public void onCategorySelected(int catId, String cat, String catSlug,
                  String subCategory, String subCategorySlug) {
        if (!cat.equals(catName) || !subCategory.equals(subCatName)) {
            customFieldsParam = "";
        }
        catName = cat;
        this.catSlug = catSlug;
        subCatName = subCategory;
        subSlug = subCategorySlug;
        binding.contentBinding.categoryEdit.setText(subCategory.isEmpty() ? cat : catName + " - " + subCatName);
        if (subCatName.equals("")) {
            this.catId = catId;

        }
        toggleClearButton(cat);
        detectListingType();

        clearCustomViews();

        if (!subCategorySlug.isEmpty()) {
            loadCustomFields(catId);

        }
        setupCategory(cat);

    }

    /**
     * Static accessors used by the anonymous timer task to reach this activity's fragment and
     * binding.
     */
    static SearchAutoCompleteFragment getAutoComplete(AdvancedSearchActivity advancedSearchActivity) {
        return advancedSearchActivity.autoComplete;
    }

    /**
     * Stores the visible area, city and category names in preferences; the area text goes under
     * two keys.
     */
    private void saveSearchState() {
        getPreferences().saveString("search_area_name_search", binding.contentBinding.areaText.getText().toString());
        getPreferences().saveString("area_name_search", binding.contentBinding.areaText.getText().toString());
        getPreferences().saveString("city_name_search", binding.contentBinding.addCitySearchButton.getText().toString());
        getPreferences().saveString("sub_cat_name_search", subCatName);
        getPreferences().saveString("cat_name_search", catName);
    }

    static SearchSpecialBinding getBinding(AdvancedSearchActivity advancedSearchActivity) {

        return advancedSearchActivity.binding;
    }

    private void applyStrings() {
        binding.contentBinding.searchLabel.setText(getString(R.string.search_in_soug));
        binding.contentBinding.searchAboutEdit.setHint(getString(R.string.advert_name_or_number));

        binding.contentBinding.lookForText.setText(getString(R.string.search_for));
        binding.contentBinding.locationLabel.setText(getString(R.string.select_advert_type));
        binding.contentBinding.addCitySearchButton.setHint(getString(R.string.select_search_location));
        binding.contentBinding.areaText.setHint(getString(R.string.select_search_area));
        binding.contentBinding.areaLabel.setText(getString(R.string.select_search_area));
        binding.contentBinding.cityText.setText(getString(R.string.search_location_label));
    }

    /**
     * The fragment is attached before the watcher, so text changes always have a fragment to
     * search with.
     */
    private void setupAutoComplete() {
        autoComplete = new SearchAutoCompleteFragment();
        AppHelper.replaceFragment(this, autoComplete, R.id.auto_complete_container);
        addSearchTextWatcher();
    }

    private void showRealEstateLayout() {
        binding.contentBinding.radioGroup.setVisibility(View.VISIBLE);
        binding.contentBinding.jobContainer.setVisibility(View.GONE);
        binding.contentBinding.priceContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Debounces typing: each change cancels the pending timer and schedules a new one, so only the
     * text 1200 ms after the last keystroke is searched. For example, typing "car" quickly sends
     * one search for "car". The task runs on the Timer's background thread and hands
     * setFilterVisible to the fragment's search as its callback.
     */
    private void addSearchTextWatcher() {

        binding.contentBinding.searchAboutEdit.addTextChangedListener(new TextWatcher() {

            // the timer instance
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // cancel any previous task that hasn't executed
                timer.cancel();
                // create a new timer
                timer = new Timer();
                // schedule timer to execute after 1200ms and only once
                timer.schedule(new TimerTask() {
                    // Showing uses the same icon onToggleClick sets when expanding, without
                    // touching the collapsed flag.
                    private void setFilterVisible(boolean visible) {
                        if (!visible) {
                            getBinding(AdvancedSearchActivity.this).contentBinding.autoCompleteContainer.setVisibility(View.GONE);
                            getBinding(AdvancedSearchActivity.this).contentBinding.resetAutoComplete.setVisibility(View.GONE);
                        } else {
                            getBinding(AdvancedSearchActivity.this).contentBinding.autoCompleteContainer.setVisibility(View.VISIBLE);
                            getBinding(AdvancedSearchActivity.this).contentBinding.resetAutoComplete.setVisibility(View.VISIBLE);
                            getBinding(AdvancedSearchActivity.this).contentBinding.resetAutoComplete
                                    .setImageResource(R.drawable.ic_collaps);
                        }
                    }

                    @Override
                    public void run() {


                        getAutoComplete(AdvancedSearchActivity.this).search(AdvancedSearchActivity.this, s.toString(), -1, this::setFilterVisible);

                    }
                }, 1200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides the rent and price rows, resets forRentType and restores any job level carried in the
     * intent.
     */
    private void showJobsLayout() {
        binding.contentBinding.radioGroup.setVisibility(View.GONE);
        binding.contentBinding.jobContainer.setVisibility(View.VISIBLE);
        binding.contentBinding.priceContainer.setVisibility(View.GONE);
        forRentType = 0;
        applyJobLevel();
    }

    /**
     * Needs a focused view for its window token; with nothing focused, it does nothing.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling has run.
        super.onBackPressed();

        hideKeyboard();

    }

    /**
     * Order matters here. The binding must exist before any helper touches views. The autocomplete
     * watcher is attached before readIntentExtras, so a keyword from the intent also triggers a
     * suggestion search. Listeners are set last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchSpecialBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        sourceHandler = new EventTracker(this);

        setupToolbar("");
        setupAutoComplete();

        readIntentExtras();
        // With no city from the intent, the button shows the all-cities text.
        if (citySlug.isEmpty()) {
            binding.contentBinding.addCitySearchButton.setText(getString(R.string.city_all));
        }
        MainActivity.searchQuery = "";
        final String priceFrom = getPreferences().getString("pricefrom", "");
        final String priceTo = getPreferences().getString("priceto", "");


        // The keyboard search key on the keyword field runs the search through
        // onPriceEditorAction.
        binding.contentBinding.searchAboutEdit.setOnEditorActionListener((v, actionId, event) -> onPriceEditorAction(priceTo, priceFrom, v, actionId, event));
        // Each price field gets its own watcher instance bound to that field.
        binding.contentBinding.priceToEdit.addTextChangedListener(new PriceFormatWatcher(binding.contentBinding.priceToEdit));
        binding.contentBinding.priceFromEdit.addTextChangedListener(new PriceFormatWatcher(binding.contentBinding.priceFromEdit));

        applyStrings();
        setClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress(long current, long total) {

    }

    /**
     * FAILED and NO_INTERNET show R.string.pologize, NO_CONNECTION shows R.string.ntproblem, and
     * every other status returns without a message.
     */
    @Override
    public void onRequestFinished(int requestId, RequestStatus status, int errorCode, String message) {
        int resId;
        switch (status) {
            case FAILED:
            case NO_INTERNET:
                resId = R.string.pologize;
                break;
            case NO_CONNECTION:
                resId = R.string.ntproblem;
                break;
            default:
                return;
        }
        ToastUtils.showError(this, getString(resId), Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onRequestSuccess(int requestId, String[] requestParams, RequestStatus status, int responseCode, String response) {

        // Only request id 5, the job-level lookup, is handled; other ids are ignored.
        if (requestId == 5) {
            parseJobRole(response);
        }

    }

    // formats the typed amount of the price field it is attached to
    private class PriceFormatWatcher implements TextWatcher {

        /**
         * The field this watcher was attached to; its id selects which binding field gets
         * formatted.
         */
        private final View view;

        private PriceFormatWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Looks the field up by id, so only the two price fields are formatted and any other id
         * returns unchanged. The watcher passes itself to AppHelper.formatAmountInput along with
         * the field.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            EditText view1;
            switch (view.getId()) {
                case R.id.edtPriceTo:
                    view1 = binding.contentBinding.priceToEdit;
                    break;
                case R.id.edtPriceFrom:
                    view1 = binding.contentBinding.priceFromEdit;
                    break;
                default:
                    return;
            }

            AppHelper.formatAmountInput(view1, this);
        }
    }

}
