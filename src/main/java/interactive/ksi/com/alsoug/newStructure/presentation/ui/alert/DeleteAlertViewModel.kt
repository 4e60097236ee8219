/*
 * Deletes an alert by id through the injected use case, exposing the outcome as LiveData that
 * starts with Loading and then relays the use case's flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.usecase.DeleteAlertUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import kotlinx.coroutines.Dispatchers

import interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert.ResponseDeleteAlert

import resource.Resource

@HiltViewModel
class DeleteAlertViewModel @Inject constructor(private val handler : DeleteAlertUseCase) : ViewModel(){
    /**
     * The block starts only when the returned LiveData gains an observer; the nullable id is
     * passed on unchanged.
     */
    fun deleteAlert(id: Int?): LiveData<Resource<ResponseDeleteAlert>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading())
        val data = handler.deleteAlert(id).asLiveData()
        // Later values come from the use case's flow, converted to LiveData.
        this.emitSource(data)

    }
}
