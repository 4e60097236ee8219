/*
 * Exposes the use case's advertData results for one advertId as LiveData of Resource states. Each
 * removeShortList() call returns a new LiveData whose block runs on the IO dispatcher once
 * observed, so each returned LiveData runs its own call.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.AdvertDataUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RemoveShortListViewModel @Inject constructor(private val handler: AdvertDataUseCase):ViewModel(){
    fun removeShortList(advertId :Int?): LiveData<Resource<ResponseBaseData>> = liveData(Dispatchers.IO){
        // Loading is emitted first, then emitSource forwards every value the use case's flow
        // produces for advertId.
        emit(Resource.Loading())
        // asLiveData collects the flow only while the LiveData is observed.
        emitSource(handler.advertData(advertId).asLiveData())
    }

}
