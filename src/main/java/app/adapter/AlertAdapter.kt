/*
 * Lists alerts with data binding and sends row, edit, status and delete taps to the constructor
 * callbacks. Each handler looks its item up in currentList at tap time, so a row that has shifted
 * reports its current item and position. removeAt submits a list without one entry, and the diff,
 * which matches alerts by id, drops that row.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlertItemBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.Data

class AlertAdapter(
    private val alertOnClick: (Data) -> Unit,
    private val editAlertOnClick: (Data) -> Unit,
    private val updateAlertStatusOnClick: (Data, Int) -> Unit,
    private val deleteAlertOnClick: (Data, Int) -> Unit

) : BaseBindingAdapter<Data, AlertItemBinding>(object : DiffUtil.ItemCallback<Data>() {
    override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
        return oldItem == newItem
    }
}) {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_alert
    }

    fun removeAt(position: Int) {
        // A copy is edited and submitted as a new list so the diff can compare old and new; e.g.
        // removing index 1 of [A, B, C] submits [A, C].
        val newList = ArrayList<Data>()
        newList.addAll(currentList)
        newList.removeAt(position)
        submitList(newList)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<AlertItemBinding>, position: Int) {
        holder.binding.bindData(currentList[holder.absoluteAdapterPosition])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            alertOnClick(currentList[holder.absoluteAdapterPosition])
        }
        holder.binding.actionButton.setOnClickListener {
            editAlertOnClick(currentList[holder.absoluteAdapterPosition])
        }
        holder.binding.secondaryButton.setOnClickListener {
            // Status is changed on the item itself before the callback runs: 0 becomes 1, and any
            // other value becomes 0.
            currentList[holder.absoluteAdapterPosition].status =
                if (currentList[holder.absoluteAdapterPosition].status == 0) 1 else 0
            updateAlertStatusOnClick(
                currentList[holder.absoluteAdapterPosition],
                holder.absoluteAdapterPosition
            )
        }
        holder.binding.cardView.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            // NO_POSITION means the row is no longer in the adapter, so the tap is ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            deleteAlertOnClick(
                currentList[pos],
                pos
            )
        }
    }
}
