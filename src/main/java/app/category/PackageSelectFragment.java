/*
 * The caller hands over the list with setCategories before showing the dialog, and it is kept
 * across recreation in the saved state under "categories". A tap passes the row's id, as a string
 * under "category_id", to a new PackageBuyDialog shown over the host activity.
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

import app.adapters.CategoriesWithPackageAdapter;
import app.helpers.AppHelper;
import interactive.ksi.com.alsoug.model.new_packages.CategoriesWithPackage;
import listeners.AdItemActionListener;

/**
 * Lists the categories that sell packages; a tap opens the buy dialog for that category.
 */
public class PackageSelectFragment extends DialogFragment implements AdItemActionListener {

    /**
     * Adapter positions index straight into this list, so onItemAction reads the row that was
     * tapped.
     */
    private List<CategoriesWithPackage> categories;

    public void setCategories(List<CategoriesWithPackage> categories) {
        this.categories = categories;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt after a rotation or process death, the setter is not called again: the list
        // comes back from the saved state.
        if (savedInstanceState != null) {
            categories = savedInstanceState.getParcelableArrayList("categories");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList because the field may hold any List type and the bundle takes
        // only ArrayList.
        outState.putParcelableArrayList("categories", new ArrayList<>(categories));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new CategoriesWithPackageAdapter(categories, this));
        return list;
    }

    @Override
    public void onItemAction(View view, int position) {
        Bundle bundle = new Bundle();
        // The numeric id is sent as text, e.g. 12 becomes "12".
        bundle.putString("category_id", String.valueOf(categories.get(position).getId()));
        AppHelper.showDialogFragment(bundle, requireActivity(), new PackageBuyDialog());
    }
}
