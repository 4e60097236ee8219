/*
 * Lists jobApplied Data items one per row and passes a tapped row's item to onClick. Rows are
 * matched by id and redrawn only when the items differ.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import app.databinding.JobAppliedItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data

class JobAppliedAdapter(private val onClick: (Data) -> Unit) :
    BaseBindingAdapter<Data, JobAppliedItemBinding>(object : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_job_applied

    override fun onBindViewHolder(
        holder: BindingViewHolder<JobAppliedItemBinding>,
        position: Int
    ) {
        with(holder.binding) {
            setJobData(
                getItem(
                    position
                )
            )
            // Applying the binding right away means the row shows its data before this bind
            // returns, not on the next binding pass.
            executePendingBindings()

            root.setOnClickListener {
                onDataClicked(holder, it)
            }
        }
    }

    // The item is fetched by the holder's position at tap time, not at bind time, so a moved row
    // reports its current item. NO_POSITION skips the tap.
    private fun onDataClicked(holder: BindingViewHolder<JobAppliedItemBinding>, it: View) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onClick(getItem(position))
    }
}
