package interactive.ksi.com.alsoug.newStructure.presentation.ui.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.VerificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.response.VerificationResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import resource.Resource

/**
 * The phone verification calls. The body's section tells the server which one it is: check_code,
 * resend_code or check_phone (a new number for the update-phone dialog).
 */
@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val handler: VerificationUseCase
) : ViewModel() {

    fun checkCode(body: VerificationBody) = verify(body)

    fun resendCode(body: VerificationBody) = verify(body)

    fun verify(body: VerificationBody): LiveData<Resource<VerificationResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        emitSource(handler.verify(body).asLiveData())
    }
}
