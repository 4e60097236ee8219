/*
 * Exposes a user's applied jobs as LiveData. It emits Loading first, then passes on every Resource
 * from the use case's Flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.jobs.applied

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.ResponseJobApplied
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.JobAppliedUseCase

@HiltViewModel
class JobAppliedViewModel @Inject constructor(private val handler: JobAppliedUseCase) : ViewModel() {

    /**
     * Each call builds a new LiveData, so each observer starts its own request on the IO
     * dispatcher.
     */
    fun jobApplied(userId: String?): LiveData<Resource<ResponseJobApplied>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        emitSource(handler.jobApplied(userId).asLiveData())
    }
}
