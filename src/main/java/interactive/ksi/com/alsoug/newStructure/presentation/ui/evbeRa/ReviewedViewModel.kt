package interactive.ksi.com.alsoug.newStructure.presentation.ui.evbeRa

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.ReviewedUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data
import y0.n0_2
import y0.q0_2

class ReviewedViewModel (private val handler:ReviewedUseCase) : ViewModel() {


    suspend fun loadReviewed(type:String):LiveData<n0_2<Data>>{
        val data = handler.observeReviewed(type).let {

            // viewModelScope is cancelled when this ViewModel is cleared.
            q0_2.a(it , this@ReviewedViewModel.viewModelScope)
        }

        return data
    }
}
