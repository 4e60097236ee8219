/*
 * Walks the user through a category's custom form fields one at a time: it draws each field's
 * label and inputs into one container and collects the answers into a map keyed by field name.
 * Field definitions come from the host EditAdvertsOldActivity, or from OfflineDataHandler for the
 * "subEdit" source. currentIndex picks the field on screen: showField builds its widgets, and
 * submitCurrentField checks the input, stores it in the map and on the field bean, then moves on.
 * Choosing a dropdown option can insert a dependent field right after the current one. After the
 * last field, the results are either written back to the host activity (and the back stack popped)
 * or handed to a new EditAdvertFragment.
 */
package app.adapters;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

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
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertFragment;
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import app.ui.BaseFragment;

import logging.Logger;

import org.json.JSONArray;

import app.helpers.AppHelper;

import app.resid.ToastUtils;

/**
 * Handles its own Next and Previous clicks and receives the date and time picker results, so it
 * passes itself as the callback when opening either picker.
 */
public class CustomFieldsFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Holds the most recently inflated edit-text row. submitCurrentField searches this row for the
     * input by its derived id, so it must belong to the field on screen when Next is pressed.
     */
    private View fieldView;
    /**
     * Dependent field inserted by showDependentField; cleared whenever a radio option is chosen.
     */
    private DataBean currentBean;
    /**
     * Host activity captured in onAttach. Many methods cast it to EditAdvertsOldActivity, which
     * the host must therefore be.
     */
    private Activity activity;
    /**
     * Created in bindViews and used to seed both pickers. It keeps the last chosen date, so
     * reopening the date picker starts there.
     */
    private Calendar calendar;
    /**
     * Category read from the arguments. Its id selects the offline fields for "subEdit", and it is
     * passed on when the form completes.
     */
    private CategoriesModel.CategoriesData.ChildData childCategory;
    /**
     * Position of the shown field in fieldsModel's data list. Next increments it, Previous
     * decrements it, and a dependent field is inserted at the incremented index.
     */
    private int currentIndex = 0;
    /**
     * True once an option of the shown field is checked. showField resets it, and the dropdown and
     * text-with-options checks require it.
     */
    private boolean hasSelection = false;
    /**
     * Field definitions being walked. They also hold the entered values (dataInput, textSelected,
     * the checkbox list), so a revisited field shows them again.
     */
    private CustomFieldsModel fieldsModel;
    private LinearLayoutCompat fieldsContainer;
    private MaterialButton nextButton;
    /**
     * Answers keyed by field name. Checklist answers use indexed keys such as name[0], and text
     * fields with options store "text|option".
     */
    private final HashMap<String, String> answers = new HashMap<>();

    /**
     * source is the "from" argument and decides how fields load and how completion returns;
     * selectedText is the option text of the latest radio choice.
     */
    private String source, selectedText = "";
    /**
     * Id of the edit text that opened a picker, looked up again when the picker reports its
     * result.
     */
    private int targetViewId;
    private MaterialButton previousButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_custom_fields, viewGroup, false);
        // bindViews reads the arguments and renders the first field at once, so it needs the
        // activity reference, which onAttach sets before onCreateView in the fragment lifecycle.
        bindViews(inflate);
        return inflate;
    }

    /**
     * Handles a dropdown option becoming checked; unchecking events are ignored. The choice is
     * written to the field bean and selectedText. Then showDependentField either inserts a
     * dependent field or submits the current one without a toast, so picking an option advances
     * the form at once.
     */
    private void onRadioSelected(RadioButton rbTemp, List<String> options, int i, int integer,
                                 CompoundButton compoundButton, boolean isCurrentlyChecked) {
        if (!isCurrentlyChecked) {
            return;
        }
        hasSelection = true;
        fieldsModel.getData().get(currentIndex).setTextSelected(rbTemp.getText().toString());
        selectedText = options.get(i);
        showDependentField(integer, options.get(i));
        currentBean = null;
    }

    /**
     * Asks OfflineDataHandler for fields that depend on this field id and the chosen option. If
     * there is one, the current answer is stored and the first dependent field is placed right
     * after the current field. Otherwise the dropdown is submitted as if Next were pressed, but
     * with showError false.
     */
    private void showDependentField(int id, String selectedParent) {
        CustomFieldsModel dependent = OfflineDataHandler.getDependencies(id, selectedParent);
        if (dependent.getData().size() > 0) {

            fieldsContainer.removeAllViews();
            // The answer has to be saved here because this branch does not go through
            // submitCurrentField.
            answers.put(fieldsModel.getData().get(currentIndex).getName(), selectedText);
            currentBean = dependent.getData().get(0);
            currentIndex++;
            // Example: fields [A id 5, B id 9] at index 0 and a dependent with id 7 become [A, 7,
            // B] at index 1. If the next field already has the dependent's id, as after going back
            // and choosing again, the existing bean is reused, so no duplicate is inserted and its
            // saved values are shown.
            if (currentIndex < fieldsModel.getData().size()
                    && Objects.equals(fieldsModel.getData().get(currentIndex).getId(), currentBean.getId())) {
                currentBean = fieldsModel.getData().get(currentIndex);
            } else {
                fieldsModel.getData().add(currentIndex, currentBean);
            }
            showField(currentBean);

        } else {
            // With showError false, the dropdown case stores selectedText and advances without any
            // toast, because hasSelection is already true.
            submitCurrentField(false);
        }
    }

    /**
     * Listener for the options of a text field that has options. It only records the choice and
     * never advances; submitting waits for Next, which also needs the typed text.
     */
    private void onRadioChecked(RadioButton rbTemp, List<String> options, int i,
                                CompoundButton compoundButton, boolean isCurrentlyChecked) {
        // Store the newly checked option as the field's selection.
        if (isCurrentlyChecked) {
            fieldsModel.getData().get(currentIndex).setTextSelected(rbTemp.getText().toString());
            selectedText = options.get(i);
            hasSelection = true;
            currentBean = null;

        }
    }

    /**
     * Adds one checkbox per option straight into the container. Boxes whose text appears in the
     * field's saved checkbox list are checked, so earlier choices survive Previous and Next.
     */
    private void addCheckboxes(List<String> options, int integer) {
        for (String option : options) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CheckBox cb = (CheckBox) vi.inflate(R.layout.check_right_checkbox, null);
            cb.setText(option);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            cb.setLayoutParams(layoutParams);
            // Checkbox ids are the field id, "000" and the option index.
            int checkboxId = Integer.parseInt("" + integer + "000" + options.indexOf(option));
            // Example: field id 12 and option index 3 give id 120003; both collect methods rebuild
            // the same id. The joined digits must fit in an int, or parseInt throws
            // NumberFormatException. Duplicate option texts share the first index and so the same
            // id.
            cb.setId(checkboxId);
            // A null saved list leaves every box unchecked.
            if (fieldsModel.getData().get(currentIndex).getCheckBoxValuesList() != null) {
                if (fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size() > 0) {
                    for (int j = 0; j < fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size(); j++) {
                        if (fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().get(j).equals(cb.getText().toString())) {
                            cb.setChecked(true);
                        }
                    }
                }
            }
            fieldsContainer.addView(cb);

        }
    }

    /**
     * Builds a dropdown as a radio group inside an inflated row. The option equal to the saved
     * textSelected is prechecked, and hasSelection and selectedText are restored, so Next works
     * without a new tap.
     */
    private void addRadioGroup(String name, int integer, List<String> options) {
        LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (vi != null) {
            // The inflated row supplies list_row_layout, which receives the radio group; the row
            // itself is what goes into the container.
            View v = vi.inflate(R.layout.item_custom_list_view, null);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            v.setLayoutParams(layoutParams);
            LinearLayoutCompat list_row_layout = v.findViewById(R.id.list_row_layout);
            RadioGroup rgTemp = new RadioGroup(activity);
            list_row_layout.addView(rgTemp, layoutParams);

            for (int i = 0; i < options.size(); i++) {
                RadioButton rbTemp = new RadioButton(activity);
                rbTemp.setText(options.get(i));
                rbTemp.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                if (fieldsModel.getData().get(currentIndex).getTextSelected() != null) {
                    if (fieldsModel.getData().get(currentIndex).getTextSelected().equals(rbTemp.getText().toString())) {
                        rbTemp.setChecked(true);
                        hasSelection = true;
                        selectedText = rbTemp.getText().toString();
                    }
                }
                // Copied into effectively final locals so the lambda can capture them.
                int finalInteger = integer;
                int index = i;
                // The listener is attached after setChecked, so restoring a saved choice does not
                // trigger a dependent lookup or an auto-advance.
                rbTemp.setOnCheckedChangeListener((compoundButton, b) -> onRadioSelected(rbTemp, options, index, finalInteger, compoundButton, b));

                rgTemp.addView(rbTemp, layoutParams);
            }
            fieldsContainer.addView(v);

        }
    }

    /**
     * Inflates an edit-text row for text, date or time and adds it to the container, keeping it in
     * fieldView for submitCurrentField. Any other picker value, or a null inflater, returns before
     * addView and adds nothing.
     */
    private void addEditField(String hint, int id, String textPicker) {
        Logger.d(textPicker);
        switch (textPicker) {
            case "text":
                final LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    fieldView = vi.inflate(R.layout.item_custom_fields_edit_text, null);
                    EditText editField = fieldView.findViewById(R.id.custom_edit_text);
                    // A text field with options gets a numeric keyboard; its option is chosen in
                    // the radio group added next to it.
                    if (!fieldsModel.getData().get(currentIndex).getOptions().isEmpty()) {
                        editField.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    editField.setId(id);
                    editField.setHint(hint);
                    if(fieldsModel.getData().get(currentIndex).getDataInput()!=null&&
                            fieldsModel.getData().get(currentIndex).getDataInput().length()>0){
                        // Saved input may be "text|option"; only the part before the bar is shown.
                        // Example: "120|B" shows 120.
                        String [] input = fieldsModel.getData().get(currentIndex).getDataInput().split(Pattern.quote("|"));
                        editField.setText(input[0]);
                    }
                    // break leads to the addView after the switch; the return below is reached
                    // only when the inflater is null.
                    break;
                }
                return;
            case "date":
                final LayoutInflater scheduleTimePicker = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (scheduleTimePicker != null) {
                    fieldView = scheduleTimePicker.inflate(R.layout.item_custom_fields_edit_text, null);
                    EditText editField = fieldView.findViewById(R.id.custom_edit_text);
                    editField.setId(id);
                    editField.setHint(hint);
                    // Not focusable, so tapping opens the picker instead of the keyboard.
                    editField.setFocusable(false);

                    if(fieldsModel.getData().get(currentIndex).getDataInput()!=null&&
                            fieldsModel.getData().get(currentIndex).getDataInput().length()>0){
                              editField.setText(fieldsModel.getData().get(currentIndex).getDataInput());
                    }
                    // The tapped view's id (the field id times 2) becomes targetViewId, so
                    // onDateSet writes back into this box.
                    editField.setOnClickListener(v -> openDatePicker(v));
                    break;
                }
                return;
            case "time":
                final LayoutInflater scheduleTimePicker2 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (scheduleTimePicker2 != null) {
                    fieldView = scheduleTimePicker2.inflate(R.layout.item_custom_fields_edit_text, null);
                    EditText editField = fieldView.findViewById(R.id.custom_edit_text);
                    editField.setHint(hint);
                    editField.setId(id);
                    editField.setFocusable(false);
                    if(fieldsModel.getData().get(currentIndex).getDataInput()!=null&&
                            fieldsModel.getData().get(currentIndex).getDataInput().length()>0){
                        editField.setText(fieldsModel.getData().get(currentIndex).getDataInput());
                    }
                    // Same as the date case but with the field id times 3 and openTimePicker.
                    editField.setOnClickListener(v -> openTimePicker(v));
                    break;
                }
                return;
            // Unknown picker names are only logged, and nothing is added.
            default:
                Logger.d("null" + textPicker);
                return;
        }
        fieldsContainer.addView(fieldView);
    }

    /**
     * Adds the option choice that goes with a text field that has options. The saved input is
     * parsed to precheck the option after the bar, but only when there is text before the bar.
     */
    private void addRadioGroupWithText(String name, int integer, List<String> options) {
        LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (vi != null) {
            View v = vi.inflate(R.layout.item_custom_list_view, null);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            v.setLayoutParams(layoutParams);
            LinearLayoutCompat list_row_layout = v.findViewById(R.id.list_row_layout);
            final RadioGroup rgTemp = new RadioGroup(activity);
            list_row_layout.addView(rgTemp, layoutParams);
            // Stored input has the form "text|selected option".
            String[] input = fieldsModel.getData().get(currentIndex).getDataInput().split(Pattern.quote("|"));
            for (int i = 0; i < options.size(); i++) {
                RadioButton rbTemp = new RadioButton(activity);
                rbTemp.setText(options.get(i));
                rbTemp.setTag(options.get(i));
                rbTemp.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                // Example: "120|B" gives [120, B] and checks option B; "|B" is skipped because its
                // text part is empty.
                if (input.length > 1 && !input[0].isEmpty()) {
                    if (input[1] != null) {
                        if (input[1].equals(rbTemp.getText().toString())) {
                            rbTemp.setChecked(true);
                            hasSelection = true;
                            selectedText = rbTemp.getText().toString();
                        }
                    }
                }

                // The group listener is reassigned on every pass with the same lambda, so only the
                // last one stays attached. It reapplies the stored textSelected to every button.
                rgTemp.setOnCheckedChangeListener((radioGroup, i1) -> {
                    syncRadioButtons(rgTemp, radioGroup, i1);

                });

                int index = i;
                // Attached after the precheck, so restoring the saved option fires no listener.
                rbTemp.setOnCheckedChangeListener((compoundButton, b) -> onRadioChecked(rbTemp, options, index, compoundButton, b));

                rgTemp.addView(rbTemp, layoutParams);
            }
            fieldsContainer.addView(v);

        }
    }

    /**
     * Adds the field's display name as a padded text view, followed by an empty TextInputLayout.
     * Both take the raw field id, while the inputs use the id times 2, 3 or 4.
     */
    private void addLabel(String fieldName, int integer) {
        TextInputLayout textParent = new TextInputLayout(activity);
        textParent.setGravity(Gravity.END);
        textParent.setId(integer);
        MaterialTextView fieldLabel = new MaterialTextView(activity);
        fieldLabel.setPadding(0, 30, 20, 20);
        fieldLabel.setText(fieldName);
        fieldLabel.setId(integer);
        fieldsContainer.addView(fieldLabel);
        fieldsContainer.addView(textParent);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hour, int minute, int seconds) {
        EditText date = activity.findViewById(targetViewId);
        date.setText(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute));

    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        EditText date = activity.findViewById(targetViewId);
        date.setText(sdf.format(calendar.getTime()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.custom_fields_next_tv) {
            submitCurrentField(true);
        } else if (id == R.id.previous_fields_tv) {
            if (currentIndex != 0) {
                fieldsContainer.removeAllViews();
                showField(fieldsModel.getData().get(--currentIndex));
            }
        }
    }

    /**
     * Checks the shown field by type, stores the answer in answers and on the field bean, then
     * shows the next field or finishes the form. Every failed check returns before removeAllViews,
     * so the field stays on screen; showError only decides whether a toast names the missing
     * field.
     */
    private void submitCurrentField(boolean showError) {
        String hint;
        hint = fieldsModel.getData().get(currentIndex).getDisplay_name();
        String fieldName = fieldsModel.getData().get(currentIndex).getName();
        Integer fieldId = fieldsModel.getData().get(currentIndex).getId();
        boolean isMandatory = fieldsModel.getData().get(currentIndex).isRequired();

        List<String> options = null;
        String optionss = fieldsModel.getData().get(currentIndex).getOptions();
        if (optionss != null && optionss.length() > 0) {
            // Options come as one "|"-separated string. Pattern.quote is needed because split
            // takes a regex, and a bare | would match the empty string at every position. Example:
            // "a|b|c" gives [a, b, c].
            String[] items = optionss.split(Pattern.quote("|"));
            options = new ArrayList<>(Arrays.asList(items));
        }

        String type = fieldsModel.getData().get(currentIndex).getType();

        switch (type) {
            case "checklist":
                if (options != null) {

                    // A mandatory checklist with nothing checked focuses the first box and stops;
                    // the JSONArray only signals pass or fail.
                    if (isMandatory) {
                        JSONArray selectedValues = collectCheckedValues(options, fieldId, true, hint);
                        if (selectedValues == null) {
                            if (showError) {
                                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();
                            }
                            return;
                        }
                    } else {
                        JSONArray selectedValues = collectCheckedValues(options, fieldId, false, hint);
                        if (selectedValues == null) {
                            return;
                        }
                    }

                    // Collects again, this time also updating the bean's saved checkbox list. The
                    // mandatory check above ensures this does not return null here.
                    ArrayList<String> selectedValues = new ArrayList<>(collectCheckBoxValues(options, fieldId, isMandatory, hint));

                    // Clears every indexed key the field could have used before writing the
                    // current ones, so unchecking an option on a revisit leaves no stale entry.
                    // Example: field color with three options and Red and Blue checked yields
                    // color[0]=Red and color[1]=Blue.
                    for (int counter = 0; counter < options.size(); counter++) {
                        answers.remove(fieldName + "[" + counter + "]");
                    }
                    for (int counter = 0; counter < selectedValues.size(); counter++) {
                        answers.put(fieldName + "[" + counter + "]", selectedValues.get(counter));
                    }

                    fieldsContainer.removeAllViews();
                    // Not yet on the last field, so the next one is shown.
                    if (currentIndex < fieldsModel.getData().size() - 1) {
                        showField(fieldsModel.getData().get(++currentIndex));
                    } else {
                        // Last field of a checklist: if the activity already holds selected
                        // fields, the results are written back onto it and this fragment is
                        // popped; otherwise the edit screen is opened.
                        if (((EditAdvertsOldActivity) activity).selectedCustomFields != null) {
                            ((EditAdvertsOldActivity) activity).selectedCustomFields = fieldsModel;
                            ((EditAdvertsOldActivity) activity).selectedChild = childCategory;
                            ((EditAdvertsOldActivity) activity).formValues = answers;
                            // Without a fragment manager the fragment is not attached, so it
                            // returns without navigating.
                            if (getFragmentManager() == null) {
                                return;
                            }
                            getFragmentManager().popBackStack();
                            return;

                        }
                        // A new EditAdvertFragment gets the category, the answers and the field
                        // list, and is shown in the bottom navigation container.
                        BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                        AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);

                    }

                }
                break;


            case "dropdown":
                Logger.log(fieldName);

                // A dropdown needs hasSelection, which is set by choosing an option or by
                // restoring a saved one in addRadioGroup.
                if (hasSelection) {


                    answers.put(fieldName, selectedText);
                    fieldsContainer.removeAllViews();
                    if (currentIndex < fieldsModel.getData().size() - 1) {
                        hasSelection = false;
                        showField(fieldsModel.getData().get(++currentIndex));
                    } else {
                        // Only the "publish" source, with fields already held by the activity,
                        // writes back and pops; every other case ends in a new EditAdvertFragment.
                        if (source.equals("publish")) {
                            if (((EditAdvertsOldActivity) activity).selectedCustomFields != null) {

                                ((EditAdvertsOldActivity) activity).selectedCustomFields = fieldsModel;
                                ((EditAdvertsOldActivity) activity).selectedChild = childCategory;
                                ((EditAdvertsOldActivity) activity).formValues = answers;
                                if (getFragmentManager() == null) {
                                    return;
                                }
                                getFragmentManager().popBackStack();
                                return;
                            }

                        }
                        BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                        AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);

                    }
                } else {
                    if (showError) {
                        ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();
                    }
                }
                break;
            case "text":
                // Text inputs got the field id times 4 in showField, so the same factor finds the
                // box; fieldView must still be this field's row.
                EditText fieldView = this.fieldView.findViewById(fieldId * 4);
                if (isMandatory) {
                    // Without options, only the text is required. With options, both text and a
                    // chosen option are required and stored as "text|option", e.g. "120|B", which
                    // addEditField and addRadioGroupWithText split again on a revisit.
                    if (fieldsModel.getData().get(currentIndex).getOptions().isEmpty()) {
                        if (!fieldView.getText().toString().isEmpty() && fieldView.getText().toString().length() > 0) {

                            answers.put(fieldName, fieldView.getText().toString());
                            fieldsModel.getData().get(currentIndex).setDataInput( fieldView.getText().toString());
                            // area receives just the typed text, without the option.
                            fieldsModel.getData().get(currentIndex).setArea( fieldView.getText().toString());
                        } else {
                            if (showError) {
                                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();
                            }
                            return;
                        }
                    } else {
                        if (fieldView.getText().toString().isEmpty() || !hasSelection) {

                            if (showError) {
                                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();
                            }
                            return;
                        }
                        answers.put(fieldName, fieldView.getText().toString()+"|"+fieldsModel.getData().get(currentIndex).getTextSelected());
                        fieldsModel.getData().get(currentIndex).setDataInput( fieldView.getText().toString()+"|"+fieldsModel.getData().get(currentIndex).getTextSelected());
                        fieldsModel.getData().get(currentIndex).setArea( fieldView.getText().toString());
                    }
                    fieldsContainer.removeAllViews();
                    if (currentIndex < fieldsModel.getData().size() - 1) {
                        showField(fieldsModel.getData().get(++currentIndex));
                        fieldView.setText("");
                    } else {
                        if (source.equals("publish")) {
                            if (((EditAdvertsOldActivity) activity).selectedCustomFields != null) {

                                ((EditAdvertsOldActivity) activity).selectedCustomFields = fieldsModel;
                                ((EditAdvertsOldActivity) activity).selectedChild = childCategory;
                                ((EditAdvertsOldActivity) activity).formValues = answers;
                                if (getFragmentManager() == null) {
                                    return;
                                }
                                getFragmentManager().popBackStack();
                                return;
                            }

                        }
                        BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                        AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);

                    }
                } else {
                    // An optional text field stores whatever was typed, even an empty string, and
                    // only the text even when the field has options.
                    answers.put(fieldName, fieldView.getText().toString());
                    fieldsModel.getData().get(currentIndex).setDataInput( fieldView.getText().toString());
                    fieldsModel.getData().get(currentIndex).setArea( fieldView.getText().toString());

                    fieldsContainer.removeAllViews();
                    if (currentIndex < fieldsModel.getData().size() - 1) {
                        showField(fieldsModel.getData().get(++currentIndex));
                        fieldView.setText("");
                    } else {
                        if (source.equals("publish")) {
                            if (((EditAdvertsOldActivity) activity).selectedCustomFields != null) {

                                ((EditAdvertsOldActivity) activity).selectedCustomFields = fieldsModel;
                                ((EditAdvertsOldActivity) activity).selectedChild = childCategory;
                                ((EditAdvertsOldActivity) activity).formValues = answers;
                                if (getFragmentManager() == null) {
                                    return;
                                }
                                getFragmentManager().popBackStack();
                                return;

                            }
                        }
                        BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                        AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);

                    }
                }
                break;


            case "time":

                // Time inputs use the field id times 3, matching showField. Checks and storage
                // follow the text case, and the navigation below serves both the mandatory and
                // optional branches.
                EditText txtEndTime = this.fieldView.findViewById(fieldId * 3);
                if (isMandatory) {
                    if (fieldsModel.getData().get(currentIndex).getOptions().isEmpty()) {
                        if (!txtEndTime.getText().toString().isEmpty() && txtEndTime.getText().toString().length() > 0) {

                            answers.put(fieldName, txtEndTime.getText().toString());
                            fieldsModel.getData().get(currentIndex).setDataInput( txtEndTime.getText().toString());
                            fieldsModel.getData().get(currentIndex).setArea( txtEndTime.getText().toString());
                        } else {
                            if (showError) {
                                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();

                            }
                            return;
                        }
                    } else {
                        if (txtEndTime.getText().toString().isEmpty() || !hasSelection) {
                            if (showError) {
                                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();
                            }
                            return;
                        }
                        answers.put(fieldName, txtEndTime.getText().toString()+"|"+fieldsModel.getData().get(currentIndex).getTextSelected());
                        fieldsModel.getData().get(currentIndex).setDataInput( txtEndTime.getText().toString()+"|"+fieldsModel.getData().get(currentIndex).getTextSelected());
                        fieldsModel.getData().get(currentIndex).setArea( txtEndTime.getText().toString());
                    }
                } else {
                    // An optional time left empty is stored as an empty string.
                    answers.put(fieldName, txtEndTime.getText().toString());
                    fieldsModel.getData().get(currentIndex).setDataInput( txtEndTime.getText().toString());
                    fieldsModel.getData().get(currentIndex).setArea( txtEndTime.getText().toString());
                }

                fieldsContainer.removeAllViews();
                if (currentIndex < fieldsModel.getData().size() - 1) {
                    showField(fieldsModel.getData().get(++currentIndex));
                    txtEndTime.setText("");
                } else {

                    if (source.equals("publish")) {
                        if (((EditAdvertsOldActivity) activity).selectedCustomFields != null) {

                            ((EditAdvertsOldActivity) activity).selectedCustomFields = fieldsModel;
                            ((EditAdvertsOldActivity) activity).selectedChild = childCategory;
                            ((EditAdvertsOldActivity) activity).formValues = answers;
                            if (getFragmentManager() == null) {
                                return;
                            }
                            getFragmentManager().popBackStack();
                            return;

                        }
                    }
                    BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                    AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);

                }
                break;


            case "date":
                // Date inputs use the field id times 2, matching showField; checks and storage
                // follow the time case.
                EditText txtEndDate = this.fieldView.findViewById(fieldId * 2);
                if (isMandatory) {
                    if (fieldsModel.getData().get(currentIndex).getOptions().isEmpty()) {
                        if (!txtEndDate.getText().toString().isEmpty() && txtEndDate.getText().toString().length() > 0) {

                            answers.put(fieldName, txtEndDate.getText().toString());
                            fieldsModel.getData().get(currentIndex).setDataInput( txtEndDate.getText().toString());
                            fieldsModel.getData().get(currentIndex).setArea( txtEndDate.getText().toString());
                        } else {
                            if (showError) {
                                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();

                            }
                            return;
                        }
                    } else {
                        if (txtEndDate.getText().toString().isEmpty() || !hasSelection) {
                            if (showError) {
                                ToastUtils.makeText(activity, getString(R.string.err_msg_enter) + " " + hint, Toast.LENGTH_SHORT, true).show();
                            }
                            return;
                        }
                        answers.put(fieldName, txtEndDate.getText().toString()+"|"+fieldsModel.getData().get(currentIndex).getTextSelected());
                        fieldsModel.getData().get(currentIndex).setDataInput( txtEndDate.getText().toString()+"|"+fieldsModel.getData().get(currentIndex).getTextSelected());
                        fieldsModel.getData().get(currentIndex).setArea( txtEndDate.getText().toString());
                    }
                } else {
                    answers.put(fieldName, txtEndDate.getText().toString());
                    fieldsModel.getData().get(currentIndex).setDataInput( txtEndDate.getText().toString());
                    fieldsModel.getData().get(currentIndex).setArea( txtEndDate.getText().toString());
                }


                fieldsContainer.removeAllViews();
                if (currentIndex < fieldsModel.getData().size() - 1) {
                    showField(fieldsModel.getData().get(++currentIndex));
                    txtEndDate.setText("");
                } else {

                    if (source.equals("publish")) {
                        if (((EditAdvertsOldActivity) activity).selectedCustomFields != null) {

                            ((EditAdvertsOldActivity) activity).selectedCustomFields = fieldsModel;
                            ((EditAdvertsOldActivity) activity).selectedChild = childCategory;
                            ((EditAdvertsOldActivity) activity).formValues = answers;
                            if (getFragmentManager() == null) {
                                return;
                            }
                            getFragmentManager().popBackStack();
                            return;

                        }
                    }
                    BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                    AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);

                }
                break;
            default:

        }

    }

    /**
     * Draws one field: a label, then inputs chosen by type, each reading saved values from the
     * bean so a revisited field shows earlier answers. Callers clear the container first wherever
     * it may still hold a previous field.
     */
    private void showField(DataBean data) {
        hasSelection = false;
        // Previous is hidden on the first field, where onClick would ignore it anyway.
        if (currentIndex != 0) {
            previousButton.setVisibility(View.VISIBLE);
        } else {
            previousButton.setVisibility(View.GONE);
        }
        String type = data.getType();
        List<String> options = null;
        String optionss = data.getOptions();
        Integer integer = data.getId();
        String hint = data.getDisplay_name();
        String fieldName = data.getName();
        boolean isMandatory = data.isRequired();

        if (optionss != null && optionss.length() > 0) {
            String[] items = optionss.split(Pattern.quote("|"));
            options = new ArrayList<>(Arrays.asList(items));
        }
        if (isMandatory) {
            // Mandatory fields get a trailing asterisk in their label.
            addLabel(hint + " *", integer);
        } else {
            addLabel(hint, integer);
        }

        // Unknown types are shown as text fields.
        switch (type) {
            case "checklist":
                if (options != null) {
                    addCheckboxes(options, integer);
                }
                break;
            case "dropdown":
                if (options != null) {
                    addRadioGroup(fieldName, integer, options);
                }
                break;
            case "time":
                // Each input type multiplies the field id by its own factor: 2 for date, 3 for
                // time, 4 for text. Field 7, for example, gets 14, 21 or 28, and
                // submitCurrentField finds the box with the same factor.
                addEditField(hint, integer * 3, "time");
                break;
            case "date":
                addEditField(hint, integer * 2, "date");
                break;
            case "text":
            default:
                addEditField(hint, integer * 4, "text");
                // A text field with options gets a radio group after its text box; the group's
                // choice fills textSelected.
                if (options != null) {
                    addRadioGroupWithText(fieldName, integer, options);
                }

                break;
        }
    }

    /**
     * Finds the container and buttons and wires both buttons to onClick, then reads the arguments.
     * Reading them may draw the first field or navigate away, so the views must be bound first.
     */
    private void bindViews(View view) {
        calendar = Calendar.getInstance();
        fieldsContainer = view.findViewById(R.id.custom_fields_parent_layout);
        MaterialTextView noDataComment = view.findViewById(R.id.no_data_comment);
        nextButton = view.findViewById(R.id.custom_fields_next_tv);
        previousButton = view.findViewById(R.id.previous_fields_tv);

        (view.findViewById(R.id.custom_fields_next_tv)).setOnClickListener(this);
        (view.findViewById(R.id.previous_fields_tv)).setOnClickListener(this);
        readArguments();

    }

    /**
     * Once any button is checked, sets each button checked exactly when its text equals the bean's
     * stored textSelected, keeping the group in step with the saved choice.
     */
    private void syncRadioButtons(RadioGroup rgTemp, RadioGroup radioGroup, int i1) {
        int selectedRadioButtonTag = rgTemp.getCheckedRadioButtonId();
        String selectedTagName = fieldsModel.getData().get(currentIndex).getTextSelected();
        // -1 is RadioGroup's value for no checked button; in that case nothing changes.
        if (selectedRadioButtonTag != -1) {
            for (int i = 0; i < rgTemp.getChildCount(); i++) {
                View child = rgTemp.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) child;
                    if (radioButton.getText().toString().equals(selectedTagName)) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }

                }
            }
        }

    }

    /**
     * Opens the date picker at the shared calendar's date, with this fragment as listener, and
     * remembers the tapped box so onDateSet can fill it.
     */
    private void openDatePicker(View v) {
        DatePickerDialog dpd = DatePickerDialog.newInstance(CustomFieldsFragment.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        targetViewId = v.getId();
        dpd.show(CustomFieldsFragment.this.getFragmentManager(), "datePicker");
    }

    /**
     * Opens in 24-hour mode at the calendar's hour and minute. onDateSet changes only the date
     * fields, so the start time is the one the calendar was created with.
     */
    private void openTimePicker(View v) {
        TimePickerDialog dpd = TimePickerDialog.newInstance(CustomFieldsFragment.this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );
        targetViewId = v.getId();
        dpd.show(CustomFieldsFragment.this.getFragmentManager(), "Timepickerdialog");
    }

    /**
     * Prefers fields already chosen on the activity over the freshly loaded set, so returning to
     * this screen resumes earlier input. Without arguments, no field is loaded or shown.
     */
    private void readArguments() {
        if (((EditAdvertsOldActivity) activity).selectedCustomFields != null) {
            fieldsModel = ((EditAdvertsOldActivity) activity).selectedCustomFields;
        } else {
            fieldsModel = ((EditAdvertsOldActivity) activity).loadedCustomFields;
        }
        if (getArguments() != null) {
            childCategory = getArguments().getParcelable("child_category");
            source = getArguments().getString("from");

            // A missing category loads with parent id 0.
            loadFields(childCategory != null ? childCategory.getId() : 0);
        }
    }

    /**
     * For "subEdit", the model is replaced by the offline fields for the category; otherwise the
     * activity's model is used only when its status flag is true. With no fields, the form is
     * skipped and the edit screen opens with empty answers. source must be non-null, since equals
     * is called on it.
     */
    private void loadFields(int parentId) {

        if ((source.equals("subEdit"))) {
            fieldsModel = new CustomFieldsModel();

            fieldsModel = OfflineDataHandler.getCustomFields(parentId);
            if (fieldsModel.getData().size() > 0) {
                fieldsContainer.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
                // currentIndex is still 0 here, so the first field is shown.
                showField(fieldsModel.getData().get(currentIndex));
            } else {
                fieldsContainer.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
                BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);
            }

        } else {
            if (fieldsModel.getStatus().isStatus() && fieldsModel.getData().size() > 0) {
                fieldsContainer.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
                showField(fieldsModel.getData().get(currentIndex));
            } else {
                fieldsContainer.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
                BaseFragment editAdvertFragment = EditAdvertFragment.newInstance(childCategory, answers, fieldsModel);
                AppHelper.showFragment(activity, editAdvertFragment, R.id.bottom_navigation_fl, true);

            }
        }
    }

    /**
     * Stores the category and source under the keys that readArguments reads back.
     */
    public static CustomFieldsFragment newInstance(CategoriesModel.CategoriesData.ChildData categoryId, String source) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("child_category", categoryId);
        bundle.putString("from", source);
        CustomFieldsFragment fragment = new CustomFieldsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads each option's checkbox by rebuilding its id and collects the checked option texts in
     * order. For a mandatory field with nothing checked, it focuses the first box and returns
     * null; otherwise it returns the list, which may be empty. The boxes are found through the
     * activity, so they must be attached.
     */
    private JSONArray collectCheckedValues(List<String> options, int integer, Boolean isMandatory, String hint) {
        JSONArray selectedValues = new JSONArray();
        int checkedCount = 0;
        for (int i = 0; i < options.size(); i++) {
            int checkboxId = Integer.parseInt("" + integer + "000" + i);
            CheckBox cb = activity.findViewById(checkboxId);
            if (cb.isChecked()) {
                selectedValues.put(options.get(i));
                checkedCount++;
            }
        }

        if (isMandatory && checkedCount == 0) {
            // Index 0 gives the field id followed by 0000; field 12 gives 120000.
            int checkboxId = Integer.parseInt("" + integer + "0000");
            activity.findViewById(checkboxId).requestFocus();
            return null; // signal that mandatory validation failed
        }
        return selectedValues;
    }

    /**
     * Same pass as collectCheckedValues, but it also keeps the bean's checkbox list in step:
     * checked texts are added once and unchecked ones removed, so addCheckboxes can precheck them
     * later. A null list is left as it is.
     */
    private ArrayList<String> collectCheckBoxValues(List<String> options, int integer, Boolean isMandatory, String hint) {
        ArrayList<String> selectedValues = new ArrayList<>();
        int checkedCount = 0;
        for (int i = 0; i < options.size(); i++) {
            int checkboxId = Integer.parseInt("" + integer + "000" + i);
            CheckBox cb = activity.findViewById(checkboxId);
            if (cb.isChecked()) {
                if (fieldsModel.getData().get(currentIndex).getCheckBoxValuesList() != null
                        && !fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().contains(cb.getText().toString())) {
                    fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().add(cb.getText().toString());
                }
                selectedValues.add(options.get(i));
                checkedCount++;
            } else {

                if (fieldsModel.getData().get(currentIndex).getCheckBoxValuesList() != null) {
                    if (fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size() > 0) {
                        for (int j = 0; j < fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().size(); j++) {
                            if (fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().get(j).equals(cb.getText().toString())) {
                                fieldsModel.getData().get(currentIndex).getCheckBoxValuesList().remove(cb.getText().toString());
                            }
                        }
                    }
                }
            }
        }

        if (isMandatory && checkedCount == 0) {
            int checkboxId = Integer.parseInt("" + integer + "0000");
            activity.findViewById(checkboxId).requestFocus();
            return null; // signal that mandatory validation failed
        }
        return selectedValues;
    }

}
