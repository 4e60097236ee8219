/*
 * Requests whatever path or URL the caller passes through @Url, which BaseRepository.fetch wraps
 * into a Flow of Resource<FilterResponse>. No base path is added here.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.FilterResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class FilterRepository @Inject constructor(private val webservice: WebService) : BaseRepository<FilterResponse>() {

    fun getFilter(url: String): Flow<Resource<FilterResponse>> = fetch { webservice.getFilter(url) }
}
