/*
 * Publishes special clients data as a state flow that holds Loading until loadSpecialClients runs
 * and the use case flow emits. Each emission replaces the current value.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import app.usecase.SpecialClientsUseCase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.ResponseSpecialClients

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SpecialClientsViewModel @Inject constructor(private val handler: SpecialClientsUseCase): ViewModel() {
    private val state = MutableStateFlow<Resource<ResponseSpecialClients>>(Resource.Loading())
    /**
     * The getter returns the same backing flow on each access, typed read-only so callers cannot
     * set its value.
     */
    val specialClients: StateFlow<Resource<ResponseSpecialClients>> get() = state

    fun loadSpecialClients() {
        // The collection is cancelled with the view model. Repeated calls each add another
        // collector that writes to the same state.
        viewModelScope.launch {
            val it = handler.fetchSpecialClients()
            it.collect { newState ->
                state.value = newState
            }
        }
    }
}
