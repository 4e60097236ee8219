/*
 * Applies each offline-data result to the home screen. Success submits the category list to the
 * offline adapter and clears loading, and Loading turns the indicator on. A Failure clears loading
 * and shows an error snackbar whose retry calls HomeFragment.refresh, calling handleUnauthorized
 * first for code 401. A Failure2 clears loading and shows only a message, with no retry.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import extensions.errorText
import extensions.messageText
import utils.showMessage
import utils.showSnackbar

internal class OfflineDataCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Resource<ResponseOfflineData>> {

    override suspend fun emit(resource: Resource<ResponseOfflineData>) {
        if (resource is Resource.Success) {
            val offlineAdapter = HomeFragment.offlineAdapter(homeFragment)
            // With no adapter the list update is skipped, but loading is still cleared below.
            if (offlineAdapter != null) {
                // Categories sit under two nullable levels, so a missing response or inner data
                // submits null rather than throwing.
                val list = resource.data?.data?.categories
                offlineAdapter.submitList(list)
            }
            HomeFragment.setLoading(homeFragment, false)
        } else if (resource is Resource.Loading) {
            HomeFragment.setLoading(homeFragment, true)
        } else if (resource is Resource.Failure) {
            if (resource.code == 401) {
                HomeFragment.handleUnauthorized(homeFragment)
            }
            HomeFragment.setLoading(homeFragment, false)
            val root = homeFragment.binding.root
            val resources = homeFragment.resources
            root.showSnackbar(
                errorText(resources, resource.message, resource.code),
                actionRes = R.string.retry,
                action = OfflineDataRetryCallback(homeFragment)
            )
        } else if (resource is Resource.Failure2) {
            HomeFragment.setLoading(homeFragment, false)
            val root = homeFragment.binding.root
            val resources = homeFragment.resources
            root.showMessage(messageText(resources, resource.message))
        }
    }
}
