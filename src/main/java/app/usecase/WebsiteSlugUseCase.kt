/*
 * Posts a website slug body through the injected repository's postWebsiteSlug and returns its flow
 * of Resource-wrapped base data unchanged.
 */
package app.usecase

import resource.Resource
import app.repository.WebsiteSlugRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request.WebsiteSlugBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class WebsiteSlugUseCase @Inject constructor(private val repo: WebsiteSlugRepo) {
    fun websiteSlug(body: WebsiteSlugBody): Flow<Resource<ResponseBaseData>> = repo.postWebsiteSlug(body)
}
