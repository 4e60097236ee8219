/*
 * Loads a CV by id from the web service, wrapping the call in the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv
import javax.inject.Inject

class CvRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseCv>() {
    fun getCv(id: String?) = fetch{
        webservice.getCv(id)
    }
}
