/*
 * Loads the user's alerts into a StateFlow that starts as Loading and is filled by collecting the
 * use case's flow, with the first load started at construction.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.usecase.MyAlertsUseCase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.ResponseMyAlerts

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import resource.Resource

@HiltViewModel
class MyAlertsViewModel @Inject constructor(private val handler: MyAlertsUseCase) : ViewModel() {
    /**
     * Only this ViewModel writes the private mutable flow; observers see it through the read-only
     * alerts.
     */
    private val mutableAlerts = MutableStateFlow<Resource<ResponseMyAlerts>>(Resource.Loading())
    val alerts: StateFlow<Resource<ResponseMyAlerts>> = mutableAlerts

    /**
     * Starting the load here means collectors of alerts get real data without calling myAlerts
     * themselves.
     */
    init {
        myAlerts()
    }

    fun myAlerts() {
        // Each call launches another collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            handler.myAlerts().collect { mutableAlerts.value = it }
        }
    }




}
