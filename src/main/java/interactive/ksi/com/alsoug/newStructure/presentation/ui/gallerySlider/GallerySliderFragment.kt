/*
 * Shows a full-screen image pager with a strip of circular thumbnails, both filled from the same
 * image list passed in navigation arguments. Tapping a thumbnail scrolls the pager to that page,
 * and the pager opens at the position passed in. The adapters are built in initViews and dropped
 * in onDestroyView.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.gallerySlider

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.adapter.AdvertImageAdapter
import app.adapter.CircleImageAdapter
import app.databinding.FragmentGallerySliderBinding
import app.gallery.GallerySliderFragmentArgs
import app.gallery.HiltGallerySliderFragment

class GallerySliderFragment : HiltGallerySliderFragment<FragmentGallerySliderBinding>() {
    private val args by navArgs<GallerySliderFragmentArgs>()
    private var circleAdapter: CircleImageAdapter? = null
    private var imageAdapter: AdvertImageAdapter? = null

    /**
     * Clearing the adapters here keeps them from outliving the view they were bound to. initViews
     * builds new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        circleAdapter = null
        imageAdapter = null
    }

    override fun initToolbar() {
        binding.apply {
            image.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun setupAdapters() {
        binding.setGallery(circleAdapter)
    }

    override fun setupObservers() {

    }

    /**
     * The adapters must exist before updateImages attaches and fills them. The jump to
     * args.postionArgs comes after the list is submitted, and false skips the scroll animation.
     */
    override fun initViews() {
        initAdapters()
        updateImages()
        binding.sliderPager.setCurrentItem(args.postionArgs, false)
    }

    override fun createBinding(): FragmentGallerySliderBinding {
        return FragmentGallerySliderBinding.inflate(layoutInflater)
    }

    private fun initAdapters() {
        circleAdapter = CircleImageAdapter(::circleImageOnClick)
        imageAdapter = AdvertImageAdapter()
    }

    private fun updateImages() {
        setupSliderAdapter()
        val detail = args.imageArgs
        // Both adapters get the same list, so thumbnail n matches page n. A null detail submits
        // null.
        imageAdapter?.submitList(detail?.images)
        circleAdapter?.submitList(detail?.images)
    }

    private fun setupSliderAdapter() {
        binding.sliderPager.adapter = imageAdapter
    }

    /**
     * A thumbnail click passes its index, so 2 animates the pager to its third page.
     */
    private fun circleImageOnClick(position: Int) {
        binding.sliderPager.setCurrentItem(position, true)
    }
}
