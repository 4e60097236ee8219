/*
 * Feeds paged comments into CommentItemBindingBase rows, and each click passes the comment's
 * advertId, which may be null, to advertOnClick. CommentDiffCallback matches rows by commentId and
 * redraws them when the comments are no longer equal.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBindingBase
import interactive.ksi.com.alsoug.newStructure.data.entity.profileComments.Comment

/**
 * A paged list of the comments on the user's adverts; a tap passes the comment's advert id on.
 */
class ProfileItem(private val advertOnClick: (Int?) -> Unit) :
    PagingDataAdapter<Comment, ProfileItem.CommentViewHolder>(CommentDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(CommentItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // getItem returns null for a placeholder not yet loaded, and such a row keeps whatever it
        // showed before.
        getItem(holder.absoluteAdapterPosition)?.let { holder.bind(it) }
    }

    inner class CommentViewHolder(private val binding: CommentItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Comment) {
            binding.setComment(item)
            binding.executePendingBindings()
            // The listener is replaced on each bind, so a recycled row passes the advert of the
            // comment it now shows.
            binding.root.setOnClickListener { advertOnClick(item.advertId) }
        }
    }

    object CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.commentId == newItem.commentId
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
    }
}
