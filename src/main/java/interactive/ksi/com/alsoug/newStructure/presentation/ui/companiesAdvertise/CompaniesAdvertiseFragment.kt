/*
 * Shows a pull-to-refresh list of special clients and opens a shop page when one is tapped. The
 * fragment asks the view model to load once in onCreate and again on each refresh gesture. A
 * nested collector, started in initViews, turns each Resource state from the view model's flow
 * into spinner, list, empty-label and snackbar updates. The adapter is created in setupObservers,
 * handed to the binding in setupAdapters and dropped in onDestroyView, so setupObservers must run
 * before setupAdapters for the binding to receive a non-null adapter.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.companiesAdvertise

import app.adapter.SpecialClientsAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.CompaniesAdvertiseBinding
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.ResponseSpecialClients
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients
import interactive.ksi.com.alsoug.newStructure.presentation.ui.home.SpecialClientsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.di.NetworkModule
import resource.Resource
import app.nav.companiesadvertise.CompaniesAdvertiseFragmentDirections
import app.nav.companiesadvertise.HiltCompaniesAdvertiseFragment
import utils.NavigationUtils
import utils.ResourceTextHelper
import utils.setVisible
import utils.showErrorSnackbar
import utils.showSnackbar

class CompaniesAdvertiseFragment : HiltCompaniesAdvertiseFragment<CompaniesAdvertiseBinding>() {
    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Null before setupObservers and after onDestroyView; the collector's safe call then skips
     * submitList rather than failing.
     */
    private var adapter: SpecialClientsAdapter? = null
    private val viewModel: SpecialClientsViewModel by viewModels()

    // Renders each state of the special clients request into the fragment's views.
    private class SpecialClientsCollector(
        private val fragment: CompaniesAdvertiseFragment
    ) : FlowCollector<Resource<ResponseSpecialClients>> {

        override suspend fun emit(resource: Resource<ResponseSpecialClients>) {
            when (resource) {
                is Resource.Success -> {
                    val specialClients = resource.data
                    fragment.binding.refreshLayout.isRefreshing = false
                    // The label shows only when the nested status equals 0; a null body or null
                    // status compares false, so the label is hidden.
                    fragment.binding.tvNoResults.setVisible(resource.data?.status?.status == 0)
                    // A null data list is passed straight to submitList.
                    fragment.adapter?.submitList(specialClients?.data)
                    fragment.binding.companiesList.setHasFixedSize(true)
                }
                
                is Resource.Loading -> {
                    // Loading shows the spinner, and every other branch clears it, so it stays on
                    // until a non-loading state arrives.
                    fragment.binding.refreshLayout.isRefreshing = true
                }
                
                is Resource.Failure -> {
                    fragment.binding.refreshLayout.isRefreshing = false
                    fragment.binding.root.showSnackbar(
                        ResourceTextHelper.getErrorText(
                            fragment.resources,
                            resource.code,
                            resource.message
                        )
                    )
                    // The same error text goes both to a snackbar and to the no-results label. The
                    // label stays visible until a later Success with a non-zero status hides it.
                    fragment.binding.tvNoResults.setVisible(true)
                    fragment.binding.tvNoResults.text = ResourceTextHelper.getErrorText(
                        fragment.resources,
                        resource.code,
                        resource.message
                    )
                }
                
                is Resource.Failure2 -> {
                    // Failure2 only clears the spinner and shows an error snackbar, so the list
                    // and the no-results label keep their previous state.
                    fragment.binding.refreshLayout.isRefreshing = false
                    fragment.binding.root.showErrorSnackbar(
                        ResourceTextHelper.getMessageText(
                            fragment.resources,
                            resource.message
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun initToolbar() {
        // Refresh results come back through the same specialClients flow that initSpecialClientApi
        // collects, not through this callback.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadSpecialClients()
        }
    }

    override fun setupAdapters() {
        binding.setCompanies(adapter)
    }

    override fun initViews() {
        initSpecialClientApi()
    }

    override fun setupObservers() {
        adapter = SpecialClientsAdapter(::specialClientsOnClick)
        hideBottomBarAndFab()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is triggered per fragment instance, so a view rebuilt from the back stack does
        // not start a new load by itself.
        viewModel.loadSpecialClients()
    }

    override fun createBinding(): CompaniesAdvertiseBinding {
        return CompaniesAdvertiseBinding.inflate(layoutInflater)
    }

    private fun initSpecialClientApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below that, so every resume subscribes again with a fresh collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.specialClients.collect(SpecialClientsCollector(this@CompaniesAdvertiseFragment))
            }
        }
    }

    private fun specialClientsOnClick(specialClients: SpecialClients) {
        // The page URL is the adverts prefix with the client id appended, e.g. prefix "base/" and
        // id 42 give "base/42".
        NavigationUtils.navigate(
            findNavController(),
            R.id.companiesAdvertiseFragment,
            CompaniesAdvertiseFragmentDirections.actionCompaniesAdvertiseFragmentToShopPage(
                NetworkModule.getAdvertsUrl(preferencesUtils) + specialClients.id,
                specialClients.name
            )
        )
    }
}
