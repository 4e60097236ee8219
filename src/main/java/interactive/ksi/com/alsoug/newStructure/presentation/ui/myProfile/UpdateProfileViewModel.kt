/*
 * Offers profile updating as LiveData. Each updateProfile call returns a new stream on the IO
 * dispatcher that first emits Loading, then relays every result of the upload use case's flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.UploadImageUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.Dispatchers
import okhttp3.RequestBody
import okhttp3.MultipartBody
import resource.Resource

@HiltViewModel
class UpdateProfileViewModel @Inject constructor(private val handler: UploadImageUseCase) : ViewModel() {
    fun updateProfile(body: HashMap<String, RequestBody>, image: MultipartBody.Part?): LiveData<Resource<ResponseBaseStatus>> =

            liveData(Dispatchers.IO) {
                emit(Resource.Loading())
                // emitSource keeps forwarding the converted flow until the builder is cancelled,
                // so Loading above always comes before any upload result.
                emitSource(handler.uploadImage(body, image).asLiveData())
            }

}
