/*
 * Drives the first step of page creation, where the user types a name and the page slug is derived
 * from it and checked with the server. Setup either fills both fields from saved preferences or
 * loads the profile, stores its fields in preferences and then fills the fields from them. Each
 * edit of the name field disables Next and restarts a timer. After 1200 ms without typing, a
 * SlugCheckTask copies the cleaned slug into the slug field on the UI thread and asks the view
 * model whether it is usable, which enables or disables Next. Pressing Next saves both fields and
 * navigates to the detail step.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.clientstart.ClientStartNavigation
import app.clientstart.HiltInjectedFragment
import resource.Resource
import app.databinding.ClientStartBinding
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import utils.NavigationUtils
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request.WebsiteSlugBody
import interactive.ksi.com.alsoug.newStructure.presentation.ui.profile.ProfileViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch

class ClientStartFragment : HiltInjectedFragment<ClientStartBinding>() {

        companion object {
        /**
         * Runs on the Timer's background thread, so every UI change goes through
         * activity.runOnUiThread. It returns quietly when the fragment has no activity any more.
         */
        class SlugCheckTask(
            private val sequence: CharSequence?,
            private val cleanedSlug: String,
            private val fragment: ClientStartFragment
        ) : TimerTask() {
            override fun run() {
                val activity = fragment.activity ?: return
                // Both texts are checked because the raw text can be non-empty while the cleaned
                // slug is empty. For example, a lone tab gives "\t", which trim strips to "", and
                // that case shows the invalid-slug error.
                if (!sequence.isNullOrEmpty() && cleanedSlug.isNotEmpty()) {
                    activity.runOnUiThread {
                        // The view can be destroyed between posting this block and running it, and
                        // binding would not be usable then.
                        if (fragment.view == null) return@runOnUiThread
                        // Writing into the slug field does not start another check, because the
                        // watcher is attached only to the name field.
                        fragment.binding.secondInputLayout.editText?.setText(cleanedSlug)
                        fragment.checkSlugAvailability()
                    }
                } else {
                    activity.runOnUiThread {
                        if (fragment.view == null) return@runOnUiThread
                        fragment.showInvalidSlug()
                    }
                }
            }
        }
    }
    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val profileViewModel by viewModels<ProfileViewModel>()
    private val websiteSlugViewModel by viewModels<WebsiteSlugViewModel>()

    /**
     * This is a var because a cancelled java.util.Timer cannot schedule again, so each keystroke
     * replaces it with a new Timer.
     */
    private var slugTimer: Timer = Timer()
    /**
     * The quiet period, in milliseconds, that must pass after the last edit before the slug is
     * checked.
     */
    private val delayMillis: Long = 1200

    // --- Setup methods ---
    override fun setupObservers() {
        checkSavedProfile()
        attachSlugWatcher()

        hideBottomBarAndFab()
        showToolbarAndAppBar()
    }

    // --- Profile helpers ---
    private fun checkSavedProfile() {
        // Only a saved name together with a saved slug counts as a saved profile; either one alone
        // triggers a fresh profile load.
        val hasSavedProfile = !preferencesUtils.getString("client_mini_page_name").isNullOrEmpty() &&
                !preferencesUtils.getString("client_mini_page_slug").isNullOrEmpty()

        if (hasSavedProfile) {
            fillSavedFields()
        } else {
            profileViewModel.loadProfile()
            initProfileApi()
        }
    }

    /**
     * Repeats the saved-values test because applyProfile also calls it after writing server data,
     * which may hold an empty name or slug. In that case the fields are left unchanged and Next is
     * disabled.
     */
    private fun fillSavedFields() {
        if (!preferencesUtils.getString("client_mini_page_name").isNullOrEmpty() &&
            !preferencesUtils.getString("client_mini_page_slug").isNullOrEmpty()
        ) {
            binding.firstInputLayout.editText?.setText(
                preferencesUtils.getString("client_mini_page_name")
            )
            binding.secondInputLayout.editText?.setText(
                preferencesUtils.getString("client_mini_page_slug")
            )
            binding.nextButton.isEnabled = true
            return
        }
        binding.nextButton.isEnabled = false
    }

    private fun initProfileApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts again each time the view reaches RESUMED, so the current profile
            // value may be handled more than once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                profileViewModel.profile.collect { it ->
                    when (it) {
                        is Resource.Success -> {
                            handleSessionExpiry()
                            // A success without a profile leaves the preferences and fields as
                            // they were.
                            it.data?.profile?.let {
                                applyProfile(it)
                            }
                        }
                        is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                        is Resource.Failure -> {
                            handleSessionExpiry()
                            ViewBindingAdapter.showErrorMessage(
                                binding.root,
                                ResourceTextHelper.getErrorText(
                                    resources,
                                    it.code,
                                    it.message
                                )
                            )
                        }
                        is Resource.Failure2 -> {
                            handleSessionExpiry()
                            ViewBindingAdapter.showMessage(
                                binding.root,
                                ResourceTextHelper.getMessage(resources, it.message)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun applyProfile(data: interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data) {
        // specialClient may be null, and only an explicit true is stored as true.
        preferencesUtils.putBoolean("is_special_client", data.specialClient == true)
        preferencesUtils.putString("client_mini_page_name", data.displayName)
        preferencesUtils.putString("phone_number", data.phoneNumber)
        preferencesUtils.putString("client_mini_page_address", data.address)
        preferencesUtils.putString("client_mini_page_detail", data.bio)
        preferencesUtils.putString("client_mini_page_slug", data.advertiserSlug)

        fillSavedFields()
    }

    // --- Slug helpers ---
    private fun buildSlugBody(): WebsiteSlugBody {
        // The request takes the slug field's current text, which SlugCheckTask has just set to the
        // cleaned name.
        return WebsiteSlugBody(
            slug = binding.secondInputLayout.editText?.text.toString()
        )
    }

    fun showInvalidSlug() {
        binding.secondInputLayout.error = getString(R.string.invalid_slug)
        binding.nextButton.isEnabled = false
    }

    private fun clearSlugError() {
        binding.secondInputLayout.error = null
        binding.nextButton.isEnabled = true
    }

    fun checkSlugAvailability() {
        // A status of 1 is the only result that enables Next. Any other status, or a response
        // without data, marks the slug invalid.
        websiteSlugViewModel.getWebsiteSlug(buildSlugBody()).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.data?.data?.status == 1) {
                        clearSlugError()
                    } else {
                        showInvalidSlug()
                    }
                }
                is Resource.Loading -> binding.nextButton.isEnabled = false
                is Resource.Failure -> {
                    showInvalidSlug()
                    ViewBindingAdapter.showErrorMessage(
                        binding.root,
                        ResourceTextHelper.getErrorText(
                            resources,
                            it.code,
                            it.message
                        )
                    )
                }
                is Resource.Failure2 -> {
                    handleSessionExpiry()
                    ViewBindingAdapter.showMessage(
                        binding.root,
                        ResourceTextHelper.getMessage(resources, it.message)
                    )
                }
            }
        }
    }

    // --- UI helpers ---
    override fun createBinding(): ClientStartBinding {
       return ClientStartBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        // Stores whatever the fields hold now, so checkSavedProfile finds these values the next
        // time this screen opens.
        binding.nextButton.setOnClickListener {
            preferencesUtils.putString(
                "client_mini_page_name",
                binding.firstInputLayout.editText?.text.toString()
            )
            preferencesUtils.putString(
                "client_mini_page_slug",
                binding.secondInputLayout.editText?.text.toString()
            )

            val action = ClientStartNavigation.clientStartToDetailAction()
            NavigationUtils.navigate(findNavController(), R.id.clientStartFragment, action)
        }
    }

    override fun initViews() {
    }

    override fun setupAdapters() {

    }

    override fun onDestroyView() {
        // Cancelling drops a pending SlugCheckTask. A task that is already running is still
        // guarded by its view-null checks.
        slugTimer.cancel()
        super.onDestroyView()
    }

    // --- Slug watcher ---
    private fun attachSlugWatcher() {
        binding.firstInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty name is flagged at once, without scheduling a check.
                if (sequence?.isEmpty() == true) {
                    showInvalidSlug()
                    return
                }
                // Spaces become hyphens before trimming, so trim only strips other characters at
                // or below ' ', such as tabs. For example, "My Shop" becomes "My-Shop".
                val cleanedSlug = sequence.toString().replace(" ", "-").trim { it <= ' ' }
                // Next stays disabled until a later availability check succeeds.
                binding.nextButton.isEnabled = false
                // Restart the delay so the slug is only checked once typing pauses
                slugTimer.cancel()
                slugTimer = Timer()
                slugTimer.schedule(SlugCheckTask(sequence, cleanedSlug, this@ClientStartFragment), delayMillis)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
