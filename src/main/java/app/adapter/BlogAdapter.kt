/*
 * Lists blog entries as rows and passes a tapped row's Blog to blogOnClick. When a blog carries a
 * keyword list, its keyword names replace the title that the binding set.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import app.databinding.BlogItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Blog

class BlogAdapter(private val blogOnClick: (Blog) -> Unit) :
    BaseBindingAdapter<Blog, BlogItemBinding>(object : DiffUtil.ItemCallback<Blog>() {
        override fun areItemsTheSame(oldItem: Blog, newItem: Blog): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Blog, newItem: Blog): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_blog

    override fun onBindViewHolder(holder: BindingViewHolder<BlogItemBinding>, position: Int) {
        with(holder.binding) {
            setBlog(getItem(position))
            // Applies the binding now, so the keyword count it writes to the title comes before
            // the override below rather than over it.
            executePendingBindings()
            // When keywordsApplied is null, the bound title stays. Otherwise the names are joined
            // with ", ", so keywords "news" and "sport" give "news, sport", and an empty list
            // gives an empty title.
            getItem(holder.absoluteAdapterPosition).keywordsApplied?.let { keywordsApplied ->
                holder.binding.titleText.text = keywordsApplied.map { it.keywords?.name }.joinToString()
            }

            root.setOnClickListener {
                onBlogClicked(holder, it)
            }
        }
    }

    // The position is read at tap time, not captured at bind, because rows can move after binding.
    // NO_POSITION means the holder no longer maps to an item, so the tap is ignored.
    private fun onBlogClicked(holder: BindingViewHolder<BlogItemBinding>, it: View) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        blogOnClick(getItem(position))
    }
}
