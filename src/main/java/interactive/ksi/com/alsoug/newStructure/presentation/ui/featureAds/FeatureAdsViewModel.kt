/*
 * Submits a feature-ad request body and reports progress as LiveData. Each call builds a fresh
 * LiveData whose block runs on the IO dispatcher once observed, emitting Loading first and then
 * every value of the use case's postFeatureAd flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.featureAds

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.featureAd.FeatureAdsBody
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.FeatureAdUseCase

@HiltViewModel
class FeatureAdsViewModel @Inject constructor(private val handler: FeatureAdUseCase) : ViewModel() {

    fun featureAds(
        body: FeatureAdsBody
    ): LiveData<Resource<ResponseBaseStatus>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            emitSource(handler.postFeatureAd(body).asLiveData())
        }
    }

}
