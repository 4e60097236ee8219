/*
 * Groups three actions, reporting an advert, reporting a user and blocking a user, each backed by
 * its own injected repository. Every method forwards its body to one repository and returns a flow
 * of the shared report response type, so callers handle all three results the same way; no state
 * is kept between calls.
 */
package app.usecase

import app.repository.BlockUserRepo
import app.repository.ReportAdvertRepo
import app.repository.ReportUserRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.BlockUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportAdvertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.response.ReportResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ReportUseCase @Inject constructor(
    private val reportAdvertRepo: ReportAdvertRepo,
    private val reportUserRepo: ReportUserRepo,
    private val blockUserRepo: BlockUserRepo
) {

    fun reportAdvert(body: ReportAdvertBody): Flow<Resource<ReportResponse>> {
        return reportAdvertRepo.reportAdvert(body)
    }


    fun reportUser(body: ReportUserBody): Flow<Resource<ReportResponse>> {
        return reportUserRepo.reportUser(body)
    }


    fun blockUser(body: BlockUserBody): Flow<Resource<ReportResponse>> {
        return blockUserRepo.block(body)
    }
}
