/*
 * Exposes the alert-edit request to the UI as LiveData built on the IO dispatcher. It emits a
 * loading state first, then hands over to whatever the edit use case's flow produces.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.editAlert

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.EditAlertUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import kotlinx.coroutines.Dispatchers
import resource.Resource

@HiltViewModel
class EditAlertViewModel @Inject constructor(private val handler:EditAlertUseCase) : ViewModel() {

    /**
     * Each call builds a new LiveData, so every call runs its own request. The block starts once
     * the LiveData gains an active observer.
     */
    fun editAlert(addAlertBody: AddEditAlertBody): LiveData<Resource<ResponseAddAlert>> {
        return liveData(Dispatchers.IO) {
            // Emit loading state
            emit(Resource.Loading())


            // emitSource replaces the earlier Loading value as the source, so observers see
            // Loading first and then each Resource the flow emits.
            emitSource(
                handler.editAlert(addAlertBody).asLiveData()
            )
        }
    }
}
