/*
 * Shows a plain alert titled with the contact-us text and a single OK button; it takes no
 * arguments and keeps no state.
 */
package app.category;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import interactive.ksi.com.alsoug.R;

/**
 * Asks a real-estate advertiser to get in touch with the team before posting.
 */
public class ContactTeamDialogFragment extends DialogFragment {

    public static ContactTeamDialogFragment newInstance() {
        return new ContactTeamDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the positive button means the tap only closes the alert.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.contact_us)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
