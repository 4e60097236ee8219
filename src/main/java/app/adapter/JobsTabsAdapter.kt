/*
 * Supplies two ViewPager2 tabs: applied jobs at position 0 and posted jobs at position 1.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.ui.base.BaseNavFragment

import interactive.ksi.com.alsoug.newStructure.presentation.ui.jobs.applied.JobsAppliedFragment
import interactive.ksi.com.alsoug.newStructure.presentation.ui.jobs.posted.JobsPostedFragment

class JobsTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {


    /**
     * Gives the page count; createFragment builds a new instance for each position.
     */
    private val fragments: List<BaseNavFragment<out ViewDataBinding>> = listOf(
        JobsAppliedFragment(),
        JobsPostedFragment()
    )

    /**
     * The count comes from the fragments list, so that list must have as many entries as
     * createFragment has cases.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns a new fragment on every call. Any position other than 0 or 1 throws, and the message
     * reports the list size.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> JobsAppliedFragment()
        1 -> JobsPostedFragment()
        else -> throw IndexOutOfBoundsException("Index: $position, Size: ${fragments.size}")
    }
}
