package app.usecase

import resource.Resource
import app.repository.FenmeVelRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.fenmeVel.ResponseFenmeVel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Takes no arguments and returns the repository flow directly.
 */
class FenmeVelUseCase @Inject constructor(private val repo: FenmeVelRepo) {
    fun fenmeVel(): Flow<Resource<ResponseFenmeVel>> =
        repo.getFenmeVel()
}
