/*
 * Exposes the add-reply use case to the UI as LiveData, wrapping each request in a stream that
 * starts with a loading state.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.replyAndComment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import resource.Resource
import app.usecase.AddReplyUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.addReply.request.AddReplyBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class AddReplyViewModel @Inject constructor(private val handler: AddReplyUseCase) : ViewModel() {
    // Emits a loading state first, then mirrors the result of the add-reply request.
    fun addReply(addReplyBody: AddReplyBody): LiveData<Resource<ResponseBaseStatus>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        // emitSource forwards every later value of the use case's flow; the builder runs on
        // Dispatchers.IO only once observed, so each call to addReply returns a fresh LiveData
        // that starts its own request.
        emitSource(handler.addReply(addReplyBody).asLiveData())
    }
}
