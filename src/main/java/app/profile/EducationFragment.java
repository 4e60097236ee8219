/*
 * Shows the education entries of the CV held by the host TabWazayfActivity, or a "no info" text
 * when there are none, and lets the user edit or delete each entry. hostActivity is set in
 * onAttach, and onCreateView casts it to tabActivity before any list work, so the host must be a
 * TabWazayfActivity. A delete goes from the confirm dialog through onDeleteConfirmed to
 * requestDeleteEducation, which posts with request id 90 and carries the row position. The reply
 * returns through onRequestSuccess to handleEducationDeleted, which drops the entry from the
 * shared modelMyCv and asks the host to rebuild tab 1. An edit opens EditEducation, and any result
 * rebuilds the same tab.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import app.adapters.EducationAdapter;

import app.dialogs.AlertDialogBuilder;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;

import listeners.AdItemActionListener;

import logging.Logger;

import app.resid.ToastUtils;

import app.ui.BaseFragment;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.crudWazayf.ModelStatus;
import interactive.ksi.com.alsoug.model.mycv.EducationBackgrounds;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;
import interactive.ksi.com.alsoug.view.activity.wazayf.EditEducation;

public class EducationFragment extends BaseFragment
        implements AdItemActionListener, ResponseHandler, OnProgressListener {

    /**
     * Same object as hostActivity, cast once in onCreateView; its modelMyCv is read by the list
     * and the dialogs and is changed when a delete succeeds.
     */
    private TabWazayfActivity tabActivity;

    /**
     * Created only when there is at least one education entry, so it stays null while the
     * empty-state text is shown.
     */
    private EducationAdapter educationAdapter;

    /**
     * Set in onAttach only when the context is an Activity; every request, toast and cast in this
     * class goes through it.
     */
    private Activity hostActivity;

    private void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.list);
        TextView tv_no_info_cv = (MaterialTextView) view.findViewById(R.id.no_cv_info_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // check null object
        if (tabActivity.modelMyCv == null ||
                tabActivity.modelMyCv.getEducationBackgrounds() == null ||
                tabActivity.modelMyCv.getEducationBackgrounds().size() <= 0)
        {
            // Any of the three cases above shows the text and hides the list: modelMyCv is null,
            // the list is null, or the list is empty (size 0).
            tv_no_info_cv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else
        {
            tv_no_info_cv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter gets the whole CV object rather than the list alone. Row positions
            // reported back through onItemAction therefore index
            // modelMyCv.getEducationBackgrounds() directly.
            educationAdapter = new EducationAdapter(tabActivity.modelMyCv);
            educationAdapter.setListener(this);
            recyclerView.setAdapter(educationAdapter);
        }
    }

    //region Delete Operation
    private void requestDeleteEducation(String source_item_id, String deletedPos) {
        RequestParams params = new RequestParams();
        // The section name tells the shared remove endpoint which CV list to delete from. The
        // entry id goes in the path: id 15 gives ".../profile/remove-section-cv/15" with
        // section=education_backgrounds.
        params.add("section", "education_backgrounds");

        String requestURL = AppConfig.getLocalizedBaseUrl(requireContext())
                + "profile/remove-section-cv/"
                + source_item_id;

        Logger.d("toString RequestParams:    %s", params.toString());
        Logger.d("toString RequestParamsURL: %s", requestURL);

        // Nothing is sent, and no message is shown, without a host or when isAdded() is false. Id 90
        // routes the reply to case 90 in onRequestSuccess, and the list position travels as the
        // only postID entry.
        if (hostActivity != null && isAdded())
            Connection.getInstance()
                    .postParams(90, new String[]{deletedPos}, AppHelper.getApiHeaders(hostActivity), hostActivity, requestURL, params, this, this, true);
    }

    //region Delete action handling methods
    private void handleEducationDeleted(String response, String deletedPos){
        Logger.log("initWorkExperienceDeleted() called with: response = [" + response + "], deletedPos = [" + deletedPos + "]");
        // A reply that will not parse, a null status or an out-of-range position throws here or
        // below. onRequestSuccess catches that and shows the apology toast.
        ModelStatus modelPostResponse = Connection
                .getInstance()
                .parseJsonToObject(response, ModelStatus.class);
        Logger.d("initWorkExperienceDeleted: %s", modelPostResponse.getStatus().getMessage());
        if (modelPostResponse.getStatus().getStatus()) {
            // deletedPos is the string form of the row index taken at confirm time. "2" becomes
            // int 2, so List.remove(int) removes by index, not by object. The local list is
            // trimmed before the adapter is told to refresh.
            tabActivity.modelMyCv.getEducationBackgrounds().remove(Integer.parseInt(deletedPos));
            educationAdapter.notifyDataSetChanged();
            ((TabWazayfActivity)hostActivity).recreateView(1);
            ToastUtils.success(hostActivity, modelPostResponse.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
        }else {
            // On a false status the server message is not shown; only the fixed apology string is.
            ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        }
    }
    //endregion 

    //region onDeleteConfirmed
    private void onDeleteConfirmed(int position, DialogInterface dialogInterface, int i) {
        Logger.d("toString onClick: iv_workExp_delete [position]=%s", position);
        // The adapter position indexes the CV's education list directly. The entry's server id is
        // sent for deletion, and the position is kept for removing it locally.
        EducationBackgrounds educationBackgrounds = tabActivity.modelMyCv.getEducationBackgrounds().get(position);
        Logger.d("toString onClick: iv_delete [position]=%s", position);
        Logger.d("toString onClick: getLanguage_id()   %s", educationBackgrounds.getId());
        Logger.d("toString onClick: getLanguage_title()%s", educationBackgrounds.getField_of_study());

        requestDeleteEducation(String.valueOf(educationBackgrounds.getId()), String.valueOf(position));
    }
    //endregion

    //region onDeleteCancelled
    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        // Nothing will be done
    }
    //endregion
    //endregion

    //region Studies Fragment methods

    //region onCreate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hostActivity must already be set by onAttach. If it is null, the cast yields null and
        // initViews fails when it reads modelMyCv.
        tabActivity = (TabWazayfActivity) hostActivity;

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_education, container, false);

        initViews(view);

        return view;
    }
    //endregion

    //region OnItemClickListener
    @Override
    public void onItemAction(View view, int position) {
        // The clicked view's id picks the action. Ids other than the edit and delete icons are
        // ignored.
        switch (view.getId()) {
            case R.id.iv_eduEdit:
                Logger.d("toString onClick: iv_eduEdit [position]=%s", position);
                Logger.d("toString onClick: Education");
                //region Edit Operation
                Intent intent = new Intent(requireContext(), EditEducation.class);
                // The editor receives the full CV plus the index of the entry to edit. Request
                // code 8000 is not checked when the result comes back.
                intent.putExtra("modelMyCv", tabActivity.modelMyCv);
                intent.putExtra("position", position);
                startActivityForResult(intent, 8000);
                //endregion
                break;

            case R.id.iv_eduDelete:
                //region Delete Operation
                showDeleteConfirm(requireContext(),
                        getResources().getString(R.string.title_dialog_delete_edu_title),
                        getResources().getString(R.string.title_dialog_delete_message),
                        position);
                //endregion
                break;
        }
    }
    //endregion

    public void showDeleteConfirm(Context context,
                                  String title,
                                  CharSequence message,
                                  int position) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);

        // A null title leaves the dialog untitled. Otherwise the title is wrapped in a font tag
        // and parsed with Html.fromHtml so it is drawn in red.
        if (title != null){
            builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
        }

        builder.setMessage(message);
        builder.setPositiveButton(
                getString(R.string.ok),
                (dialog, i) -> onDeleteConfirmed(position, dialog, i));
        builder.setNegativeButton(getString(R.string.cancel),
                (dialogInterface, i) -> onDeleteCancelled(dialogInterface, i));
        builder.show();
    }
    //endregion

    //region Callback methods
    //region on Request Processing
    @Override
    public void onRequestFinished(int reqId, RequestStatus success, int statusCode, final String response) {
        Logger.d("onRequestFinished() called with: i = [" + reqId + "], requestStatus = [" + success + "], i1 = [" + statusCode + "], s = [" + response + "]");

        // Hide Keyboard
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        // Only FAILED, NO_CONNECTION and NO_INTERNET produce a toast. Every other status passes
        // silently here, and success is handled in onRequestSuccess.
        switch (success){
            case FAILED:
                // failed
                ToastUtils.error(hostActivity,
                        hostActivity.getResources().getString(R.string.pologize),
                        Toast.LENGTH_SHORT, true)
                        .show();
                break;

            case NO_CONNECTION:
            case NO_INTERNET:
                // no internet connection
                ToastUtils.error(hostActivity,
                        hostActivity.getString(R.string.ntproblem),
                        Toast.LENGTH_SHORT, true)
                        .show();
                break;

            default:
                // nothing here
                break;
        }
    }

    @Override
    public void onRequestSuccess(int reqId, String[] postID, RequestStatus success, int statusCode, final String response) {
        // Hide Keyboard
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        // Only request id 90, the education delete, is handled. Replies with any other id are
        // ignored.
        switch (reqId){
            case 90:
                //region Delete Operation
                try {
                    // postID[0] is the position string that requestDeleteEducation placed in the
                    // one-element array.
                    handleEducationDeleted(response, postID[0]);
                } catch (Exception e) {
                    // Any exception from parsing, removal or the UI refresh ends in the same
                    // apology toast, so a failed delete never crashes the fragment.
                    ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                }
                //endregion
                break;
        }
    }

    @Override
    public void onProgress(long l, long l1) {}
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Tab 1 is rebuilt on every return, whatever the request code or result code, including a
        // cancelled edit.
        tabActivity.recreateView(1);
    }
    //endregion
    //endregion

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-Activity context leaves hostActivity null.
        if (context instanceof Activity) {
            this.hostActivity = (Activity) context;
        }
    }
}
