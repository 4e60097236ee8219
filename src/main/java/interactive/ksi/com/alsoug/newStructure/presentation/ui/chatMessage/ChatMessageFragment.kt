/*
 * Shows one chat: its history, the header info and a box for sending text replies, and it also
 * takes live incoming messages. History comes from an activity-scoped view model and header info
 * from a fragment-scoped one. Each send creates its own observed request. The local messages list
 * backs the adapter: a history Success replaces its contents, while a sent reply or a matching
 * live message is inserted at index 0, which the reversed layout draws at the bottom.
 * setupAdapters attaches whatever adapter holds at that moment, so setupObservers must have
 * created it first. The "is_chat_opened" preference is true while the screen is resumed and false
 * after pause or destroy.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatMessage

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatMessageAdapter
import app.databinding.DesignFragmentChatMessageBinding
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.notification.ChatNotificationHandler
import resource.Resource
import app.ui.base.BaseNavFragment
import app.ui.base.ChatMessageFragmentArgs
import app.ui.base.ChatMessageFragmentDirections
import extensions.getErrorText
import extensions.getText
import utils.navigate
import utils.setVisible
import utils.showErrorSnackbar
import utils.showKeyboard
import utils.showSnackbar
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request.SendMessageBody
import kotlinx.coroutines.launch

/**
 * The Hilt base class extends BaseNavFragment and is how preferencesUtils gets filled in.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class ChatMessageFragment : Hilt_ChatMessageFragment<DesignFragmentChatMessageBinding>() {

    /**
     * Stays null until setupObservers builds it, so every use goes through a safe call.
     */
    private var adapter: ChatMessageAdapter? = null
    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Scoped to the host activity, so latestMessage can be fed from outside this fragment and
     * outlives this view.
     */
    private val chatMessageViewModel by activityViewModels<ChatMessageViewModel>()
    private val chatInfoViewModel by viewModels<ChatInfoViewModel>()
    private val sendMessageViewModel by viewModels<SendMessageViewModel>()
    private val args by navArgs<ChatMessageFragmentArgs>()

    /**
     * Shared with the adapter through submitList, and appendSentMessage then changes it in place.
     */
    private var messages: MutableList<Data> = mutableListOf()
    /**
     * Built lazily on first playback, which needs the fragment to be attached because of
     * requireContext.
     */
    private val mediaPlayer by lazy {
        MediaPlayer.create(requireContext(), R.raw.notification_sound)
    }

    override fun createBinding(): DesignFragmentChatMessageBinding {
        return DesignFragmentChatMessageBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {

        binding.sendButton.setOnClickListener {
            // Blocks repeat taps while a send is in flight; the failure branches of sendMessage
            // turn it back on.
            binding.sendButton.isEnabled = false
            sendMessage()
        }

        binding.attachButton.setOnClickListener {
            // Position 0 is the newest message, so this jumps to the bottom of the conversation.
            binding.messageList.layoutManager?.scrollToPosition(0)
        }

        binding.ratingCard.setOnClickListener {

            // advertId goes through toString().toInt(), so any value that is not an integer throws
            // NumberFormatException.
            val action = ChatMessageFragmentDirections.actionChatMessageFragmentToChatInfoFragment(
                args.advertId.toString().toInt()
            )
            findNavController().navigate(
                currentDestId = R.id.chatMessageFragment,
                action = action
            )
        }
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setupAdapters() {
        binding.messageList.adapter = adapter
        val layoutManager: LinearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, true
        )
        // The constructor's third argument already reverses the layout, so index 0 sits at the
        // bottom and newer items go to the head of the list.
        layoutManager.stackFromEnd = false
        layoutManager.reverseLayout = true
        binding.messageList.layoutManager = layoutManager
    }

    override fun initViews() {
        observeChatMessages()
        observeChatInfo()
    }

    private fun observeChatInfo() {
        // Uses the same chatId as the history request, parsed to Int the same way.
        chatInfoViewModel.chatInfo(args.chatId.toString().toInt())
            .observe(viewLifecycleOwner) { resource ->

                when (resource) {

                    is Resource.Success -> {
                        handleSessionExpiry()
                        // Status code 1 means a usable payload; any other code only shows the
                        // server's message.
                        if (resource.data?.status?.code == 1) {
                            binding.setChatInfo(resource.data)
                        } else {
                            binding.root.showSnackbar(
                                message = resource.data?.status?.message
                            )
                        }
                    }

                    is Resource.Loading -> {
                        // isAdded keeps requireContext from throwing when the emission arrives
                        // after the fragment is detached.
                        if (isAdded) LoadingDialog.showLoading(requireContext())
                    }

                    is Resource.Failure -> {
                        handleSessionExpiry()
                        binding.root.showSnackbar(
                            message = resources.getErrorText(resource.message, resource.code)
                        )
                    }

                    is Resource.Failure2 -> {
                        handleSessionExpiry()
                        binding.root.showErrorSnackbar(
                            message = resources.getText(resource.message)
                        )
                    }
                }
            }
    }

    private fun observeChatMessages() {
        chatMessageViewModel.chatMessage(args.chatId.toString().toInt())
            .observe(viewLifecycleOwner) { resource ->

                when (resource) {

                    is Resource.Success -> {
                        handleSessionExpiry()
                        // Status code 0 marks an empty chat, and the server's status message is
                        // shown as the empty-state text.
                        binding.noResultTextView.setVisible(
                            resource.data?.status?.code == 0
                        )
                        binding.noResultTextView.text = resource.data?.status?.message

                        // Each Success replaces the list contents with the full history.
                        messages.clear()
                        // A null message list leaves the list empty after the clear instead of
                        // keeping the old entries.
                        resource.data?.messages?.let { messages.addAll(it) }

                        adapter?.submitList(messages)
                        binding.messageList.scrollToPosition(0)
                        // The animator is set only after the history is loaded, so later inserts
                        // are animated.
                        binding.messageList.itemAnimator = DefaultItemAnimator()
                    }

                    is Resource.Loading -> {
                        LoadingDialog.showLoading(requireContext())
                    }

                    is Resource.Failure -> {
                        handleSessionExpiry()
                        binding.noResultTextView.setVisible(true)
                        binding.noResultTextView.text =
                            resources.getErrorText(resource.message, resource.code)
                    }

                    is Resource.Failure2 -> {
                        handleSessionExpiry()
                        binding.root.showErrorSnackbar(
                            message = resources.getText(resource.message)
                        )
                    }
                }
            }
    }

    private fun addInputWatcher() {
        binding.sendMessageInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as length 0, so the button is enabled only while at least
                // one character is typed.
                binding.sendButton.isEnabled = (s?.length ?: 0) > 0
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    private fun sendMessage() {
        // Each call observes a new LiveData tied to viewLifecycleOwner, so every send has its own
        // observer.
        sendMessageViewModel.sendMessage(buildSendMessageBody())
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        if (resource.data?.status?.code == 1) {
                            // Code 1 is expected to carry the saved message; the !! throws if it
                            // does not.
                            appendSentMessage(resource.data.message!!)
                        } else {
                            // On a rejected send the button is turned back on so the same text can
                            // be sent again.
                            binding.sendButton.isEnabled = true
                            binding.root.showSnackbar(
                                message = resource.data?.status?.message
                            )
                        }
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Failure -> {
                        binding.sendButton.isEnabled = true
                        binding.root.showSnackbar(
                            message = resources.getErrorText(resource.message, resource.code)
                        )
                    }
                    is Resource.Failure2 -> {
                        binding.sendButton.isEnabled = true
                        binding.root.showErrorSnackbar(
                            message = resources.getText(resource.message)
                        )
                    }
                }
            }
    }

    private fun buildSendMessageBody(): SendMessageBody {
        return SendMessageBody(
            message = binding.sendMessageInput.editText?.text.toString(),
            chatId = args.chatId.toString().toInt(),
            typeMessage = 0
        )
    }

    private fun appendSentMessage(data: Data) {
        // Clearing the text fires the watcher with length 0, which leaves the send button off
        // until new text is typed.
        binding.sendMessageInput.editText?.text?.clear()
        mediaPlayer.start()
        // Index 0 is the bottom row, so both sent replies and live messages show up as the newest
        // entry.
        messages.add(0, data)
        // The !! throws if the adapter has not been created yet.
        if (adapter?.itemCount!! > 0) binding.noResultTextView.setVisible(false)
        adapter?.notifyItemInserted(0)
        binding.messageList.scrollToPosition(0)
    }

    override fun setupObservers() {
        adapter = ChatMessageAdapter(preferencesUtils)
        hideBottomBarAndFab()
        hideToolbarAndAppBar()
        addInputWatcher()
        binding.sendMessageInput.editText?.requestFocus()
        binding.sendMessageInput.editText?.showKeyboard()
        // Set here as well as in onResume so the flag is already true while the view is being
        // built.
        preferencesUtils.putBoolean("is_chat_opened", true)
        viewLifecycleOwner.lifecycleScope.launch {
            // Messages of this chat are appended, others become notifications; the flow is then reset
            chatMessageViewModel.latestMessage.collect {
                // Both ids are parsed to Int before comparing; only a matching chat is shown
                // inline.
                if (it?.chatId.toString().toInt() == args.chatId.toString().toInt())
                    appendSentMessage(it)
                else if (it?.notificationBody != null)
                    // Messages for other chats are shown as notifications, but only when they
                    // carry a notificationBody.
                    ChatNotificationHandler(requireContext()).handleChatMessage(it)
                // Puts an empty Data in its place so that the handled message is not processed a
                // second time.
                chatMessageViewModel.latestMessage.emit(Data())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause clears the flag, so it has to be set again each time the screen comes back.
        preferencesUtils.putBoolean("is_chat_opened", true)
    }

    override fun onPause() {
        super.onPause()
        preferencesUtils.putBoolean("is_chat_opened", false)
        // MediaPlayer cannot be started again after stop until it is prepared, so prepare readies
        // the sound for the next resume.
        mediaPlayer.stop()
        mediaPlayer.prepare()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's native resources; the player cannot be used after this.
        mediaPlayer.release()
        preferencesUtils.putBoolean("is_chat_opened", false)
    }
}
