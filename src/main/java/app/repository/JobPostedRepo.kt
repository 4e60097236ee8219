/*
 * Loads ResponseJobPosted from WebService with no parameters and returns it as a Flow of Resource.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.ResponseJobPosted
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class JobPostedRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseJobPosted>() {

    fun getJobPosted(): Flow<Resource<ResponseJobPosted>> {

        // A bound reference to webservice.getJobPosted takes the place of a lambda, which works
        // because the call needs no arguments.
        return requestFlow(webservice::getJobPosted);
    }


}
