package app.usecase

import resource.Resource
import app.repository.ShortListRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.shortList.ResponseShortList
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Takes no arguments and returns the repository flow directly.
 */
class ShortListUseCase @Inject constructor(private val repo: ShortListRepo) {
    fun shortList(): Flow<Resource<ResponseShortList>> =
        repo.getShortList()
}
