package interactive.ksi.com.alsoug.newStructure.presentation.ui.fenmeVel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.FenmeVelUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.fenmeVel.ResponseFenmeVel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FenmeVelViewModel @Inject constructor(private val handler: FenmeVelUseCase) : ViewModel() {
    /**
     * Starts as Loading, so collectors see that state before the first result is fetched.
     */
    private val mutableShortList = MutableStateFlow<Resource<ResponseFenmeVel>>(Resource.Loading())
    val items: StateFlow<Resource<ResponseFenmeVel>> = mutableShortList

    fun loadShortList() {
        // Each call launches another collector; all are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            handler.fenmeVel().collect {
                mutableShortList.value = it
            }
        }
    }
}
