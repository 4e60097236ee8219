package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

import interactive.ksi.com.alsoug.newStructure.data.entity.dorsaTo.ResponseDorsaTo
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class StateCollector(private val viewModel: DorsaToViewModel) : FlowCollector<Resource<ResponseDorsaTo>> {
  override suspend fun emit(value: Resource<ResponseDorsaTo>) {
    return this.updateState(value)
  }

  /**
   * Overwrites the view model's state; StateFlow keeps only the latest value and skips equal ones.
   */
  suspend fun updateState(value: Resource<ResponseDorsaTo>) {
    this.viewModel.mutableState.value = value
  }
}
