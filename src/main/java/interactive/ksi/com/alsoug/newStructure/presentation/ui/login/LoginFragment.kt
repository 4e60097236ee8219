/*
 * Signs the user in from a login screen: it validates an email-or-phone field and a password,
 * sends them through LoginViewModel, and writes the returned user fields to PrefsManager. A text
 * watcher shows or hides the country code picker, and that visibility later decides both which
 * validator runs and what goes into LoginBody. Facebook sign-in gets a token from LoginManager and
 * passes it to loginWithFacebook, whose reply is saved in the same way. Both flows observe a
 * Resource LiveData: Loading shows a dialog, and every other state hides it and shows a snackbar.
 * An auth token in a successful reply stores the token, recreates the activity and finishes the
 * screen.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import base.BaseFragment
import ui.LoginNavigationActions
import app.databinding.LoginFragmentBinding
import app.di.NetworkModule
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.login.request.LoginBody
import interactive.ksi.com.alsoug.newStructure.data.entity.login.response.ResponseLogin
import interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook.Data
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import resource.Resource
import extensions.getFailureMessage
import extensions.getThrowableMessage
import utils.navigateSafe
import utils.setVisible
import utils.showKeyboard
import utils.showSnackbar
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<LoginFragmentBinding>() {

    /**
     * Created in setupFacebookLogin and used both to start the Facebook login and to register its
     * callback. It stays null until setupClickListeners has run.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Supplies the base URL for the web pages and receives every value saved after a successful
     * login.
     */
    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Nothing is preloaded; every request starts from a click.
     */
    override fun loadData() {

    }

    /**
     * Focuses the email/phone field and opens the keyboard, then attaches the watchers that
     * control picker visibility and live password checks.
     */
    override fun setupViews() {
        binding.emailPhoneInputLayout.editText?.requestFocus()
        binding.emailPhoneInputLayout.editText?.showKeyboard()

        addEmailPhoneWatcher()
        addPasswordWatcher()
    }

    override fun observeData() {

    }

    override fun inflateBinding(): LoginFragmentBinding {
        return LoginFragmentBinding.inflate(layoutInflater)
    }

    override fun setupClickListeners() {
        binding.termsButton.setOnClickListener {
            // when (true) takes the first branch whose condition holds. Because && short-circuits,
            // validatePassword runs only after validateEmailOrPhone returns true, and login runs
            // only when both pass.
            when (true) {
                (validateEmailOrPhone() && validatePassword()) -> {
                    login()
                }
                else -> {}
            }
        }

        binding.toLoginButton.setOnClickListener {
            // The URL is the base URL from NetworkModule, which reads preferencesUtils, followed
            // by a fixed page path. FROM_KEY carries the localized title for WebViewActivity.
            val intent = Intent(requireContext(), WebViewActivity::class.java)
                .putExtra(
                    URL_KEY,
                    "${NetworkModule.getBaseUrl(preferencesUtils)}اتفاقية-الاستخدام"
                )
                .putExtra(FROM_KEY, getString(R.string.terms_amp_conditions))
            startActivity(intent)
        }

        binding.privacyButton.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
                .putExtra(URL_KEY, "${NetworkModule.getBaseUrl(preferencesUtils)}الخصوصية-والامان")
                .putExtra(FROM_KEY, getString(R.string.privacy_and_policy))
            startActivity(intent)
        }

        binding.forgotPasswordButton.setOnClickListener {
            val navController = findNavController()
            val loginToForgetPassword = LoginNavigationActions.actionLoginNavigationToForgetPasswordFragment()
            // navigateSafe is given R.id.login_navigation along with the action.
            navController.navigateSafe(R.id.login_navigation, loginToForgetPassword)
        }

        binding.registerButton.setOnClickListener {
            val navController = findNavController()
            val loginToRegister = LoginNavigationActions.actionLoginToRegisterFragment()
            navController.navigateSafe(R.id.login_navigation, loginToRegister)
        }

        // Wired here so that callbackManager exists before the Facebook button can be clicked.
        setupFacebookLogin()
    }

    /**
     * Scoped to this fragment, so login and loginWithFacebook share one view model instance.
     */
    private val viewModel: LoginViewModel by viewModels()

    private fun showCountryCodePicker() {
        // Checks the current visibility first, so setVisible is only called when the state
        // actually changes.
        if (binding.codePicker.visibility != View.VISIBLE)
            binding.codePicker.setVisible(true)
    }

    private fun hideCountryCodePicker() {
        if (binding.codePicker.visibility == View.VISIBLE)
            binding.codePicker.setVisible(false)
    }


    private fun validateEmailOrPhone(): Boolean {
        // A visible picker means phone mode, so the picker and the field are checked together.
        // Otherwise the text must pass as an email.
        return if (binding.codePicker.visibility == View.VISIBLE)
            InputLayoutValidator.validatePhone(binding.codePicker, binding.emailPhoneInputLayout)
        else InputLayoutValidator.validateEmail(binding.emailPhoneInputLayout)
    }

    private fun validatePassword(): Boolean {
        return InputLayoutValidator.validatePassword(binding.passwordLayout)
    }

    private fun buildLoginBody(): LoginBody {
        // In phone mode the identifier is the picker's fullNumberWithPlus rather than the raw
        // field text. In email mode the field text is sent as typed. The password is the same in
        // both modes.
        return if (binding.codePicker.visibility == View.VISIBLE)
            LoginBody(
                binding.codePicker.fullNumberWithPlus.toString(),
                binding.passwordLayout.editText?.text.toString()
            ) else
            LoginBody(
                binding.emailPhoneInputLayout.editText?.text.toString(),
                binding.passwordLayout.editText?.text.toString()
            )
    }

    private fun login() {
        // Each call returns a new LiveData. Its observer is bound to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        val call = viewModel.login(buildLoginBody())

        call.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideLoading()
                    // Data is saved only when status is 1, but the snackbar shows the server
                    // message for any status.
                    if (it.data?.status == 1)
                        saveLoginResponse(it.data)
                    binding.root.showSnackbar(it.data?.message.toString())
                }
                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    hideLoading()
                    binding.root.showSnackbar(
                        resources.getFailureMessage(it.code, it.message).toString()
                    )
                }
                is Resource.Failure2 -> {
                    hideLoading()
                    binding.root.showSnackbar(
                        resources.getThrowableMessage(it.error)
                    )
                }
            }
        }
    }


    private fun saveLoginResponse(login: ResponseLogin) {
        // Each field is written under a fixed key from the companion object, so the Facebook flow
        // overwrites the same entries.
        preferencesUtils.putString(USER_KEY, login.userId.toString())
        preferencesUtils.putString(FULL_NAME_KEY, "${login.firstName} ${login.lastName}")
        // The login number and phone number are written only when loginNumber is non-null;
        // otherwise any earlier values stay in place.
        if (login.loginNumber != null) {
            preferencesUtils.putString(LOGIN_NUMBER, login.loginNumber)
            preferencesUtils.putString(PHONE_KEY, login.phoneNumber)
        }
        // A null verified flag is stored as false.
        preferencesUtils.putBoolean(VERIFIED_KEY, login.verified ?: false)

        // Without a non-empty token nothing more happens and the screen stays open. With one, the
        // token is written before recreate and finishScreen run.
        if (!login.authToken.isNullOrEmpty()) {
            preferencesUtils.putString(AUTH_KEY, login.authToken)
            activity?.recreate()
            finishScreen()
        }
    }

    // Shows the country code picker while the input looks like a phone number
    private fun addEmailPhoneWatcher() {
        binding.emailPhoneInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The whole text must be digits: "12345" shows the picker, while "" and "a@b" fall
                // through to the hide branch. "+12345" contains "+", and with the plus removed it
                // is all digits, so it takes the clear-and-show path.
                if (Regex("[0-9]+").matches(binding.emailPhoneInputLayout.editText?.text.toString())) {
                    showCountryCodePicker()

                } else if (binding.emailPhoneInputLayout.editText?.text.toString().contains("+")) {
                    if (Regex("[0-9]+").matches(
                            binding.emailPhoneInputLayout.editText?.text.toString().replace("+", "")
                        )
                    ) {
                        // clear() fires this watcher again with empty text, and that call hides
                        // the picker. showCountryCodePicker must therefore come after clear, so
                        // the field ends up empty with the picker visible.
                        binding.emailPhoneInputLayout.editText?.text?.clear()
                        showCountryCodePicker()

                    } else
                        hideCountryCodePicker()
                } else hideCountryCodePicker()
            }
        })
    }

    private fun addPasswordWatcher() {
        binding.passwordLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Revalidates on every keystroke, so the password error updates as the user types
                // instead of only on submit.
                InputLayoutValidator.validatePassword(binding.passwordLayout)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    private fun setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        // The read permissions requested from Facebook at login.
        val permissions = listOf("email", "user_photos", "public_profile", "user_birthday")
        binding.loginButton.setOnClickListener {
            // Each click starts the login with callbackManager and then registers the result
            // callback on that same manager.
            LoginManager.getInstance()
                .logInWithReadPermissions(this, callbackManager!!, permissions)

            LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                        Timber.d("login to facebook canceled")
                        binding.root.showSnackbar(getString(R.string.facebook_canceled))
                    }

                    override fun onError(error: FacebookException) {
                        Timber.e(error)
                        // A token is cleared only for authorization errors when one currently
                        // exists. All other errors are only logged, with no message shown.
                        if (error is FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut()
                            }
                        }
                    }

                    override fun onSuccess(result: LoginResult) {
                        val access_token = result.accessToken.token
                        Timber.d("access_token received")
                        // The token from LoginResult is passed straight to the server login.
                        loginWithFacebook(access_token!!)
                    }
                })
        }
    }

    private fun loginWithFacebook(token: String) {
        // Same state handling as login, except that status and message sit one level deeper, in
        // it.data.data.
        viewModel.loginWithFacebook(token).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideLoading()
                    if (it.data?.data?.status == 1) {
                        saveFacebookLoginResponse(it.data.data)
                    }
                    binding.root.showSnackbar(it.data?.data?.message.toString())
                }
                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    hideLoading()
                    binding.root.showSnackbar(
                        resources.getFailureMessage(it.code, it.message).toString()
                    )
                }
                is Resource.Failure2 -> {
                    hideLoading()
                    binding.root.showSnackbar(
                        resources.getThrowableMessage(it.error)
                    )
                }

            }
        }
    }

    /**
     * Unlike saveLoginResponse, this stores no phone number, and loginNumber is converted with
     * toString before saving.
     */
    private fun saveFacebookLoginResponse(data: Data) {
        preferencesUtils.putString(USER_KEY, data.userId.toString())
        preferencesUtils.putString(FULL_NAME_KEY, "${data.firstName} ${data.lastName}")
        if (data.loginNumber != null) {
            preferencesUtils.putString(LOGIN_NUMBER, data.loginNumber.toString())
        }
        preferencesUtils.putBoolean(VERIFIED_KEY, data.verified ?: false)

        // Same rule as the password login: only a non-empty token is saved, followed by recreate
        // and finishScreen.
        if (!data.authToken.isNullOrEmpty()) {
            preferencesUtils.putString(AUTH_KEY, data.authToken)
            activity?.recreate()
            finishScreen()
        }
    }

    companion object {
        /**
         * The first two keys are Intent extras for WebViewActivity; the rest are preference keys
         * shared by both save methods.
         */
        private const val URL_KEY = "url"
        private const val FROM_KEY = "from"
        private const val USER_KEY = "user_id"
        private const val FULL_NAME_KEY = "full_name_key"
        private const val LOGIN_NUMBER = "login_number"
        private const val PHONE_KEY = "phone_number"
        private const val VERIFIED_KEY = "verified"
        private const val AUTH_KEY = "auth_token"
    }
}
