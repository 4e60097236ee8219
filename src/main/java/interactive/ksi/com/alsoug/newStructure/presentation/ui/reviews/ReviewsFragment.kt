/*
 * Shows a two-tab reviews screen: a pager fed by HomePagerAdapter, tab labels set through
 * TabLayoutMediator, and an analytics event logged on setup. The base fragment calls the
 * overridden hooks. All the real work sits in setupObservers, which fills the pager before
 * attaching the tabs.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews

import app.adapter.HomePagerAdapter
import app.analytics.EventTracker
import app.databinding.ReviewsBinding
import app.helpers.PrefsManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import interactive.ksi.com.alsoug.R
import javax.inject.Inject
import reviews.ReviewsBaseFragment

class ReviewsFragment :
    ReviewsBaseFragment<ReviewsBinding>() {
    @Inject
    lateinit var preferencesUtils: PrefsManager

    companion object {}

    override fun setupAdapters(){}

    override fun initViews(){}

    override fun createBinding(): ReviewsBinding {
        return ReviewsBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        // The pager needs its adapter before TabLayoutMediator.attach runs, since attach fails on
        // a pager with no adapter.
        setupViewPager()
        setupTabLayout()
        hideBottomBarAndFab()
        showToolbarAndAppBar()
        // Logs the event with the stored user_id, or "guest" when none is saved.
        EventTracker(requireContext()).logAdvertiserAdsClick(
            "ADVERTISER_RATE",
            preferencesUtils.getString(
                "user_id",
                "guest"
            )
        )
    }

    private fun setupViewPager() {
        // Child fragment manager and view lifecycle tie the pages to this fragment's view.
        binding.viewPager.adapter = HomePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.offscreenPageLimit = 2
    }

    private fun setupTabLayout() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _position ->
            configureTab(tab, _position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets rate_import; every other position gets rate_send.
        tab.text = if (position == 0) getString(R.string.rate_import) else getString(R.string.rate_send)
    }

    override fun initToolbar() {}
}
