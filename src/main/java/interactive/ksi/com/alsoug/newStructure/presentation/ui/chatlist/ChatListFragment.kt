/*
 * Hosts a view pager of chat pages with a tab strip linked to it. setupViews builds the pager
 * adapter and then attaches the tab mediator. It shows the tab strip only when the user counts as
 * logged in and the stored contact flag is true. The same flag decides whether the pager can be
 * swiped by hand.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.adapter.MainTabsAdapter
import base.BaseFragment
import bindingadapters.ViewBindingAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ChatListFragmentBinding
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R

@AndroidEntryPoint(BaseFragment::class)
class ChatListFragment :
    Hilt_ChatListFragment<ChatListFragmentBinding>() {
    @Inject
    lateinit var preferencesUtils: PrefsManager
    companion object {
    }
    /**
     * Read once, on first use, so a later change to the preference is not seen while this fragment
     * instance lives; it is false when the key is absent.
     */
    private val showContactKey by lazy {
        preferencesUtils.getBoolean(
            "show_chat_Contact_key",
            false
        )
    }

    override fun inflateBinding(): ChatListFragmentBinding =
        ChatListFragmentBinding.inflate(layoutInflater)

    override fun setupViews() {
        setupViewPager()
        setupTabLayout()
        setupToolbar()
        // Both checks must pass, otherwise the tab strip's visibility is left as the layout sets
        // it.
        if (shouldShowTabs(preferencesUtils))
            if (showContactKey)
                ViewBindingAdapter.setVisible(binding.tabLayout, true)
    }

    private fun shouldShowTabs(preferencesUtils: PrefsManager) = isLoggedIn(preferencesUtils)

    private fun setupViewPager() {
        val mainTabsAdapter =
            MainTabsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = mainTabsAdapter
        binding.viewPager.offscreenPageLimit = 2
        // When the contact flag is false, pages can change only in code, not by swiping.
        binding.viewPager.isUserInputEnabled = showContactKey
    }

    override fun setupObservers() {

    }

    override fun setupCallbacks() {

    }

    override fun setupListeners() {

    }

    private fun setupTabLayout() {
        // Position 0 gets the advert title and every other position gets the contacts title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.advert) else getString(R.string.contacts)
        }.attach()
    }
}
