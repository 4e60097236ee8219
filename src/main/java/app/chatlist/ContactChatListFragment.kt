/*
 * Shows the user's private chats in a list, but only when the user is logged in and a stored
 * preference flag enables contacts; otherwise it shows a login prompt instead. When enabled, it
 * asks ChatListViewModel to fetch the "private" chat list and collects the view model's result
 * flow while the view is resumed. Each Resource state is mapped to the no-results text, a snackbar
 * or toast, a loading dialog, or an adapter update. The adapter is created in setupObservers and
 * released in onDestroyView. Row clicks, the login button and the FAB all navigate through the
 * chat bottom navigation destination.
 */
package app.chatlist

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.adapter.ContactChat
import app.databinding.ContactChatListFragmentBinding
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.navigation.ChatDirections
import resource.Resource
import extensions.getMessage
import extensions.getText
import utils.navigate
import utils.setVisible
import utils.showSnackbar
import utils.showToast
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ChatsList
import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.ChatListViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactChatListFragment : HiltFragmentBase<ContactChatListFragmentBinding> (){

    private val chatViewModel: ChatListViewModel by viewModels()
    @Inject
    lateinit var preferencesUtils: PrefsManager
    private var contactAdapter: ContactChat? = null
    /**
     * Read once per fragment instance on first access, defaulting to false when the key is absent;
     * preferencesUtils must already be injected by then, or the lateinit access throws.
     */
    private val isContactsEnabled: Boolean by lazy {
        preferencesUtils.getBoolean("show_chat_Contact_key", false)
    }

    override fun createBinding(): ContactChatListFragmentBinding {
        // Inflated with no parent and without attaching, so the view is not added to any container
        // here.
        return DataBindingUtil.inflate(layoutInflater, R.layout.design_fragment_contact_chat_list, null, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the fragment does not keep it beyond the view's lifetime;
        // setupObservers creates a fresh one.
        contactAdapter = null
    }

    override fun initToolbar() {
        with(binding) {
            // Method references serve as click listeners; the clicked View argument is ignored.
            loginBtn.setOnClickListener(::navigateToChatBottomNavigation)
            toContactListFab.setOnClickListener(::navigateToContactList)
        }
    }

    override fun setupAdapters() {
      binding.bindContactChat(contactAdapter)
    }

    override fun initViews() {
      // Both conditions must hold; if either is false, the login prompt and button are shown and
      // nothing is fetched.
      if (isLoggedIn(preferencesUtils) && isContactsEnabled) {
        chatViewModel.fetchChatList("private")
        observeChatList()
        binding.loginBtn.setVisible(false)
    } else {
        binding.tvNoResults.setVisible(true)
        binding.loginBtn.setVisible(true)
        binding.tvNoResults.text = resources.getText(R.string.dialog_login_firest)
    }
    }

    override fun setupObservers() {
        contactAdapter = ContactChat(::chatOnClick)
        showBottomBarAndFab()
        // The FAB is made visible only under the same condition as the fetch in initViews;
        // otherwise its visibility is left unchanged.
        if(isLoggedIn(preferencesUtils) && isContactsEnabled)
            binding.toContactListFab.setVisible(true)
    }


    private fun chatOnClick(chatList: ChatsList) {
    val navController =findNavController()
    // Throws if the chat has no id.
    val action = ChatDirections.actionChatBottomNavigationToChat(chatList.chatId!!, -1)
        navController.navigate(R.id.chat_bottom_navigation, action)
    }

    private fun observeChatList() {
      viewLifecycleOwner.lifecycleScope.launch {
         // Collection is cancelled when the view leaves RESUMED and starts again on each resume.
         viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
           chatViewModel.chatListFlow.collect{ resource ->
               when(resource){
                   is Resource.Failure -> {
                       // The failure text is shown both in the no-results view and in a snackbar.
                       binding.tvNoResults.setVisible(true)
                       binding.tvNoResults.text = getText(resources, resource.code, resource.message)
                       binding.root.showSnackbar(getText(resources,resource.code,resource.message))
                   }
                   is Resource.Failure2 -> {
                       // Session handling runs before the toast with the failure message.
                       handleSessionExpiry()
                       binding.root.showToast(getMessage(resources, resource.message))
                   }
                   is Resource.Loading -> {
                       LoadingDialog.showLoading(requireContext())
                   }
                   is Resource.Success -> {
                       handleSessionExpiry()
                       // The text is visible only when the nested status equals 0; if data or
                       // status is null, the comparison is false and the text is hidden.
                       binding.tvNoResults.setVisible(resource.data?.status?.status == 0)
                       // The safe call skips the update when the adapter has already been
                       // released.
                       contactAdapter?.submitList(resource.data?.chats)

                   }
               }
           }

         }
      }
    }



    private fun navigateToChatBottomNavigation(view: View) {
      val navController =findNavController()
         val action = ChatDirections.actionChatBottomNavigation()
        navController.navigate(R.id.chat_bottom_navigation, action)
    }

    private fun navigateToContactList(view: View) {
        val navController =findNavController()
        val action = ChatDirections.actionChatBottomNavigationToContactListFragment()
        navController.navigate(R.id.chat_bottom_navigation, action)
    }

}
