/*
 * Posts a FeatureAdsBody to wallet/make-it-featured through BaseRepository.fetch, giving a Flow of
 * Resource<ResponseBaseStatus>. Nothing in the body is checked or changed here.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.featureAd.FeatureAdsBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class FeatureAdRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {

    fun postFeatureAd(body: FeatureAdsBody): Flow<Resource<ResponseBaseStatus>> = fetch { webservice.postFeatureAd(body) }
}
