/*
 * Shows special clients on the home screen, matched by id, with each client set on its row's
 * binding. Tapping anywhere on the row passes the client to the callback, looked up by the
 * holder's position when the tap happens.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients
import app.databinding.ItemSpecialClientBinding

class HomeSpecialClientsAdapter(
    private val onClick: (item: SpecialClients) -> Unit
): BaseBindingAdapter<SpecialClients, ItemSpecialClientBinding>(object : DiffUtil.ItemCallback<SpecialClients>() {
    override fun areItemsTheSame(oldItem: SpecialClients, newItem: SpecialClients): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SpecialClients, newItem: SpecialClients): Boolean =
        oldItem == newItem
}) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSpecialClientBinding>,
        position: Int
    ) = with(holder.binding) {
        // The client is bound from the holder's current position, then applied at once so the row
        // is filled before drawing.
        setSpecialClients(currentList[holder.absoluteAdapterPosition])
        executePendingBindings()
        root.setOnClickListener {
            // Read at tap time so shifted rows report their current client; NO_POSITION marks a
            // holder with no item, and the tap is then dropped.
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) onClick(currentList[clickedPosition])
        }
    }

    override fun getLayoutRes(viewType: Int): Int =
        R.layout.design_item_home_special_clients
}
