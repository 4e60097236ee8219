/*
 * Opens a DatePickerDialog on a given calendar's day and sends the picked date to a listener.
 * create stores the flag and calendar in fields and in the arguments, so onCreateDialog can
 * restore them after the fragment is recreated; the listener is set separately or taken from the
 * activity.
 */
package app.helpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

/**
 * A date picker shown as a dialog fragment, opened on the given calendar's date. With
 * futureOnly, days before today cannot be picked.
 */
public class DateSelector extends DialogFragment {

    private boolean futureOnly;
    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener listener;

    public static DateSelector create(boolean futureOnly, Calendar calendar) {
        DateSelector selector = new DateSelector();
        selector.futureOnly = futureOnly;
        selector.calendar = calendar;
        // The arguments survive recreation; the fields do not.
        Bundle args = new Bundle();
        args.putBoolean("futureOnly", futureOnly);
        args.putSerializable("calendar", calendar);
        selector.setArguments(args);
        return selector;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (calendar == null && getArguments() != null) {
            futureOnly = getArguments().getBoolean("futureOnly");
            calendar = (Calendar) getArguments().getSerializable("calendar");
        }
        // The listener is not saved, so after recreation only an activity implementing
        // OnDateSetListener receives the date; with none, a pick goes nowhere.
        if (listener == null && getActivity() instanceof DatePickerDialog.OnDateSetListener) {
            listener = (DatePickerDialog.OnDateSetListener) getActivity();
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March passes 2 straight
        // through.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (futureOnly) {
            // One second before now keeps today pickable while blocking earlier days.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        return dialog;
    }
}
