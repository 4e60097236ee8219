/*
 * Posts a website slug body through WebService and returns the ResponseBaseData result as a Flow
 * of Resource through the inherited requestFlow.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request.WebsiteSlugBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class WebsiteSlugRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseData>() {

    /**
     * The repository keeps no state, so each call depends only on the body it is given.
     */
    fun postWebsiteSlug(
        body: WebsiteSlugBody,
    ): Flow<Resource<ResponseBaseData>> {
        return requestFlow { webservice.postWebsiteSlug(body) };
    }
}
