/*
 * Turns a RegisterBody into LiveData of Resource states by running RegisterUseCase on the IO
 * dispatcher.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.register

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody
import interactive.ksi.com.alsoug.newStructure.data.entity.register.response.ResponseRegister
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.RegisterUseCase

@HiltViewModel
class RegisterViewModel @Inject constructor(private val handler: RegisterUseCase) : ViewModel() {
    /**
     * The block starts once observed: Loading is emitted first so the fragment shows its dialog,
     * then emitSource forwards every state from the use case flow.
     */
    fun register(registerBody: RegisterBody): LiveData<Resource<ResponseRegister>> = liveData(Dispatchers.IO)  {
        emit(Resource.Loading())
        emitSource(handler.register(registerBody).asLiveData())
    }
}
