/*
 * Shows a grid of categories, each with its name and image, and opens a screen for the category
 * the user taps. Binding reads the name and image path of the item at each position. A tap goes
 * from the row's view holder to openCategory, which looks at the category name. Four names each
 * open their own listing fragment. Any other name opens a generic ads fragment, given the
 * category's details as arguments. Every screen is shown in the activity's home_fl container.
 */
package app.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;

import java.util.List;

import app.category.CategoryAdsFragment;

import app.cars.CarsListingFragment;
import app.cars.EmployeeListingFragment;
import app.cars.RealEstateListingsFragment;
import app.cars.SaydtyListingsFragment;

import app.helpers.AppHelper;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {
    /**
     * Held by reference and never copied, so changes made by the caller show up on the next bind
     * or count.
     */
    private final List<CategoriesModel.CategoriesData> categories;
    private final Activity activity;

    public CategoriesAdapter(Activity activity, List<CategoriesModel.CategoriesData> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.categoryNameView.setText(categories.get(position).getCategory_name());
        // Passes a placeholder drawable together with the item's image path, so the loader has
        // something to show for that slot.
        AppHelper.loadImage(holder.categoryLogo, R.drawable.alsoug_place_holder, categories.get(position).getImage_path());
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // the parent still lets the row's layout params be resolved.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final MaterialTextView categoryNameView;
        final ShapeableImageView categoryLogo;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryNameView = itemView.findViewById(R.id.category_name);
            categoryLogo = itemView.findViewById(R.id.category_logo);
            // The whole row is the tap target, so a tap anywhere on the tile opens the category.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position in the data, which can differ
            // from the position it was bound at.
            openCategory(getAdapterPosition());
        }
    }

    private void openCategory(int pos) {
        // A null entry has no name or id to route on, so the tap does nothing.
        if (categories.get(pos) == null) {
            return;
        }
        final Bundle bundle;
        final Fragment fragment;
        // Routing uses the display name, and each dedicated case accepts two names, one Arabic and
        // one English. A category whose name matches neither name in a pair falls through to the
        // generic screen.
        switch (categories.get(pos).getCategory_name()) {
            case "سيدتي":
            case "Womens' World":
                AppHelper.showFragment(activity, SaydtyListingsFragment.newInstance(), R.id.home_fl, true);
                break;
            case "عقارات":
            case "Real Estate":
                AppHelper.showFragment(activity, RealEstateListingsFragment.newInstance(), R.id.home_fl, true);
                break;
            case "Cars":
            case "السيارات":
                AppHelper.showFragment(activity, CarsListingFragment.newInstance(), R.id.home_fl, true);
                break;
            case "وظائف":
            case "Jobs":
                AppHelper.showFragment(activity, EmployeeListingFragment.newInstance(), R.id.home_fl, true);
                break;
            default:
                // The generic screen gets the tapped category's logo path, slug, name and id under
                // these four keys.
                bundle = new Bundle();
                bundle.putString("selected_category_logo", categories.get(pos).getImage_path());
                bundle.putString("selected_category_slug", categories.get(pos).getCategory_slug());
                bundle.putString("selected_category_name", categories.get(pos).getCategory_name());
                bundle.putInt("selected_category_id", categories.get(pos).getId());

                fragment = CategoryAdsFragment.newInstance();

                // The arguments are attached before the fragment is shown, so they are already
                // there when it is created.
                fragment.setArguments(bundle);
                AppHelper.showFragment(activity, fragment, R.id.home_fl, true);
                break;
        }
    }
}
