/*
 * Exposes comment deletion to the UI as LiveData. It wraps the use case's flow so that observers
 * see a loading state before the result arrives.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.DeleteCommentUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeleteCommentViewModel @Inject constructor(private val handler: DeleteCommentUseCase) : ViewModel() {
    fun deleteComment(commentId: Int?): LiveData<Resource<ResponseBaseStatus>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        // emitSource forwards every value the use case's flow emits. Each deleteComment call
        // builds a separate LiveData, so each call starts its own request once something observes
        // it.
        emitSource(handler.deleteComment(commentId).asLiveData())
    }
}
