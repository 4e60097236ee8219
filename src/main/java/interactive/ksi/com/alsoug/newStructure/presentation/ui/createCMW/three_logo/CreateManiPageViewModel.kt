package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.three_logo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.Dispatchers
import pm.c0_2
import pm.y_2
import resource.Resource
import app.usecase.UploadImageUseCase2

class CreateManiPageViewModel(private val handler: UploadImageUseCase2) : ViewModel() {

    fun createManiPage(
        body: HashMap<String, c0_2>,
        image: y_2.c_2?,
    ): LiveData<Resource<ResponseBaseData>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            // Loading is emitted first, then the use case's flow is forwarded as it emits. The
            // block starts only when the returned LiveData gains an active observer.
            emitSource(handler.upload(body, image).asLiveData())
        }
    }
}
