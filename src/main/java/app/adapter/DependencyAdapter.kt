/*
 * Renders a tree of dependent dropdown fields. Each DependencyX of type "dropdown" becomes a text
 * field whose menu lists its options. A selected one nests another DependencyAdapter for its own
 * dependencies inside the row. Every pick or reset goes to onDependencyOptionClicked as
 * (dependency name, option text, parentName). Rows of any other type are hidden and take no space.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import com.google.android.material.textfield.TextInputLayout
import app.databinding.SearchResultBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.DependencyX
import utils.setHasDependency

/**
 * parentName tags every callback from this list; nested lists receive the owning dependency's
 * name.
 */
class DependencyAdapter(
    private val onDependencyOptionClicked: (String, String, String) -> Unit,
    private val parentName: String,
) :
    BaseBindingAdapter<DependencyX, SearchResultBinding>(object : DiffUtil.ItemCallback<DependencyX>() {
        override fun areItemsTheSame(oldItem: DependencyX, newItem: DependencyX): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DependencyX, newItem: DependencyX): Boolean =
            oldItem == newItem
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_drop_down_list

    override fun onBindViewHolder(holder: BindingViewHolder<SearchResultBinding>, position: Int) {
        val dependencyX = getItem(holder.absoluteAdapterPosition)
        val context = holder.binding.root.context

        // type must be non-null, since the !! throws otherwise; only the exact string "dropdown"
        // is shown.
        when (dependencyX.type!!) {
            "dropdown" -> {
                // A recycled row may have been hidden for another type, so show it again.
                holder.itemView.visibility = View.VISIBLE
                // The WRAP_CONTENT height restores the size that the hidden branch set to zero.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                with(holder.binding) {
                    customFieldInputLayout.hint = dependencyX.displayName
                    bindDropdown(
                        context,
                        customFieldInputLayout,
                        dependencyX,
                        dependenciesRecycler,
                        reset
                    )
                }
            }

            else -> {
                // Only dropdown dependencies are shown
                holder.itemView.visibility = View.GONE
                // The row is both made GONE and sized 0 by 0, and the dropdown branch undoes both
                // when the row is reused.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }

    private fun bindDropdown(
        context: Context,
        searchLayout: TextInputLayout,
        dependencyX: DependencyX,
        resultList: RecyclerView,
        clearIcon: ImageView
    ) {
        // With null or empty options nothing beyond the hint is bound: no menu, no listeners.
        if (dependencyX.options.isNullOrEmpty().not()) {
            val options = parseOptions(dependencyX)

            ((searchLayout.editText as? AutoCompleteTextView)!!.apply {
                setAdapter(
                    ArrayAdapter(
                        context,
                        R.layout.design_item_drop_down_text,
                        options
                    )
                )
                // isSelected must be non-null. For a selected dependency, the saved option is set
                // with filtering off so the menu does not open or filter. A child adapter is then
                // built with this dependency's name as parentName and fed its dependencies, giving
                // the next level of the tree.
                if (dependencyX.isSelected!!) {
                    clearIcon.visibility = View.VISIBLE
                    setText(dependencyX.selectedOption, false)
                    val dependencyAdapter = DependencyAdapter(onDependencyOptionClicked, dependencyX.name!!)
                    resultList.setHasDependency(dependencyX.hasDependency)
                    resultList.adapter = dependencyAdapter
                    dependencyAdapter.submitList(dependencyX.dependencies.orEmpty())
                }
                onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        onOptionSelected(
                            dependencyX,
                            options,
                            clearIcon,
                            parent,
                            view,
                            position,
                            id
                        )
                    }
            })

            // This adapter makes the clear icon visible only when an option is saved or picked,
            // and tapping it resets the choice.
            clearIcon.setOnClickListener {
                onResetClick(clearIcon, it)
            }

        }
    }

    private fun onOptionSelected(
        dependencyX: DependencyX,
        options: ArrayList<String>,
        clearIcon: ImageView,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Sends the chosen option's text, looked up by position in the shown (possibly filtered) list.
        onDependencyOptionClicked(dependencyX.name!!, parent.getItemAtPosition(position).toString(), parentName)
        clearIcon.visibility = View.VISIBLE
    }

    private fun onResetClick(clearIcon: ImageView, it: View) {
        clearIcon.visibility = View.GONE
        // A reset is signalled by an empty name and an empty option together with this list's
        // parentName.
        onDependencyOptionClicked("", "", parentName)
    }

    // Options are stored as a single "|"-separated string
    private fun parseOptions(dependencyX: DependencyX) =
        ArrayList<String>().apply {
            clear()
            // For example, "Small|Medium|Large" gives three entries, and "A|" gives "A" plus an
            // empty entry. options is non-null here because the caller checked it.
            addAll(dependencyX.options!!.split("|"))
        }
}
