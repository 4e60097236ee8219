/*
 * Shows a CV in a tabbed pager, loading either the default profile CV or one at a URL passed as a
 * navigation argument. initViews starts the load through CvViewModel. The observer in loadCv
 * drives a loading dialog, binds the result and hands it to the activity-scoped
 * SharedMyCvViewModel for other fragments in the activity to observe. setupObservers builds the
 * pager before the tab titles, and onDestroyView clears the shared CV.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv

import dagger.hilt.android.AndroidEntryPoint
import app.adapter.CvTabsAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.MyCvBinding
import extensions.messageText
import extensions.resourceText
import utils.showErrorSnackbar
import utils.showSnackbar
import app.helpers.AppConfig
import app.helpers.LoadingDialog
import interactive.ksi.com.alsoug.R
import myCv.MyCvFragmentArgs
import app.ui.base.BaseNavFragment
import resource.Resource

@AndroidEntryPoint(BaseNavFragment::class)
class MyCvFragment : Hilt_MyCvFragment<MyCvBinding>() {

    private val cvViewModel by viewModels<CvViewModel>()
    private val sharedViewModel by activityViewModels<SharedMyCvViewModel>()


    private val args by navArgs<MyCvFragmentArgs>()

    companion object {
        // Companion fields are shared by every instance and keep their values after the fragment
        // is destroyed.
        private var firstLoad = true
        // Relative path of the default CV, appended straight to the configured base URL with no
        // separator added.
        private var cvPath: String = "profile/view-cv"
    }

    override fun createBinding(): MyCvBinding {
        return MyCvBinding.inflate(layoutInflater)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The shared view model lives as long as the activity, so without this reset it would
        // still hold this CV after the view is gone.
        sharedViewModel.setCv(null)
    }

    override fun initToolbar() {
        binding.apply { }
    }

    override fun setupAdapters() {
    }

    override fun initViews() {

        // Without a URL argument the user's own CV is loaded
        firstLoad = if (args.urlArgs == null) {
            loadCv()
            true
        } else {
            // A given URL is used as the full request path, bypassing the base URL and cvPath.
            loadCv(args.urlArgs)
            false
        }
    }

    override fun setupObservers() {
        // The pager adapter must be set first, because attaching the tab mediator to a pager that
        // has no adapter throws.
        setupPager()
        initTabs()
        hideBottomBarAndFab()
    }

    private fun setupPager() {
        binding.viewPager.adapter = CvTabsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Keeps up to four pages on each side of the current one alive, so nearby pages are not
        // recreated when tabs switch.
        binding.viewPager.offscreenPageLimit = 4
    }

    private fun initTabs() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(when (position) {
                // Positions 0 to 2 have fixed titles (the pager shows the languages third), and
                // any other position gets the work-experience title.
                0 -> R.string.profile
                1 -> R.string.tab_education_bc
                2 -> R.string.tab_lang
                else -> R.string.tab_work_experiance
            })
        }.attach()
    }


    /**
     * The default argument is evaluated on each call and needs an attached context. Every call
     * creates a new LiveData and therefore a new fetch.
     */
    private fun loadCv(path: String? = AppConfig.getBaseUrl(requireContext()) + cvPath) {
        val liveData = cvViewModel.cv(path)
        // Observing with the view lifecycle removes the observer when the view is destroyed, so it
        // does not touch a destroyed binding.
        liveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    // Every branch except Loading dismisses the dialog that Loading showed.
                    dismissLoading()
                    val cv = state.data
                    sharedViewModel.setCv(cv)
                    binding.setResponseCv(cv)
                }

                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    dismissLoading()
                    // Failure carries a message and a code that resourceText turns into text.
                    // Failure2 is shown from its message alone as an error snackbar.
                    showSnackbar(
                        binding.root, resourceText(
                            resources, state.message, state.code
                        )
                    )
                }

                is Resource.Failure2 -> {
                    dismissLoading()
                    showErrorSnackbar(binding.root, messageText(resources, state.message))
                }
            }
        }
    }

}
