/*
 * Posts a contact-us form to the web service through the inherited fetch helper, which types the
 * result as a base status response.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request.ContactUsBody
import javax.inject.Inject

class ContactUsRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {
    fun postContactUs(body: ContactUsBody?) = fetch {
        webservice.postContactUs(body)
    }
}
