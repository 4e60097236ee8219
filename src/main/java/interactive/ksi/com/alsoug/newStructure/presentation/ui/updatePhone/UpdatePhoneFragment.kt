/*
 * Shows a dialog where the user enters a new phone number, validates it against the country code
 * picker, and sends a check_phone verification request through VerificationViewModel. The returned
 * LiveData drives the screen: it shows a loading dialog, then snackbars for the server message or
 * for errors. Only when the status is 1 does it store the full number under registered_number and
 * navigate to verification with arguments false and true. Button listeners are attached in
 * observeData, and focus and keyboard are set in setupListeners.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.EditPhoneDialogBinding
import utils.safeNavigate
import utils.showKeyboard
import utils.showSnackbar
import extensions.toErrorMessage
import extensions.toFailureMessage
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import interactive.ksi.com.alsoug.newStructure.presentation.ui.verification.VerificationViewModel
import javax.inject.Inject
import resource.Resource
import ui.BaseDialogFragment
import updatephone.UpdatePhoneFragmentDirections
import app.helpers.FormValidator
import app.helpers.LoadingDialog
import app.helpers.PrefsManager

/**
 * Клас UpdatePhoneFragment. Фрагмент для змін телефона.
 * @property verificationViewModel Viewmodel [VerificationViewModel]  для реалізації всій логіці.
 */
class UpdatePhoneFragment :
    BaseDialogFragment<EditPhoneDialogBinding>() {

    /**
     * Injected lateinit field, read only in the success branch of checkPhone, so injection must
     * complete before a response arrives.
     */
    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val verificationViewModel: VerificationViewModel by viewModels()

    override fun createBinding(): EditPhoneDialogBinding {
        return EditPhoneDialogBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    override fun setupAdapters() {
    }

    override fun observeData() {
        // Both buttons are wired here; the save path reaches the network call only after
        // validation passes.
        binding.saveButton.setOnClickListener(this::onContinueClick)
        binding.cancelButton.setOnClickListener(this::onCancelClick)
    }

    override fun setupListeners() {
        binding.editPhoneInputLayout.editText?.requestFocus()
        binding.editPhoneInputLayout.editText?.let { editText ->
            editText.showKeyboard()
        }
        // Back press and outside touches do not close the dialog, so only the cancel button or
        // navigation ends it.
        isCancelable = false
    }

    private fun onContinueClick(view: View) {
        if (isPhoneValid()) {
            checkPhone()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Функція isPhoneValid. Валідація номера телефону.
     * @return повертає true якщо він вірний.
     */
    private fun isPhoneValid(): Boolean {
        return FormValidator.validatePhone(binding.codePicker, binding.editPhoneInputLayout)
    }

    /**
     * Функція checkPhone. Перевіряє наявність номера телефона в базі.
     */
    private fun checkPhone() {
        // Each valid click starts a new request and adds its own observer, tied to the view
        // lifecycle.
        verificationViewModel.verify(buildVerificationBody())
            .observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        // The loading dialog opened in the Loading branch is closed in every
                        // terminal branch before feedback is shown.
                        hideLoading()
                        binding.root.showSnackbar(it.data?.verification?.message)
                        if (it.data?.verification?.status == 1) {
                            // Stores the same plus-prefixed full number that buildVerificationBody
                            // sent, so the checked and saved values match.
                            preferencesUtils.putString("registered_number", binding.codePicker.fullNumberWithPlus.toString())
                            findNavController().safeNavigate(R.id.UpdatePhoneDialogFragment, UpdatePhoneFragmentDirections.actionUpdatePhoneToVerification(false, true))
                        }
                    }

                    is Resource.Loading -> {
                        LoadingDialog.showLoading(requireContext())
                    }

                    is Resource.Failure -> {
                        hideLoading()
                        binding.root.showSnackbar(resources.toErrorMessage(
                            it.errorCode,
                            it.message))
                    }

                    is Resource.Error -> {
                        hideLoading()
                        binding.root.showSnackbar(resources.toFailureMessage(
                            it.error
                        ))
                    }
                }
            }
    }

    /**
     * Функція buildVerificationBody. Збирає інформацію у одну загальну змінну.
     * @sample [checkPhone]
     * @return повертає [VerificationBody].
     */
    private fun buildVerificationBody(): VerificationBody {
        return VerificationBody("", "check_phone", binding.codePicker.fullNumberWithPlus.toString())
    }
}
