/*
 * The phone number travels in the arguments and the password is typed into the dialog; both go to
 * the localized "login" endpoint through Connection, which answers through the two ResponseHandler
 * callbacks. A reply with status "1" writes the session keys, clears
 * PublishAdvertFragment.loginRequired, reports to the target fragment and closes; any other status
 * shows the server's message and keeps the dialog open for another try. Failed requests end in
 * onRequestFinished with a toast.
 */
package app.category;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.PrefsManager;
import app.resid.ToastUtils;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.addAdvert.PublishAdvertFragment;

/**
 * Logs in the owner of a phone number that already has an account, from the advert form: asks
 * for the password, stores the session like the login screen does and hands the account's name
 * back to the target fragment (result code RESULT_OK, extra "name").
 */
public class LoginDialogFragment extends DialogFragment implements ResponseHandler {

    /**
     * Created in onCreateDialog and read by login, so login relies on the dialog having been
     * built.
     */
    private EditText passwordInput;

    /**
     * The "phone" argument is read again by onCreateDialog for the message and by login as the
     * request's "email" field.
     */
    public static LoginDialogFragment newInstance(String phone) {
        LoginDialogFragment fragment = new LoginDialogFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        passwordInput = new EditText(requireContext());
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The positive button gets a null listener here because a builder listener would close the
        // dialog on every tap; the real listener is attached once it is shown.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_login_firest)
                .setMessage(requireArguments().getString("phone"))
                .setView(passwordInput)
                .setPositiveButton(R.string.login_label, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The dialog stays open until the login succeeds.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> login()));
        return dialog;
    }

    private void login() {
        // An empty password marks the field with an error and sends no request.
        if (passwordInput.getText().toString().isEmpty()) {
            passwordInput.setError(getString(R.string.err_msg_password));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("email", requireArguments().getString("phone"));
        params.put("password", passwordInput.getText().toString());
        // Passing this fragment as the handler routes the reply to onRequestSuccess or
        // onRequestFinished below.
        Connection.getInstance().postParams(1, null, AppHelper.getApiHeaders(requireContext()), requireActivity(),
                AppConfig.getLocalizedBaseUrl(requireContext()) + "login", params, this, null, true);
    }

    @Override
    public void onRequestSuccess(int requestId, String[] values, RequestStatus requestStatus, int statusCode, String response) {
        // A reply that reaches a dialog no longer attached (closed, or rebuilt after a rotation) is
        // dropped; a rebuilt dialog asks for the password again.
        if (!isAdded()) return;
        try {
            JSONObject reply = new JSONObject(response);
            // The status is compared as a string, so any value other than "1", e.g. "0", counts as
            // a refusal.
            if (!reply.getString("status").equals("1")) {
                ToastUtils.error(requireContext(), reply.getString("message")).show();
                return;
            }
            // Keys are written one at a time; if a later getString throws, the keys already
            // written stay stored and the catch below shows the apology toast.
            PrefsManager preferences = new PrefsManager(PreferenceManager.getDefaultSharedPreferences(requireContext()));
            preferences.putBoolean("verified", reply.getBoolean("verified"));
            preferences.putString("auth_token", reply.getString("auth_token"));
            preferences.putString("user_id", reply.getString("user_id"));
            preferences.putString("first_name_key", reply.getString("first_name"));
            preferences.putString("last_name_key", reply.getString("last_name"));
            preferences.putString("phone_number", reply.getString("phone_number"));
            PublishAdvertFragment.loginRequired = false;
            // Without a target fragment nothing is reported but the session is still stored. The
            // name joins first and last name with a space, e.g. "A" and "B" give "A B".
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                        new Intent().putExtra("name", reply.getString("first_name") + " " + reply.getString("last_name")));
            }
            dismiss();
        } catch (JSONException e) {
            ToastUtils.error(requireContext(), getString(R.string.pologize)).show();
        }
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String response) {
        if (!isAdded()) return;
        // A FAILED status shows the apology text; every other status shows the network-problem
        // text.
        ToastUtils.error(requireContext(), getString(requestStatus == RequestStatus.FAILED ? R.string.pologize : R.string.ntproblem),
                Toast.LENGTH_SHORT).show();
    }
}
