/*
 * Builds a one-level list from the offline categories, copying each into the picker adapter's
 * child row type, then swaps the adapter on the same RecyclerView to the chosen category's
 * children. The chosen parent is kept in a field, so the first tap picks a category and the next
 * tap is read as its sub-category. Both levels share this one onCategorySelected callback.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CategoryPickerAdapter;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import listeners.CategoryClickListener;
import listeners.SearchFilterListener;

/**
 * Picks a category and then one of its sub-categories from the offline catalogue for the search
 * form; the host activity (a SearchFilterListener) gets the choice. A category without
 * sub-categories is chosen as it is.
 */
public class CategoryPickerFragment extends DialogFragment implements CategoryClickListener {

    private RecyclerView list;
    private List<CategoriesModel.CategoriesData> categories;
    /**
     * Null until the first tap; once set, every later selection is treated as a sub-category of
     * this parent.
     */
    private CategoriesModel.CategoriesData category;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        categories = OfflineDataHandler.getCategoriesModel().getData();
        // Each top-level row keeps only id, name and slug, so one adapter and row type serve both
        // levels.
        List<CategoriesModel.CategoriesData.ChildData> rows = new ArrayList<>();
        for (CategoriesModel.CategoriesData data : categories) {
            CategoriesModel.CategoriesData.ChildData row = new CategoriesModel.CategoriesData.ChildData();
            row.setId(data.getId());
            row.setCategory_name(data.getCategory_name());
            row.setCategory_slug(data.getCategory_slug());
            rows.add(row);
        }
        list.setAdapter(new CategoryPickerAdapter(rows, true, this));
        return list;
    }

    @Override
    public void onCategorySelected(int id, String name, String slug, int arrowPosition, boolean isParent) {
        // A second-level tap reports the child's id with the parent's name and slug plus the
        // child's, e.g. child id 7 under "Cars" gives report(7, "Cars", carsSlug, "Sedans",
        // sedansSlug).
        if (category != null) {
            report(id, category.getCategory_name(), category.getCategory_slug(), name, slug);
            return;
        }
        // The loop does not stop at a match, so with duplicate ids the last match wins.
        for (CategoriesModel.CategoriesData data : categories) {
            if (data.getId() == id) category = data;
        }
        // A null and an empty child list are handled alike: the parent is reported with empty
        // sub-category strings.
        if (category.getChilds() == null || category.getChilds().isEmpty()) {
            report(id, name, slug, "", "");
        } else {
            list.setAdapter(new CategoryPickerAdapter(category.getChilds(), true, this));
        }
    }

    /**
     * Casts the host activity to SearchFilterListener, then closes the picker once the host has
     * the choice.
     */
    private void report(int id, String name, String slug, String subName, String subSlug) {
        ((SearchFilterListener) requireActivity()).onCategorySelected(id, name, slug, subName, subSlug);
        dismiss();
    }
}
