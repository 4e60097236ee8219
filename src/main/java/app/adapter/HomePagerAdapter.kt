/*
 * Supplies the two review tabs of a ViewPager2: received reviews at position 0 and sent reviews at
 * position 1.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseNavFragment
import reviews.ReceivedReviewedFragment
import reviews.SentReviewedFragment

class HomePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments: List<BaseNavFragment<out ViewDataBinding>> =
        mutableListOf(ReceivedReviewedFragment(), SentReviewedFragment())

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // A new fragment is built on every call, and any position other than 0 or 1 throws.
        return when (position) {
            0 -> ReceivedReviewedFragment()
            1 -> SentReviewedFragment()
            else -> throw IndexOutOfBoundsException("Index: $position, Size: ${fragments.size}")
        }
    }
}
