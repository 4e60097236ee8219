/*
 * Wraps the job-posted use case for the UI as LiveData: an observer first sees a Loading resource,
 * then every Resource the use case flow emits.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.jobs.posted

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.JobPostedUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.ResponseJobPosted
import kotlinx.coroutines.Dispatchers
import resource.Resource

@HiltViewModel
internal class JobPostedViewModel @Inject constructor(private val handler:JobPostedUseCase) : ViewModel(){

    /**
     * Each call builds a new LiveData, so the use case is called again for each call once that
     * LiveData gains an observer.
     */
    fun jobPosted() : LiveData<Resource<ResponseJobPosted>> = liveData(Dispatchers.IO){
        emit(Resource.Loading())
        val data = handler.jobPosted().asLiveData()
        emitSource(data)
    }
}
