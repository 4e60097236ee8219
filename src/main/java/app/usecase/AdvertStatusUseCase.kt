package app.usecase

import resource.Resource
import app.repository.ChangeStatusRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow

/**
 * Calls getChangeStatus for the advert; a null ID is forwarded.
 */
class AdvertStatusUseCase(private val repo: ChangeStatusRepo) {
    fun advertStatus(advertID: Int?): Flow<Resource<ResponseBaseStatus>> =
        repo.getChangeStatus(advertID)
}
