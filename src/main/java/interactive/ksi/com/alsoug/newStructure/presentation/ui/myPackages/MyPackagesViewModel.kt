/*
 * Holds the package-list state for MyPackagesFragment: a StateFlow that starts as Loading and is
 * overwritten by each Resource the use case emits, plus the last successful response, which the
 * fragment stores for later navigation.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import resource.Resource
import app.usecase.MyPackagesUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseMyPackages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyPackagesViewModel @Inject constructor(private val handler: MyPackagesUseCase) : ViewModel() {

    private val state = MutableStateFlow<Resource<ResponseMyPackages>>(Resource.Loading())
    /**
     * Set only by the fragment on success; reading it earlier throws
     * UninitializedPropertyAccessException, which navigateToBuyPackages catches.
     */
    lateinit var packagesResponse: ResponseMyPackages
    val packagesFlow: StateFlow<Resource<ResponseMyPackages>> = state

    fun myPackages() {
        // Runs in viewModelScope, so collection outlives view recreation and stops only when the
        // view model is cleared.
        viewModelScope.launch {
            handler.myPackages().collect {
                state.value = it
            }
        }
    }
}
