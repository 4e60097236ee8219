/*
 * Shows advert images as zoomable banner rows, binding each Image into its row and applying the
 * binding at once.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import app.databinding.AdvertZoomImageBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image

class AdvertImageAdapter :
    BaseBindingAdapter<Image, AdvertZoomImageBinding>(object : DiffUtil.ItemCallback<Image>() {
        /**
         * DiffUtil keeps a row when the ids match. It redraws that row only when the images are
         * not equal, so a changed id counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean =
            oldItem == newItem

    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_advert_detail_imges_zoom_banner

    override fun onBindViewHolder(
        holder: BindingViewHolder<AdvertZoomImageBinding>,
        position: Int
    ) {
        with(holder.binding){
            setImage(getItem(position))
            executePendingBindings()
        }
    }
}
