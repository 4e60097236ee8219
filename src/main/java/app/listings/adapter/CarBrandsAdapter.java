/*
 * Shows a list of car brand icons from a list of brand options and, when one is tapped, opens the
 * search screen filtered to that brand. The adapter binds each option's icon by position, and the
 * view holder finds the tapped option by its adapter position. Before starting the search, it
 * writes the category and brand names to session prefs in Arabic or English, chosen from the
 * stored language setting.
 */
package app.listings.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.listings.cars.CarsListingsModel;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

import java.util.List;

import images.ImageLoader;

import androidx.preference.PreferenceManager;

public class CarBrandsAdapter extends RecyclerView.Adapter<CarBrandsAdapter.BrandViewHolder> {

    /**
     * Backs the item count, icon binding and click lookup, so positions in all three refer to the
     * same list.
     */
    private final List<CarsListingsModel.BrandsData.OptionsData> options;
    /**
     * Used to build the search intent and start it; layout inflation uses the parent's context
     * instead.
     */
    private final Context context;

    public CarBrandsAdapter(Context context, List<CarsListingsModel.BrandsData.OptionsData> options) {
        this.context = context;
        this.options = options;
    }

    private void bindIcon(BrandViewHolder holder, int position) {
        ImageLoader.load(holder.brandIcon, this.options.get(position).getIcon());
    }

    @Override
    public void onBindViewHolder(BrandViewHolder brandViewHolder, int position) {
        bindIcon(brandViewHolder, position);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        return new BrandViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cars_brands, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatImageView brandIcon;

        public BrandViewHolder(View view) {
            super(view);
            brandIcon = view.findViewById(R.id.brand_iv);
            // Only this container gets the listener, which is why onClick checks for this id.
            view.findViewById(R.id.car_brand_cl).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.car_brand_cl) {
                Intent intent = new Intent(context, NewSearchActivity.class);
                intent.putExtra("category", "/السيارات");
                // The brand filter always uses getName, e.g. a brand named X gives "?brand-car=X",
                // whatever the UI language.
                intent.putExtra("custom", "?brand-car=" + options.get(getAdapterPosition()).getName());

                // Store the search category and brand names in the current UI language
                if(PreferenceManager.getDefaultSharedPreferences(view.getContext()).getString("language_key", "ar").equals("ar")) {
                    app.helpers.PrefsHelper.SessionPrefs.get(view.getContext()).put("cat_name_search", "السيارات");
                    app.helpers.PrefsHelper.SessionPrefs.get(view.getContext()).put("sub_cat_name_search", options.get(getAdapterPosition()).getName());
                }else {
                    app.helpers.PrefsHelper.SessionPrefs.get(view.getContext()).put("cat_name_search", "Cars");
                    app.helpers.PrefsHelper.SessionPrefs.get(view.getContext()).put("sub_cat_name_search", options.get(getAdapterPosition()).getNameEn());
                }
                // Cleared so a car model saved by an earlier search does not narrow this brand
                // search.
                app.helpers.PrefsHelper.SessionPrefs.get(view.getContext()).put("car_model", "");

                context.startActivity(intent);
            }
        }
    }
}
