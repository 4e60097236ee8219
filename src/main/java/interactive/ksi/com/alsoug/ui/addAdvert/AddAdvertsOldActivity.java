/*
 * Hosts the add-advert flow in one container (R.id.bottom_navigation_fl) and holds the selection
 * and form state that its fragments and AddAdvertCategoryAdapter read and write through public
 * fields. onCreate reads the intent extras and resolves the given category or sub-category id
 * against the cached category list. It then shows the first screen: the custom-fields form when a
 * sub-category id was supplied, otherwise the category picker. Fragment callbacks store the chosen
 * mode, step, category and form state here. Back navigation depends on which fragment fills the
 * container and on whether the flow began with a sub-category id.
 */
package interactive.ksi.com.alsoug.ui.addAdvert;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.textview.MaterialTextView;

import app.ui.ToolbarActivity;
import app.customfields.CustomFieldsFragment;
import app.helpers.AppHelper;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;

import java.util.List;
import java.util.Map;

import logging.Logger;

import app.dialogs.AlertDialogBuilder;

public class AddAdvertsOldActivity extends ToolbarActivity implements PublishAdvertFragment.PublishFormCallback,
        AddAdvertCategoryFragment.CategoryListener, SubCategoryFragment.SubCategoryListener {

    /**
     * step still holds its default 0 when this initializer runs, so this picker instance is always
     * created for step 0. refreshForm creates fresh instances with the current step.
     */
    public final AddAdvertCategoryFragment formFragment = AddAdvertCategoryFragment.newInstance(this.step);
    public boolean fromPendingAdvert = false;
    public int pendingAdvertId = -1;
    public String sellOrRent = "";
    /**
     * The adapter compares this against category ids to pick the highlighted row and to decide
     * whether a tap changes the category.
     */
    public int selectedCategoryId;
    public String categoryName;
    public int step;
    public int categoryType;
    public MaterialTextView titleLabel;
    /**
     * Cleared on back navigation from the form or publish screens; nothing in this class fills it.
     */
    public Map<String, String> fieldValues;
    public CustomFieldsModel customFields;
    public CategoriesModel.CategoriesData.ChildData subCategory;
    String categoryIdText = "";
    String subCategoryIdText = "";
    boolean fromPackage = false;
    private List<CategoriesModel.CategoriesData> categories;
    private String fromWhere = "";
    public boolean advertInReview = false;

    // select the category or sub-category whose id came with the intent
    private void restoreSelectedCategory() {
        // The field is replaced only when the cache returns a non-empty list. An empty cache
        // leaves categories as it was, which is null on the first call, and the method then
        // returns early.
        CategoriesModel categoriesModel = OfflineDataHandler.getCategoriesModel();
        if (categoriesModel.getData() != null && categoriesModel.getData().size() > 0) {
            this.categories = categoriesModel.getData();

        }
        if (categories == null) {
            return;
        }
        // With no sub-category id, the top-level category whose id as text equals categoryIdText
        // becomes the selection, and the search stops at the first match. For example, "12"
        // matches a category with id 12.
        if (subCategoryIdText.isEmpty()) {
            for (int i = 0; i < categories.size(); i++) {
                CategoriesModel.CategoriesData category = categories.get(i);
                if (categoryIdText.equals(String.valueOf(categories.get(i).getId()))) {
                    onCategoryChanged(category.getCategory_type(), category.getId(), category.getCategory_name());
                    return;
                }
            }
        } else {
            // Otherwise every child of every category is searched. The break leaves only the inner
            // loop, so scanning continues through the remaining categories and a later child with
            // the same id would overwrite the selection. A match also replaces any subCategory
            // taken from the intent.
            for (int i = 0; i < categories.size(); i++) {
                for (int j = 0; j < categories.get(i).getChilds().size(); j++) {
                    CategoriesModel.CategoriesData.ChildData category = categories.get(i).getChilds().get(j);
                    if (subCategoryIdText.equals(String.valueOf(category.getId()))) {
                        onCategoryChanged(category.getCategory_type(), category.getId(), category.getCategory_name());
                        subCategory = category;
                        break;
                    }
                }
            }
        }

    }

    private void showInitialFragment() {
        titleLabel = findViewById(R.id.add_advert_label);

        titleLabel.setText(getString(R.string.add_advert_label));
        setupToolbar("");
        Bundle bundle = new Bundle();
        if (!subCategoryIdText.isEmpty()) {
            bundle.putString("selected_id", subCategoryIdText);
            formFragment.setArguments(bundle);
            // This path skips the category picker and opens the custom-fields form for the given
            // sub-category directly. formFragment still receives the id in its arguments.
            AppHelper.showFragment(this, CustomFieldsFragment.newInstance(subCategoryIdText, subCategory, true), R.id.bottom_navigation_fl, false);
        } else {
            bundle.putString("selected_id", categoryIdText);
            formFragment.setArguments(bundle);
            AppHelper.showFragment(this, formFragment, R.id.bottom_navigation_fl, true);
        }
    }

    private void onConfirmExit(DialogInterface dialogInterface, int i) {
        finish();
        dialogInterface.dismiss();
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                categoryIdText = getIntent().getExtras().getString("category_id", "");
                subCategoryIdText = getIntent().getExtras().getString("sub_category_id", "");
                fromPackage = getIntent().getExtras().getBoolean("from_package", false);
                customFields = getIntent().getExtras().getParcelable("advert_custom_field");
                subCategory = getIntent().getExtras().getParcelable("child_category");
                // Must run after both id strings are read, because it matches them against the
                // cached categories and may replace subCategory.
                restoreSelectedCategory();
                // When the extras carry both a custom-fields model and a child category, the
                // pending advert id, its flag and the sell/rent mode are read and the form is
                // rebuilt. categoryIdText must then be a plain integer, because Integer.parseInt
                // throws NumberFormatException on an empty or non-numeric string.
                if (customFields != null && subCategory != null) {
                    pendingAdvertId = getIntent().getExtras().getInt("pending_advert_id");
                    fromPendingAdvert = getIntent().getExtras().getBoolean("from_pending_advert");
                    sellOrRent = getIntent().getExtras().getString("sell_or_rent", "");
                    selectedCategoryId = Integer.parseInt(categoryIdText);
                    // The fragment shown here is replaced right after, when onCreate calls
                    // showInitialFragment on the same container.
                    refreshForm(false, customFields, subCategory);
                }
            }
            if (getIntent().getStringExtra("from_where") != null
                    && getIntent().getStringExtra("from_where").length() > 0) {
                fromWhere = getIntent().getStringExtra("from_where");
            }
        }
    }

    private void showFragment(Fragment fragment) {
        AppHelper.showFragment(this, fragment, R.id.bottom_navigation_fl, false);
    }


    @Override
    public void onModeSelected(String mode) {
        this.sellOrRent = mode;
    }

    @Override
    public void onCategorySelected(int position) {
        // Stored so that the next refreshForm creates the category fragment for this step.
        step = position;
    }

    @Override
    public void refreshForm(boolean advertInReview, CustomFieldsModel customFields,
                            CategoriesModel.CategoriesData.ChildData subCategory) {
        this.customFields = customFields;
        this.subCategory = subCategory;
        this.advertInReview = advertInReview;
        // A new fragment instance is created on every call, carrying the current step, while the
        // form state it needs stays in this activity's fields.
        showFragment(AddAdvertCategoryFragment.newInstance(step));
    }

    @Override
    public void onCategoryChanged(int categoryType, int categoryId, String categoryName) {
        this.categoryType = categoryType;
        this.selectedCategoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void showConfirmDialog(String title, CharSequence desc) {
        new AlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(desc)
                .setPositiveButton(getString(R.string.ok),
                        (dialogInterface, i) -> onConfirmExit(dialogInterface, i))
                .setNegativeButton(getString(R.string.cancel),
                        (dialogInterface, i) -> dismissDialog(dialogInterface, i))
                .show();
    }


    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.bottom_navigation_fl);
        // Leaving the form or publish screen discards the entered field values. Without a
        // sub-category id the user returns to the kept picker instance; with one, no picker was
        // shown before the form, so the activity closes.
        if (currentFragment instanceof CustomFieldsFragment || currentFragment instanceof PublishAdvertFragment) {
            fieldValues = null;
            if (subCategoryIdText.isEmpty()) {
                AppHelper.showFragment(this, formFragment, R.id.bottom_navigation_fl, true);
            } else {
                finish();
            }
        } else if (currentFragment instanceof AddAdvertCategoryFragment) {
            // While an advert is in review, leaving asks for confirmation; OK finishes the
            // activity and Cancel only dismisses the dialog.
            if (advertInReview) {
                showConfirmDialog(
                        getString(R.string.confirm_back),
                        getString(R.string.confirm_back_msg_advert_in_review)
                );
            } else {
                finish();
            }
        } else {
            // This is the platform android.app FragmentManager, separate from the support manager
            // queried above, so it only pops entries added through it.
            FragmentManager fm = getFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                Logger.log("HomeActivitypopping backstack");
                fm.popBackStack();
            } else {
                Logger.log("HomeActivitynothing on backstack, calling super");
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Extras must be read first, because showInitialFragment chooses the first screen from
        // subCategoryIdText and hands subCategory on.
        readIntentExtras();
        showInitialFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
