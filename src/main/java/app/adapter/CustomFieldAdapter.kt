/*
 * Builds a dropdown row for each custom field of type "dropdown" and collapses every other field's
 * row to zero size. For a dropdown with options, bindDropdown splits the options string and fills
 * the AutoCompleteTextView. It then restores any selected value together with its clear icon and
 * dependency list, and reports picks and clears through onCustomFieldOptionClicked. Dependent
 * fields go to a nested DependencyAdapter, which is given onDependencyOptionClicked and the
 * field's name.
 */
package app.adapter

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchResultBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import com.google.android.material.textfield.TextInputLayout
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.CustomField

class CustomFieldAdapter(
    private val onCustomFieldOptionClicked: (CustomField, String) -> Unit,
    private val onDependencyOptionClicked: (String, String, String) -> Unit,
) : BaseBindingAdapter<CustomField, SearchResultBinding>(object : DiffUtil.ItemCallback<CustomField>() {
    override fun areItemsTheSame(oldItem: CustomField, newItem: CustomField): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CustomField, newItem: CustomField): Boolean {
        return oldItem == newItem
    }
}) {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_drop_down_list
    }

    override fun onBindViewHolder(holder: BindingViewHolder<SearchResultBinding>, position: Int) {
        val customField = getItem(holder.absoluteAdapterPosition)
        if (customField != null && customField.type == "dropdown") {
            holder.itemView.visibility = View.VISIBLE
            (holder.itemView.tag as? RecyclerView.LayoutParams)?.let { holder.itemView.layoutParams = it }
            holder.binding.customFieldInputLayout.hint = customField.displayName
            bindDropdown(
                holder.binding.customFieldInputLayout,
                customField,
                holder.binding.dependenciesRecycler,
                holder.binding.reset,
            )
        } else {
            // Only dropdown fields are shown; other rows collapse to zero size
            holder.itemView.visibility = View.GONE
            // Params are saved only once, so the 0 by 0 params set below never overwrite the saved
            // originals.
            if (holder.itemView.tag == null && holder.itemView.layoutParams != null) {
                holder.itemView.tag = holder.itemView.layoutParams
            }
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    private fun bindDropdown(
        textInputLayout: TextInputLayout,
        customFiled: CustomField,
        dependentRV: RecyclerView,
        clearIcon: ImageView
    ) {
        // Fields with null or empty options get no adapter, text or listeners from this method.
        if (!customFiled.options.isNullOrEmpty()) {
            val textView = textInputLayout.editText as? AutoCompleteTextView
            val list = parseOptions(customFiled)
            val adapter1 =
                ArrayAdapter(textInputLayout.context, R.layout.design_item_drop_down_text, list)
            textView!!.setAdapter(adapter1)
            if (customFiled.isSelected == true) {
                clearIcon.visibility = View.VISIBLE
                // Passing false sets the text without filtering, so the suggestion list does not
                // open.
                textView.setText(customFiled.selectedOption, false)
                val customFieldDependencyAdapter =
                    DependencyAdapter(onDependencyOptionClicked, customFiled.name!!)
                // Dependencies are shown only for a selected field that has them; otherwise the
                // list stays hidden.
                if (customFiled.hasDependency == true) {
                    dependentRV.visibility = View.VISIBLE
                    dependentRV.adapter = customFieldDependencyAdapter
                    customFieldDependencyAdapter.submitList(customFiled.dependencies)
                } else {
                    customFieldDependencyAdapter.submitList(listOf())
                    dependentRV.visibility = View.GONE
                }
            } else {
                clearIcon.visibility = View.GONE
                textView.setText("", false)
                dependentRV.visibility = View.GONE
            }
            textView.setOnItemClickListener { parent, view, position, id ->
                onCustomFieldOptionClicked(customFiled, parent.getItemAtPosition(position) as String)
                clearIcon.visibility = View.VISIBLE
            }
            clearIcon.setOnClickListener {
                clearIcon.visibility = View.GONE
                // An empty string tells the callback that the selection was cleared.
                onCustomFieldOptionClicked(customFiled, "")
            }
        }
    }

    // Options are stored as one "|"-separated string
    private fun parseOptions(customFiled: CustomField): java.util.ArrayList<String> {
        // Splits on the literal "|": "Red|Blue" gives [Red, Blue], and "Red|" gives [Red, ""] with
        // an empty last option.
        val reformattedList = ArrayList<String>()
        reformattedList.clear()
        reformattedList.addAll(customFiled.options!!.split("|"))
        return reformattedList
    }
}
