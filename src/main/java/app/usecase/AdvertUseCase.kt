/*
 * Hands a nullable advert id to the injected repository and returns the repository's flow of
 * wrapped results unchanged.
 */
package app.usecase

import app.repository.AdvertRepository
import resource.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AdvertUseCase @Inject constructor(private val advertRepo: AdvertRepository) {

    fun fetchAdvert(advertId: Int?): Flow<Resource<Any>> {
        return advertRepo.getAdvert(advertId)
    }

}
