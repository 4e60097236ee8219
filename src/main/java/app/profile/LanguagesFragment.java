/*
 * Lists the languages in the host TabWazayfActivity's CV and lets the user delete them or add a
 * new one through the same server API. Deleting goes from onItemAction to the confirm dialog, then
 * onDeleteConfirmed and requestDeleteLanguage, posting with request id 86 and the row position. A
 * successful reply removes the entry from the shared modelMyCv and rebuilds host tab 3.
 * addLanguage is called from outside and posts with request id 87. Its reply only rebuilds tab 3
 * and does not add to the local list. hostActivity comes from onAttach and must be set before
 * onCreateView casts it.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import app.adapters.LanguageAdapter;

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
import interactive.ksi.com.alsoug.model.mycv.Languages;
import interactive.ksi.com.alsoug.model.mycv.MultiLangs;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import java.util.ArrayList;

public class LanguagesFragment extends BaseFragment
        implements AdItemActionListener, ResponseHandler, OnProgressListener {

    /**
     * The host cast once in onCreateView; its modelMyCv holds the language list shown here and is
     * changed after a delete.
     */
    private TabWazayfActivity tabActivity;

    /**
     * Set in onAttach when the context is an Activity; network calls, toasts and the tab rebuild
     * depend on it.
     */
    private Activity hostActivity;

    /**
     * Stays null when modelMyCv is null at view creation. It is never null while any row exists to
     * be deleted.
     */
    private LanguageAdapter languagesAdapter;

    //region Language Delete Operation
    private void requestDeleteLanguage(String source_item_id, String deletedPos) {
        RequestParams params = new RequestParams();
        // The section value selects the languages list on the shared remove endpoint. The language
        // entry's id is appended to the path.
        params.add("section", "languages");

        String requestURL = AppConfig.getLocalizedBaseUrl(requireContext())
                + "profile/remove-section-cv/"
                + source_item_id;

        Logger.d("toString RequestParams:    %s", params.toString());
        Logger.d("toString RequestParamsURL: %s", requestURL);

        // Nothing is sent without a host or when isAdded() is false. The position travels as postID[0]
        // so the reply handler knows which local entry to drop.
        if (hostActivity != null && isAdded())
            Connection.getInstance()
                    .postParams(86, new String[]{deletedPos}, AppHelper.getApiHeaders(hostActivity), hostActivity, requestURL, params, this, this, true);
    }
    //endregion

    //region Language Add Operation
    private void handleLanguageAdded(String response) {
        // Reached only for request id 87. A true status just rebuilds tab 3 and leaves the local
        // list untouched, so the new language appears only through that rebuild.
        Logger.d("initLanguageAdded() called with: response = [" + response + "]");
        ModelStatus modelPostResponse = Connection
                .getInstance()
                .parseJsonToObject(response, ModelStatus.class);
        Logger.d("initLanguageAdded: %s", modelPostResponse.getStatus().getMessage());
        if (modelPostResponse.getStatus().getStatus()) {
            tabActivity.recreateView(3);
            ToastUtils.success(hostActivity, modelPostResponse.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
        } else {
            ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        }
    }
    //endregion

    //region onDeleteConfirmed
    private void onDeleteConfirmed(int position, DialogInterface dialogInterface, int i) {
        // The position comes from the adapter row and indexes modelMyCv.getLanguages(). The
        // entry's id goes to the server, and the position travels with the request.
        Languages languages = tabActivity.modelMyCv.getLanguages().get(position);
        Logger.d("toString onClick: iv_delete [position]=%s", position);
        Logger.d("toString onClick: getLanguage_id()   %s", languages.getId());
        Logger.d("toString onClick: getLanguage_title()%s", languages.getLanguage_title());

        requestDeleteLanguage(String.valueOf(languages.getId()), String.valueOf(position));
    }
    //endregion

    //region Delete action handling methods
    private void handleLanguageDeleted(String response, String deletedPos){
        // Exceptions from parsing, a null status or a bad index reach the catch in
        // onRequestSuccess.
        Logger.log("initLanguageDeleted() called with: response = [" + response + "], deletedPos = [" + deletedPos + "]");
        ModelStatus modelPostResponse = Connection
                .getInstance()
                .parseJsonToObject(response, ModelStatus.class);
        Logger.d("initLanguageDeleted: %s", modelPostResponse.getStatus().getMessage());
        if (modelPostResponse.getStatus().getStatus()) {
            // deletedPos is parsed back to an int, so remove(int) drops by index. For example, "0"
            // removes the first language before the adapter refresh and the tab rebuild.
            tabActivity.modelMyCv.getLanguages().remove(Integer.parseInt(deletedPos));
            languagesAdapter.notifyDataSetChanged();
            ((TabWazayfActivity)hostActivity).recreateView(3);
            ToastUtils.success(hostActivity, modelPostResponse.getStatus().getMessage(), Toast.LENGTH_SHORT, true).show();
        }else {
            ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
        }
    }
    //endregion

    private void initViews(View parent) {
        RecyclerView rv_list = parent.findViewById(R.id.list);
        TextView tv_no_info_cv = (MaterialTextView) parent.findViewById(R.id.no_cv_info_tv);
        rv_list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // check null object
        if (tabActivity.modelMyCv != null){
            // When the CV's language list is null or empty, the adapter gets a fresh empty
            // ArrayList that is not part of modelMyCv. When modelMyCv itself is null, no adapter
            // is set at all.
            languagesAdapter = tabActivity.modelMyCv.getLanguages() != null &&
                    tabActivity.modelMyCv.getLanguages().size() > 0 ?
                    new LanguageAdapter(tabActivity.modelMyCv.getLanguages()) :
                    new LanguageAdapter(new ArrayList<>());
            languagesAdapter.setListener(this);
            rv_list.setAdapter(languagesAdapter);
            // The empty-state text follows the adapter's item count: 0 shows it, any entry hides
            // it. With a null modelMyCv this line is skipped and the layout's own visibility
            // stays.
            tv_no_info_cv.setVisibility(languagesAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    //region Callback methods
    //region on Request Processing
    @Override
    public void onRequestFinished(int reqId, RequestStatus success, int statusCode, final String response) {
        Logger.d("onRequestFinished() called with: i = [" + reqId + "], requestStatus = [" + success + "], i1 = [" + statusCode + "], s = [" + response + "]");
        // Hide Keyboard
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        // Only FAILED, NO_CONNECTION and NO_INTERNET show a toast. Other statuses do nothing here.
        switch (success){
            case FAILED:
                // failed
                ToastUtils.error(hostActivity,
                        hostActivity.getString(R.string.pologize),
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
        // The request id says which call answered: 86 is a delete carrying its position in postID,
        // and 87 is an add with no postID.
        switch (reqId){
            case 86:
                //region On Language Deleted Successfully
                try {
                    // postID[0] is the row position string set by requestDeleteLanguage.
                    handleLanguageDeleted(response, postID[0]);
                } catch (Exception e) {
                    ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                }
                //endregion
                break;

            case 87:
                //region Language Add completed successfully
                try {
                    // The add reply needs no position, so postID is not read here. It is null for
                    // this request.
                    handleLanguageAdded(response);
                } catch (Exception e) {
                    ToastUtils.error(hostActivity, hostActivity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                }
                //endregion
                break;
        }
    }

    @Override
    public void onProgress(long l, long l1) {}
    //endregion
    //endregion

    //region Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes onAttach stored a TabWazayfActivity. initViews reads
        // tabActivity.modelMyCv straight after.
        tabActivity = ((TabWazayfActivity)hostActivity);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_languages, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onItemAction(View view, int position) {
        // Only the delete icon is handled, since languages have no edit action here. The dialog
        // uses hostActivity as its context.
        switch (view.getId()) {
            case R.id.iv_delete:
                //region Delete Operation
                showDeleteConfirm(hostActivity,
                        getResources().getString(R.string.title_dialog_delete_lang_title),
                        getResources().getString(R.string.title_dialog_delete_message),
                        position);
                //endregion
                break;
        }
    }

    /**
     * Posts the chosen language's id to the add-cv endpoint with section=languages. requireContext
     * throws if the fragment is not attached, and the post is skipped without a host.
     */
    public void addLanguage(MultiLangs multiLang) {
        RequestParams params = new RequestParams();
        params.add("section", "languages");
        params.add("language_id", multiLang.getId());

        String requestURL = AppConfig.getLocalizedBaseUrl(requireContext())
                + "profile/add-cv";

        Logger.d("toString RequestParams:    %s", params.toString());
        Logger.d("toString RequestParamsURL: %s", requestURL);

        if (hostActivity != null && isAdded())
            Connection.getInstance()
                    .postParams(87, null, AppHelper.getApiHeaders(requireContext()), hostActivity, requestURL, params, this, this, true);
    }

    public void showDeleteConfirm(Context context,
                                  String title,
                                  CharSequence message,
                                  int position) {

        AlertDialogBuilder builder = new AlertDialogBuilder(context);

        if (title != null){
            // A null title leaves the dialog untitled. A present title is wrapped in a red font
            // tag and rendered with Html.fromHtml.
            builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
        }

        builder.setMessage(message);

        // The confirm lambda captures the row position, and the list lookup happens only when OK
        // is pressed.
        builder.setPositiveButton(getString(R.string.ok),
                (dialog, i) -> onDeleteConfirmed(position, dialog, i));

        // Cancel runs an empty listener, so no request is sent.
        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing will be done
                    }
                });
        builder.show();
    }
    //endregion

    //endregion

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Any non-Activity context leaves hostActivity null.
            this.hostActivity = (Activity) context;
        }
    }
}
