/*
 * Fetches a CV as LiveData. Each call to cv starts a new stream on the IO dispatcher, and that
 * stream emits Loading before the use case's results.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.FetchCvUseCase

@HiltViewModel
class CvViewModel @Inject constructor(private val handler: FetchCvUseCase) : ViewModel() {

   fun cv(path: String?): LiveData<Resource<ResponseCv>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        // Converts the use case's Flow to LiveData and forwards every value it emits after the
        // initial Loading.
        emitSource(handler.fetchCv(path).asLiveData())
    }


}
