/*
 * Registration screen: it validates name, phone, password, confirmation and the terms checkbox,
 * then sends a RegisterBody through RegisterViewModel. A response with status 1 saves session
 * values in PrefsManager and moves to the verification screen. Two further buttons open
 * WebViewActivity on pages under the NetworkModule base URL. Click handlers are wired in
 * initToolbar and text watchers in setupObservers; both are RegisterFragmentBase hooks, so that
 * base class decides when they run.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.register

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.register.RegisterFragmentBase
import app.register.RegisterFragmentDirections
import app.databinding.RegisterBinding
import app.di.NetworkModule
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody
import interactive.ksi.com.alsoug.newStructure.data.entity.register.response.ResponseRegister
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import javax.inject.Inject
import resource.Resource
import extensions.getText
import utils.hideKeyboard
import utils.navigate
import utils.showErrorSnackbar
import utils.showSnackbar

class RegisterFragment : RegisterFragmentBase<RegisterBinding>() {
    /**
     * Scoped to this fragment, so the ViewModel survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Field-injected lateinit; reading it before injection throws, and onTermsClick,
     * onPrivacyClick and persistSession all read it.
     */
    @Inject
    lateinit var preferencesUtils: PrefsManager

    override fun createBinding() = RegisterBinding.inflate(layoutInflater)

    override fun setupAdapters() = Unit

    override fun initViews() = Unit

    /**
     * This hook only wires buttons: loginButton submits, cancelButton opens the terms page and
     * submitButton opens the privacy page.
     */
    override fun initToolbar() = with(binding) {
        loginButton.setOnClickListener(::onRegisterClick)
        cancelButton.setOnClickListener(::onTermsClick)
        submitButton.setOnClickListener(::onPrivacyClick)
    }

    override fun setupObservers(): Unit = with(binding) {
        // Focus goes to the name field and the keyboard is then hidden, so the field is active
        // without the keyboard popping up.
        nameLayout.editText?.requestFocus()
        nameLayout.editText?.hideKeyboard()
        showToolbarAndAppBar()
        hideBottomBarAndFab()
        addTextWatchers()
    }

    private fun onRegisterClick(v: View?) {
        if (validateForm()) {
            submitRegistration()
        }
    }

    private fun onTermsClick(v: View?) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The appended path is joined to the base URL that NetworkModule derives from
        // preferencesUtils; "from" carries the terms label to WebViewActivity.
        intent.putExtra("url", NetworkModule.getBaseUrl(preferencesUtils) + "اتفاقية-الاستخدام")
        intent.putExtra("from", getString(R.string.terms_amp_conditions))
        startActivity(intent)
    }

    private fun onPrivacyClick(v: View?) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", NetworkModule.getBaseUrl(preferencesUtils) + "الخصوصية-والامان")
        intent.putExtra("from", getString(R.string.privacy_and_policy))
        startActivity(intent)
    }

    /**
     * Only the name is trimmed; passwords go as typed. The full number with its plus prefix fills
     * both the fourth and fifth arguments. If an editText is null, toString on the null text
     * yields the string "null".
     */
    private fun buildRegisterBody(): RegisterBody {
        return RegisterBody(
            binding.nameLayout.editText?.text.toString().trim(),
            binding.passwordLayout.editText?.text.toString(),
            binding.confirmPasswordLayout.editText?.text.toString(),
            binding.codePicker.fullNumberWithPlus.toString(),
            binding.codePicker.fullNumberWithPlus.toString()
        )
    }

    /**
     * && short-circuits, so checks run in field order and stop at the first failure; a bad name
     * means the phone is not checked on that tap.
     */
    private fun validateForm(): Boolean {
        return binding.run {
            InputLayoutValidator.validateName(nameLayout) &&
            InputLayoutValidator.validatePhone(codePicker, phoneInputLayout) &&
            InputLayoutValidator.validatePassword(passwordLayout) &&
            InputLayoutValidator.validatePasswordConfirmation(passwordLayout, confirmPasswordLayout) &&
            InputLayoutValidator.validateCheckBox(checkTerms)
        }
    }

    private fun submitRegistration() {
        // Each tap makes a new LiveData and observes it with the view lifecycle, so observation
        // ends when the view is destroyed.
        viewModel.register(buildRegisterBody()).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Called in all three result branches but not on Loading.
                    handleSessionExpiry()
                    // Only status 1 saves the session and navigates with both flags false; any
                    // other status just shows the server message below.
                    resource.data?.let { response ->
                        if (response.register?.status == 1) {
                            persistSession(response)
                            val navigateAction = RegisterFragmentDirections.actionRegisterToVerificationFragment(false, false)
                            findNavController().navigate(R.id.register_navigation, navigateAction)
                        }
                    }
                    binding.root.showSnackbar(resource.data?.register?.message)
                }
                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    handleSessionExpiry()
                    // Failure carries a code with args, Failure2 a message; getText turns either
                    // into display text.
                    binding.root.showSnackbar(getText(resources, resource.code, resource.args))
                }
                is Resource.Failure2 -> {
                    handleSessionExpiry()
                    binding.root.showErrorSnackbar(getText(resources, resource.message))
                }
            }
        }
    }

    /**
     * The phone and name are read from the fields at success time, not from the response, and the
     * name is stored untrimmed. A missing userId is stored as the string "null"; a missing
     * verified flag becomes false.
     */
    private fun persistSession(registerResponse: ResponseRegister?) = with(preferencesUtils) {
        putString(
            "auth_token",
            registerResponse?.register?.authToken
        )
        putString(
            "registered_number",
            binding.codePicker.fullNumberWithPlus.toString()
        )
        putString(
            "user_id",
            registerResponse?.register?.userId.toString()
        )
        putString(
            "full_name_key",
            binding.nameLayout.editText?.text.toString()
        )
        putBoolean(
            "verified",
            registerResponse?.register?.verified ?: false
        )
    }

    /**
     * Each watcher revalidates its field on every edit, so errors update while typing; the
     * confirmation is rechecked only when its own field changes.
     */
    private fun addTextWatchers() = with(binding) {
        nameLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                InputLayoutValidator.validateName(nameLayout)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        passwordLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               InputLayoutValidator.validatePassword(passwordLayout)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        confirmPasswordLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                InputLayoutValidator.validatePasswordConfirmation(passwordLayout, confirmPasswordLayout)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
