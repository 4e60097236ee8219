/*
 * Turns each emitted special-clients Resource into changes on the home fragment's UI. Success
 * fills the adapter and shows the list views, and Loading turns the loading state on. Both failure
 * kinds turn loading off and show a snackbar. Only Failure offers a retry action that calls back
 * into the fragment, while Error shows a plain message.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.ResponseSpecialClients
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import extensions.getErrorMessage
import extensions.getFailureMessage
import utils.setVisible
import utils.showSnackbar
import utils.showSnackbarWithAction

class SpecialClientsStateCollector(private val fragment: HomeFragment) : FlowCollector<Resource<ResponseSpecialClients>> {
    override suspend fun emit(info: Resource<ResponseSpecialClients>) {
        when (info) {
            is Resource.Success -> {
                // A null data or list passes null to submitList, and toList otherwise gives the
                // adapter its own list copy.
                fragment.specialClientsAdapter?.submitList(info.data?.specialClients?.toList())
                fragment.binding.companiesAdvertTv.setVisible(true)
                fragment.binding.createCmwBtn.setVisible(true)
                fragment.binding.specialClientsRv.setVisible(true)

                fragment.showLoading(false)
            }

            is Resource.Loading -> {
                fragment.showLoading(true)
            }

            is Resource.Failure -> {
                // A 401 calls handleUnauthorized first and then still reaches the retry snackbar
                // below.
                if (info.code == 401)
                    fragment.handleUnauthorized()

                fragment.showLoading(false)
                // The message comes from the error type and the numeric code, and the retry button
                // calls initSpecialClientApi.
                fragment.binding.root.showSnackbarWithAction(
                    message = getErrorMessage(resources = fragment.resources, errorType = info.errorType, msg = info.code),
                    title = R.string.retry,
                    action = RetryAction(fragment)
                )
            }

            is Resource.Error -> {
                fragment.showLoading(false)
                fragment.binding.root.showSnackbar(getFailureMessage(fragment.resources, info.error))
            }
        }
    }
}
