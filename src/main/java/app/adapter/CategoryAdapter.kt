/*
 * Shows categories as home grid cells and reports a tapped cell's Category through onClick. Each
 * bind fills the cell from the Category and applies it at once. DiffUtil matches cells by id and
 * redraws them only when the categories differ.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import app.databinding.CategoryItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category

class CategoryAdapter(private val onClick: (Category) -> Unit) :
    BaseBindingAdapter<Category, CategoryItemBinding>(object : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_home_grid_category

    override fun onBindViewHolder(holder: BindingViewHolder<CategoryItemBinding>, position: Int) {
        with(holder.binding) {
            bindData(getItem(position))
            executePendingBindings()

            // Each bind sets this listener again, replacing the one left on a recycled view, and
            // the item is looked up only when tapped.
            root.setOnClickListener {
                onCategoryClicked(holder, it)
            }
        }
    }

    // Reading the position at tap time makes a cell that moved after binding report its current
    // category. A detached holder gives NO_POSITION and the tap does nothing.
    private fun onCategoryClicked(holder: BindingViewHolder<CategoryItemBinding>, it: View) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onClick(getItem(position))
    }
}
