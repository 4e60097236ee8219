package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.AdvertDetailsUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class AdvertDetailsViewModel @Inject constructor(private val handler: AdvertDetailsUseCase) : ViewModel() {
  /**
   * Starts as Loading before any request runs.
   */
  internal val mutableState: MutableStateFlow<Resource<ResponseAdvertDetails>> =
      MutableStateFlow(Resource.Loading())

  public val state: StateFlow<Resource<ResponseAdvertDetails>>
    get() = this.mutableState

  /**
   * Each call launches another collection and cancels none; all write the same state, last
   * emission wins.
   */
  public fun loadAdvertDetails(id: Int?) {
    viewModelScope.launch {
      handler.advertDetails(id).collect(StateCollector(this@AdvertDetailsViewModel))
    }
  }
}
