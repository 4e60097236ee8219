package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AdvertDetailsRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseAdvertDetails>() {

    /**
     * The id is forwarded as given, null included; this layer does no checking of it.
     */
    fun getAdvertDetails(id: Int?): Flow<Resource<ResponseAdvertDetails>> =
        fetch { webservice.getAdvertDetails(id) }

}
