/*
 * Shows one chat image full screen. The image URL comes from the navigation arguments and is
 * loaded into the image view during view setup, and the close button returns to the previous
 * destination.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatMessage.chatImage

import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import base.ChatImageArgs
import app.databinding.DesignFragmentChatImageBindingBase
import images.ImageLoader

class ChatImageFragment : BaseBindingFragment<DesignFragmentChatImageBindingBase>() {

    /**
     * Holds the navigation arguments that carry imageUrl. It is not a ViewModel.
     */
    private val viewModel: ChatImageArgs by navArgs()

    override fun inflateBinding(): DesignFragmentChatImageBindingBase = DesignFragmentChatImageBindingBase.inflate(layoutInflater)

    override fun initViews() {
        ImageLoader.load(binding.chatIv, viewModel.imageUrl)
    }

    /**
     * This screen has no list and no observed data, so the adapter and observer hooks stay empty.
     */
    override fun initAdapters() {

    }

    override fun initObservers() {

    }

    override fun initListeners() {
        binding.closeBtn.setOnClickListener { it.findNavController().navigateUp() }
    }
}
