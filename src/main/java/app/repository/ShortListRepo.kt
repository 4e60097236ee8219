package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.shortList.ResponseShortList
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ShortListRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseShortList>() {

    /**
     * No parameters; the result type comes from the BaseRepository type argument
     * ResponseShortList.
     */
    fun getShortList(): Flow<Resource<ResponseShortList>> =
        fetch { webservice.getShortList() }

}
