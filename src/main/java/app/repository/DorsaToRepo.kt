package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.dorsaTo.ResponseDorsaTo
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DorsaToRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseDorsaTo>() {

    /**
     * The id is forwarded as given, null included; this layer does no checking of it.
     */
    fun getDorsaTo(id: Int?): Flow<Resource<ResponseDorsaTo>> =
        fetch { webservice.getDorsaTo(id) }

}
