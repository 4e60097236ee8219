/*
 * Lets the my-ads screen change an advert's sold state through ChangeSoldUseCase, reporting
 * progress to the UI as Resource values on a LiveData that each call creates anew.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.ChangeSoldUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.Dispatchers
import resource.Resource

@HiltViewModel
internal class ChangeSoldViewModel @Inject constructor(private val handler: ChangeSoldUseCase) : ViewModel() {

    /**
     * Emits Loading, then follows the use case flow. A null advertId is passed to changeSold unchanged.
     */
    fun changeSoldStatus(advertId: Int?): LiveData<Resource<ResponseBaseStatus>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        // asLiveData collects the use case flow only while the result is observed, and emitSource
        // keeps forwarding its values after this block has finished.
        val data = handler.changeSold(advertId).asLiveData()
        emitSource(data)
    }
}
