/*
 * Fetches a CV by passing a nullable URL string straight to the injected repository and returning
 * its result flow.
 */
package app.usecase

import app.repository.CvRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchCvUseCase @Inject constructor(private val cvFetchRepo: CvRepo) {
    fun fetchCv(url: String?): Flow<Resource<ResponseCv>> {
        return cvFetchRepo.getCv(url)
    }
}
