/*
 * Walks the user through a category's custom fields one at a time and collects their answers into
 * a name-to-value map. The field list comes from the host activity's saved copy or, failing that,
 * from offline data for the sub category id. showField builds a label and an input into
 * parentLayout, and the Next button calls submitCurrentField, which dispatches by field type to a
 * handler. Each handler validates the input, writes to answers and the field model, then advances
 * currentIndex or finishes. A field with a dependency and a chosen value pulls in one dependent
 * field right after itself, and Previous removes that field again. On the last field the results
 * either go back to the activity with the back stack popped, or go on to the publish screen.
 */
package app.customfields;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;
import interactive.ksi.com.alsoug.ui.addAdvert.PublishAdvertFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import app.helpers.AppHelper;
import logging.Logger;
import app.resid.ToastUtils;
import app.ui.BaseFragment;

import org.json.JSONArray;

/**
 * The fragment is its own click listener for the Next and Previous buttons and its own date-set
 * and time-set listener for the picker dialogs. Shared mutable state (currentIndex, hasSelection,
 * inputView, answers) ties the builder methods to the submit handlers.
 */
public class CustomFieldsFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Field name mapped to submitted value. Checklist answers are stored as key[0], key[1] and so
     * on, and text fields with options are stored as "text|choice". The map is handed to the
     * activity or to the publish screen at the end.
     */
    private final HashMap<String, String> answers = new HashMap<>();
    private LinearLayoutCompat parentLayout;
    private Activity activity;
    /**
     * Row inflated by the latest addEditField call. handleTextField looks up the EditText inside
     * it by its adjusted id, so it must belong to the field at currentIndex.
     */
    private View inputView;
    /**
     * Position in customFieldsModel.getData() of the field on screen. It moves up on each
     * successful submit and down on Previous, and inserting a dependent field shifts the later
     * fields one place.
     */
    private int currentIndex = 0;
    private CustomFieldsModel customFieldsModel;
    private CategoriesModel.CategoriesData.ChildData selectedChild;
    /**
     * Combined with the activity's fromPendingAdvert flag, this picks between saveAndFinish and
     * openNextScreen after the last field.
     */
    private boolean isSubCategoryChanged;
    private MaterialButton previousButton;
    private MaterialButton nextButton;
    private Calendar calendar;
    /**
     * Id of the EditText whose picker dialog is open. onDateSet and onTimeSet write their result
     * into the view found by this id.
     */
    private int clickedViewId;
    /**
     * True once the current radio-based field has a chosen option, by a tap or by restoring a
     * stored choice. Dropdown submission and required text-with-options submission depend on it,
     * and it is reset before moving to another field.
     */
    private boolean hasSelection = false;

    /**
     * subCat goes through Integer.parseInt, so a non-numeric value throws NumberFormatException
     * here, before the fragment exists.
     */
    public static CustomFieldsFragment newInstance(String subCat, CategoriesModel.CategoriesData.ChildData selectedChild, boolean isSubCatChanged) {
        Bundle args = new Bundle();
        args.putInt("sub_category_id", Integer.parseInt(subCat));
        args.putParcelable("child_category", selectedChild);
        args.putBoolean("is_sub_category_changed", isSubCatChanged);
        CustomFieldsFragment fragment = new CustomFieldsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefers the field list the activity kept from an earlier visit, first stripping its
     * dependent entries so they come back only through a fresh selection. It then loads or shows
     * fields for the sub category id, which defaults to -1 when absent. The cast means the host
     * must be an AddAdvertsOldActivity.
     */
    private void readArguments() {
        if (((AddAdvertsOldActivity) activity).customFields != null) {
            customFieldsModel = ((AddAdvertsOldActivity) activity).customFields;
            removeDependencies(customFieldsModel);
        }

        if (getArguments() != null) {
            int mSubCategoryId = getArguments().getInt("sub_category_id", -1);
            selectedChild = getArguments().getParcelable("child_category");
            isSubCategoryChanged = getArguments().getBoolean("is_sub_category_changed");
            loadFields(mSubCategoryId);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_fields, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * The views and the calendar must be set before readArguments, because loading may immediately
     * show the first field or hide the form and leave the screen.
     */
    private void initViews(View view) {
        calendar = Calendar.getInstance();
        parentLayout = view.findViewById(R.id.custom_fields_parent_layout);
        nextButton = view.findViewById(R.id.custom_fields_next_tv);
        previousButton = view.findViewById(R.id.previous_fields_tv);
        view.findViewById(R.id.custom_fields_next_tv).setOnClickListener(this);
        view.findViewById(R.id.previous_fields_tv).setOnClickListener(this);

        readArguments();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.custom_fields_next_tv:
                // A field with a dependency and a current selection loads its dependent field
                // instead of being validated. Everything else is submitted with requestFocus true,
                // so a failed validation shows a toast.
                if (currentIndex < customFieldsModel.getData().size() && customFieldsModel.getData().get(currentIndex).isHas_dependency()
                        && !customFieldsModel.getData().get(currentIndex).getTextSelected().isEmpty()) {
                    loadDependencies(customFieldsModel.getData().get(currentIndex).getId(), customFieldsModel.getData().get(currentIndex).getTextSelected());
                } else {
                    submitCurrentField(true);
                }

                break;
            case R.id.previous_fields_tv:
                // Nothing happens on the first field. If the field being left is a dependent one,
                // it is dropped from the list and from answers, and the activity copies are
                // refreshed. For example, [A, B] where A's choice added D becomes [A, D, B] at
                // index 1; Previous removes D, leaving [A, B], and shows A at index 0.
                if (currentIndex != 0) {
                    parentLayout.removeAllViews();
                    if (customFieldsModel.getData().get(currentIndex).isDependency()) {
                        answers.remove(customFieldsModel.getData().get(currentIndex).getName());
                        customFieldsModel.getData().remove(currentIndex);
                        ((AddAdvertsOldActivity) activity).customFields = customFieldsModel;
                        ((AddAdvertsOldActivity) activity).fieldValues = answers;
                    }
                    showField(customFieldsModel.getData().get(--currentIndex));
                }
                break;
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null when the context is not an Activity, and every later cast and
        // system-service call uses it.
        if (context instanceof Activity) activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void loadFields(int mSubCategoryId) {
        // The offline lookup happens only when there is no list yet or the saved one is empty, so
        // a list restored from the activity keeps its earlier answers.
        if (customFieldsModel == null || customFieldsModel.getData().size() == 0) {
            customFieldsModel = OfflineDataHandler.getCustomFields(mSubCategoryId);
        }
        showFields(customFieldsModel);
    }

    /**
     * Splits the options on a literal "|" (Pattern.quote, because a bare | is regex alternation),
     * so "Red|Blue" gives [Red, Blue]. String.split drops trailing empty pieces. A null or empty
     * options string returns null, which callers read as "no options".
     */
    private List<String> parseOptions(DataBean dataBean) {
        List<String> options = null;
        if (dataBean.getOptions() != null && dataBean.getOptions().length() > 0) {
            String textOptions = dataBean.getOptions();
            String[] splitValues = textOptions.split(Pattern.quote("|"));
            options = new ArrayList<>(Arrays.asList(splitValues));
        }
        return options;
    }

    /**
     * Re-reads the current field and parses its options the same way parseOptions does, then
     * dispatches on type. Edit field ids are scaled as id*2 for date, id*3 for time and id*4 for
     * text, matching addFieldView; for example, text field 7 is looked up as 28. A type outside
     * the five cases falls through with no action.
     */
    private void submitCurrentField(boolean requestFocus) {
        String displayName = customFieldsModel.getData().get(currentIndex).getDisplay_name();
        String key = customFieldsModel.getData().get(currentIndex).getName();
        int id = customFieldsModel.getData().get(currentIndex).getId();
        boolean isRequired = customFieldsModel.getData().get(currentIndex).isRequired();
        List<String> options = null;

        String textOptions = customFieldsModel.getData().get(currentIndex).getOptions();
        if (textOptions != null && textOptions.length() > 0) {
            String[] splitValues = textOptions.split(Pattern.quote("|"));
            options = new ArrayList<>(Arrays.asList(splitValues));
        }
        switch (customFieldsModel.getData().get(currentIndex).getType()) {
            case "checklist":
                handleChecklistField(options, id, isRequired, displayName, key, requestFocus);
                break;
            case "date":
                handleTextField(id * 2, key, isRequired, displayName, requestFocus);
                break;
            case "time":
                handleTextField(id * 3, key, isRequired, displayName, requestFocus);
                break;
            case "text":
                handleTextField(id * 4, key, isRequired, displayName, requestFocus);
                break;
            case "dropdown":
                handleDropdownField(id, key, displayName, customFieldsModel.getData().get(currentIndex).getTextSelected(), requestFocus);
                break;
        }

    }

    /**
     * With no fields at all, the form is hidden and the flow goes straight to the publish screen.
     */
    private void showFields(CustomFieldsModel customFieldsModel) {
        if (customFieldsModel.getData().size() > 0) {
            showFieldViews();
            showField(customFieldsModel.getData().get(currentIndex));
        } else {
            hideFields();
            openNextScreen();
        }
    }

    /**
     * Asks offline data for fields that depend on this field id and the selected value, and uses
     * only the first one returned. Marking it as a dependency lets Previous and removeDependencies
     * take it out again. hasSelection is cleared because the new field starts unanswered. With no
     * dependents, the current field is submitted quietly (requestFocus false).
     */
    private void loadDependencies(int fieldId, String fieldName) {
        CustomFieldsModel customFieldsModelDependencies = OfflineDataHandler.getDependencies(fieldId, fieldName);
        if (customFieldsModelDependencies.getData().size() > 0) {
            customFieldsModelDependencies.getData().get(0).setDependency(true);
            parentLayout.removeAllViews();
            // The dependent field is inserted right after the current one
            customFieldsModel.getData().add(++currentIndex, customFieldsModelDependencies.getData().get(0));
            hasSelection = false;
            showField(customFieldsModelDependencies.getData().get(0));
        } else {
            submitCurrentField(false);
        }
    }

    private void addFieldView(DataBean dataBean, List<String> options) {
        // Dropdowns leave the Next button as addFieldLabel set it, so a required dropdown advances
        // only through a radio tap. Every other type forces Next visible. A dropdown or checklist
        // with null options shows only its label.
        switch (dataBean.getType()) {
            case "dropdown":
                if (options != null) {
                    addDropdownRadios(dataBean.getName(), dataBean.getId(), options);
                }
                break;
            case "checklist":
                if (options != null) {
                    nextButton.setVisibility(View.VISIBLE);
                    addCheckBoxes(options, dataBean.getId());
                }
                break;
            case "time":
                nextButton.setVisibility(View.VISIBLE);
                addEditField(dataBean.getDisplay_name(), dataBean.getId() * 3, "time");
                break;
            case "date":
                nextButton.setVisibility(View.VISIBLE);
                addEditField(dataBean.getDisplay_name(), dataBean.getId() * 2, "date");
                break;
            case "text":
            // A text field that also has options gets a radio group under the input; its choice is
            // stored after a "|" in the submitted value.
            default:
                // Unknown types are shown as text fields
                nextButton.setVisibility(View.VISIBLE);
                addEditField(dataBean.getDisplay_name(), dataBean.getId() * 4, "text");
                if (options != null) {
                    addRadioOptions(dataBean.getName(), dataBean.getId(), options);
                }
                break;
        }
    }

    private void hideFields() {
        // INVISIBLE rather than GONE keeps the layout's space while the fragment moves on.
        parentLayout.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.GONE);
        previousButton.setVisibility(View.GONE);
    }

    @SuppressLint("InflateParams")
    private void addDropdownRadios(String fieldName, int fieldId, List<String> options) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.item_custom_list_view, null);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);

            LinearLayoutCompat listContainer = view.findViewById(R.id.list_row_layout);
            final RadioGroup radioGroup = new RadioGroup(activity);
            listContainer.addView(radioGroup, lp);
            for (int i = 0; i < options.size(); i++) {
                final RadioButton radioButtonOption = new RadioButton(activity);
                setRadioText(radioButtonOption, options.get(i));

                if (customFieldsModel.getData().get(currentIndex).getTextSelected() != null && customFieldsModel.getData().get(currentIndex).getTextSelected().equals(radioButtonOption.getText().toString())) {
                    radioButtonOption.setChecked(true);
                    hasSelection = true;
                    customFieldsModel.getData().get(currentIndex).setTextSelected(radioButtonOption.getText().toString());
                }


                // The lambda needs an effectively final copy of the loop index to know which
                // option it belongs to.
                int finalI = i;
                radioButtonOption.setOnClickListener(v -> onRadioOptionSelected(options, finalI, radioButtonOption, v));
                radioGroup.addView(radioButtonOption, lp);

            }
            parentLayout.addView(view);
        }
    }

    /**
     * Records the tapped option. For a field with a dependency, the answer is stored at once and
     * its dependent field is loaded, because Next would otherwise be the only path to
     * loadDependencies. Otherwise the field is submitted with requestFocus false, so one tap
     * advances to the next field.
     */
    private void onRadioOptionSelected(List options, int finalI, RadioButton radioButtonOption, View v) {
        hasSelection = true;
        customFieldsModel.getData().get(currentIndex).setTextSelected((String) options.get(finalI));

        if (currentIndex < customFieldsModel.getData().size() && customFieldsModel.getData().get(currentIndex).isHas_dependency()) {
            answers.put(customFieldsModel.getData().get(currentIndex).getName(), customFieldsModel.getData().get(currentIndex).getTextSelected());
            loadDependencies(customFieldsModel.getData().get(currentIndex).getId(), radioButtonOption.getText().toString());
        } else {
            customFieldsModel.getData().get(currentIndex).setTextSelected(radioButtonOption.getText().toString());
            submitCurrentField(false);
        }
    }

    @SuppressLint("InflateParams")
    private void addRadioOptions(String fieldName, int fieldId, List<String> options) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.item_custom_list_view, null);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);

            LinearLayoutCompat listContainer = view.findViewById(R.id.list_row_layout);
            final RadioGroup radioGroup = new RadioGroup(activity);
            listContainer.addView(radioGroup, lp);

            String[] areaValues = customFieldsModel.getData().get(currentIndex).getDataInput().split(Pattern.quote("|"));
            hasSelection = false;
            for (int i = 0; i < options.size(); i++) {
                final RadioButton radioButtonOption = new RadioButton(activity);
                setRadioText(radioButtonOption, options.get(i));

                if (areaValues.length > 1 && !areaValues[0].isEmpty() && areaValues[1] != null && areaValues[1].equals(radioButtonOption.getText().toString())) {
                    radioButtonOption.setChecked(true);
                    hasSelection = true;
                    customFieldsModel.getData().get(currentIndex).setTextSelected(radioButtonOption.getText().toString());
                }
                // Until a match is found, any stale textSelected is cleared. Once hasSelection is
                // true, later iterations leave the restored choice in place.
                if (customFieldsModel.getData().get(currentIndex).getTextSelected() != null && !hasSelection) {
                    customFieldsModel.getData().get(currentIndex).setTextSelected("");
                    hasSelection = false;
                }


                // Both listeners are attached on every iteration. The group listener re-applies
                // checks so that only the button whose text equals the stored textSelected stays
                // checked, and each button's own listener stores its text when it becomes checked.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> syncRadioButtons(radioGroup, group, checkedId));
                radioButtonOption.setOnCheckedChangeListener((buttonView, isChecked) -> onRadioButtonChecked(radioButtonOption, buttonView, isChecked));
                radioGroup.addView(radioButtonOption, lp);

            }
            parentLayout.addView(view);
        }
    }

    /**
     * All three kinds inflate the same row, give its EditText the scaled field id that
     * handleTextField later looks up, and keep the row in inputView before it is added to
     * parentLayout. Any other type only logs and adds nothing, leaving inputView on the previous
     * row.
     */
    private void addEditField(String hint, int fieldId, String type) {
        LayoutInflater inflater;
        switch (type) {
            case "date":
                inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_custom_fields_edit_text, null);
                    EditText editText = view.findViewById(R.id.custom_edit_text);
                    inputView = view;
                    editText.setId(fieldId);
                    editText.setHint(hint);
                    // Not focusable, so a tap opens the picker dialog instead of the keyboard, and
                    // only the picker can change the text.
                    editText.setFocusable(false);
                    if (customFieldsModel.getData().get(currentIndex).getDataInput() != null && customFieldsModel.getData().get(currentIndex).getDataInput().length() > 0) {
                        editText.setText(customFieldsModel.getData().get(currentIndex).getDataInput());
                    }
                    editText.setOnClickListener(view1 -> showDatePicker(view1));
                } else {
                    return;
                }
                break;
            case "time":
                inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_custom_fields_edit_text, null);
                    EditText editText = view.findViewById(R.id.custom_edit_text);
                    inputView = view;

                    editText.setHint(hint);
                    editText.setId(fieldId);
                    editText.setFocusable(false);
                    if (customFieldsModel.getData().get(currentIndex).getDataInput() != null && customFieldsModel.getData().get(currentIndex).getDataInput().length() > 0) {
                        editText.setText(customFieldsModel.getData().get(currentIndex).getDataInput());
                    }
                    editText.setOnClickListener(view1 -> showTimePicker(view1));
                } else {
                    return;
                }
                break;
            case "text":
                inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_custom_fields_edit_text, null);
                    EditText editText = view.findViewById(R.id.custom_edit_text);
                    inputView = view;
                    TextView editTextTitle = view.findViewById(R.id.custom_edit_title);
                    // Having options switches the input to numeric entry, and addFieldView then
                    // adds the radio choices under it.
                    if (!customFieldsModel.getData().get(currentIndex).getOptions().isEmpty()) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }

                    editText.setId(fieldId);
                    editText.setHint(hint);
                    if (customFieldsModel.getData().get(currentIndex).getDataInput() != null && customFieldsModel.getData().get(currentIndex).getDataInput().length() > 0) {
                        // Prefills from area, the plain text part, rather than dataInput, which
                        // may hold the "text|choice" form.
                        editText.setText(customFieldsModel.getData().get(currentIndex).getArea());
                    }

                    // A non-empty hint replaces the row's title text.
                    if (customFieldsModel.getData().get(currentIndex).getHint() != null && customFieldsModel.getData().get(currentIndex).getHint().length() > 0) {
                        editTextTitle.setText(customFieldsModel.getData().get(currentIndex).getHint());
                    }


                } else {
                    return;
                }
                break;
            default:
                Logger.d("null" + type);
                return;

        }
        parentLayout.addView(inputView);
    }

    /**
     * Opens in 24-hour mode at the calendar's hour and minute. The clicked id is saved first so
     * onTimeSet knows which field to fill.
     */
    private void showTimePicker(View view) {
        clickedViewId = view.getId();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                CustomFieldsFragment.this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
    }

    /**
     * Starts at the calendar's date. onDateSet updates the calendar, so the next picker opens on
     * the last chosen date.
     */
    private void showDatePicker(View view) {
        clickedViewId = view.getId();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                CustomFieldsFragment.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show(getFragmentManager(), "datePicker");
    }

    /**
     * Adds the label text, then an empty TextInputLayout below it, and gives both the field id.
     * Checkbox and edit field ids are built differently, so these two are the only views that use
     * the raw id.
     */
    private void addLabel(String label, int id) {
        LinearLayout til = new TextInputLayout(activity);
        til.setGravity(Gravity.END);
        til.setId(id);

        TextView editText = new MaterialTextView(activity);
        editText.setPadding(0, 30, 20, 20);
        editText.setText(label);
        editText.setId(id);

        parentLayout.addView(editText);
        parentLayout.addView(til);

    }

    /**
     * One inflated checkbox per option. A box is pre-checked when its label appears in the field's
     * checkBoxValuesList, which collectCheckBoxValues keeps in sync, so returning to the field
     * shows earlier picks.
     */
    private void addCheckBoxes(List<String> options, int fieldId) {
        for (String checkBoxLabel : options) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            @SuppressLint("InflateParams") CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.check_right_checkbox, null);
            checkBox.setText(checkBoxLabel);
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setLayoutParams(lp);
            // Checkbox ids are built from the field id, "000" and the option index
            checkBox.setId(Integer.parseInt(fieldId + "000" + options.indexOf(checkBoxLabel)));

            // For example, field 12 with option index 3 gets id "120003", parsed to 120003, and
            // getCheckedValues rebuilds the same string to find it.
            if (customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList() != null && customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size() > 0) {
                for (int i = 0; i < customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size(); i++) {
                    if (customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().get(i).equals(checkBox.getText().toString())) {
                        checkBox.setChecked(true);
                    }
                }
            }

            parentLayout.addView(checkBox);
        }
    }

    private void showFieldViews() {
        parentLayout.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.VISIBLE);
    }

    /**
     * The tag mirrors the text, so a button can be matched by its option label either way.
     */
    private void setRadioText(RadioButton radioButton, String optionText) {
        radioButton.setText(optionText);
        radioButton.setTag(optionText);
        radioButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    /**
     * The picker's month is zero-based, and so is Calendar.set, so the value passes through
     * unchanged. The English locale keeps the yyyy-MM-dd digits ASCII whatever the device language
     * is. The target view is searched for in the whole activity by clickedViewId.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        ((EditText) activity.findViewById(clickedViewId)).setText(format.format(calendar
                .getTime()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        ((EditText) activity.findViewById(clickedViewId)).setText(String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute));
    }

    /**
     * Walks the checkboxes by rebuilding the ids from addCheckBoxes and gathers the checked
     * labels. When the field is required and nothing is checked, it focuses the first box (id +
     * "0000", for example 120000 for field 12) and returns null. With required false, it always
     * returns an array.
     */
    private JSONArray getCheckedValues(List<String> options, int id, Boolean required, String displayName) {
        JSONArray temp = new JSONArray();
        int selectedCount = 0;
        for (int i = 0; i < options.size(); i++) {
            String largeId = id + "000" + i;
            CheckBox checkBox2 = activity.findViewById(Integer.parseInt(largeId));
            if (checkBox2.isChecked()) {
                temp.put(options.get(i));
                selectedCount++;
            }

        }

        if (required && selectedCount == 0) { // At least one checkbox must be checked
            String largeId = id + "0000";
            CheckBox checkBox2 = activity.findViewById(Integer.parseInt(largeId));
            checkBox2.requestFocus();
            return null;
        }
        return temp;
    }

    /**
     * Does the same walk as getCheckedValues, but also syncs the field's checkBoxValuesList: newly
     * checked labels are added once and unchecked ones are removed, so a later visit restores the
     * same checks. It returns the checked options in option order, or null under the same
     * required-and-empty rule.
     */
    private ArrayList<String> collectCheckBoxValues(List<String> options, int id, Boolean required, String
            displayName) {
        int selectedCount = 0;
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            String largeId = id + "000" + i;
            CheckBox checkBox2 = activity.findViewById(Integer.parseInt(largeId));
            if (checkBox2.isChecked()) {
                if (customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList() != null
                        && !customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().contains(checkBox2.getText().toString())) {
                    customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().add(checkBox2.getText().toString());
                }
                temp.add(options.get(i));
                selectedCount++;
            } else {
                if (customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList() != null && customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size() > 0) {
                    for (int j = 0; j < customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size(); j++) {
                        if (customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().get(j).equals(checkBox2.getText().toString())) {
                            customFieldsModel.getData().get(currentIndex).getCheckBoxValuesList().remove(checkBox2.getText().toString());
                        }
                    }

                }
            }

        }

        if (required && selectedCount == 0) { // At least one checkbox must be checked
            String largeId = id + "0000";
            CheckBox checkBox2 = activity.findViewById(Integer.parseInt(largeId));
            checkBox2.requestFocus();
            return null;
        }
        return temp;
    }

    /**
     * With null options nothing happens, so the user stays on the field. Validation runs first (it
     * shows a toast only when requestFocus is set), and then the values are collected.
     */
    private void handleChecklistField(List<String> options, int id, boolean isRequired, String displayName, String key, boolean requestFocus) {
        if (options != null) {
            if (isRequired) {
                if (getCheckedValues(options, id, isRequired, displayName) == null) {
                    if (requestFocus)
                        ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + displayName, Toast.LENGTH_SHORT, true).show();
                    return;
                }
            } else {
                if (getCheckedValues(options, id, isRequired, displayName) == null) {
                    return;
                }
            }

            ArrayList<String> treeSet = collectCheckBoxValues(options, id, isRequired, displayName);
            // Validation has just passed on the same checkbox state, so collectCheckBoxValues
            // returns a list here.
            Objects.requireNonNull(treeSet);
            ArrayList<String> tempList = new ArrayList<>(treeSet);
            // Every key[i] the options could produce is removed before the current picks are
            // written, so boxes unchecked since an earlier visit leave no stale entry. For key
            // "features" with two of four checked, the result is features[0] and features[1].
            for (int i = 0; i < options.size(); i++) answers.remove(key + "[" + i + "]");
            for (int i = 0; i < tempList.size(); i++) answers.put(key + "[" + i + "]", tempList.get(i));
            parentLayout.removeAllViews();
            // Past the last field, the results go back to the activity unless this is a pending
            // advert or the subcategory changed, in which case the publish screen opens.
            if (currentIndex < customFieldsModel.getData().size() - 1) {
                showField(customFieldsModel.getData().get(++currentIndex));
            } else {
                if (!((AddAdvertsOldActivity) activity).fromPendingAdvert && !isSubCategoryChanged) {
                    saveAndFinish();
                } else {
                    openNextScreen();
                }
            }
        }
    }

    /**
     * Three paths. A required field with options needs both text and a radio choice. A required
     * field without options needs non-empty text. An optional field stores whatever is typed, even
     * an empty string. On failure the user stays on the field, with a toast only when requestFocus
     * is true.
     */
    private void handleTextField(int adjustedViewId, String key, boolean isRequired, String displayName, boolean requestFocus) {
        EditText editText = inputView.findViewById(adjustedViewId);
        if (isRequired) {
            if (!customFieldsModel.getData().get(currentIndex).getOptions().isEmpty()) {
                if (editText.getText().toString().isEmpty() || editText.getText().toString().length() <= 0 || !hasSelection) {
                    if (requestFocus)
                        ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + displayName, Toast.LENGTH_SHORT, true).show();
                } else {
                    // Text "5" with choice "Small" is stored as "5|Small" in answers and
                    // dataInput, while area keeps "5" alone for prefilling the edit field.
                    answers.put(key, editText.getText().toString() + "|" + customFieldsModel.getData().get(currentIndex).getTextSelected());
                    customFieldsModel.getData().get(currentIndex).setDataInput(editText.getText().toString() + "|" + customFieldsModel.getData().get(currentIndex).getTextSelected());
                    customFieldsModel.getData().get(currentIndex).setArea(editText.getText().toString());
                    parentLayout.removeAllViews();
                    if (currentIndex < customFieldsModel.getData().size() - 1) {
                        editText.setText("");
                        hasSelection = false;
                        showField(customFieldsModel.getData().get(++currentIndex));
                    } else {
                        if (((AddAdvertsOldActivity) activity).fromPendingAdvert || isSubCategoryChanged) {
                            openNextScreen();
                            return;
                        }
                        saveAndFinish();
                    }
                }
            } else {
                if (editText.getText().toString().isEmpty() || editText.getText().toString().length() <= 0) {
                    if (requestFocus)
                        ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + displayName, Toast.LENGTH_SHORT, true).show();
                } else {
                    answers.put(key, editText.getText().toString());
                    customFieldsModel.getData().get(currentIndex).setDataInput(editText.getText().toString());
                    customFieldsModel.getData().get(currentIndex).setArea(editText.getText().toString());
                    parentLayout.removeAllViews();
                    if (currentIndex < customFieldsModel.getData().size() - 1) {
                        editText.setText("");
                        showField(customFieldsModel.getData().get(++currentIndex));
                    } else {
                        if (((AddAdvertsOldActivity) activity).fromPendingAdvert || isSubCategoryChanged) {
                            openNextScreen();
                            return;
                        }
                        saveAndFinish();
                    }
                }
            }

        } else {
            // An optional field never blocks, so an empty string is stored as its answer.
            answers.put(key, editText.getText().toString());
            customFieldsModel.getData().get(currentIndex).setDataInput(editText.getText().toString());
            customFieldsModel.getData().get(currentIndex).setArea(editText.getText().toString());
            parentLayout.removeAllViews();
            if (currentIndex < customFieldsModel.getData().size() - 1) {
                editText.setText("");
                showField(customFieldsModel.getData().get(++currentIndex));
            } else {
                if (((AddAdvertsOldActivity) activity).fromPendingAdvert || isSubCategoryChanged) {
                    openNextScreen();
                    return;
                }
                saveAndFinish();
            }
        }
    }

    /**
     * Relies only on hasSelection, which a radio tap or a restored choice sets; textSelected is
     * then stored under the field name. moveNext decides whether a missing choice shows a toast.
     * The end-of-list rule is the same as in handleChecklistField.
     */
    private void handleDropdownField(int id, String key, String name, String textSelected, boolean moveNext) {
        Logger.log(key + "===" + textSelected);
        if (hasSelection) {
            answers.put(key, textSelected);
            parentLayout.removeAllViews();
            if (currentIndex < customFieldsModel.getData().size() - 1) {
                hasSelection = false;
                showField(customFieldsModel.getData().get(++currentIndex));
            } else {
                if (!((AddAdvertsOldActivity) activity).fromPendingAdvert && !isSubCategoryChanged) {
                    saveAndFinish();
                } else {
                    openNextScreen();
                }
            }
        } else {
            if (moveNext)
                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + name, Toast.LENGTH_SHORT, true).show();
        }

    }

    /**
     * Drops every field that a selection had inserted. The i-- re-checks the same slot after a
     * removal: in [A, D1, D2, B], removing D1 moves D2 into slot 1, which is then checked as well.
     */
    private void removeDependencies(CustomFieldsModel customFieldsModel) {
        for (int i = 0; i < customFieldsModel.getData().size(); i++) {
            if (customFieldsModel.getData().get(i).isDependency()) {
                customFieldsModel.getData().remove(i);
                i--;
            }
        }
    }

    /**
     * Required fields get a " *" suffix and hide Next. addFieldView shows Next again for every
     * type except dropdown, so this hiding only lasts for required dropdowns.
     */
    private void addFieldLabel(DataBean dataBean) {
        String label;
        if (dataBean.isRequired()) {
            nextButton.setVisibility(View.GONE);
            label = dataBean.getDisplay_name() + " *";
        } else {
            nextButton.setVisibility(View.VISIBLE);
            label = dataBean.getDisplay_name();
        }
        addLabel(label, dataBean.getId());
    }

    /**
     * The Previous button is hidden on the first field, matching onClick, which ignores Previous
     * at index 0.
     */
    private void updatePreviousVisibility() {
        previousButton.setVisibility(currentIndex != 0 ? View.VISIBLE : View.GONE);
    }

    private void openNextScreen() {
        // Passes the chosen child category, the answers and the full field list to the publish
        // screen, shown in the bottom navigation container.
        AppHelper.showFragment(activity, PublishAdvertFragment.newInstance(selectedChild, answers, customFieldsModel), R.id.bottom_navigation_fl, true);

    }

    /**
     * The order matters because views are appended to parentLayout: the label must come before the
     * input to appear above it.
     */
    private void showField(DataBean dataBean) {
        updatePreviousVisibility();
        addFieldLabel(dataBean);
        addFieldView(dataBean, parseOptions(dataBean));
    }

    /**
     * Hands the model, the answers and the child category back to the activity. It then requests
     * one back-stack pop for each fragment the manager listed when the loop began, which unwinds
     * the flow.
     */
    private void saveAndFinish() {
        ((AddAdvertsOldActivity) activity).customFields = customFieldsModel;
        ((AddAdvertsOldActivity) activity).fieldValues = answers;
        ((AddAdvertsOldActivity) activity).subCategory = selectedChild;
        if (this.getFragmentManager() != null) {
            List<Fragment> fragments = this.getFragmentManager().getFragments();
            int count = fragments.size();
            for (int i = 0; i < count; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment != null && this.getFragmentManager() != null) {
                    this.getFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * Runs only when the group has a checked button, and then sets every radio child's check to
     * match the stored textSelected, so at most the matching label stays checked.
     */
    private void syncRadioButtons(RadioGroup radioGroup, RadioGroup group, int checkedId) {
        String textSelected = customFieldsModel.getData().get(currentIndex).getTextSelected();
        if (radioGroup.getCheckedRadioButtonId() != -1) {
            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                View view = radioGroup.getChildAt(j);
                if (view instanceof RadioButton) {
                    RadioButton btn = ((RadioButton) view);
                    btn.setChecked(btn.getText().toString().equals(textSelected));
                }
            }
        }
    }

    /**
     * Only a change to checked updates the field, so textSelected holds the last option that
     * became checked, and unchecking a button leaves it as it was.
     */
    private void onRadioButtonChecked(RadioButton radioButtonOption, CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            customFieldsModel.getData().get(currentIndex).setTextSelected(radioButtonOption.getText().toString());
            hasSelection = true;
        }
    }
}
