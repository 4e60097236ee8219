/*
 * Shows an advert's comments in a list built on a data-binding base adapter: rows are matched by
 * id and redrawn only when the whole comment differs. Each bind puts the comment on the binding
 * and shows either a delete icon (the row's userId matches the given userId) or a report icon. It
 * then connects both icons and the row to the constructor callbacks. Handlers read the holder's
 * position when clicked, so they follow rows that moved after binding.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.databinding.AdvertDetailCommentBinding
import app.ui.base.BaseBindingAdapter
import utils.setVisible
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment

class AdvertCommentAdapter(
    private val reportCommentOnClick: (item: AdvertComment) -> Unit,
    private val deleteCommentOnClick: (item: AdvertComment) -> Unit,
    private val commentOnClick: (adapterPosition: Int) -> Unit,
    private val userId: String
): BaseBindingAdapter<AdvertComment, AdvertDetailCommentBinding>(object : DiffUtil.ItemCallback<AdvertComment>() {
    override fun areItemsTheSame(
        oldItem: AdvertComment,
        newItem: AdvertComment
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: AdvertComment,
        newItem: AdvertComment
    ): Boolean = oldItem == newItem
}) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<AdvertDetailCommentBinding>,
        position: Int
    ) = with(holder.binding) {
        setComment(currentList[holder.absoluteAdapterPosition])
        // Applies the binding right away so the row shows this comment before it is drawn, not on
        // the next frame.
        executePendingBindings()
        // The comment's author may delete it instead of reporting it
        if(userId.equals(currentList[holder.absoluteAdapterPosition].userId.toString())){
            deleteReplyIv.setVisible(true)
            reportIv.setVisible(false)
        } else {
            deleteReplyIv.setVisible(false)
            reportIv.setVisible(true)
        }
        deleteReplyIv.setOnClickListener {
            deleteCommentOnClick(currentList[holder.absoluteAdapterPosition])
        }
        reportIv.setOnClickListener {
            reportCommentOnClick(currentList[holder.absoluteAdapterPosition])
        }
        // This callback gets a position rather than the comment, so the caller looks the item up
        // itself.
        root.setOnClickListener {
            commentOnClick(holder.absoluteAdapterPosition)
        }
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.design_item_advert_detail_comment
}
