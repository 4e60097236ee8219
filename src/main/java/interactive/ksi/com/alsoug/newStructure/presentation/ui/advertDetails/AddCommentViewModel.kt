/*
 * Sends a comment through the injected use case and exposes its progress as LiveData, emitting
 * Loading before forwarding whatever the use case's flow produces.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.AddCommentUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddCommentViewModel @Inject constructor(private val handler: AddCommentUseCase) : ViewModel() {


    fun addComment(body: AddCommentBody): LiveData<Resource<ResponseBaseStatus>> {
        // Each call builds a new LiveData, and its block runs only once that object gets an active
        // observer, so callers must observe the returned value.
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            emitSource(handler.addComment(body).asLiveData())
        }
    }
}
