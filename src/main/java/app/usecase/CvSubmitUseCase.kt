/*
 * Sends a CV body to the injected repository and returns the repository's flow of status results,
 * with no mapping or validation here.
 */
package app.usecase

import app.repository.CvSubmitRepository
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.CvBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CvSubmitUseCase @Inject constructor(private val cvSubmitRepo: CvSubmitRepository) {

    /**
     * The body is non-null by type.
     */
    fun submitCv(body: CvBody): Flow<Resource<ResponseBaseStatus>> {
        return cvSubmitRepo.postCv(body)
    }
}
