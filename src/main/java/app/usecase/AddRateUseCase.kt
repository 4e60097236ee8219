/*
 * Sends a rating body to the injected rate repository and returns the repository's flow directly,
 * so any loading, success or error handling lives there.
 */
package app.usecase

import resource.Resource
import app.repository.AddRateRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request.AddRateBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddRateUseCase @Inject constructor(private val repo: AddRateRepo) {
    fun addRate(body: AddRateBody): Flow<Resource<ResponseBaseStatus>> = repo.addRate(body)
}
