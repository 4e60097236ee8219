/*
 * Lists the top-level categories held in offline data and passes the user's choices to the hosting
 * activity. onViewCreated first reads the "selected_id" argument. bindViews then reads the scroll
 * position, finds the list, gives it a layout manager scrolled to that position and loads the
 * categories into a new adapter. This order matters because the scroll uses the position and the
 * adapter receives selectedId. onAttach takes the host activity as the CategoryListener, and both
 * adapter callbacks are forwarded to it unchanged.
 */
package interactive.ksi.com.alsoug.ui.addAdvert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;

import java.util.List;

import logging.Logger;

import app.ui.BaseFragment;

public class AddAdvertCategoryFragment extends BaseFragment implements
        AddAdvertCategoryAdapter.CategorySelectionListener {

    /**
     * Set in onAttach from the host activity; when the cast fails the exception is only logged and
     * the field stays null.
     */
    private CategoryListener listener;
    private RecyclerView recyclerView;

    /**
     * Row to scroll to, taken from the "position" argument; stays 0 when there are no arguments.
     */
    private int position;
    private List<CategoriesModel.CategoriesData> categories;
    /**
     * From the "selected_id" argument, empty when absent, and passed unchanged to each new
     * adapter.
     */
    private String selectedId;

    /**
     * setup recycler view
     */
    private void setupRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The scroll is requested before any adapter exists; the layout manager keeps it pending
        // and applies it on the first layout, placing that row 20 pixels below the top.
        linearLayoutManager.scrollToPositionWithOffset(position, 20);

    }

    /**
     * bind views
     *
     * @param view   fragment view
     */
    private void bindViews(View view) {
        // Arguments are read first so position is set before setupRecyclerView scrolls, and the
        // list view must be found before it is configured or filled.
        readArguments();
        recyclerView = view.findViewById(R.id.add_adverts_rv);
        setupRecyclerView();
        loadCategories();
    }

    /**
     * create a new instance of the fragment
     *
     * @param position position to scroll to
     * @return fragment
     */
    public static AddAdvertCategoryFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        AddAdvertCategoryFragment fragment = new AddAdvertCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * read arguments from bundle
     */
    private void readArguments() {
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    /**
     * set adapter items
     */
    private void setAdapterData(List<CategoriesModel.CategoriesData> data) {
        // A null or empty list leaves the list without an adapter, so nothing is shown.
        if (data != null && data.size() > 0) {
            AddAdvertCategoryAdapter categoryAdapter =
                    new AddAdvertCategoryAdapter(getActivity(), data, this, selectedId);
            recyclerView.setAdapter(categoryAdapter);
        }
    }

    /**
     * on create view
     *
     * @param inflater           layout inflater
     * @param container          view group container
     * @param savedInstanceState bundle saved instance
     * @return View
     */
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_advert
                , container, false);
    }

    @Override
    public void onPositionSelected(int position) {
        listener.onCategorySelected(position);
    }

    /**
     * load categories from offline data
     */
    private void loadCategories() {
        CategoriesModel categoriesModel = OfflineDataHandler.getCategoriesModel();
        // When the model has no data, categories keeps its earlier value, which is null on the
        // first load.
        if (categoriesModel.getData() != null) {
            categories = categoriesModel.getData();
        }
        if (categories != null) {
            setAdapterData(categories);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * on view created
     *
     * @param view               fragment view
     * @param savedInstanceState bundle of saved instance
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before bindViews because loadCategories creates the adapter with it.
        selectedId = getArguments().getString("selected_id", "");
        bindViews(view);
    }

    @Override
    public void onCategorySelected(int parentId, int childId, String category_slug) {
        listener.onCategoryChanged(parentId, childId, category_slug);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            try {
                // Cast from getActivity rather than the context argument; the instanceof check
                // above limits this to activity hosts.
                listener = (CategoryListener) getActivity();
            } catch (ClassCastException e) {
                Logger.debug(e.toString());
            }
        }

    }

    /**
     * Implemented by the host activity; onCategoryChanged receives the parent id, child id and
     * slug from the adapter, onCategorySelected a tapped position.
     */
    public interface CategoryListener {
        void onCategoryChanged(int categoryType, int categoryId, String categoryName);

        void onCategorySelected(int position);
    }
}
