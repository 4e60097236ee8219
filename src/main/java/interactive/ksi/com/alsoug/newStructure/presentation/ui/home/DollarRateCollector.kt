/*
 * Applies each dollar-rate result to the home screen. Success fills the rate list, shows the rate
 * layout and rate, then clears loading, and Loading turns the indicator on. A Failure clears
 * loading and shows an error snackbar whose retry calls HomeFragment.refresh, calling
 * handleUnauthorized first when the code is 401. A Failure2 clears loading and shows only a
 * message, with no retry. All screen work goes through HomeFragment's static helpers and its
 * binding.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import extensions.errorText
import extensions.messageText
import utils.setVisible
import utils.showMessage
import utils.showSnackbar

internal class DollarRateCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Resource<ResponseDollarRate>> {

    override suspend fun emit(resource: Resource<ResponseDollarRate>) {
        if (resource is Resource.Success) {
            val data = resource.data
            val dollarRateAdapter = HomeFragment.dollarRateAdapter(homeFragment)
            // With no adapter the list update is skipped, but the layout and rate are still shown.
            if (dollarRateAdapter != null) {
                dollarRateAdapter.submitList(data?.dollarRate?.rateList)
            }
            val dollarRateLayout = homeFragment.binding.dollarRateLayout
            dollarRateLayout.setVisible(true)
            HomeFragment.showDollarRate(homeFragment, data?.dollarRate)
            HomeFragment.setLoading(homeFragment, false)
        } else if (resource is Resource.Loading) {
            HomeFragment.setLoading(homeFragment, true)
        } else if (resource is Resource.Failure) {
            // A 401 still falls through to the snackbar below, so retry is offered even after
            // handleUnauthorized runs.
            if (resource.code == 401) {
                HomeFragment.handleUnauthorized(homeFragment)
            }
            HomeFragment.setLoading(homeFragment, false)
            val root = homeFragment.binding.root
            val resources = homeFragment.resources
            root.showSnackbar(
                errorText(resources, resource.message, resource.code),
                actionRes = R.string.retry,
                action = DollarRateRetryCallback(homeFragment)
            )
        } else if (resource is Resource.Failure2) {
            HomeFragment.setLoading(homeFragment, false)
            val root = homeFragment.binding.root
            val resources = homeFragment.resources
            root.showMessage(messageText(resources, resource.message))
        }
    }
}
