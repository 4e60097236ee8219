/*
 * Sends a contact sync request and reports its progress as LiveData, emitting Loading first and
 * then relaying each Resource from the use case's flow for the given body.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactBody
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.SyncContactUseCase

@HiltViewModel
class SyncContactViewModel @Inject constructor(
    private val handler: SyncContactUseCase
) : ViewModel() {

    /**
     * Each call returns a fresh LiveData, so the request is made again once that LiveData is
     * observed. The block runs on the IO dispatcher.
     */
    fun syncContact(syncContactBody: SyncContactBody): LiveData<Resource<ResponseBaseData>> = liveData(
        Dispatchers.IO){
        emit(Resource.Loading())
        // asLiveData collects the flow only while the result has active observers.
        emitSource( handler.syncContacts(syncContactBody).asLiveData() )

    }

}
