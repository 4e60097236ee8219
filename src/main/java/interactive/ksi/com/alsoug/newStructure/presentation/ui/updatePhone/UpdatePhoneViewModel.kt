package interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import app.usecase.ReservedUseCase

/**
 * Hilt-injected ViewModel that keeps a ReservedUseCase handler but declares no state or methods.
 */
@HiltViewModel
class UpdatePhoneViewModel @Inject constructor(
    private val handler: ReservedUseCase
) : ViewModel() {

}
