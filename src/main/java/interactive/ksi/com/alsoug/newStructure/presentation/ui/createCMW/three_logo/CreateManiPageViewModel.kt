/*
 * Exposes an upload of a form body and an optional image part as LiveData. Each call builds a new
 * LiveData whose block runs on the IO dispatcher once observed, emitting Loading first.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.three_logo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import resource.Resource
import app.usecase.CreateManiPageUseCase

@HiltViewModel
class CreateManiPageViewModel @Inject constructor(private val handler: CreateManiPageUseCase) : ViewModel() {

    fun createManiPage(
        body: HashMap<String, RequestBody>,
        image: MultipartBody.Part?,
    ): LiveData<Resource<ResponseBaseData>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            // emitSource then forwards every value of the use case's upload flow, so observers see
            // Loading followed by whatever that flow emits.
            emitSource(handler.upload(body, image).asLiveData())
        }
    }
}
