/*
 * Exposes the contact-us submission to the fragment as LiveData. It emits Loading first and then
 * forwards every Resource produced by ContactUsUseCase.submit.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.contactUs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request.ContactUsBody
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.ContactUsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactUsViewModel @Inject constructor(private val handler: ContactUsUseCase) : ViewModel() {
    fun contactUs(
        body: ContactUsBody,
    ): LiveData<Resource<ResponseBaseStatus>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        // emitSource converts the use case's flow to LiveData and relays each value after the
        // initial Loading.
        emitSource(
            handler.submit(
                body=body
            ).asLiveData()
        )
    }

}
