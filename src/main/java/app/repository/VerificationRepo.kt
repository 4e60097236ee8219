/*
 * Sends a verification request body to WebService and returns VerificationResponse as a Flow of
 * Resource, built by requestFlow inherited from BaseRepository.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.response.VerificationResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class VerificationRepo @Inject constructor(private val webservice: WebService) : BaseRepository<VerificationResponse>() {

    /**
     * The body here is non-null, unlike the parameters of several sibling repositories.
     */
    fun verify(body: VerificationBody): Flow<Resource<VerificationResponse>> {
        return requestFlow { webservice.verify(body) };
    }

}
