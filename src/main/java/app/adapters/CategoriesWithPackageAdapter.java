/*
 * Shows categories with packages, one row each, and reports the tapped row's position to an
 * AdItemActionListener. Each holder binds a category name chosen by device language and styles
 * top-level rows bold and black. It also stores the adapter position as a tag on the row layout.
 * The click handler reads that tag back instead of capturing a position, so it follows whatever
 * the recycled row was last bound to.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCategoryWithPackageBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.new_packages.CategoriesWithPackage;

import java.util.List;
import java.util.Locale;

import listeners.AdItemActionListener;

public class CategoriesWithPackageAdapter extends RecyclerView.Adapter<CategoriesWithPackageAdapter.CategoryWithPackageViewHolder> {

    private final List<CategoriesWithPackage> categories;
    private final AdItemActionListener listener;

    public class CategoryWithPackageViewHolder extends RecyclerView.ViewHolder {
        private final ItemCategoryWithPackageBinding binding;
        /**
         * Colors the name text had at inflation, kept so that a holder styled for a top-level
         * category can be reset when it is recycled for a child row.
         */
        private final ColorStateList defaultNameColors;
        public CategoryWithPackageViewHolder(ItemCategoryWithPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultNameColors = binding.nameText.getTextColors();
        }

        public void bind(CategoriesWithPackage cwp) {
            // Uses the English name only when the default locale's language is English; a device
            // set to any other language gets getCategoryName().
            String catName = Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()) ? cwp.getCategoryNameEn() : cwp.getCategoryName();
            binding.nameText.setText(catName);
            // A parent of 0 marks a top-level category; both branches set typeface and color, so
            // no style leaks from one recycled row to the next.
            if (cwp.getParent() == 0) {
                binding.nameText.setTypeface(Typeface.DEFAULT_BOLD);
                binding.nameText.setTextColor(binding.getRoot().getResources().getColor(R.color.color_black));
            } else {
                binding.nameText.setTypeface(Typeface.DEFAULT);
                binding.nameText.setTextColor(defaultNameColors);
            }
            binding.layout.setTag(getAdapterPosition());
        }
    }

    public CategoriesWithPackageAdapter(List<CategoriesWithPackage> categories, AdItemActionListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    private void onCategoryClick(CategoryWithPackageViewHolder holder, View view) {
        // Passes no item, only the position tagged in bind.
        listener.onItemAction(null, (int) holder.binding.layout.getTag());
    }

    @Override
    public void onBindViewHolder(CategoryWithPackageViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public CategoryWithPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoryWithPackageBinding binding = ItemCategoryWithPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CategoryWithPackageViewHolder holder = new CategoryWithPackageViewHolder(binding);
        // The listener reads the tag from the shared binding, so it also serves the holder returned below.
        holder.binding.layout.setOnClickListener(v -> onCategoryClick(holder, v));
        return new CategoryWithPackageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
