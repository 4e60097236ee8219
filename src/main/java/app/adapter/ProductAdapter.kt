/*
 * Lists products as data-bound rows. A tap on a row's action button sends the product at that row
 * to the owner.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductGuidelineBinding
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.Data

class ProductAdapter(private val productOnClick: (Data) -> Unit) :
    BaseBindingAdapter<Data, ProductGuidelineBinding>(
        object :
            DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(
                oldItem: Data,
                newItem: Data
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Data,
                newItem: Data
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    ) {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_cmw_product
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ProductGuidelineBinding>, position: Int) {
        // Binding uses the position passed in, while the click handler looks the product up again
        // at tap time. Only the action button gets a listener, not the whole row.
        val model = currentList[position]
        holder.binding.apply {
            setProduct(model)
            executePendingBindings()

            actionButton.setOnClickListener { onItemClick(holder, it) }
        }

    }

    private fun onItemClick(
        holder: BindingViewHolder<ProductGuidelineBinding>,
        view: View
    ) {
        // The product is looked up by the holder's position at click time, so list changes after
        // binding are reflected. A detached holder reports -1, and the tap is then ignored.
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The callback receives only the product, not its position.
        productOnClick.invoke(currentList[position])
    }
}
