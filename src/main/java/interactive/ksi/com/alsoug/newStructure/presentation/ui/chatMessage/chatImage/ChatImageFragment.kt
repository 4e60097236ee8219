package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatMessage.chatImage

import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import base.ChatImageArgs
import databinding.ChatImageBinding
import image.ImageLoader

class ChatImageFragment : BaseBindingFragment<ChatImageBinding>() {

    /**
     * navArgs reads the fragment's argument bundle lazily, on first access to this property.
     */
    private val viewModel: ChatImageArgs by navArgs()

    override fun inflateBinding(): ChatImageBinding = ChatImageBinding.inflate(layoutInflater)

    override fun initViews() {
        ImageLoader.load(binding.chatIv,"https://www.classifieds.example/uploads/ads/1383103/watermark/119264915120211208091800-500x500.jpeg")
    }

    override fun initAdapters() {

    }

    override fun initObservers() {

    }

    override fun initListeners() {
        binding.closeBtn.findNavController().navigateUp()
    }
}
