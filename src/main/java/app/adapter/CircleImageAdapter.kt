/*
 * Shows advert images in one circle-image layout and reports each tap as a row position. Rows are
 * matched by id and redrawn when the whole Image differs by equality.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

import app.ui.base.BaseBindingAdapter

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image

import app.databinding.ImageDetailBinding

class CircleImageAdapter(private val onClick: (Int) -> Unit) : BaseBindingAdapter<Image, ImageDetailBinding>(object : DiffUtil.ItemCallback<Image>() {
    override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
        return oldItem == newItem
    }

}) {
    // Every view type gets the same layout, so this adapter shows only one kind of row.
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_circle_image
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ImageDetailBinding>, position: Int) {
        holder.binding.setImage(currentList[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so a row that
            // has moved since binding reports where it sits now. During removal it can be
            // RecyclerView.NO_POSITION.
            onClick(holder.absoluteAdapterPosition)
        }
    }
}
