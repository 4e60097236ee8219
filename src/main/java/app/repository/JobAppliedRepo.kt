/*
 * Retrieves ResponseJobApplied for an optional string id through WebService, wrapped as a Flow of
 * Resource by requestFlow from BaseRepository.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.ResponseJobApplied
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class JobAppliedRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseJobApplied>() {

/**
 * A null id reaches WebService unchanged.
 */
fun getJobApplied(id:String?): Flow<Resource<ResponseJobApplied>> {

        return requestFlow { webservice.getJobApplied(id) };

    }

}
