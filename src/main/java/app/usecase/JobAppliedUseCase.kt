/*
 * Fetches applied jobs for a nullable user ID string by forwarding it to the injected repository
 * and returning that flow.
 */
package app.usecase

import resource.Resource
import app.repository.JobAppliedRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.ResponseJobApplied
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class JobAppliedUseCase @Inject constructor(private val repo: JobAppliedRepo) {
    fun jobApplied(userID: String?): Flow<Resource<ResponseJobApplied>> = repo.getJobApplied(userID)
}
