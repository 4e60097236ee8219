/*
 * Loads an existing advert for editing and hosts each step of the edit flow in one container.
 * onCreate sets the layout, and initViews reads the "ad_id" extra and sends a GET with request
 * code 1. On success, onRequestSuccess parses the body into editAdsModel, converts its custom
 * fields into loadedCustomFields, and shows subCategoryFragment, which reads editAdsModel back
 * through the public field. Listener callbacks store the chosen category and the reviewed fields
 * on public fields, and back navigation from the later steps clears that state and returns to the
 * sub-category step.
 */
package interactive.ksi.com.alsoug.ui.editAdvert;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.CustomFieldsFragment;
import app.ui.ToolbarActivity;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.model.EditAdsModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import logging.Logger;
import app.resid.ToastUtils;

public class EditAdvertsOldActivity extends ToolbarActivity implements ResponseHandler, EditAdvertFragment.ReviewListener, SubCategoryFragment.CategorySelectionListener {

    private MaterialTextView addAdvertLabel;
    public int adType;
    public String selectedCategoryName;
    public Map<String, String> formValues;
    public CategoriesModel.CategoriesData.ChildData selectedChild;
    public CustomFieldsModel selectedCustomFields;
    /**
     * Created once and reused: both a successful load and back navigation from later steps show
     * this same instance.
     */
    public final SubCategoryFragment subCategoryFragment = SubCategoryFragment.newInstance();
    /**
     * Stays null until a response parses successfully; SubCategoryFragment checks for null before
     * searching categories.
     */
    public EditAdsModel editAdsModel;
    public CustomFieldsModel loadedCustomFields;

    private void loadAdvert(String id) {
        String url = AppConfig.getLocalizedBaseUrl(this) + "profile/ads/" + id + "/edit";
        // Request code 1 must match the case in onRequestSuccess, and results come back to this
        // activity as the ResponseHandler.
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, url, this, true);
    }

    /**
     * Copies each custom field of the response into a DataBean, using the stored value both as the
     * input text and as the selected text, so the edit form starts with the advert's current
     * answers.
     */
    private CustomFieldsModel buildCustomFieldsModel(EditAdsModel editAdsModel) {
        List<DataBean> customFieldsList = new ArrayList<>();
        for (int i = 0; i < editAdsModel.getCustomFields().size(); i++) {
            DataBean dataBean = new DataBean();
            dataBean.setId(editAdsModel.getCustomFields().get(i).getId());
            dataBean.setName(editAdsModel.getCustomFields().get(i).getField_name());
            dataBean.setDisplay_name(editAdsModel.getCustomFields().get(i).getDisplay_name());
            dataBean.setRequired(editAdsModel.getCustomFields().get(i).isField_required());
            dataBean.setSearchable(editAdsModel.getCustomFields().get(i).isField_searchable());
            dataBean.setType(editAdsModel.getCustomFields().get(i).getField_type());
            dataBean.setOptions(editAdsModel.getCustomFields().get(i).getField_options());
            dataBean.setDataInput(editAdsModel.getCustomFields().get(i).getValue());
            dataBean.setTextSelected(editAdsModel.getCustomFields().get(i).getValue());
            // Multi-select values are stored pipe-separated
            if (editAdsModel.getCustomFields().get(i).getValue() != null && editAdsModel.getCustomFields().get(i).getValue().length() > 0) {
                // Pattern.quote is needed because split takes a regex, and a bare "|" would split
                // between every character; for example "red|blue" gives ["red", "blue"]. A null or
                // empty value leaves the checkbox list unset.
                String[] items = editAdsModel.getCustomFields().get(i).getValue().split(Pattern.quote("|"));
                dataBean.setCheckBoxValuesList(new ArrayList<>(Arrays.asList(items)));
            }
            customFieldsList.add(dataBean);
        }

        CustomFieldsModel.StatusBean statusBean = new CustomFieldsModel.StatusBean();
        statusBean.setStatus(true);

        return new CustomFieldsModel(customFieldsList, statusBean);
    }


    private void initViews() {
        addAdvertLabel = findViewById(R.id.add_advert_label);
        addAdvertLabel.setText(getString(R.string.edit_advert_label));
        setupToolbar("");
        loadAdIfPresent();
    }

    private void loadAdIfPresent() {
        // The request is sent only when the extras exist and contain a non-null "ad_id"; otherwise
        // nothing is loaded and no fragment is shown.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("ad_id") != null) {
            loadAdvert(getIntent().getExtras().getString("ad_id", ""));
        }
    }


    private void showFragment(Fragment fragment) {
        AppHelper.showFragment(this, fragment, R.id.bottom_navigation_fl, false);

    }

    @Override
    public void onReviewRequested(CustomFieldsModel customFieldsModel, CategoriesModel.CategoriesData.ChildData selectedChild, String formValuesString) {
        // Keeps the reviewed fields model and replaces the container content with the
        // custom-fields fragment in "publish" mode for the given child.
        selectedCustomFields = customFieldsModel;
        showFragment(CustomFieldsFragment.newInstance(selectedChild, "publish"));
    }

    @Override
    public void onCategorySelected(int categoryType, String name) {
        adType = categoryType;
        selectedCategoryName = name;
    }


    @Override
    public void onBackPressed() {
        // The result is set before any branch, so the caller receives RESULT_OK even when back
        // simply finishes the activity.
        setResult(RESULT_OK);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.bottom_navigation_fl);
        // From either later step, the form state is cleared and the shared sub-category fragment
        // is shown again.
        if (fragment instanceof CustomFieldsFragment || fragment instanceof EditAdvertFragment) {
            formValues = null;
            selectedChild = null;
            selectedCustomFields = null;
            AppHelper.showFragment(this, subCategoryFragment, R.id.bottom_navigation_fl, true);
        } else if (fragment instanceof SubCategoryFragment) {
            finish();
        } else {
            // This branch checks the platform fragment manager's back stack, which is separate
            // from the support manager queried above.
            FragmentManager fm = getFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                Logger.debug("popping backstack");
                fm.popBackStack();
            } else {
                Logger.debug("nothing on backstack, calling super");
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initViews();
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
    public void onRequestFinished(int req, RequestStatus status, int responseCode, String response) {
        // Only FAILED and the two connectivity statuses show a toast; any other status is ignored
        // here.
        switch (status) {
            case FAILED:
                ToastUtils.create(this, getString(R.string.pologize), 0, true).show();
                break;
            case NO_CONNECTION:
            case NO_INTERNET:
                ToastUtils.create(this, getString(R.string.ntproblem), 0, true).show();
                break;
        }

    }


    @Override
    public void onRequestSuccess(int req, String[] responseHeaders, RequestStatus successStatus, int responseCode, String response) {
        switch (req) {
            case 1:
                try {
                    // If parsing or building throws, the catch shows the apology toast and the
                    // sub-category fragment is not shown. editAdsModel may already be set if only
                    // the build step failed.
                    editAdsModel = Connection.getInstance().parseJsonToObject(response, EditAdsModel.class);
                    loadedCustomFields = buildCustomFieldsModel(editAdsModel);
                    AppHelper.showFragment(this, subCategoryFragment, R.id.bottom_navigation_fl, true);
                } catch (Exception e) {
                    Logger.debug("could not load advert for editing: " + e);
                    ToastUtils.create(this, getString(R.string.pologize), 0, true).show();

                }
                break;

            default:
                break;
        }
    }
}
