/*
 * Loads an advert's comments into a StateFlow that the screen collects: it starts at Loading, and
 * loadAdvertComment writes every value from the use case's flow into it.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.AdvertCommentUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdvertCommentViewModel @Inject constructor(
    private val handler: AdvertCommentUseCase
) :
    ViewModel() {

    private val commentsState =
        MutableStateFlow<Resource<ResponseAdvertComment>>(Resource.Loading())

    val comments: StateFlow<Resource<ResponseAdvertComment>> = commentsState


    fun loadAdvertComment(advertId: Int?) {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; each call
        // launches another collector that writes to the same state.
        viewModelScope.launch {
            handler.advertComment(advertId).collect { commentsState.value = it }
        }
    }
}
