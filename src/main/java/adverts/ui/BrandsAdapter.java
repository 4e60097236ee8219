/*
 * Builds one bare MaterialTextView per row and fills it from the city list given to the
 * constructor. A click starts NewSearchActivity with category and city extras, then logs the
 * search through the EventTracker. The list is held by reference, so getItemCount follows the
 * caller's list, but the adapter sends no change notifications of its own.
 */
package adverts.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.analytics.EventTracker;
import interactive.ksi.com.alsoug.model.listings.realEstate.RealEstateListingsModel;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

/**
 * The real-estate home's cities, each with its number of adverts; a tap searches real estate in
 * that city.
 */
public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.CityViewHolder> {

    private final Activity activity;
    private final List<RealEstateListingsModel.CitiesTotalsData> cities;
    private final EventTracker analytics;

    public BrandsAdapter(Activity activity, List<RealEstateListingsModel.CitiesTotalsData> cities, EventTracker analytics) {
        this.activity = activity;
        this.cities = cities;
        this.analytics = analytics;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(new MaterialTextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        RealEstateListingsModel.CitiesTotalsData city = cities.get(position);
        // Row text is the name followed by the count in brackets, so a city named X with 12
        // adverts shows "X (12)".
        holder.name.setText(city.getName() + " (" + city.getCount() + ")");
        holder.name.setOnClickListener(v -> {
            Intent intent = new Intent(activity, NewSearchActivity.class);
            intent.putExtra("category", "/عقارات");
            // The slug gets a leading slash, so slug "abc" is sent as "/abc", the same path form
            // as the category extra.
            intent.putExtra("city", "/" + city.getSlug());
            activity.startActivity(intent);
            analytics.logSearchTrigger("Real Estate Listing", "عقارات", city.getName(), "");
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        final MaterialTextView name;

        CityViewHolder(MaterialTextView name) {
            super(name);
            this.name = name;
        }
    }
}
