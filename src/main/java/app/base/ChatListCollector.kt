/*
 * Turns each Resource from the chat list flow into changes on AdvertChatListFragment's views.
 * Loading shows a dialog, success fills the adapter, and failure or error shows text built by
 * ResourceTextHelper. It reaches into the fragment's binding, so it must only receive values while
 * that view exists.
 */
package app.base

import resource.Resource
import app.helpers.LoadingDialog
import utils.ResourceTextHelper
import utils.setVisible
import utils.showError
import utils.showMessage
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ResponseChatList
import kotlinx.coroutines.flow.FlowCollector

class ChatListCollector(private val fragment: AdvertChatListFragment) : FlowCollector<Resource<ResponseChatList>> {
    override suspend fun emit(value: Resource<ResponseChatList>) {
        handleResult(value)
    }

    private fun handleResult(it: Resource<ResponseChatList>?) {
        // A null value matches no branch and changes nothing.
        when (it) {
            is Resource.Success -> {
                it.data
                fragment.hideProgress()

                // The empty-state text shows only when the inner status equals 0. If data or
                // status is null, the comparison is false and the text stays hidden.
                fragment.binding.tvNoResults.setVisible(it.data?.status?.status == 0)
                fragment.chatListAdapter?.submitList(it.data?.chats)


            }
            is Resource.Loading -> {

                LoadingDialog.showLoading(
                    fragment.requireContext()
                )

            }
            is Resource.Failure -> {

                fragment.hideProgress()
                fragment.binding.tvNoResults.setVisible(true)
                fragment.binding.tvNoResults.text =
                    ResourceTextHelper.errorText(fragment.resources,it.code,it.message)
                fragment.binding.root.showMessage(
                    ResourceTextHelper.errorText(fragment.resources,it.code,it.message)
                )
            }

            is Resource.Error -> {

                fragment.hideProgress()

                fragment.binding.root.showError(ResourceTextHelper.failureText(fragment.resources,it.message))

            }

        }
    }


}
