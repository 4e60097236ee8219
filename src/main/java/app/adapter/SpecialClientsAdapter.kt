/*
 * Lists special clients as company advert rows, matched by id and set on each binding. Only the
 * row's action button reacts to taps, passing the client it currently shows to the callback.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients
import app.databinding.SpecialClientBinding

class SpecialClientsAdapter(
    private val onClick: (item: SpecialClients) -> Unit
): BaseBindingAdapter<SpecialClients, SpecialClientBinding>(object : DiffUtil.ItemCallback<SpecialClients>() {
    override fun areItemsTheSame(oldItem: SpecialClients, newItem: SpecialClients): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SpecialClients, newItem: SpecialClients): Boolean =
        oldItem == newItem
}) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<SpecialClientBinding>,
        position: Int
    ) = with(holder.binding) {
        setSpecialClient(currentList[holder.absoluteAdapterPosition])
        executePendingBindings()
        // Only the action button is clickable here, unlike the home-screen list, where the whole
        // row is.
        actionButton.setOnClickListener {
            // Looked up when pressed, not when bound; NO_POSITION means the holder has no item,
            // and the press is then ignored.
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) onClick(currentList[clickedPosition])
        }
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.design_item_company_advertise
}
