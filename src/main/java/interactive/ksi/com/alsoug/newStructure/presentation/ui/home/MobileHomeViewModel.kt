/*
 * Publishes home screen data as a state flow that holds Loading until loadMobileHome is called.
 * From then on, each Resource emitted by the use case flow replaces the current value.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import app.usecase.MobileHomeUseCase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileHomeViewModel @Inject constructor(private val handler: MobileHomeUseCase): ViewModel() {
    private val mutableState = MutableStateFlow<Resource<ResponseMobileHome>>(Resource.Loading())
    /**
     * Observers get a read-only view, so only this class writes through mutableState.
     */
    val mobileHome: StateFlow<Resource<ResponseMobileHome>> = mutableState

    fun loadMobileHome() {
        // Collection runs in viewModelScope and is cancelled when the view model is cleared.
        // Calling loadMobileHome again starts another collector, and any earlier collector that is
        // still running keeps writing too.
        viewModelScope.launch {
            val it = handler.mobileHome()
            it.collect {
                mutableState.value = it
            }
        }
    }
}
