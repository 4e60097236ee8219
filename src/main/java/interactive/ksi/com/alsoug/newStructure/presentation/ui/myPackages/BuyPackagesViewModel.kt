/*
 * Exposes suitable packages for a category as LiveData built on the IO dispatcher. It emits
 * Loading first, then forwards every value of the use case's flow through asLiveData.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseSuitablePackage
import kotlinx.coroutines.Dispatchers
import app.usecase.SuitablePackagesUseCase

@HiltViewModel
class BuyPackagesViewModel @Inject constructor(private val handler: SuitablePackagesUseCase) : ViewModel() {
    fun getSuitablePackages(catID: String): LiveData<Resource<ResponseSuitablePackage>> =
        liveData(Dispatchers.IO) {
            // Observers see this before any use-case result arrives.
            emit(Resource.Loading())
            emitSource(handler.suitablePackages(catID).asLiveData())
        }
}
