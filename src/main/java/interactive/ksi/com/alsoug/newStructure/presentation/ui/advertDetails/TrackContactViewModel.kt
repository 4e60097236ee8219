/*
 * Sends a contact-tracking request for an advert and discards whatever comes back.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.AdvertUseCase
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrackContactViewModel @Inject constructor(private val handler: AdvertUseCase) : ViewModel(){
    fun trackContact(valueId:Int?)
    {
        // viewModelScope cancels this collection if the ViewModel is cleared first. The empty
        // collect block runs the flow while ignoring every value.
        viewModelScope.launch {
            // the tracking results are not used
            handler.fetchAdvert(valueId).collect { }
        }

    }
}
