/*
 * Shows shop ratings in a single rating layout, with no click handling.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

import app.ui.base.BaseBindingAdapter

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Rating

import app.databinding.RatingBinding

class ShopRatingAdapter : BaseBindingAdapter<Rating, RatingBinding>(object : DiffUtil.ItemCallback<Rating>(){
    override fun areItemsTheSame(oldItem: Rating, newItem: Rating): Boolean {
        // Items match on rate alone, so two ratings that both have rate 4 count as the same item.
        // Equality of the whole Rating then decides whether the row is redrawn.
        return oldItem.rate == newItem.rate
    }

    override fun areContentsTheSame(oldItem: Rating, newItem: Rating): Boolean {
        return oldItem == newItem
    }

}) {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_rate_shop_page
    }

    override fun onBindViewHolder(holder: BindingViewHolder<RatingBinding>, position: Int) {
        holder.binding.setRating(currentList[holder.absoluteAdapterPosition])
        holder.binding.executePendingBindings()
    }
}
