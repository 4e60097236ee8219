/*
 * Exposes logout to the UI as LiveData. Each call to logout builds a new LiveData that first
 * reports Loading and then mirrors every result from the use case's logout flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.request.LogoutBody
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.response.ResponseLogout
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.LogoutUseCase

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val handler: LogoutUseCase
) : ViewModel() {

    fun logout(body: LogoutBody): LiveData<Resource<ResponseLogout>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        val data = handler.logout(body).asLiveData()
        // emitSource keeps forwarding the flow's values while the LiveData has an active observer,
        // and the builder block runs on the IO dispatcher.
        emitSource(data)
    }
}
