/*
 * Collects a flow of advert-details Resource values and assigns each one to the view model's
 * mutableState, so the latest emission replaces the previous state.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class StateCollector(private val viewModel: AdvertDetailsViewModel) : FlowCollector<Resource<ResponseAdvertDetails>> {
  override suspend fun emit(value: Resource<ResponseAdvertDetails>) {
    // emit only forwards, leaving updateState as the one place the state is written.
    return this.updateState(value)
  }

  suspend fun updateState(value: Resource<ResponseAdvertDetails>) {
    this.viewModel.mutableState.value = value
  }
}
