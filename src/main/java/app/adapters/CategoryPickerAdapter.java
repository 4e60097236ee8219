/*
 * Lists categories for picking, either top-level categories with an expand arrow or child
 * categories without one, and forwards taps to a CategoryClickListener. The first constructor
 * fills the parent list, while the second fills the child list and sets childMode from its flag.
 * Binding stores the adapter position as tags on the arrow and on the name, and the click handlers
 * look the item up by that tag. An arrow tap reports the position and true; a name tap reports -1
 * and false.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCategoryBinding;

import interactive.ksi.com.alsoug.model.CategoriesModel;

import java.util.ArrayList;
import java.util.List;

import listeners.CategoryClickListener;

public class CategoryPickerAdapter extends RecyclerView.Adapter<CategoryPickerAdapter.CategoryViewHolder> {

    private final List<CategoriesModel.CategoriesData> categories = new ArrayList<>();
    private final List<CategoriesModel.CategoriesData.ChildData> childCategories = new ArrayList<>();
    private final CategoryClickListener listener;
    private final boolean childMode;
    /**
     * Fixed at construction from the passed list's size; the lists are copies, so later changes to
     * the caller's list change neither the rows nor this count.
     */
    private final int itemCount;

    public CategoryPickerAdapter(List<CategoriesModel.CategoriesData> categories, CategoryClickListener listener) {
        this.categories.addAll(categories);
        this.listener = listener;
        childMode = false;
        itemCount = categories.size();
    }

    public CategoryPickerAdapter(List<CategoriesModel.CategoriesData.ChildData> categories, boolean isChild, CategoryClickListener listener) {
        this.childCategories.addAll(categories);
        this.childMode = isChild;
        this.listener = listener;
        itemCount = categories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemCategoryBinding binding;

        CategoryViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Takes ChildData, so it serves only the child list; the two branches differ only in
         * whether the arrow is shown and tagged with the position.
         */
        public void bind(CategoriesModel.CategoriesData.ChildData category) {
            if (childMode) {
                binding.itemName.setText(category.getCategory_name());
                binding.downArrow.setVisibility(View.GONE);
            } else {
                binding.itemName.setText(category.getCategory_name());
                binding.downArrow.setVisibility(View.VISIBLE);
                binding.downArrow.setTag(getAdapterPosition());
            }
            binding.itemName.setTag(getAdapterPosition());
        }

    }

    private void onParentClick(CategoryViewHolder holder, View view) {
        // The arrow tag is set only in parent-style binding, where the arrow is visible; a GONE
        // arrow receives no taps, so this handler never runs for hidden arrows.
        var item = categories.get((int) holder.binding.downArrow.getTag());
        listener.onCategorySelected(item.getId(), item.getCategory_name(), item.getCategory_slug(), (Integer) holder.binding.downArrow.getTag(), true);
    }

    private void onChildClick(CategoryViewHolder holder, View view) {
        if (childMode) {
            var item = childCategories.get((int) holder.binding.itemName.getTag());
            // Reports -1 and false, unlike the arrow tap, which reports the row position and true.
            listener.onCategorySelected(item.getId(), item.getCategory_name(), item.getCategory_slug(), -1, false);
        } else {
            var item = categories.get((int) holder.binding.itemName.getTag());
            listener.onCategorySelected(item.getId(), item.getCategory_name(), item.getCategory_slug(), -1, false);
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        // An empty parent list means the child constructor was used, so rows come from
        // childCategories through bind; otherwise the parent row is bound inline here.
        if (categories.isEmpty()) {
            holder.bind(childCategories.get(position));
        } else {
            holder.binding.itemName.setText(categories.get(position).getCategory_name());
            holder.binding.downArrow.setVisibility(View.VISIBLE);
            holder.binding.downArrow.setTag(holder.getAdapterPosition());
            holder.binding.itemName.setTag(holder.getAdapterPosition());
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(binding);

        holder.binding.downArrow.setOnClickListener(view -> onParentClick(holder, view));
        holder.binding.itemName.setOnClickListener(view -> onChildClick(holder, view));
        return holder;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
