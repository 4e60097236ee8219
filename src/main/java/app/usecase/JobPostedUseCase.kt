/*
 * Takes no arguments and returns the posted-jobs flow from the injected repository without any
 * transformation.
 */
package app.usecase

import resource.Resource
import app.repository.JobPostedRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.ResponseJobPosted
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class JobPostedUseCase @Inject constructor(private val repo: JobPostedRepo) {
    fun jobPosted(): Flow<Resource<ResponseJobPosted>> = repo.getJobPosted()
}
