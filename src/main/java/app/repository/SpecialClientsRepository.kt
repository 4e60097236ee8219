/*
 * Takes no arguments and loads get-active-cmw-clients through BaseRepository.fetch. The result
 * comes back as a Flow of Resource<ResponseSpecialClients>.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.ResponseSpecialClients
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class SpecialClientsRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseSpecialClients>() {

    fun getSpecialClients(): Flow<Resource<ResponseSpecialClients>> = fetch { webservice.getSpecialClients() }
}
