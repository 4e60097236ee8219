package app.usecase

import resource.Resource
import app.repository.DorsaToRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.dorsaTo.ResponseDorsaTo
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * A null advert ID is forwarded without any check.
 */
class DorsaToUseCase @Inject constructor(private val repo: DorsaToRepo) {
    fun dorsaTo(advertID: Int?): Flow<Resource<ResponseDorsaTo>> =
        repo.getDorsaTo(advertID)
}
