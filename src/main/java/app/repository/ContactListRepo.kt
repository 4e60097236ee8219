/*
 * Exposes the contact list as a flow of Resource results by passing a reference to the
 * argument-free web service method to the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.ResponseContactList
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ContactListRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseContactList>() {
    fun getContactList(): Flow<Resource<ResponseContactList>> {
        return fetch(webservice::getContactList)
    }
}
