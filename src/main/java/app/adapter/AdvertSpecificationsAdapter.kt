/*
 * Lists an advert's custom fields as rows, each field passed to the binding's bindCustomField.
 * Rows are matched by their localized display name and redrawn when the field as a whole differs.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.CustomField
import app.databinding.CustomFieldBinding

class AdvertSpecificationsAdapter(
): BaseBindingAdapter<CustomField, CustomFieldBinding>(object : DiffUtil.ItemCallback<CustomField>() {
    /**
     * Identity is the localized display name, so two fields with the same name count as one row
     * when the list is diffed.
     */
    override fun areItemsTheSame(oldItem: CustomField, newItem: CustomField): Boolean =
        oldItem.getLocalizedDisplayName() == newItem.getLocalizedDisplayName()

    override fun areContentsTheSame(oldItem: CustomField, newItem: CustomField): Boolean =
        oldItem == newItem
}) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<CustomFieldBinding>,
        position: Int
    ) = with(holder.binding) {
        bindCustomField(currentList[holder.absoluteAdapterPosition])
        executePendingBindings()
    }

    override fun getLayoutRes(viewType: Int): Int =
        R.layout.design_item_advert_detail_specifications
}
