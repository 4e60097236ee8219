/*
 * Fetches the contact list with no arguments, returning the injected repository's flow of
 * Resource-wrapped responses exactly as produced.
 */
package app.usecase

import resource.Resource
import app.repository.ContactListRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.ResponseContactList
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ContactListUseCase @Inject constructor(private val repo: ContactListRepo) {
    fun contactList(): Flow<Resource<ResponseContactList>> =
        repo.getContactList()
}
