/*
 * Shows a horizontal, snapping list of ten fixed city names with "cairo8" marked as selected. The
 * screen registers itself as the adapter's `FilterChangeListener`, but both of its callbacks have
 * empty bodies.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.adapters.SearchFieldAdapter;
import app.databinding.ActivitySearchResultBinding;
import app.listeners.FilterChangeListener;
import app.ui.ToolbarActivity;
import interactive.ksi.com.alsoug.model.SearchCustomField;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends ToolbarActivity implements FilterChangeListener {
    private String selectedItem;
    private SearchFieldAdapter adapter;
    private List<String> cities;
    private LinearLayoutManager layoutManager;
    private ActivitySearchResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupCities();
    }

    private void setupCities() {
        cities = new ArrayList<>();
        cities.add("cairo1");
        cities.add("cairo2");
        cities.add("cairo3");
        cities.add("cairo4");
        cities.add("cairo5");
        cities.add("cairo6");
        cities.add("cairo7");
        cities.add("cairo8");
        cities.add("cairo9");
        cities.add("cairo10");
        selectedItem = "cairo8";
        // The list is horizontal and not reversed, so "cairo1" is at the start.
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.cityRecycler.setLayoutManager(layoutManager);
        // Plain-string rows (type 0) with selectedItem highlighted; the label over the first row
        // stays empty.
        adapter = new SearchFieldAdapter(this, cities, selectedItem, 0, null);
        binding.cityRecycler.setAdapter(adapter);
        // `LinearSnapHelper` settles each scroll so the item nearest the list's centre ends up
        // centred.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.cityRecycler);

    }

    /**
     * The adapter reports each tapped city here; this screen does nothing with it.
     */
    @Override
    public void onValueSelected(List<String> values, int fieldType, String value, int position, int selectedIndex) {
    }

    /**
     * Custom-field selections reported by the adapter are likewise not used here.
     */
    @Override
    public void onCustomFieldValueSelected(SearchCustomField field, int position, int selectedIndex, int fieldType) {
    }
}
