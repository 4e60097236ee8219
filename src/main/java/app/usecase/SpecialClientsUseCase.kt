/*
 * Takes no input and returns the injected repository's flow of special clients results; each call
 * asks the repository again, with no caching here.
 */
package app.usecase

import app.repository.SpecialClientsRepository
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.ResponseSpecialClients
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SpecialClientsUseCase @Inject constructor(private val specialClientsRepo: SpecialClientsRepository) {

    fun fetchSpecialClients(): Flow<Resource<ResponseSpecialClients>> {
        return specialClientsRepo.getSpecialClients()
    }

}
