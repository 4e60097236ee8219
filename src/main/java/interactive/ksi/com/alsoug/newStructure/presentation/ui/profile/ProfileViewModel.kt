/*
 * Holds the profile as a StateFlow that starts in Loading. loadProfile collects the use case's
 * profile flow and replaces the state with each result it emits, which the UI reads through
 * profile.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.ResponseProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import app.usecase.ProfileUseCase

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val handler: ProfileUseCase
) : ViewModel() {

    private val mutableProfile = MutableStateFlow<Resource<ResponseProfile>>(Resource.Loading())
    val profile: StateFlow<Resource<ResponseProfile>> = mutableProfile

    fun loadProfile() {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Each call to loadProfile launches another collector.
        viewModelScope.launch {
            handler.profile().collect { data ->
                mutableProfile.value = data
            }
        }
    }
}
