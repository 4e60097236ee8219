/*
 * Exposes the reset request as LiveData. The liveData builder runs on Dispatchers.IO, emits
 * Loading first, and then forwards each Resource that the use case's flow produces.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.forgetPassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request.ForgetPasswordBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.ForgetPasswordUseCase

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    private val handler: ForgetPasswordUseCase,
) : ViewModel() {

    fun forget(body: ForgetPasswordBody) = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        emitSource(handler.forgetPassword(body).asLiveData())
    }

}
