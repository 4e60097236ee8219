package interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone

import androidx.lifecycle.ViewModel
import app.usecase.ReservedUseCase

/**
 * Holds only the use case and exposes nothing. The fragment uses VerificationViewModel.
 */
class UpdatePhoneViewModel constructor(
    private val handler: ReservedUseCase
) : ViewModel() {

}
