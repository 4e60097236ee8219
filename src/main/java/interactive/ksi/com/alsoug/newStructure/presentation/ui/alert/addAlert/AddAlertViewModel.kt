/*
 * Submits a new alert body through the injected use case and returns LiveData that reports
 * Loading, then relays each result from the use case's flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.addAlert

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.usecase.AddAlertUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import kotlinx.coroutines.Dispatchers

import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody

import resource.Resource

@HiltViewModel
class AddAlertViewModel @Inject constructor(private val handler: AddAlertUseCase) : ViewModel() {
    /**
     * A fresh LiveData is built per call, and its block runs on the IO dispatcher only after it
     * gains an observer.
     */
    fun addAlert(body: AddEditAlertBody): LiveData<Resource<ResponseAddAlert>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading())
        val data = handler.addAlert(body).asLiveData()
        // emitSource attaches the converted flow, so its values follow the Loading emitted above.
        this.emitSource(data)

    }
}
