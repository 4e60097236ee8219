/*
 * Shows the suitable packages with data binding and opens WebViewActivity to buy one. Each row is
 * bound from currentList, and then the price text and old price are set by hand. The buy button
 * passes the package's hyperNovaUrl and a buy_package label as extras.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdPackageBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.SuitablePackage
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity

class PackageAdapter : BaseBindingAdapter<SuitablePackage, AdPackageBinding>(
    object : DiffUtil.ItemCallback<SuitablePackage>() {
        override fun areItemsTheSame(oldItem: SuitablePackage, newItem: SuitablePackage): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SuitablePackage,
            newItem: SuitablePackage
        ): Boolean {
            return oldItem == newItem
        }

    }) {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_ad_package
    }

    override fun onBindViewHolder(holder: BindingViewHolder<AdPackageBinding>, position: Int) {
        val binding = holder.binding
        holder.binding.setSuitablePackage(currentList[position])
        holder.binding.executePendingBindings()

        // These are set after executePendingBindings so they replace whatever the binding just
        // applied: the old price is hidden, and the price shows totalPrice formatted with
        // data_with_currency.
        holder.binding.oldPrice.visibility = View.GONE
        holder.binding.priceCostTv.text = holder.binding.root.resources.getString(
            R.string.data_with_currency,
            currentList[position].totalPrice
        )
        holder.binding.buyPackageButton.setOnClickListener {
            // The position is read at tap time rather than taken from bind, and NO_POSITION taps
            // are ignored, so the URL matches the row's current item.
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val intent = Intent(binding.root.context, WebViewActivity::class.java)
            intent.putExtra("url", currentList[clickedPosition].hyperNovaUrl)
            intent.putExtra("from", binding.root.resources.getString(R.string.buy_package))
            binding.root.context.startActivity(intent)
        }
    }
}
