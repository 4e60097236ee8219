/*
 * Each call to contactList builds a new LiveData that emits Loading and then relays every Resource
 * from the use case's flow, running on the IO dispatcher while observed.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.ResponseContactList
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.ContactListUseCase

@HiltViewModel
class ContactListViewModel @Inject constructor(
    private val handler: ContactListUseCase
) : ViewModel() {

    fun contactList(): LiveData<Resource<ResponseContactList>> = liveData(Dispatchers.IO){
        emit(Resource.Loading())
        // The flow's values replace the Loading value as they arrive.
        emitSource( handler.contactList().asLiveData() )
    }

}
