/*
 * Adds to the short list through the injected use case and returns LiveData that starts at
 * Loading, then relays the use case's results as ResponseBaseData.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.AddShortListUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddShortListViewModel @Inject constructor(private val handler: AddShortListUseCase) : ViewModel() {

    /**
     * The body may be null and is handed to the use case unchanged, since nothing here checks it.
     */
    fun addShortList(body: AddShortListBody?): LiveData<Resource<ResponseBaseData>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            emitSource(handler.addShortList(body).asLiveData())
        }
    }
}
