/*
 * Submits a report against a user, sharing the report response type with the advert report but
 * posting a different, non-null body.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.response.ReportResponse
import javax.inject.Inject

class ReportUserRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ReportResponse>() {
    fun reportUser(body: ReportUserBody) = fetch {
        webservice.reportUser(body)
    }
}
