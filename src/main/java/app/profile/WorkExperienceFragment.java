/*
 * Shows the work-experience entries of the host TabWazayfActivity's CV and lets each be edited or
 * deleted. Unlike its sibling tabs, it keeps no typed host field and casts hostActivity to
 * TabWazayfActivity wherever it needs modelMyCv or recreateView. Deleting goes from the confirm
 * dialog to requestDeleteExperience, posting with request id 89 and the row position.
 * handleExperienceDeleted then removes the entry locally and rebuilds host tab 2. Editing opens
 * EditExperienceActivity with the whole CV, and any result rebuilds tab 2.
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

import app.adapters.WorkExperienceAdapter;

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
import interactive.ksi.com.alsoug.model.mycv.WorkExperience;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;
import interactive.ksi.com.alsoug.view.activity.wazayf.EditExperienceActivity;

import java.util.ArrayList;

public class WorkExperienceFragment extends BaseFragment
        implements AdItemActionListener, ResponseHandler, OnProgressListener {
    /**
     * Always assigned in initViews, using an empty list when there is nothing to show, so it is
     * non-null once the view exists.
     */
    private WorkExperienceAdapter experienceAdapter;

    /**
     * Set in onAttach and cast to TabWazayfActivity at each use; the host must be that activity.
     */
    private Activity hostActivity;

    //region Methods
    //region Work Experience Delete Operation
    private void requestDeleteExperience(String source_item_id, String deletedPos) {
        RequestParams params = new RequestParams();
        // work_experience selects the section on the shared remove endpoint, and the entry id is
        // appended to the path.
        params.add("section", "work_experience");

        String requestURL = AppConfig.getLocalizedBaseUrl(requireContext())
                + "profile/remove-section-cv/"
                + source_item_id;

        Logger.d("toString RequestParams:    %s", params.toString());
        Logger.d("toString RequestParamsURL: %s", requestURL);

        // The request is skipped without a host or when the fragment is detached. The row position
        // goes along as postID[0].
        if (hostActivity != null && isAdded())
            Connection.getInstance()
                    .postParams(89, new String[]{deletedPos}, AppHelper.getApiHeaders(hostActivity), hostActivity, requestURL, params, this, this, true);
    }
    //endregion

    private void initViews(View view) {
        RecyclerView list = view.findViewById(R.id.list);
        TextView textView = (MaterialTextView) view.findViewById(R.id.no_cv_info_tv);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The outer test checks modelMyCv, and the inner one checks the list for null or size 0.
        // Both fallbacks build an adapter on a new empty list. With 3 entries, the adapter wraps
        // the CV's own list.
        experienceAdapter = ((TabWazayfActivity) hostActivity).modelMyCv != null
                ? ((TabWazayfActivity) hostActivity).modelMyCv.getWorkExperience() != null
                && ((TabWazayfActivity) hostActivity).modelMyCv.getWorkExperience().size() > 0
                ? new WorkExperienceAdapter(((TabWazayfActivity) hostActivity).modelMyCv.getWorkExperience(), hostActivity)
                : new WorkExperienceAdapter(new ArrayList<>(), hostActivity)

                : new WorkExperienceAdapter(new ArrayList<>(), hostActivity);
        experienceAdapter.setListener(this);
        list.setAdapter(experienceAdapter);

        // The empty-state text is shown exactly when the adapter has 0 items.
        textView.setVisibility(experienceAdapter.getItemCount() > 0
                ? View.GONE
                : View.VISIBLE);
    }

    private void handleExperienceDeleted(String response, String deletedPos) {
        Logger.log("initWorkExperienceDeleted() called with: response = [" + response + "], deletedPos = [" + deletedPos + "]");
        ModelStatus modelPostResponse = Connection
                .getInstance()
                .parseJsonToObject(response, ModelStatus.class);
        Logger.d("initWorkExperienceDeleted: %s", modelPostResponse.getStatus().getMessage());
        // On a true status, deletedPos such as "1" becomes int 1 and removes by index from the
        // CV's list. The adapter is refreshed and tab 2 is rebuilt.
        if (modelPostResponse.getStatus().getStatus()) {
            ((TabWazayfActivity) hostActivity).modelMyCv.getWorkExperience().remove(Integer.parseInt(deletedPos));
            experienceAdapter.notifyDataSetChanged();
            ((TabWazayfActivity) hostActivity).recreateView(2);
            ToastUtils.success(hostActivity, modelPostResponse.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
        } else {
            ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();

        }
    }

    //region onDeleteCancelled
    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        // nothing will be done
    }
    //endregion

    private void showDeleteConfirm(Context context, String title, CharSequence message, int position) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // A null title leaves the dialog untitled. Otherwise the title is drawn red through an
        // HTML font tag.
        if (title != null) {
            builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
        }
        builder.setMessage(message);
        // The entry is looked up when OK is pressed, using the position captured when the dialog
        // was built. Its id is sent to the server, and the position is kept for the local removal.
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Logger.d("toString onClick: iv_workExp_delete [position]=%s", position);
                WorkExperience experience = ((TabWazayfActivity) hostActivity).modelMyCv.getWorkExperience().get(position);
                Logger.d("toString onClick: iv_delete [position]=%s", position);
                Logger.d("toString onClick: getLanguage_id()   %s", experience.getId());
                Logger.d("toString onClick: getLanguage_title()%s", experience.getJob_description());

                requestDeleteExperience(String.valueOf(experience.getId()), String.valueOf(position));
            }
        });
        builder.setNegativeButton(getString(R.string.cancel),
                (dialogInterface, i) -> onDeleteCancelled(dialogInterface, i));
        builder.show();
    }

    //endregion

    //region Work Experience Fragment Methods

    //region onCreate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_work_experiance, container, false);

        // initViews needs hostActivity already set by onAttach, because it casts it to read
        // modelMyCv.
        initViews(view);
        return view;
    }
    //endregion

    //region OnItemClickListener
    @Override
    public void onItemAction(View view, int position) {
        // Only the edit and delete icons are handled. Any other view id is ignored.
        switch (view.getId()) {
            case R.id.iv_workExp_edit:
                Logger.d("toString onClick: iv_workExp_edit [position]=%s", position);
                Logger.d("toString onClick: Career level");
                Intent workEditIntent = new Intent(hostActivity, EditExperienceActivity.class);
                // The editor receives the full CV and the index of the entry. Request code 9000 is
                // not checked when the result returns.
                workEditIntent.putExtra("modelMyCv", ((TabWazayfActivity) hostActivity).modelMyCv);
                workEditIntent.putExtra("position", position);
                startActivityForResult(workEditIntent, 9000);
                break;

            case R.id.iv_workExp_delete:
                showDeleteConfirm(requireContext(),
                        getResources().getString(R.string.title_dialog_delete_career_title),
                        getResources().getString(R.string.title_dialog_delete_message),
                        position);

                break;
        }
    }
    //endregion

    //endregion

    //region Callback methods
    //region on Request Processing
    @Override
    public void onRequestFinished(int reqId, RequestStatus success, int statusCode, String response) {
        Logger.d("onRequestFinished() called with: i = [" + reqId + "], requestStatus = [" + success + "], i1 = [" + statusCode + "], s = [" + response + "]");

        // Hide Keyboard
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        // Here NO_INTERNET shares the apology message with FAILED, and only NO_CONNECTION shows
        // the network message. Other statuses are silent.
        switch (success) {
            case FAILED:
            case NO_INTERNET:
                // failed
                ToastUtils.error(hostActivity,
                        hostActivity.getString(R.string.pologize),
                        Toast.LENGTH_SHORT, true)
                        .show();
                break;

            case NO_CONNECTION:
                // no connection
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
    public void onRequestSuccess(int reqId, String[] postID, RequestStatus success, int statusCode, String response) {
        // Hide Keyboard
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        // Only request id 89, the work-experience delete, is handled.
        switch (reqId) {
            case 89:
                //region Work Experience Delete Operation
                try {
                    // Any exception from parsing, removal or refresh falls to the catch and shows
                    // the apology toast.
                    handleExperienceDeleted(response, postID[0]);
                } catch (Exception e) {
                    ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                }
                //endregion
                break;
        }
    }

    @Override
    public void onProgress(long l, long l1) {
        // do nothing
    }

    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tab 2 is rebuilt after every return from the editor, whatever the request or result
        // code.
        Logger.log("onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        ((TabWazayfActivity) hostActivity).recreateView(2);
    }
    //endregion
    //endregion

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-Activity context leaves hostActivity null, and later casts and toasts would then
        // fail.
        if (context instanceof Activity) {
            this.hostActivity = (Activity) context;
        }
    }
}
