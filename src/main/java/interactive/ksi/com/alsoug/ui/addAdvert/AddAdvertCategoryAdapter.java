/*
 * Shows each advert category as a row with its name, a detail line (the name followed by the
 * R.string.sudan text) and an image, and handles taps on a row. The selection state lives in
 * public fields of the hosting AddAdvertsOldActivity (selectedCategoryId, subCategory,
 * customFields). The adapter reads those fields to highlight rows and writes them when the
 * category changes. A tap may reset that state and notify the listener, then always opens
 * SubCategoryFragment for the tapped category and finally reports the tapped position.
 */
package interactive.ksi.com.alsoug.ui.addAdvert;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.helpers.AppHelper;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;

import java.util.List;

public class AddAdvertCategoryAdapter extends RecyclerView.Adapter<AddAdvertCategoryAdapter.CategoryViewHolder> {
    private final Context context;
    private final List<CategoriesModel.CategoriesData> categories;
    private final CategorySelectionListener listener;
    private final AddAdvertsOldActivity activity;
    /**
     * Only its emptiness is used; a non-empty id sets the last SubCategoryFragment argument to
     * true. It must not be null, since onClick calls isEmpty on it.
     */
    private final String subCategoryId;

    public AddAdvertCategoryAdapter(Context context, List<CategoriesModel.CategoriesData> categoriesData,
                                    CategorySelectionListener listener, String subCategoryId) {
        this.context = context;
        this.categories = categoriesData;
        this.listener = listener;
        // The context must be an AddAdvertsOldActivity; any other Context throws
        // ClassCastException when the adapter is built.
        activity = (AddAdvertsOldActivity) context;
        this.subCategoryId = subCategoryId;
    }

    // bind data of categories
    private void bindCategory(CategoryViewHolder holder, int position) {
        String categoryName = categories.get(position).getCategory_name();
        holder.title.setText(categoryName);
        holder.details.setText(categoryName + " " + holder.details.getResources().getString(R.string.sudan));
        AppHelper.loadImage(holder.icon,
                R.drawable.alsoug_place_holder,
                categories.get(position).getImage_path());
        // Highlighting is applied only while the activity holds a sub-category, and rows otherwise
        // keep the colours the layout or an earlier bind gave them. The selected row gets a green
        // background and white title, and every other row gets a white background and dark-gray
        // title.
        if (activity.subCategory != null) {
            if (activity.selectedCategoryId == categories.get(position).getId()) {
                holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), R.color.color_green));
                holder.title.setTextColor(ContextCompat.getColor(holder.container.getContext(), R.color.color_white));
            } else {
                holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), R.color.color_white));
                holder.title.setTextColor(ContextCompat.getColor(holder.container.getContext(), R.color.color_dark_gray));
            }
        }
    }


    public interface CategorySelectionListener {
        void onPositionSelected(int pos);

        void onCategorySelected(int catType, int id, String categoryName);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        bindCategory(holder, position);
    }

    @Override
    public AddAdvertCategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent,
                                                                          int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adverts, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position it was created for.
        return position;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ShapeableImageView icon;
        private final MaterialTextView title;
        private final MaterialTextView details;

        private final ConstraintLayout container;

        CategoryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.adapter_add_advert_category_iv);
            title = itemView.findViewById(R.id.adapter_add_advert_category_name_tv);
            details = itemView.findViewById(R.id.adapter_add_advert_category_details_tv);
            container = itemView.findViewById(R.id.adapter_add_advert_category);

            // The listener sits on the container view, which is why onClick compares against that
            // same id.
            itemView.findViewById(R.id.adapter_add_advert_category).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.adapter_add_advert_category) {
                // Re-tapping the category that is already selected keeps its chosen sub-category
                // and custom fields. Only switching to a different category clears them and fires
                // onCategorySelected with the new type, id and name.
                if (activity.selectedCategoryId != categories.get(getAdapterPosition()).getId()) {
                    activity.subCategory = null;
                    activity.customFields = null;
                    listener.onCategorySelected(categories.get(getAdapterPosition()).getCategory_type(), categories.get(getAdapterPosition()).getId(), categories.get(getAdapterPosition()).getCategory_name());
                }
                // The sub-category screen opens on every tap, whether or not the category changed.
                AppHelper.showFragment((Activity) context,
                        SubCategoryFragment.newInstance(categories.get(getAdapterPosition()).getId(), categories.get(getAdapterPosition()).getImage_path(), categories.get(getAdapterPosition()).getCategory_name(), !subCategoryId.isEmpty()),
                        R.id.bottom_navigation_fl, false);
                // Reported last, after the fragment transaction has been requested.
                listener.onPositionSelected(getAdapterPosition());
            }
        }
    }

}
