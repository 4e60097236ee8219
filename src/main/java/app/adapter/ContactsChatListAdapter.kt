/*
 * Lists chat contacts, matched by id and set on each row's binding. A row tap passes the contact
 * itself to the callback, looked up when the tap happens.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.Data
import app.databinding.ContactItemBinding

class ContactsChatListAdapter(
    private val contactOnClick: (Data) -> Unit,
): BaseBindingAdapter<Data, ContactItemBinding>(object : DiffUtil.ItemCallback<Data>() {
    override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem == newItem
}) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ContactItemBinding>,
        position: Int
    ) = with(holder.binding) {
        setContact(currentList[holder.absoluteAdapterPosition])
        executePendingBindings()
        root.setOnClickListener {
            // Read when clicked, not captured at bind time, so a row that shifted still reports
            // its current contact.
            val pos = holder.absoluteAdapterPosition
            // NO_POSITION means the holder no longer maps to an item, such as during removal; the
            // tap is then ignored instead of indexing with -1.
            if (pos != RecyclerView.NO_POSITION) contactOnClick(currentList[pos])
        }
    }

    override fun getLayoutRes(viewType: Int): Int =
        R.layout.design_item_contacts_chat_list
}
