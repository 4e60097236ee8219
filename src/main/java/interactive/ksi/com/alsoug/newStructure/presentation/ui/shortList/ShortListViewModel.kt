/*
 * Keeps the short list as a StateFlow that starts in Loading. loadShortList collects the use
 * case's flow in viewModelScope and stores each emission, so observers of items see the latest
 * result.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.shortList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.ShortListUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.shortList.ResponseShortList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShortListViewModel @Inject constructor(private val handler: ShortListUseCase) : ViewModel() {
    private val mutableShortList = MutableStateFlow<Resource<ResponseShortList>>(Resource.Loading())
    val items: StateFlow<Resource<ResponseShortList>> = mutableShortList

    /**
     * Collection runs until the flow completes or the ViewModel is cleared; the StateFlow only
     * notifies collectors when a new value differs from the current one.
     */
    fun loadShortList() {
        viewModelScope.launch {
            handler.shortList().collect {
                mutableShortList.value = it
            }
        }
    }
}
