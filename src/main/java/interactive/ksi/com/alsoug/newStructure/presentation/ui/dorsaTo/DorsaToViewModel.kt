package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.DorsaToUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.dorsaTo.ResponseDorsaTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class DorsaToViewModel @Inject constructor(private val handler: DorsaToUseCase) : ViewModel() {
  /**
   * Starts as Loading before any request runs.
   */
  internal val mutableState: MutableStateFlow<Resource<ResponseDorsaTo>> =
      MutableStateFlow(Resource.Loading())

  public val state: StateFlow<Resource<ResponseDorsaTo>>
    get() = this.mutableState

  /**
   * Each call launches another collection and cancels none; all write the same state, last
   * emission wins.
   */
  public fun loadDorsaTo(id: Int?) {
    viewModelScope.launch {
      handler.dorsaTo(id).collect(StateCollector(this@DorsaToViewModel))
    }
  }
}
