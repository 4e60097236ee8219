/*
 * Holds the current CV in a LiveData that every fragment sharing this view model can observe.
 * setCv accepts null to clear it.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv

class SharedMyCvViewModel : ViewModel() {
    val cvLiveData = MutableLiveData<ResponseCv>()

    fun setCv(cv: ResponseCv?) {
        cvLiveData.value = cv
    }

}
