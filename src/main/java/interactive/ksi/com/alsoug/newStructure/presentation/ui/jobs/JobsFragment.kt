/*
 * Hosts a two-tab jobs screen, with a ViewPager2 fed by JobsTabsAdapter and a TabLayout kept in
 * step with it by TabLayoutMediator. initViews builds the pager before the tabs because the
 * mediator's attach needs an adapter already set. It then calls setupCommonViews and onViewsReady.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.jobs

import app.adapter.JobsTabsAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.JobsBinding
import interactive.ksi.com.alsoug.R
import base.BaseFragment

class JobsFragment : BaseFragment<JobsBinding>() {


    override fun inflateBinding(): JobsBinding {
        return JobsBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {

    }

    override fun initListeners() {

    }

    override fun initViews() {
        setupViewPager()
        setupTabs()


        setupCommonViews()
        onViewsReady()
    }

    override fun bindViews() {
    }

    private fun setupViewPager() {
        // Passing childFragmentManager and the view lifecycle makes the page fragments children of
        // this fragment, tied to its view.
        binding.viewPager.adapter = JobsTabsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // With a limit of 2 and two tabs, both pages stay created while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 2
    }

    private fun setupTabs() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // The first tab lists applied jobs, the second one posted jobs
            val tabTitle = if (position == 0) R.string.applied else R.string.posted
            tab.text = getString(tabTitle)
        }.attach()
    }




}
