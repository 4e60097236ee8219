/*
 * Passes a nullable advert ID to the repository's removeShortList call and returns its flow of
 * Resource-wrapped base data responses unchanged.
 */
package app.usecase

import resource.Resource
import app.repository.RemoveShortListRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AdvertDataUseCase @Inject constructor(private val repo: RemoveShortListRepo) {
    fun advertData(advertID: Int?): Flow<Resource<ResponseBaseData>> {
        return repo.removeShortList(advertID)
    }

}
