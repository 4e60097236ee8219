/*
 * Submits CV changes and reports progress as LiveData. Each call to updateCv starts a new
 * submission on the IO dispatcher, and that submission emits Loading before the use case's
 * results.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.CvBody
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.CvSubmitUseCase

@HiltViewModel
class UpdateCvViewModel @Inject constructor(private val handler: CvSubmitUseCase): ViewModel() {

   fun updateCv(body: CvBody): LiveData<Resource<ResponseBaseStatus>> = liveData(Dispatchers.IO) {
       emit(Resource.Loading())
       // Converts the submit use case's Flow to LiveData and forwards its values, ending with
       // whatever status result it produces.
       emitSource(handler.submitCv(body).asLiveData())
    }

}
