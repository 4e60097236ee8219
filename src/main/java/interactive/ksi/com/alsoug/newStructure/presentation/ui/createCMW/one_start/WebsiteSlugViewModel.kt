/*
 * Turns a slug request into LiveData that first emits Loading and then mirrors every value of the
 * use case's flow, converted with asLiveData, for as long as the returned LiveData is observed.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.WebsiteSlugUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request.WebsiteSlugBody
import kotlinx.coroutines.Dispatchers
import resource.Resource

@HiltViewModel
class WebsiteSlugViewModel @Inject constructor(private val handler: WebsiteSlugUseCase) : ViewModel() {

    fun getWebsiteSlug(body: WebsiteSlugBody): LiveData<Resource<ResponseBaseData>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())

        // emitSource makes the flow's results follow the initial Loading value, and the builder
        // block runs on the IO dispatcher.
        val data = handler.websiteSlug(body).asLiveData()
        emitSource(data)
    }
}
