/*
 * Shows the user's advert chats, or a login prompt when no one is signed in. When logged in,
 * initViews requests the "advert" chat list and collects its flow through ChatListCollector, which
 * drives progress, empty-state text and the adapter held here. Tapping a row opens that chat
 * inside the chat bottom navigation graph.
 */
package app.base

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapter.ContactChat
import app.databinding.AdvertChatListBinding
import app.helpers.PrefsManager
import app.navigation.ChatDirections
import utils.navigate
import utils.setVisible
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ChatsList
import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.ChatListViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdvertChatListFragment : HiltBindingFragment<AdvertChatListBinding>() {

    /**
     * Created in setupObservers and cleared in onDestroyView. It is internal so ChatListCollector
     * can submit results, and while it is null those submissions are skipped by the safe call.
     */
    internal var chatListAdapter: ContactChat? = null
    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val viewModel: ChatListViewModel by viewModels()

    private fun onLoginClick(view: View) {
        findNavController().navigate(
            R.id.chat_bottom_navigation,
            ChatDirections.actionChatBottomNavigation()
        )

    }

    private fun loadChatList() {

        // Scoped to the view lifecycle, so collection stops when the view is destroyed and the
        // collector never touches a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chatListFlow.collect(ChatListCollector(this@AdvertChatListFragment))
        }


    }


    /**
     * Both chatId and advertId must be non-null; a row missing either throws a
     * NullPointerException when tapped.
     */
    private fun chatOnClick(chatsList: ChatsList) {
        findNavController().navigate(
            R.id.chat_bottom_navigation, ChatDirections.actionChatBottomNavigationToChat(
                chatsList.chatId!!, chatsList.advertId!!
            )
        )

    }

    override fun createBinding(): AdvertChatListBinding {
        return AdvertChatListBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        chatListAdapter = null
    }

    /**
     * The collector calls this on each success, failure and error result, and it only delegates to
     * handleSessionExpiry.
     */
    internal  fun hideProgress() {
        handleSessionExpiry()

    }



    override fun initToolbar() {
        binding.loginBtn.setOnClickListener(this::onLoginClick)
    }

    override fun setupAdapters() {

        binding.apply {
            setAdvertChat(chatListAdapter)
        }
    }

    override fun initViews() {

        if (isLoggedIn(preferencesUtils)) {

            viewModel.fetchChatList("advert")

            loadChatList()

            binding.loginBtn.setVisible(false)


        } else {
            binding.tvNoResults.setVisible(true)
            binding.loginBtn.setVisible(true)
            binding.tvNoResults.text = resources.getText(R.string.dialog_login_firest)
        }

    }

    override fun setupObservers() {

        showBottomBarAndFab()


        chatListAdapter = ContactChat(this::chatOnClick)
    }


}
