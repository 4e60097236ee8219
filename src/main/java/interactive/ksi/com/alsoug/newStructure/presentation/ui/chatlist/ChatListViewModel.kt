/*
 * Holds the latest chat-list result as a StateFlow that starts as Loading. fetchChatList collects
 * the use case's flow for the given type in viewModelScope and copies each emitted Resource into
 * that state.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ResponseChatList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import app.usecase.ChatListUseCase

@HiltViewModel
class ChatListViewModel @Inject constructor(
    private val handler: ChatListUseCase
) : ViewModel() {

    private val _chatList = MutableStateFlow<Resource<ResponseChatList>>(Resource.Loading())
    val chatListFlow: StateFlow<Resource<ResponseChatList>> = _chatList

    fun fetchChatList(type: String) {
        viewModelScope.launch {
            // StateFlow ignores a value equal to the current one, so an identical Resource is not
            // delivered again to collectors.
            handler.chatList(type).collect { resource ->
                _chatList.value = resource
            }
        }
    }
}
