package app.usecase

import resource.Resource
import app.repository.AddShortListRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.flow.Flow

/**
 * A null body is accepted and passed through to the repository unchanged.
 */
class AddShortListUseCase(private val repo: AddShortListRepo) {
    fun addShortList(body: AddShortListBody?): Flow<Resource<ResponseBaseData>> = repo.addShortList(body)
}
