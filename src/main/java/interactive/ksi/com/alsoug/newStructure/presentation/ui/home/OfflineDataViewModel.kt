/*
 * Starts loading offline data as soon as the view model is built. Each emitted Resource is
 * published into a state flow that begins as Loading, so observers get results without calling
 * offlineData themselves.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import app.usecase.OfflineDataUseCase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfflineDataViewModel @Inject constructor(private val handler: OfflineDataUseCase): ViewModel() {
    private val mutableState = MutableStateFlow<Resource<ResponseOfflineData>>(Resource.Loading())
    val offlineData: StateFlow<Resource<ResponseOfflineData>> = mutableState

    init {
        // The parentheses make this a call to the function, not a read of the offlineData property
        // with the same name.
        offlineData ()
    }

    fun offlineData() {
        // The use case call and the collection both run on the IO dispatcher, so the state value
        // is set from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            val it = handler.offlineData()
            it.collect {
                mutableState.value = it
            }
        }
    }
}
