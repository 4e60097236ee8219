/*
 * Runs the contact-us screen. It validates the form, builds a ContactUsBody and sends it through
 * ContactUsViewModel, then reacts to the observed Resource states with a loading dialog, snackbars
 * and a back navigation. It also wires a hotline dial button, an email chooser and a terms-page
 * WebView. setupAdapters writes the hotline into submitButton's text, and the dial listener reads
 * that text only when clicked, so the stored value is the one dialled.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.contactUs

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import app.ui.base.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.ContactUsBinding
import extensions.getError
import extensions.getErrorFromRes
import utils.makeSnack
import utils.showSnack
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request.ContactUsBody
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import app.di.NetworkModule
import resource.Resource
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint(BaseNavFragment::class)
class ContactUsFragment : Hilt_ContactUsFragment<ContactUsBinding>() {


    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val viewModel by viewModels<ContactUsViewModel>()
    /**
     * Only the name is trimmed; email and message are sent as typed. If an input layout has no
     * editText, toString on the null text yields the literal "null".
     */
    private fun createBody(): ContactUsBody {
        return ContactUsBody(

            fullName = binding.nameInputLayout.editText?.text.toString().trim(),
            email = binding.emailInputLayout.editText?.text.toString(),
            phoneNumber = binding.codePicker.fullNumberWithPlus.toString(),
            message = binding.messageInputLayout.editText?.text.toString(),

            )


    }

    /**
     * The checks are joined with &&, so they stop at the first failing one and later fields are
     * not validated until the earlier ones pass.
     */
    private fun validateForm(): Boolean {
        return InputLayoutValidator.validateName(
            binding.nameInputLayout
        ) && InputLayoutValidator.validatePhone(
            binding.codePicker,
            binding.phoneInputLayout
        ) && InputLayoutValidator.validateEmail(
            binding.emailInputLayout
        ) && InputLayoutValidator.validateRequiredField(binding.messageInputLayout) && InputLayoutValidator.validateCheckBox(binding.checkTerms)
    }


    /**
     * Each call creates a fresh LiveData and observer bound to viewLifecycleOwner, so observation
     * ends when the fragment's view is destroyed.
     */
    private fun submitForm() {
        viewModel.contactUs(
            createBody()
        ).observe(
            viewLifecycleOwner
        ) {
            // Any Resource type not listed here is ignored.
            when (it) {
                is Resource.Success -> {
                    hideLoading()
                    // A status of 1 marks a successful submission
                    if (it.data?.status?.status == 1) {
                        NavHostFragment.findNavController(this@ContactUsFragment).popBackStack()
                    }
                    // The server message is shown whatever the status, including after the screen
                    // has been popped.
                    binding.root.makeSnack(it.data?.status?.message)
                }

                is Resource.Loading -> {
                    // A Loading emission opens the dialog; every other handled branch closes it
                    // with hideLoading.
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    hideLoading()
                    // Failure carries an HTTP-style code and message, which getError turns into
                    // display text.
                    binding.root.makeSnack(
                        getError(
                            resources,
                            it.code,
                            it.message
                        )
                    )
                }

                is Resource.Failure2 -> {
                    hideLoading()
                    // Failure2 carries only a message resource, and it is shown through showSnack
                    // rather than makeSnack.
                    binding.root.showSnack(
                        getError(
                            resources,
                            it.messageRes
                        )
                    )
                }

                else -> {}

            }

        }
    }

    override fun createBinding(): ContactUsBinding {
        return ContactUsBinding.inflate(layoutInflater)
    }

    override fun initViews() {

    }

    /**
     * All click handlers are attached here, even though none belong to a toolbar.
     */
    override fun initToolbar() {
        binding.loginButton.setOnClickListener {
            if (validateForm()) {
                submitForm()
            }
        }
        binding.submitButton.setOnClickListener {
            val i = Intent(Intent.ACTION_DIAL)
            i.action = Intent.ACTION_DIAL
            // The number is whatever text submitButton holds at click time, normally set by
            // setupAdapters.
            i.data = Uri.parse("tel:" + binding.submitButton.text)
            startActivity(i)
        }
        binding.registerButton.setOnClickListener {
            val i = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + binding.registerButton.text)
            )
            // The app package name is used as the email subject.
            i.putExtra(Intent.EXTRA_SUBJECT, requireContext().packageName)
            startActivity(Intent.createChooser(i, getString(R.string.email)))
        }
        binding.footerText.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // Terms page path appended to the base URL
            intent.putExtra(
                "url",
                NetworkModule.getBaseUrl(preferencesUtils) + "اتفاقية-الاستخدام"
            )
            // The WebView screen receives its URL and caller label through the "url" and "from"
            // extras.
            intent.putExtra("from", getString(R.string.terms_amp_conditions))
            startActivity(intent)
        }
    }

    override fun setupObservers() {
        hideBottomBarAndFab()
    }

    override fun setupAdapters() {
        val hotline = preferencesUtils.getString("hot_line")
        // A null value, an empty value and the literal text "null" all count as no hotline, so the
        // built-in string resource is shown instead.
        if (hotline == null || hotline == "" || hotline == "null") {
            binding.submitButton.text = getString(R.string.hot_line_number)
        } else {
            binding.submitButton.text = preferencesUtils.getString("hot_line")
        }
    }

}
