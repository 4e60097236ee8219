/*
 * Binds each ChatsList from BaseBindingAdapter's currentList into ChatItemBinding, with one layout
 * for every view type. The diff callback treats rows with the same chatId as one item and redraws
 * them when they are no longer equal.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatItemBinding
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ChatsList

/**
 * The chat list of the chat tabs: one row a conversation; a tap opens it.
 */
class ContactChat(
    private val chatOnClick: (ChatsList) -> Unit,
) : BaseBindingAdapter<ChatsList, ChatItemBinding>(object : DiffUtil.ItemCallback<ChatsList>() {
    override fun areItemsTheSame(oldItem: ChatsList, newItem: ChatsList): Boolean = oldItem.chatId == newItem.chatId
    override fun areContentsTheSame(oldItem: ChatsList, newItem: ChatsList): Boolean = oldItem == newItem
}) {
    override fun onBindViewHolder(holder: BindingViewHolder<ChatItemBinding>, position: Int) = with(holder.binding) {
        setChatData(currentList[position])
        executePendingBindings()
        root.setOnClickListener {
            // The position is read at click time, so a row moved by a later update opens its
            // current chat, and NO_POSITION during a removal is ignored.
            val pos = holder.absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) chatOnClick(currentList[pos])
        }
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.design_item_chat_list
}
