/*
 * Adds to the short list by passing a possibly null body straight to the injected repository, so
 * any null handling is left to that repository.
 */
package app.usecase

import resource.Resource
import app.repository.AddShortListRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddShortListUseCase @Inject constructor(private val repo: AddShortListRepo) {
    fun addShortList(body: AddShortListBody?): Flow<Resource<ResponseBaseData>> = repo.addShortList(body)
}
