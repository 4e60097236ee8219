/*
 * Forwards a nullable Facebook login code to the injected repository and returns its flow
 * unchanged, adding no checks on the code here.
 */
package app.usecase

import resource.Resource
import app.repository.LoginWithFacebookRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook.ResponseLoginWithFacebook
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LoginWithFacebookUseCase @Inject constructor(private val repoLoginWithFacebook: LoginWithFacebookRepo) {
    fun loginWithFacebook(code: String?): Flow<Resource<ResponseLoginWithFacebook>> = repoLoginWithFacebook.loginWithFacebook(code)
}
