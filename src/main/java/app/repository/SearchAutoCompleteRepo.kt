/*
 * Fetches autocomplete suggestions for a search query from the web service and returns them as a
 * flow of resource-wrapped results; a null query is passed on unchanged.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.ResponseSearchAutoCompleate
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchAutoCompleteRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseSearchAutoCompleate>() {
    fun getSearchAutoComplete(query:String?): Flow<Resource<ResponseSearchAutoCompleate>> = fetch {
        webservice.getSearchAutoComplete(query)
    }
}
