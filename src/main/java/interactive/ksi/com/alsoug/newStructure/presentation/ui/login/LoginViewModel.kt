/*
 * Exposes two login paths to the UI, one with a credentials body and one with a Facebook id. Each
 * returns LiveData that first reports Loading and then mirrors the matching use case's flow
 * converted with asLiveData. The two methods share no state, and each call starts its own request
 * once the returned LiveData is observed.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.login

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.LoginUseCase
import app.usecase.LoginWithFacebookUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.login.request.LoginBody
import interactive.ksi.com.alsoug.newStructure.data.entity.login.response.ResponseLogin
import interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook.ResponseLoginWithFacebook
import kotlinx.coroutines.Dispatchers
import resource.Resource

@HiltViewModel
class LoginViewModel @Inject constructor(
        private val handler: LoginUseCase,
        private val handlerFacebook: LoginWithFacebookUseCase
) : ViewModel(){

    /**
     * The block runs on Dispatchers.IO when the returned LiveData becomes active; emitSource then
     * forwards each Resource from the use case flow, which asLiveData collects only while there
     * are observers.
     */
    fun login(body: LoginBody): LiveData<Resource<ResponseLogin>> = liveData(Dispatchers.IO){
        emit(Resource.Loading())
        val data = handler.login(body).asLiveData()
        emitSource(data)
    }

    /**
     * facebook_id may be null and is passed to the use case unchanged.
     */
    fun loginWithFacebook(
            facebook_id: String?
    ): LiveData<Resource<ResponseLoginWithFacebook>> = liveData(Dispatchers.IO){
        emit(Resource.Loading())
        val data = handlerFacebook.loginWithFacebook( facebook_id ).asLiveData()
        emitSource(data)
    }
}
