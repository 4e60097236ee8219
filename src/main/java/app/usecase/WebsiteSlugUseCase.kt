package app.usecase

import resource.Resource
import app.repository.WebsiteSlugRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request.WebsiteSlugBody
import kotlinx.coroutines.flow.Flow

/**
 * Forwards the slug body unchanged; the response carries base data.
 */
class WebsiteSlugUseCase(private val repo: WebsiteSlugRepo) {
    fun websiteSlug(body: WebsiteSlugBody): Flow<Resource<ResponseBaseData>> = repo.postWebsiteSlug(body)
}
