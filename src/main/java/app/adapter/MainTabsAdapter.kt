package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.ui.base.BaseNavFragment
import app.base.AdvertChatListFragment
import app.chatlist.ContactChatListFragment

/**
 * Pages are fixed: position 0 holds AdvertChatListFragment and position 1 holds
 * ContactChatListFragment.
 */
class MainTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {


    /**
     * Gives the page count; createFragment builds a new instance for a position each time.
     */
    private val fragments: List<BaseNavFragment<out ViewDataBinding>> = listOf(
        AdvertChatListFragment(),
        ContactChatListFragment()
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AdvertChatListFragment()
        1 -> ContactChatListFragment()
        else -> throw IndexOutOfBoundsException("Index: $position, Size: ${fragments.size}")
    }
}
