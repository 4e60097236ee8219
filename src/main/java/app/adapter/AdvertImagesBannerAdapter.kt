/*
 * Shows an advert's images as list items matched by id, with the image set on each item's binding.
 * A tap reports the item's adapter position to the constructor callback.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image
import app.databinding.ImageItemBinding

class AdvertImagesBannerAdapter(
    private val onClick: (adapterPosition: Int) -> Unit,

): BaseBindingAdapter<Image, ImageItemBinding>(object : DiffUtil.ItemCallback<Image>() {
    override fun areItemsTheSame(
        oldItem: Image,
        newItem: Image
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: Image,
        newItem: Image
    ): Boolean = oldItem == newItem
}) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ImageItemBinding>,
        position: Int
    ) = with(holder.binding) {
        // Uses the bind-time position for data, while the click below reads the holder's position
        // only when tapped.
        setImage(currentList[position])
        executePendingBindings()
        root.setOnClickListener {
            // Gives the caller an index, not the image, so the caller must index the same list it
            // submitted.
            onClick(holder.absoluteAdapterPosition)
        }
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.design_item_advert_detail_imges_banner
}
