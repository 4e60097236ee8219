/*
 * Runs a screen where the user types a four-digit verification code, one digit per field, and
 * sends it for checking or asks for a new code. Text watchers move focus forward as each digit is
 * typed and enable submit only when all four fields hold text. On submit, buildVerificationBody
 * joins the digits and tags them "check_code", and observeCheckCode reacts to the result. On
 * status 1 it stores a "verified" flag and navigates home. Otherwise it clears the digits and
 * restarts the 20-second lock on backButton, which sends a "resend_code" request.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.verification

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import resource.Resource
import app.databinding.VerificationBinding
import utils.NavigationUtils
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import verification.VerificationFragmentArgs
import app.ui.base.BaseNavFragment
import verification.VerificationFragmentDirections

@AndroidEntryPoint(BaseNavFragment::class)
class VerificationFragment : Hilt_VerificationFragment<VerificationBinding>(){
    private val viewModel:VerificationViewModel by viewModels()
    private val navArgs: VerificationFragmentArgs by navArgs()
    /**
     * Holds the running lock coroutine so a new lock can cancel the old one. Lock at t=0 and again
     * at t=15: without the cancel, the first coroutine would re-enable the button at t=20 instead
     * of t=35.
     */
    private var resendLockJob: Job? = null

    private fun clearInputs() {
        binding.firstNumber.text?.clear()
        binding.secondNumber.text?.clear()
        binding.thirdNumber.text?.clear()
        binding.fourthNumber.text?.clear()
    }

    private fun enableAndDisableResendBtn() {
        resendLockJob?.cancel()
        // Runs in the view lifecycle scope, so the delay is cancelled when the view is destroyed
        // and the binding is not touched afterwards.
        resendLockJob = viewLifecycleOwner.lifecycleScope.launch {
            // Resend stays disabled for 20 seconds
            binding.backButton.isEnabled = false
            binding.backButton.setStrokeColorResource(R.color.color_light_gray)
            binding.backButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_light_gray))
            delay(20000)
            binding.backButton.isEnabled = true
            binding.backButton.setStrokeColorResource(R.color.color_red)
            binding.backButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red))
        }
    }

    /**
     * True only when every one of the four fields is non-null and non-empty. For example "1", "2",
     * "", "4" gives false.
     */
    private fun areAllFieldsFilled(): Boolean {
        return !binding.firstNumber.text.isNullOrEmpty() &&
                !binding.secondNumber.text.isNullOrEmpty() &&
                !binding.thirdNumber.text.isNullOrEmpty() &&
                !binding.fourthNumber.text.isNullOrEmpty()
    }

    private fun setupTextWatchers() {
        binding.firstNumber.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Recomputes submit state on every edit, including clears, so clearInputs leaves
            // submit disabled.
            override fun afterTextChanged(editable: Editable?) {
                binding.submitButton.isEnabled = areAllFieldsFilled()
                // Focus moves to the next field only when this field has text, so deleting a digit
                // does not jump ahead.
                if (!binding.firstNumber.text.isNullOrEmpty()) {
                    binding.secondNumber.requestFocus()
                }
                ViewBindingAdapter.showKeyboard(binding.secondNumber)
            }
        })

        binding.secondNumber.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                binding.submitButton.isEnabled = areAllFieldsFilled()
                if (!binding.secondNumber.text.isNullOrEmpty()) {
                    binding.thirdNumber.requestFocus()
                }
                ViewBindingAdapter.showKeyboard(binding.thirdNumber)
            }
        })

        binding.thirdNumber.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                binding.submitButton.isEnabled = areAllFieldsFilled()
                if (!binding.thirdNumber.text.isNullOrEmpty()) {
                    binding.fourthNumber.requestFocus()
                }
                ViewBindingAdapter.showKeyboard(binding.fourthNumber)
            }
        })

        binding.fourthNumber.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Last field in the chain, so it updates submit state without moving focus.
            override fun afterTextChanged(editable: Editable?) {
                binding.submitButton.isEnabled = areAllFieldsFilled()
            }
        })
    }

    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Each call builds a fresh body from the current fields and starts a new request whose results
     * are observed only while the view exists.
     */
    private fun observeResendCode(){
        val verificationBody = buildVerificationBody(section = "resend_code")
        viewModel.resendCode(verificationBody).observe(viewLifecycleOwner) { resource->
            when(resource){
                is Resource.Loading -> {
                    // Loading shows the dialog. The other branches then report the server message
                    // or an error text in a snackbar.
                    LoadingDialog.showLoading(requireContext())
                }
                is Resource.Success -> {
                    handleSessionExpiry()
                    val resendCode = resource.data?.verification
                    val message = resendCode?.message
                    ViewBindingAdapter.showSnackbar(binding.root,message)
                }

                is Resource.Failure -> {
                    handleSessionExpiry()
                    // Failure carries a code and message turned into text, while Failure2 below
                    // carries a resource id and uses the error-styled snackbar.
                    val error = ResourceTextHelper.getText(resources,resource.code,resource.message)
                    ViewBindingAdapter.showSnackbar(binding.root,error)
                }

                is Resource.Failure2 -> {
                    handleSessionExpiry()
                    val error = ResourceTextHelper.getText(resources,resource.messageRes)
                    ViewBindingAdapter.showErrorSnackbar(binding.root,error)
                }
            }
        }
    }

    private fun observeCheckCode(){
        val verificationBody = buildVerificationBody(section = "check_code")
        viewModel.checkCode(verificationBody).observe(viewLifecycleOwner) { resource->
            when(resource){
                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())
                }
                is Resource.Success -> {
                    handleSessionExpiry()
                    val verified = resource.data?.verification
                    // Only status 1 counts as success. Any other status, or missing verification
                    // data, takes the retry branch, where the shown message may be null.
                    if (verified?.status == 1) {
                        ViewBindingAdapter.showSnackbar(binding.root, verified.message)
                        // Persisted so other code can read that verification succeeded.
                        preferencesUtils.putBoolean("verified", true)
                        // Passes this fragment's destination id along with the action to the
                        // shared navigation helper.
                        NavigationUtils.safeNavigate(
                            findNavController(),
                            R.id.verificationFragment,
                            VerificationFragmentDirections.actionVerificationFragmentToHomeBottomNavigation())
                    }else {
                        // A rejected code restarts the 20-second lock and empties all four fields
                        // for a fresh entry.
                        enableAndDisableResendBtn()
                        clearInputs()
                        ViewBindingAdapter.showSnackbar(binding.root,verified?.message)
                    }
                }

                is Resource.Failure -> {
                    handleSessionExpiry()
                    val error = ResourceTextHelper.getText(resources,resource.code,resource.message)
                    ViewBindingAdapter.showSnackbar(binding.root,error)
                }

                is Resource.Failure2 -> {
                    handleSessionExpiry()
                    val error = ResourceTextHelper.getText(resources,resource.messageRes)
                    ViewBindingAdapter.showErrorSnackbar(binding.root,error)
                }
            }
        }
    }

    /**
     * Concatenates the four field texts in order. Fields "1", "2", "3", "4" with section
     * "check_code" give code "1234".
     */
    private fun buildVerificationBody(section: String): VerificationBody {
        val first = binding.firstNumber.text
        val second = binding.secondNumber.text
        val third = binding.thirdNumber.text
        val fourth = binding.fourthNumber.text
        return VerificationBody(
            "$first$second$third$fourth", section)
    }

    override fun createBinding(): VerificationBinding = VerificationBinding.inflate(layoutInflater)

    override fun initToolbar() {
        // Repeats the all-fields check at click time, so a tap with any field empty sends nothing.
        binding.submitButton.setOnClickListener {
          if(!binding.firstNumber.text.toString().isNullOrEmpty()
              && !binding.secondNumber.text.toString().isNullOrEmpty()
              && !binding.thirdNumber.text.toString().isNullOrEmpty()
              && !binding.fourthNumber.text.toString().isNullOrEmpty()) {
              observeCheckCode()
          }
        }

        // Locks the button for 20 seconds before requesting, so repeated taps cannot fire
        // back-to-back resend requests.
        binding.backButton.setOnClickListener {
            enableAndDisableResendBtn()
            observeResendCode()
        }

        // Opens the update-phone dialog rather than sending a code.
        binding.resendButton.setOnClickListener {
            NavigationUtils.safeNavigate(
                findNavController(),
                R.id.verificationFragment,
                VerificationFragmentDirections.actionVerificationFragmentToUpdatePhoneDialog())
        }
    }

    override fun setupAdapters() {
        // Shows the number stored under "registered_number" as the screen title.
        binding.titleText.text = preferencesUtils.getString("registered_number")
        setupTextWatchers()
    }

    override fun initViews() {
        // When the navigation argument reSend is true, a new code is requested as soon as the
        // views are set up.
        if (navArgs.reSend){
            observeResendCode()
        }
    }

    override fun setupObservers() {
        // Starts input on the first digit with the keyboard open and begins the initial 20-second
        // resend lock.
        binding.firstNumber.requestFocus()
        ViewBindingAdapter.showKeyboard(binding.firstNumber)
        enableAndDisableResendBtn()
    }

}
