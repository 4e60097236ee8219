/*
 * Lists a shop page's ratings from the activity-scoped SharedShopPageViewModel and wires the
 * action button to rate the advertiser. initViews creates the adapter, setupAdapters hands it to
 * the binding, and setupObservers pushes each page's rating list into it.
 */
package shop

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.adapter.ShopRatingAdapter
import app.databinding.RateShopPageBinding
import app.helpers.PrefsManager
import app.shoppage.ShopPageFragmentDirections
import app.ui.base.BaseNavFragment
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.SharedShopPageViewModel
import utils.NavigationUtils

/**
 * The shop page's ratings tab: the ratings of the page that the shop screen loaded; its button
 * rates the shop's owner (login first).
 */
class RateShopPageFragment : BaseNavFragment<RateShopPageBinding>() {

    private val sharedViewModel: SharedShopPageViewModel by activityViewModels()
    private var adapter: ShopRatingAdapter? = null

    override fun createBinding() = RateShopPageBinding.inflate(layoutInflater)

    override fun setupObservers() {
        // Updates that arrive while adapter is null are skipped by the safe call. A null page
        // passes a null list to the adapter.
        sharedViewModel.pageData.observe(viewLifecycleOwner) { page -> adapter?.submitList(page?.rating) }
    }

    override fun initViews() {
        adapter = ShopRatingAdapter()
    }

    override fun setupAdapters() {
        binding.setData(adapter)
    }

    override fun initToolbar() {
        binding.actionButton.setOnClickListener {
            // A click does nothing until the page has loaded, or when the page carries no
            // advertiser user id.
            val ownerId = sharedViewModel.pageData.value?.advertiserDetails?.userId ?: return@setOnClickListener
            // The login state is read from the stored preferences at click time, so a login
            // finished elsewhere counts on the next tap.
            val action = if (isLoggedIn(PrefsManager.Prefs.getInstance(requireContext()))) {
                ShopPageFragmentDirections.actionShopPageFragmentToRatingBottomSheet(ownerId)
            } else {
                ShopPageFragmentDirections.actionShopPageFragmentToLoginNavigation()
            }
            // The action comes from ShopPageFragmentDirections, so it is issued with the shop
            // page's destination id rather than this tab's.
            NavigationUtils.navigate(findNavController(), R.id.shopPageFragment, action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released with the view so it is not kept past onDestroyView. initViews
        // makes a new one for the next view.
        adapter = null
    }
}
