/*
 * Requests the sold change for an advert by forwarding its nullable ID to the injected repository
 * and returning that status flow.
 */
package app.usecase

import resource.Resource
import app.repository.ChangeSoldRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChangeSoldUseCase @Inject constructor(private val repo: ChangeSoldRepo) {
    fun changeSold(advertID: Int?): Flow<Resource<ResponseBaseStatus>> =
        repo.getChangeSold(advertID)
}
