package interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.UploadImageUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.Dispatchers
import pm.c0_2
import pm.y_2
import resource.Resource

class UpdateProfileViewModel(private val handler: UploadImageUseCase) : ViewModel() {
    /**
     * Each call returns a new LiveData, so every call starts its own upload once observed.
     */
    fun updateProfile(body: HashMap<String, c0_2>, image: y_2.c_2?): LiveData<Resource<ResponseBaseStatus>> =

            liveData(Dispatchers.IO) {
                // Loading is emitted first, so observers see it before any upload result arrives.
                emit(Resource.Loading())
                emitSource(handler.uploadImage(body, image).asLiveData())
            }

}
