package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.fenmeVel.ResponseFenmeVel
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FenmeVelRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseFenmeVel>() {

    /**
     * No parameters; the result type comes from the BaseRepository type argument
     * ResponseFenmeVel.
     */
    fun getFenmeVel(): Flow<Resource<ResponseFenmeVel>> =
        fetch { webservice.getFenmeVel() }

}
