/*
 * Sends a forgot-password request body to the injected repository and returns the repository's
 * flow of data results, adding no logic of its own.
 */
package app.usecase

import app.repository.ForgetPasswordRepository
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request.ForgetPasswordBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ForgetPasswordUseCase @Inject constructor(private val forgetPasswordRepo: ForgetPasswordRepository) {

    /**
     * Each call invokes the repository again.
     */
    fun forgetPassword(body: ForgetPasswordBody) : Flow<Resource<ResponseBaseData>> {
        return forgetPasswordRepo.postForgetPassword(body)
    }

}
