/*
 * Passes the current search text, possibly null, to the injected repository and returns its flow
 * of autocomplete results, with no trimming or debouncing here.
 */
package app.usecase

import app.repository.SearchAutoCompleteRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.ResponseSearchAutoCompleate
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchAutoCompleteUseCase @Inject constructor(private val searchAutoCompleteRepo: SearchAutoCompleteRepo) {

    fun searchAutoComplete(searchText: String?): Flow<Resource<ResponseSearchAutoCompleate>> {
        return searchAutoCompleteRepo.getSearchAutoComplete(searchText)
    }

}
