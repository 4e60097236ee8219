/*
 * Holds the dollar rate as a StateFlow of Resource values that starts in Loading. Once
 * loadDollarRate is called, every value emitted by the use case's fetch flow is copied into it.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.usecase.DollarRateUseCase

import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DollarRateViewModel @Inject constructor(
    private val handler: DollarRateUseCase
) : ViewModel() {

    private val _dollarRate = MutableStateFlow<Resource<ResponseDollarRate>>(Resource.Loading())
    val dollarRate: StateFlow<Resource<ResponseDollarRate>> = _dollarRate

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared. If it is called more than once, several collectors can run side by side, and the
     * latest emission wins.
     */
    fun loadDollarRate() {
        viewModelScope.launch {
            handler.fetchDollarRate()
                .collect {
                    _dollarRate.value = it
                }
        }
    }
}
