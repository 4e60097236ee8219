/*
 * A RecyclerView ListAdapter base that inflates each row with data binding, using the layout a
 * subclass picks for each view type, and wraps that binding in a BindingViewHolder. Diffing runs
 * through the supplied item callback, and binding item data is left to subclasses.
 */
package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T, VH : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, BaseBindingAdapter.BindingViewHolder<VH>>(diffCallback) {

    abstract fun getLayoutRes(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VH> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )
        // The cast is unchecked, so getLayoutRes must return a layout whose generated binding
        // class is VH, or a ClassCastException appears later where binding is used as VH.
        return BindingViewHolder(binding as VH)
    }

    class BindingViewHolder<VH : ViewDataBinding>(
        val binding: VH,
    ) : RecyclerView.ViewHolder(binding.root)
}
