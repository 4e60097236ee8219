/*
 * Shows paged wallet history entries through a PagingDataAdapter. Each row binds a DataX, and its
 * details button passes that item to payClick. PayDiffCallback matches entries by id and compares
 * their contents by equality.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalletHistoryItemBinding
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.DataX

class WalletHistoryAdapter(val payClick: (DataX)-> Unit) :
    PagingDataAdapter<DataX, WalletHistoryAdapter.PayViewHolder>(PayDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayViewHolder {
        return PayViewHolder(
            WalletHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: PayViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        getItem(holder.absoluteAdapterPosition)?.let { item ->
            holder.bind(
                item
            )
        }
    }

    /**
     * The holder is an inner class so it can call the adapter's payClick.
     */
    inner class PayViewHolder(private val binding: WalletHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataX) {
            with(binding) {
                setItem(item)
                executePendingBindings()

                // The click sends the item captured at this bind rather than one re-read by
                // position, and the next bind replaces the listener.
                detailsButton.setOnClickListener {
                    onPayItemClicked(it, item)
                }
            }
        }

        private fun onPayItemClicked(it: View, item: DataX) {
            payClick(item)
        }
    }

    /**
     * A single shared object is enough, since the callback holds no state.
     */
    object PayDiffCallback : DiffUtil.ItemCallback<DataX>() {
        override fun areItemsTheSame(oldItem: DataX, newItem: DataX): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DataX, newItem: DataX): Boolean {
            return oldItem == newItem
        }
    }
}
