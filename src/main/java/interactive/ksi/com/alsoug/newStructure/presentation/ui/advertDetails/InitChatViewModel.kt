/*
 * Starts a chat through the use case and hands the UI a LiveData that first reports loading, then
 * relays the use case's results.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.InitChatUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InitChatViewModel @Inject constructor(private val handler: InitChatUseCase) : ViewModel() {
    /**
     * The builder block runs on the IO dispatcher only after the returned LiveData gains an active
     * observer, so Loading is always the first value seen.
     */
    fun initChat(body: InitChatBody?): LiveData<Resource<ResponseInitChat>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        emitSource(handler.initChat(body).asLiveData())
    }
}
