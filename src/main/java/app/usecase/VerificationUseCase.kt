/*
 * Verifies by passing a non-null verification body to the injected repository and returning its
 * flow of Resource-wrapped verification responses unchanged, with no checks here.
 */
package app.usecase

import resource.Resource
import app.repository.VerificationRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.response.VerificationResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class VerificationUseCase @Inject constructor(private val repo: VerificationRepo) {
    fun verify(verificationBody: VerificationBody): Flow<Resource<VerificationResponse>> = repo.verify(verificationBody)
}
