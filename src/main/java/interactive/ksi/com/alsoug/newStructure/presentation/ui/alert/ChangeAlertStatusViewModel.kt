/*
 * Changes an alert's status through the injected use case and returns the result as LiveData,
 * emitting Loading first and then whatever the use case's flow produces.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.usecase.ChangeAlertStatusUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import kotlinx.coroutines.Dispatchers

import interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus.ResponseChangeAlertStatus

import resource.Resource

@HiltViewModel
class ChangeAlertStatusViewModel @Inject constructor(private val handler: ChangeAlertStatusUseCase) : ViewModel() {
    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher only once something
     * observes it.
     */
    fun changeAlertStatus(id: Int?): LiveData<Resource<ResponseChangeAlertStatus>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading())
        val data = handler.changeAlertStatus(id).asLiveData()
        // emitSource forwards each value from the converted flow, so the use case's results follow
        // the initial Loading.
        this.emitSource(data)

    }
}
