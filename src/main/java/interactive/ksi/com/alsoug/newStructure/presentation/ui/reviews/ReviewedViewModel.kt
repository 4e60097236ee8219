/*
 * Supplies the UI with paged reviewed items of a requested type, taken from the injected use case
 * and cached in the ViewModel's scope so loaded pages outlive a single observer.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.ReviewedUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data
import androidx.paging.PagingData
import androidx.paging.cachedIn

@HiltViewModel
class ReviewedViewModel @Inject constructor(private val handler:ReviewedUseCase) : ViewModel() {


    suspend fun loadReviewed(type:String):LiveData<PagingData<Data>>{
        // Each call applies cachedIn anew, so streams from separate calls keep separate caches.
        val data = handler.observeReviewed(type).let {

            // viewModelScope is cancelled when this ViewModel is cleared.
            it.cachedIn(this@ReviewedViewModel.viewModelScope)
        }

        return data
    }
}
