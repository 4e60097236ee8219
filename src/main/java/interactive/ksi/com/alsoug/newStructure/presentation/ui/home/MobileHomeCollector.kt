/*
 * Applies each mobile-home result to the home screen. Success passes the data, which may be null,
 * to showMobileHome and then clears loading, and Loading sets it. A Failure clears loading and
 * shows an error snackbar whose retry calls HomeFragment.refresh, running handleUnauthorized first
 * when the code is 401. A Failure2 clears loading and shows only a message built from its text,
 * with no retry.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import extensions.errorText
import extensions.messageText
import utils.showMessage
import utils.showSnackbar

internal class MobileHomeCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Resource<ResponseMobileHome>> {

    override suspend fun emit(resource: Resource<ResponseMobileHome>) {
        if (resource is Resource.Success) {
            // Content is bound before loading is cleared, so the indicator goes off only after
            // showMobileHome returns.
            HomeFragment.showMobileHome(homeFragment, resource.data)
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
                action = MobileHomeRetryCallback(homeFragment)
            )
        } else if (resource is Resource.Failure2) {
            HomeFragment.setLoading(homeFragment, false)
            val root = homeFragment.binding.root
            val resources = homeFragment.resources
            root.showMessage(messageText(resources, resource.message))
        }
    }
}
