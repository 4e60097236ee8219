/*
 * Loads ad packages for an optional transaction id into a StateFlow that starts as Loading and
 * then mirrors each value the use case's flow emits. Collection runs in viewModelScope, so it
 * stops when the ViewModel is cleared.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.featureAds

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.ResponseAdPackages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import app.usecase.AdPackagesUseCase

@HiltViewModel
class MyAdsPackagesViewModel @Inject constructor(private val handler: AdPackagesUseCase) : ViewModel() {

    private val mutableAds: MutableStateFlow<Resource<ResponseAdPackages>> =
        MutableStateFlow(Resource.Loading())
    val ads: StateFlow<Resource<ResponseAdPackages>> = mutableAds

    /**
     * Each call launches its own collection and does not reset the state to Loading, so a repeat
     * call keeps showing the last value until the new flow emits.
     */
    fun adsPackages(transactionId: Int?) {
        viewModelScope.launch {
            handler.adPackages(transactionId).collect { mutableAds.value = it }
        }
    }

}
