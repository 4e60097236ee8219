/*
 * Lists the user's posted jobs and sends taps to four callbacks: the row opens the job, the action
 * button goes to applicants, the menu button edits, and the switch changes the sold flag. The
 * switch changes adsSold on the listed object itself before calling back with the row's current
 * position. markSold then redraws that row.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

import app.ui.base.BaseBindingAdapter

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.MyOfferedJob

import app.databinding.MyOfferedJobBinding

class JobPostedAdapter(private val onClick: (MyOfferedJob) -> Unit,
                       private val applicantOnClick: (MyOfferedJob) -> Unit,
                       private val editAdvertOnClick: (MyOfferedJob) -> Unit,
                       private val changeSoldOnClick: (MyOfferedJob, Int) -> Unit) : BaseBindingAdapter<MyOfferedJob, MyOfferedJobBinding>(object : DiffUtil.ItemCallback<MyOfferedJob>() {
    override fun areItemsTheSame(oldItem: MyOfferedJob, newItem: MyOfferedJob): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MyOfferedJob, newItem: MyOfferedJob): Boolean {
       return oldItem == newItem
    }

}) {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_job_posted
    }

    override fun onBindViewHolder(holder: BindingViewHolder<MyOfferedJobBinding>, position: Int) {
        val binding = holder.binding
        val job = currentList[position]

        binding.setJob(job)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            onClick(job)
        }
        // With no applicants the listener is cleared, because a recycled row would otherwise keep
        // the previous job's listener. A tap would then open another job's applicants.
        if (job.applicants.isNullOrEmpty().not()) {
            binding.actionButton.setOnClickListener {
                applicantOnClick(job)
            }
        } else {
            binding.actionButton.setOnClickListener(null)
        }
        binding.menuButton.setOnClickListener {
            editAdvertOnClick(job)
        }
        binding.visibilitySwitch.setOnClickListener {
            // Any nonzero value becomes 0 and 0 becomes 1, so 1 → 0, 2 → 0 and 0 → 1.
            job.adsSold = if (job.adsSold != 0) 0 else 1
            changeSoldOnClick(job, holder.absoluteAdapterPosition)
        }
    }

    /** Redraws the row whose job the server marked filled (its adsSold was flipped on the tap). */
    fun markSold(position: Int) = notifyItemChanged(position)
}
