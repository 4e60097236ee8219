package category

import androidx.fragment.app.activityViewModels
import app.databinding.AboutShopPageBinding
import app.ui.base.BaseNavFragment
import interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.SharedShopPageViewModel

/**
 * The shop page's first tab, about the shop: the advertiser's details of the page that the shop
 * screen loaded and shares through the activity's SharedShopPageViewModel.
 */
class CategoryFragment : BaseNavFragment<AboutShopPageBinding>() {

    private val sharedViewModel: SharedShopPageViewModel by activityViewModels()

    override fun createBinding() = AboutShopPageBinding.inflate(layoutInflater)

    override fun setupObservers() {
        sharedViewModel.pageData.observe(viewLifecycleOwner) { page ->
            binding.setAdvertiserDetails(page?.advertiserDetails)
        }
    }

    override fun initViews() = Unit

    override fun setupAdapters() = Unit

    override fun initToolbar() = Unit
}
