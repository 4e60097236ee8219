/*
 * Wraps the WebService block call in the inherited fetch helper so that callers collect the
 * ReportResponse reply as a Flow of Resource.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.BlockUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.response.ReportResponse
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BlockUserRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ReportResponse>() {

    /**
     * The body goes to the web service unchanged, with no checks here.
     */
    fun block(body: BlockUserBody): Flow<Resource<ReportResponse>> =
        fetch { webservice.block(body) }

}
