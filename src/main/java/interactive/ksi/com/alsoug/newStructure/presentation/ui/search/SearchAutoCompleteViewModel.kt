/*
 * Serves search autocomplete results to the UI as LiveData of Resource. It emits Loading on the IO
 * dispatcher, then forwards whatever the use case's flow produces for the keyword.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.usecase.SearchAutoCompleteUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.ResponseSearchAutoCompleate
import kotlinx.coroutines.Dispatchers
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchAutoCompleteViewModel @Inject constructor(private val handler: SearchAutoCompleteUseCase) : ViewModel() {
    /**
     * The keyword may be null and goes to the use case unchanged. Each call returns a new LiveData
     * with its own request.
     */
    fun searchAutoComplete(keyword:String?): LiveData<Resource<ResponseSearchAutoCompleate>> = liveData(
        Dispatchers.IO) {
        emit(Resource.Loading())
        val data=handler.searchAutoComplete(keyword).asLiveData()
        emitSource(data)
    }
}
