/*
 * Shows paged reviews, one data-bound row per item. The rows get no listeners, so taps do nothing.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewedItemBinding
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data

class ReviewAdapter :
    PagingDataAdapter<Data, ReviewAdapter.ReviewViewHolder>(ReviewDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ReviewedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // The item is looked up by the holder's absolute position. A null from getItem, as for a
        // row whose page is still loading, leaves the row unbound.
        val item = getItem(holder.absoluteAdapterPosition)
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class ReviewViewHolder(private val binding: ReviewedItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: Data) {
            binding.apply {
                // executePendingBindings applies the new data at once rather than on the next
                // frame, so a recycled row does not briefly show the previous review.
                setReviewData(item)
                executePendingBindings()
            }
        }
    }

    object ReviewDiffCallback : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
