/*
 * Fetches advert/{id} through BaseRepository.fetch with the result typed Any, so callers get the
 * body without a model class.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class AdvertRepository @Inject constructor(private val webservice: WebService) : BaseRepository<Any>() {

    fun getAdvert(advertId: Int?): Flow<Resource<Any>> = fetch { webservice.getAdvert(advertId) }
}
