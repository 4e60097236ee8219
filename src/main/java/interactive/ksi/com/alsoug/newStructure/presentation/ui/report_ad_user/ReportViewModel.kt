/*
 * Exposes three report actions to the UI (blocking a user, reporting an advert and reporting a
 * user) as LiveData of Resource, all sent through the one injected use case. Each method builds a
 * liveData block on the IO dispatcher. The block first emits Loading, then turns the use case's
 * flow into LiveData and forwards its values with emitSource.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.report_ad_user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.ReportUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.BlockUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportAdvertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.response.ReportResponse
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReportViewModel @Inject constructor(private val handler: ReportUseCase) : ViewModel() {

    fun block(blockUserBody: BlockUserBody): LiveData<Resource<ReportResponse>> =
        liveData(Dispatchers.IO) {
            // Loading goes out first so an observer can show progress until the use case's first
            // value replaces it.
            emit(Resource.Loading())
            // asLiveData collects the flow only while the resulting LiveData is active, so the
            // request runs once the returned LiveData is observed.
            val data = handler.blockUser(blockUserBody).asLiveData()
            emitSource(data)
        }

    fun reportAdvert(reportAdvertBody: ReportAdvertBody): LiveData<Resource<ReportResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            val data = handler.reportAdvert(reportAdvertBody).asLiveData()
            emitSource(data)
        }

    fun reportUser(reportUserBody: ReportUserBody): LiveData<Resource<ReportResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            val data = handler.reportUser(reportUserBody).asLiveData()
            emitSource(data)
        }
}
