/*
 * Shows profile results on the home screen and, unlike the other collectors, never touches the
 * loading indicator. Success passes the profile to showProfile only when both the response and its
 * profile are present, and Loading does nothing. A Failure shows an error snackbar whose retry
 * calls HomeFragment.refresh, calling handleUnauthorized first when the code is 401. A Failure2
 * shows only a plain message, with no retry.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.ResponseProfile
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import extensions.errorText
import extensions.messageText
import utils.showMessage
import utils.showSnackbar

internal class ProfileCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Resource<ResponseProfile>> {

    override suspend fun emit(resource: Resource<ResponseProfile>) {
        if (resource is Resource.Success) {
            val data = resource.data?.profile
            // A null profile is ignored, so showProfile is never called with null.
            if (data != null) {
                HomeFragment.showProfile(homeFragment, data)
            }
        } else if (resource is Resource.Loading) {
            // nothing is shown while the profile loads
        } else if (resource is Resource.Failure) {
            if (resource.code == 401) {
                HomeFragment.handleUnauthorized(homeFragment)
            }
            val root = homeFragment.binding.root
            val resources = homeFragment.resources
            root.showSnackbar(
                errorText(resources, resource.message, resource.code),
                actionRes = R.string.retry,
                action = ProfileRetryCallback(homeFragment)
            )
        } else if (resource is Resource.Failure2) {
            val root = homeFragment.binding.root
            val resources = homeFragment.resources
            root.showMessage(messageText(resources, resource.message))
        }
    }
}
