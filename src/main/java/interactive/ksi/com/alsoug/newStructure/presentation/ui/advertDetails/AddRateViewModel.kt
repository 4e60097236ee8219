/*
 * Submits a rating through the injected use case and returns LiveData that first carries Loading
 * and then mirrors the use case's flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.AddRateUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request.AddRateBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddRateViewModel @Inject constructor(private val handler: AddRateUseCase) : ViewModel() {


    fun addRate(addRateBody: AddRateBody): LiveData<Resource<ResponseBaseStatus>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            // emitSource switches this LiveData over to the converted flow, so the Loading emitted
            // above is followed by each result the use case reports.
            emitSource(handler.addRate(addRateBody).asLiveData())
        }
    }
}
