/*
 * Submits a report against an advert to the web service, running the call through fetch and typing
 * the result as a report response.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportAdvertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.response.ReportResponse
import javax.inject.Inject

class ReportAdvertRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ReportResponse>() {
    fun reportAdvert(body:ReportAdvertBody) = fetch {
        webservice.reportAdvert(body)
    }
}
