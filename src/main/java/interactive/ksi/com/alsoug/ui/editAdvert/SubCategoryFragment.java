/*
 * Shows the sub-categories of the category that contains the advert being edited in
 * EditAdvertsOldActivity. onAttach keeps the host activity and its listener, and onViewCreated
 * casts the host, binds the views, then searches the offline category tree for the child whose id
 * equals the advert's category_id. On a match it reports the parent's type and name to the host,
 * fills the header and titles, and lists every sibling through SubCategoriesAdapter. The select
 * button pops the back stack.
 */
package interactive.ksi.com.alsoug.ui.editAdvert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.adapters.SubCategoriesAdapter;
import app.ui.BaseFragment;
import app.helpers.AppHelper;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;

import java.util.List;

import logging.Logger;

public class SubCategoryFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private MaterialTextView categoryNameText;
    private ShapeableImageView categoryImageView;
    private Activity activity;
    private EditAdvertsOldActivity parentActivity;
    private MaterialTextView selectText;
    private MaterialTextView titleText;
    private MaterialTextView hintText;

    private CategorySelectionListener categorySelectionListener;


    private void setCategoryHeader(String categoryName, String imagePath) {
        // The image is loaded only while attached, but the name text is set in either case.
        if (isAdded()) {
            AppHelper.loadImage(categoryImageView, R.drawable.alsoug_place_holder, imagePath);
        }
        categoryNameText.setText(categoryName);
    }

    // Finds the parent category of the advert's sub-category and shows its children
    private void bindCategories() {
        // Every parent and child is scanned without stopping at the first match. If several
        // children matched, each match would re-run the callback and UI updates, and the last one
        // would win.
        CategoriesModel categoriesModel = OfflineDataHandler.getCategoriesModel();
        if (parentActivity.editAdsModel != null && parentActivity.editAdsModel.getData() != null) {
            for (int i = 0; i < categoriesModel.getData().size(); i++) {
                for (int j = 0; j < categoriesModel.getData().get(i).getChilds().size(); j++) {
                    // Checked for each child, so a detached fragment skips every comparison.
                    if (activity != null && isAdded()) {
                        if (parentActivity.editAdsModel.getData().getCategory_id() == categoriesModel.getData().get(i).getChilds().get(j).getId()) {
                            // The host's adType and selectedCategoryName are updated before the
                            // header and list change.
                            categorySelectionListener.onCategorySelected(categoriesModel.getData().get(i).getCategory_type(), categoriesModel.getData().get(i).getCategory_name());
                            List<CategoriesModel.CategoriesData.ChildData> childsList = categoriesModel.getData().get(i).getChilds();
                            setCategoryHeader(categoriesModel.getData().get(i).getCategory_name(), categoriesModel.getData().get(i).getImage_path());
                            updateTitles(categoriesModel.getData().get(i));
                            setChildAdapter(childsList);

                        }
                    }
                }
            }
        }
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
                layoutManager.getOrientation());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }


    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.adapter_sub_category_rv);
        categoryImageView = view.findViewById(R.id.adapter_sub_category_iv);
        categoryNameText = view.findViewById(R.id.adapter_sub_category_name_tv);
        MaterialCardView categoryDetails = view.findViewById(R.id.category_details);
        selectText = view.findViewById(R.id.adapter_sub_category_select);
        titleText = view.findViewById(R.id.adapter_sub_category_title);
        hintText = view.findViewById(R.id.adapter_sub_category_hint);
        // The category details card is always hidden in this screen.
        categoryDetails.setVisibility(View.GONE);
        view.findViewById(R.id.adapter_sub_category_select).setOnClickListener(this);
        setupRecyclerView();
    }

    public static SubCategoryFragment newInstance() {
        return new SubCategoryFragment();
    }

    private void updateTitles(CategoriesModel.CategoriesData classifiedCategory) {
        // A null category or an empty name leaves the titles as the layout defines them.
        if (classifiedCategory != null && classifiedCategory.getCategory_name().length() > 0) {
            // Either of the two listed names selects the job title and shows the role hint. Any
            // other name uses the generic selection title and hides the hint.
            switch (classifiedCategory.getCategory_name()) {
                case "وظائف":
                case "Jobs":
                    hintText.setVisibility(View.VISIBLE);
                    titleText.setText(getString(R.string.add_job_label));
                    hintText.setText(getString(R.string.add_job_role_hint));
                    break;
                default:
                    titleText.setText(getString(R.string.sub_category_select));
                    hintText.setVisibility(View.GONE);
                    break;
            }
        }
    }


    private void setChildAdapter(List<CategoriesModel.CategoriesData.ChildData> categoryChildList) {
        SubCategoriesAdapter subCategoriesAdapter = new SubCategoriesAdapter(activity, categoryChildList);
        recyclerView.setAdapter(subCategoriesAdapter);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_categories, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is set in onAttach before this runs. The cast throws if the host is not
        // EditAdvertsOldActivity. Views must be bound before bindCategories, which writes to them.
        parentActivity = (EditAdvertsOldActivity) activity;
        bindViews(view);
        bindCategories();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.adapter_sub_category_select) {
            // getFragmentManager returns null when the fragment is not attached, so the pop is
            // skipped then.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
            try {
                // If the host does not implement the interface, the error is only logged and the
                // listener stays null, which a later match in bindCategories relies on not
                // happening.
                categorySelectionListener = (CategorySelectionListener) activity;
            } catch (ClassCastException e) {
                Logger.error(e.toString());
            }
        }
    }

    /**
     * Implemented by EditAdvertsOldActivity, which stores the type and name in adType and
     * selectedCategoryName.
     */
    public interface CategorySelectionListener {
        void onCategorySelected(int categoryType, String name);
    }

}
