/*
 * Keeps the latest price result in a StateFlow that basePrice exposes read-only. price() collects
 * the use case's flow for the given value in viewModelScope and copies each result into that
 * state. Collection stops when the ViewModel is cleared, because viewModelScope is cancelled then.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.PriceUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.price.ResponsePrice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PriceViewModel @Inject constructor(private val handler: PriceUseCase) : ViewModel() {
    /**
     * Starts as Loading, so collectors see loading before price() is first called.
     */
    private val _price: MutableStateFlow<Resource<ResponsePrice>> = MutableStateFlow(Resource.Loading())
    val basePrice: StateFlow<Resource<ResponsePrice>> = _price
    /**
     * Null until price() is first called; kept so that the next call can cancel the collection
     * still running.
     */
    private var priceJob: Job? = null

    fun price(price: Int?) {
        // Each call cancels the earlier collection before starting another.
        priceJob?.cancel()
        priceJob = viewModelScope.launch {
           handler.price(price).collect { _price.value = it }
        }
    }

}
