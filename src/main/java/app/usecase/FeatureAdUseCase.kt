/*
 * Sends a feature-ad request body to the injected repository and returns its flow of status
 * results, adding no logic.
 */
package app.usecase

import app.repository.FeatureAdRepository
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.featureAd.FeatureAdsBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FeatureAdUseCase @Inject constructor(private val featureAdRepo: FeatureAdRepository) {

    /**
     * The body is non-nullable, unlike several sibling use cases that accept nulls.
     */
    fun postFeatureAd(body: FeatureAdsBody): Flow<Resource<ResponseBaseStatus>> {
        return featureAdRepo.postFeatureAd(body)
    }

}
