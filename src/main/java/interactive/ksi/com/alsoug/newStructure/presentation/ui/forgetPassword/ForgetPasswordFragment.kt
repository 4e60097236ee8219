/*
 * Runs a password reset screen where the user types an email or a phone number. A text watcher
 * shows or hides a country code picker based on whether the input looks numeric. That visibility
 * then decides which validator runs and what value goes into the request body. A button click,
 * after validation, gets a LiveData stream from the view model and turns each Resource state into
 * a loading dialog, a snackbar or, on success, a message and a back navigation. Two other buttons
 * open web pages built from the base URL.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.forgetPassword

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.SubCategoryFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ForgetPasswordBinding
import app.di.NetworkModule
import extensions.getErrorText
import utils.showErrorSnackbar
import utils.showKeyboard
import utils.showMessage
import utils.showSnackbar
import utils.visible
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request.ForgetPasswordBody
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import javax.inject.Inject
import resource.Resource

@AndroidEntryPoint(SubCategoryFragment::class)
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment<ForgetPasswordBinding>() {

    private val viewModel: ForgetPasswordViewModel by viewModels()

    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val showAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.view_show) }
    private val hideAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.view_hide) }

    override fun inflateBinding(): ForgetPasswordBinding = ForgetPasswordBinding.inflate(layoutInflater)

    override fun setupViews() {

    }

    /**
     * Gives the input field focus with the keyboard open, then attaches the watcher that switches
     * between email and phone mode.
     */
    override fun initViews() {
        binding.emailPhoneInputLayout.editText?.requestFocus()
        binding.emailPhoneInputLayout.editText?.showKeyboard()
        addInputWatcher()
    }

    /**
     * With the picker visible, the body carries the picker's full number with its plus prefix.
     * Otherwise it carries the raw field text as typed.
     */
    private fun createBody(): ForgetPasswordBody {
        return if (binding.codePicker.isVisible) ForgetPasswordBody(
            binding.codePicker.fullNumberWithPlus.toString()
        ) else ForgetPasswordBody(binding.emailPhoneInputLayout.editText?.text.toString())
    }

    private fun hideCountryCodePicker() {
        if (binding.codePicker.isVisible) binding.codePicker.visible(false)
    }

    private fun showCountryCodePicker() {
        if (!binding.codePicker.isVisible) binding.codePicker.visible(true)
    }

    /**
     * Uses the same picker visibility test as createBody, so the value that is checked and the
     * value that is sent always follow one mode.
     */
    private fun isInputValid(): Boolean {
        return if (binding.codePicker.isVisible) InputLayoutValidator.validatePhone(
            binding.codePicker,
            binding.emailPhoneInputLayout
        ) else InputLayoutValidator.validateEmail(
            binding.emailPhoneInputLayout
        )
    }

    private fun addInputWatcher() {
        binding.emailPhoneInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            // in this method we are
            // checking if the entered
            // string matches the pattern.
            override fun afterTextChanged(s: Editable?) {
                // Digits only, e.g. "5551", falls through and shows the picker. Text with a plus
                // whose remainder is digits, e.g. "+12", is cleared and also ends with the picker
                // shown. Anything else, including empty text, hides the picker and returns.
                if (!binding.emailPhoneInputLayout.editText?.text.toString().matches("[0-9]+".toRegex())) {
                    if (binding.emailPhoneInputLayout.editText?.text.toString().contains("+")) {
                        if (binding.emailPhoneInputLayout.editText?.text.toString().replace("+", "").matches("[0-9]+".toRegex())) {
                            binding.emailPhoneInputLayout.editText?.text?.clear()
                        } else {
                            hideCountryCodePicker()
                            return
                        }
                    } else {
                        hideCountryCodePicker()
                        return
                    }
                }
                showCountryCodePicker()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun setListeners() {
        // Sends the request only when the current mode's validator passes. Each click observes a
        // new LiveData returned by the view model.
        binding.resendButton.setOnClickListener {
            if (isInputValid()) requestForgetPassword()
        }
        // Opens WebViewActivity with the terms page: a fixed path is appended to the base URL from
        // NetworkModule, and the page title is passed under the "from" key.
        binding.cancelButton.setOnClickListener {
            val i = Intent(context, WebViewActivity::class.java)
            i.putExtra(
                "url",
                NetworkModule.getBaseUrl(preferencesUtils) + "اتفاقية-الاستخدام"
            )
            i.putExtra("from", getString(R.string.terms_amp_conditions))
            startActivity(i)
        }
        // Works like the button above, but opens the privacy page with its own path and title.
        binding.sendButton.setOnClickListener {
            val i = Intent(context, WebViewActivity::class.java)
            i.putExtra(
                "url",
                NetworkModule.getBaseUrl(preferencesUtils) + "الخصوصية-والامان"
            )
            i.putExtra("from", getString(R.string.privacy_and_policy))
            startActivity(i)
        }
    }

    override fun observeViewModel() {

    }

    private fun requestForgetPassword() {
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        viewModel.forget(createBody()).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideLoading()
                    // A status of 1 counts as success: the message is shown and the screen pops
                    // back. Any other status shows the server message in a snackbar.
                    if (it.data?.data?.status == 1) {
                        binding.root.showMessage(it.data.data.message, 1)
                        findNavController().popBackStack()
                    } else binding.root.showSnackbar(it.data?.data?.message)
                }
                is Resource.Failure -> {
                    hideLoading()
                    binding.root.showErrorSnackbar(
                        getErrorText(
                            resources,
                            it.message,
                            it.code
                        )
                    )
                }
                is Resource.Loading -> {
                    // Loading is always emitted first by the view model, so the dialog appears
                    // before any result. Every other branch calls hideLoading.
                    LoadingDialog.show(requireContext())
                }
                is Resource.ValidationError -> {
                    hideLoading()
                    binding.root.showSnackbar(getErrorText(resources, it.code))
                }
            }
        }
    }
}
