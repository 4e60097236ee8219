/*
 * Requests a status change for an advert, passing the nullable ID unchanged to the injected
 * repository and returning its status flow.
 */
package app.usecase

import resource.Resource
import app.repository.ChangeStatusRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChangeStatusUseCase @Inject constructor(private val repo: ChangeStatusRepo) {
    fun changeStatus(advertID: Int?): Flow<Resource<ResponseBaseStatus>> =
        repo.getChangeStatus(advertID)
}
