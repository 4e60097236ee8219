/*
 * Shows search suggestions as data-bound rows and hands a tapped suggestion to the owner's
 * callback.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.databinding.SearchAutoCompleteBinding
import logging.Logger
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.SearchAutoComplete

class SearchAutoCompleteAdapter(
    private val onClick: (SearchAutoComplete) -> Unit
) :
    BaseBindingAdapter<SearchAutoComplete, SearchAutoCompleteBinding>(
        object :
            DiffUtil.ItemCallback<SearchAutoComplete>() {
            override fun areItemsTheSame(
                oldItem: SearchAutoComplete,
                newItem: SearchAutoComplete
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SearchAutoComplete,
                newItem: SearchAutoComplete
            ): Boolean {
                return oldItem.label == newItem.label
            }
        }
    ) {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_home_search_auto_complete
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SearchAutoCompleteBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // This check guards the index below, and with an empty list nothing is bound.
        if (!currentList.isNullOrEmpty()) {
            binding.apply {
                this.setSearchItem(currentList[holder.absoluteAdapterPosition])
                executePendingBindings()
                // The listener captures the holder, not the suggestion, so the item is read again
                // at tap time.
                root.setOnClickListener { onItemClick(holder, it) }
            }
        }
    }

    private fun onItemClick(
        holder: BindingViewHolder<SearchAutoCompleteBinding>,
        view: View
    ) {
        // A detached holder reports -1, and an index past a shrunken list also throws. runCatching
        // logs these failures, and any thrown by the callback itself, instead of letting them
        // crash.
        runCatching {
            onClick(currentList[holder.absoluteAdapterPosition])
        }.onFailure {
            Logger.tree.error(it)
        }
    }

}
