/*
 * Shows dollar rates on the home screen, binding each Rate into its row and applying the binding
 * at once.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import app.databinding.DollarRateBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.Rate

class DollarRateAdapter :
    BaseBindingAdapter<Rate, DollarRateBinding>(object : DiffUtil.ItemCallback<Rate>() {
        /**
         * Rows are matched by the rate value itself. A Rate whose rate changes therefore counts as
         * a removal plus an insertion, and two entries with the same rate count as one item.
         */
        override fun areItemsTheSame(oldItem: Rate, newItem: Rate): Boolean =
            oldItem.rate == newItem.rate

        override fun areContentsTheSame(oldItem: Rate, newItem: Rate): Boolean =
            oldItem == newItem
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_home_dollar_rate

    override fun onBindViewHolder(holder: BindingViewHolder<DollarRateBinding>, position: Int) {
        with(holder.binding) {
            bindRate(
                getItem(
                    holder.absoluteAdapterPosition
                )
            )
            executePendingBindings()
        }
    }
}
