/*
 * Lists advert comments and lets the user delete their own comment or report anyone else's. The
 * tapped comment is passed to the matching callback. Rows are matched by id and redrawn when the
 * comment differs by equality. The adapter's userId is compared as text with each comment's userId
 * to decide which button a row shows.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

import utils.setBindingVisible
import app.ui.base.BaseBindingAdapter

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment

import app.databinding.AdvertDetailReplyBinding

class CommentAdapter(private val deleteCommentOnClick: (AdvertComment) -> Unit,
                     private val reportCommentOnClick: (AdvertComment) -> Unit, private val userId: String) : BaseBindingAdapter<AdvertComment, AdvertDetailReplyBinding>(object : DiffUtil.ItemCallback<AdvertComment>() {
    override fun areItemsTheSame(oldItem: AdvertComment, newItem: AdvertComment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AdvertComment, newItem: AdvertComment): Boolean {
        return oldItem == newItem
    }

}) {
    override fun getLayoutRes(viewType: Int): Int {
      return R.layout.design_item_advert_detail_reply
    }

    override fun onBindViewHolder(holder: BindingViewHolder<AdvertDetailReplyBinding>, position: Int) {
        val binding = holder.binding
        binding.setAdvertComment(currentList[holder.absoluteAdapterPosition])
        binding.executePendingBindings()
        // For the current user's own comment, delete is shown and report is hidden. Other
        // comments show report and hide delete.
        if (userId == currentList[holder.absoluteAdapterPosition].userId.toString()) {
            binding.deleteReplyIv.setBindingVisible(true)
            binding.reportIv.setBindingVisible(false)
        } else {
            binding.deleteReplyIv.setBindingVisible(false)
            binding.reportIv.setBindingVisible(true)
        }
        // Both listeners look the comment up again at tap time, so a tap acts on whatever comment
        // holds the row then, not the one bound earlier.
        binding.deleteReplyIv.setOnClickListener {
            deleteCommentOnClick(currentList[holder.absoluteAdapterPosition])
        }
        binding.reportIv.setOnClickListener {
            reportCommentOnClick(currentList[holder.absoluteAdapterPosition])
        }
    }
}
