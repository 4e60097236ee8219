/*
 * Shows a list of languages as data-bound rows. A tap on a row's flag image goes to the owner as a
 * delete request, along with the language and its position. The adapter itself changes nothing in
 * the list.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBinding
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.Language

class LanguageAdapter(private val deleteClick: (Language, Int) -> Unit) :
    BaseBindingAdapter<Language, LanguageItemBinding>(
        object :
            DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(
                oldItem: Language,
                newItem: Language
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Language,
                newItem: Language
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    ) {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_language
    }

    override fun onBindViewHolder(holder: BindingViewHolder<LanguageItemBinding>, position: Int) {
        // The model is read through the holder's absolute position rather than the position
        // parameter.
        val model = currentList[holder.absoluteAdapterPosition]
        holder.binding.apply {
            setLanguage(model)
            executePendingBindings()

            flagImage.setOnClickListener { onDeleteButtonClick(holder, it) }
        }
    }

    private fun onDeleteButtonClick(
        holder: BindingViewHolder<LanguageItemBinding>,
        view: View
    ) {
        // The position is read at tap time, so insertions or removals made after binding are taken
        // into account. A holder that is no longer attached reports NO_POSITION (-1), and the tap
        // is dropped.
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        deleteClick.invoke(currentList[position], position)
    }
}
