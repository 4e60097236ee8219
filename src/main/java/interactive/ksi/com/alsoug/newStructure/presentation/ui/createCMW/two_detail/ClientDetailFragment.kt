/*
 * Collects an address and a detail text, persists them to preferences, and enables the phone
 * button only while both fields hold text. initViews restores saved values before attaching
 * watchers, so restoring neither saves nor toggles the button again. Each later edit re-checks
 * both fields, enabling and saving when both are non-empty and disabling otherwise, which leaves
 * the stored values untouched. The save button only navigates up, while the phone button moves on
 * to the logo step.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.two_detail

import android.text.Editable
import android.text.TextWatcher
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import app.databinding.ClientDetailBinding
import app.helpers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import interactive.ksi.com.alsoug.R
import utils.safeNavigate
import base.BaseFragment
import ui.ClientDetailFragmentDirections

@AndroidEntryPoint(BaseFragment::class)
class ClientDetailFragment : Hilt_ClientDetailFragment<ClientDetailBinding>() {

    @Inject
    lateinit var preferencesUtils: PrefsManager

    override fun inflateBinding(): ClientDetailBinding = ClientDetailBinding.inflate(layoutInflater)

    override fun setListeners() {
        binding.saveButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.phoneButton.setOnClickListener {
            findNavController().safeNavigate(
                R.id.clientDetailFragment,
                ClientDetailFragmentDirections.actionClientDetailFragmentToClientLogoFragment()
            )
        }
    }

    /**
     * A null or empty saved value leaves its field as it is.
     */
    private fun restoreFields() {
        val address = preferencesUtils.getString("client_mini_page_address", "")
        val detail = preferencesUtils.getString("client_mini_page_detail", "")

        if (!address.isNullOrEmpty()) {
            binding.nameLayout.editText?.setText(address)
        }
        if (!detail.isNullOrEmpty()) {
            // The stored detail is parsed as HTML and shown as plain text, so tags are dropped and
            // entities are decoded before it reaches the field.
            val d = HtmlCompat.fromHtml(detail, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            binding.emailLayout.editText?.setText(d)
        }

        // Both values must have been saved; with only one, the button's enabled state is left
        // unchanged.
        if (!address.isNullOrEmpty() && !detail.isNullOrEmpty()) {
            enableSubmit()
        }
    }

    private fun enableSubmit() {
        binding.phoneButton.isEnabled = true
    }

    private fun disableSubmit() {
        binding.phoneButton.isEnabled = false
    }

    // Submit is enabled and the input saved only while both fields have text
    private fun addTextWatchers() {
        binding.nameLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks the other field's current text too: typing into the name field while the
                // detail field is empty disables the button and saves nothing.
                if (!s.isNullOrEmpty() && !binding.emailLayout.editText?.text.isNullOrEmpty()) {
                    enableSubmit()
                    savePreferences()
                } else {
                    disableSubmit()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.emailLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty() && !binding.nameLayout.editText?.text.isNullOrEmpty()) {
                    enableSubmit()
                    savePreferences()
                } else {
                    disableSubmit()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Both keys are written together and only from the watchers' both-non-empty branch, so the
     * stored pair always reflects the last state in which both fields had text.
     */
    private fun savePreferences() {
        preferencesUtils.putString("client_mini_page_address", binding.nameLayout.editText?.text.toString())
        preferencesUtils.putString("client_mini_page_detail", binding.emailLayout.editText?.text.toString())
    }

    override fun setupObservers() {

    }

    override fun setupCallbacks() {

    }

    /**
     * Restoring runs before the watchers are added, so its setText calls trigger no save and no
     * second button update.
     */
    override fun initViews() {
        restoreFields()
        addTextWatchers()
    }
}
