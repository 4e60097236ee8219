package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.ui.base.BaseNavFragment
import app.base.ChatListFragment2
import app.chatlist.ContactChatListFragment

/**
 * Pages are fixed: position 0 holds ChatListFragment2 and position 1 holds
 * ContactChatListFragment.
 */
class MainTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {


    /**
     * Both fragments are built once per adapter, so createFragment hands back the same instance
     * for a position each time.
     */
    private val fragments: List<BaseNavFragment<out ViewDataBinding>> = listOf(
        ChatListFragment2(),
        ContactChatListFragment()
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
