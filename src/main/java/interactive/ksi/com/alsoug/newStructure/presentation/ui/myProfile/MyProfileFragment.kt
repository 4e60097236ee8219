/*
 * Shows the signed-in user's profile, lets them edit and save it, change the profile picture, or
 * go to account deletion. On start the fragment asks ProfileViewModel for the profile if a user is
 * logged in. It collects that view model's profile flow into the binding and the two country-code
 * pickers. Picking an image goes through a permission check, the gallery picker and compression,
 * and the result is kept in imageFile. Save reads imageFile, validates the fields and sends them
 * as multipart parts through UpdateProfileViewModel, observing the returned LiveData. Deletion
 * opens a web page in WebViewActivity after a confirmation dialog.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.newStructure.presentation.ui.profile.ProfileViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.profile.ProfileHiltFragment
import app.databinding.MyProfileBinding
import app.di.NetworkModule
import extensions.getErrorMessage
import extensions.getExceptionMessage
import utils.loadImage
import utils.showError
import utils.showMessage
import app.helpers.AppConfig
import app.helpers.AppHelper
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import resource.Resource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import gun0912.tedimagepicker.builder.TedImagePicker
import androidx.navigation.fragment.NavHostFragment

class MyProfileFragment : ProfileHiltFragment<MyProfileBinding>() {
    @Inject
    lateinit var preferencesUtils: PrefsManager
    private val updateProfileViewModel: UpdateProfileViewModel by viewModels()
    /**
     * Compressed copy of the most recently picked image. It stays null until an image is picked,
     * and then save sends no image part.
     */
    private var imageFile: File? = null
    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. The granted flag is passed on to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onPermissionResult(granted) }


    override fun initViews() {
        // A load is only requested for a logged-in user, but collection starts in every case, so
        // the UI reflects whatever the flow holds.
        if (isLoggedIn(preferencesUtils)) {
            getViewModel().loadProfile()
        }
        initProfileAPi()
    }

    // Collects the profile state while the view is resumed
    private fun initProfileAPi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below RESUMED and
            // starts it again on each resume, so the latest value is handled again after returning
            // to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getViewModel().profile.collect {
                    when (it) {
                        is Resource.Success -> {
                            hideProgress()
                            binding.setProfile(it.data?.profile)
                            // A null or empty number leaves the picker and its field untouched
                            // instead of clearing them.
                            it.data?.profile?.phoneNumber?.takeIf { phone -> phone.isNotEmpty() }?.let { phone ->
                                setPhoneFields(
                                    binding.phoneCodePicker,
                                    binding.phoneInputLayout,
                                    it.data?.profile?.phoneNumber
                                )
                            }
                            it.data?.profile?.whatsappNumber?.takeIf { number -> number.isNotEmpty() }?.let { number ->
                                setPhoneFields(
                                    binding.whatsAppCodePicker,
                                    binding.whatsAppInputLayout,
                                    it.data?.profile?.whatsappNumber
                                )
                            }
                        }

                        is Resource.Loading -> LoadingDialog.show(requireContext())

                        is Resource.Failure -> {
                            // hideProgress only delegates to the inherited handleSessionExpiry.
                            hideProgress()
                            binding.root.showMessage(
                                getErrorMessage(
                                    resources,
                                    it.code,
                                    it.message
                                )
                            )
                        }

                        is Resource.Failure2 -> {
                            // Failure2 carries a throwable instead of a code and message, so it is
                            // turned into text by getExceptionMessage.
                            hideProgress()
                            binding.root.showError(getExceptionMessage(resources, it.throwable))
                        }
                    }
                }
            }
        }
    }

    override fun setupAdapters() {
    }

    override fun createBinding(): MyProfileBinding {
        return MyProfileBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        // Click handlers are wired here through function references, each taking the clicked View.
        binding.saveButton.setOnClickListener(::onSaveClicked)
        binding.profileIv.setOnClickListener(::onPickImageClicked)
        binding.deleteAccountButton.setOnClickListener(::onDeleteAccountClicked)
    }


    private fun onSaveClicked(view: View) {
        if (validateInputs()) {
            // The image goes as form field "postImage" with the file's own name and
            // AppConfig.formDataType as its media type. With no picked image the part is null.
            submitProfile(imageFile?.let { file ->
                MultipartBody.Part.createFormData(
                    "postImage",
                    file.name,
                    file.asRequestBody(AppConfig.formDataType.toMediaTypeOrNull())
                )
            })
        }
    }

    private fun onPickImageClicked(view: View) {
        // From API 33 (TIRAMISU), gallery images need READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        requestPermission(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_EXTERNAL_STORAGE
            else
                Manifest.permission.READ_MEDIA_IMAGES
        )
    }

    private fun onDeleteAccountClicked(view: View) {
        // The negative button only closes the dialog, and only the positive button leads on to the
        // deletion page.
        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.delete_account))
            .setMessage(getString(R.string.confirm_delete_acc))
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                onDialogDismiss(dialog, which)
            }
            .setPositiveButton(getString(R.string.accept)) { dialog, which ->
                onConfirmDeleteClicked(dialog, which)
            }
            .show()
    }

    private fun onDialogDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onConfirmDeleteClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Deletion happens on a web page. Its URL is the configured base URL, then
        // "request-deletion?webtoken=", then the stored "auth_token" preference.
        val intent = Intent(
            requireContext(),
            WebViewActivity::class.java
        )
        intent.putExtra(
            "url",
            NetworkModule.getBaseUrl(preferencesUtils) + "request-deletion?" +
                    "webtoken=" + preferencesUtils.getString("auth_token")
        )
        // The "from" extra passes the delete-account title to WebViewActivity.
        intent.putExtra("from", getString(R.string.delete_account))
        // CLEAR_TOP reuses an existing WebViewActivity in the task, clearing any activities above
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireContext().startActivity(intent)
    }

    private fun requestPermission(permission: String) {
        // There are three outcomes. If already granted, the gallery opens. If a rationale is due,
        // an error is shown and the app's system settings page opens. Otherwise the system
        // permission prompt is launched.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) openGallery() else if (shouldShowRequestPermissionRationale(permission)) {
            binding.root.showError(getString(R.string.permtion_dialog_reason))
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${requireContext().packageName}")
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK opens the settings screen as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            permissionLauncher.launch(permission)
        }
    }

    /**
     * The checks are chained with &&, so phone, first name and last name are checked in that order
     * and the first failure skips the rest. Email, WhatsApp and promo code are not checked here.
     */
    private fun validateInputs(): Boolean {
        return (InputLayoutValidator.validatePhone(
            binding.phoneCodePicker,
            binding.phoneInputLayout
        ) && InputLayoutValidator.validateName(binding.firstNameInputLayout) &&
                InputLayoutValidator.validateName(binding.lastNameInputLayout))

    }

    /**
     * The delegate is local, but viewModels() resolves through the fragment's ViewModelStore, so
     * every call returns the same ProfileViewModel instance.
     */
    private fun getViewModel(): ProfileViewModel {
        val viewModel: ProfileViewModel by viewModels()
        return viewModel
    }

    override fun setupObservers() {
        // Besides hiding the bottom bar and showing the toolbar, this registers the pickers, which
        // must happen before the pickers read numbers from their fields.
        hideBottomBarAndFab()
        setupPickers()
        showToolbarAndAppBar()
    }


    private fun setupPickers() {
        // Registering the text fields lets each picker read and format the national number typed
        // there. buildProfileParams depends on this through formattedFullNumber and fullNumber.
        binding.phoneCodePicker.registerCarrierNumberEditText(binding.phoneInputLayout.editText)
        binding.whatsAppCodePicker.registerCarrierNumberEditText(binding.whatsAppInputLayout.editText)
    }

    private fun openGallery() {
        TedImagePicker.with(requireContext())
            .buttonText(getString(R.string.done))
            .showCameraTile(false)
            .buttonBackground(R.color.colorAccent)
            .start { uri -> onImagePicked(uri) }
    }

    private fun setPhoneNumber(phoneNum: CountryCodePicker, phoneLayout: TextInputLayout, phone: String?) {
        phoneNum.registerCarrierNumberEditText(phoneLayout.editText)
        // Given a full international number, the picker selects the country from its dialling code
        // and puts the remaining digits into the registered field.
        phoneNum.setFullNumber(phone)
    }


    private fun setPhoneFields(phoneNum: CountryCodePicker, phoneLayout: TextInputLayout, phone: String?) {
        setPhoneNumber(phoneNum, phoneLayout, phone)
    }

    private fun onPermissionResult(granted: Boolean) {
        // A denial only shows a message and does not ask again.
        if (granted) openGallery() else binding.root.showError(getString(R.string.permstion_need))
    }

    private fun onImagePicked(uri: Uri?) {
        applyPickedImage(uri)
    }

    private fun applyPickedImage(uri: Uri?) {
        // The preview is shown from the raw URI before compression finishes.
        binding.profileIv.loadImage(uri)
        // File URIs carry a usable path; other URIs are resolved to a file path first
        imageFile = if (uri?.scheme == "file")
            // Both branches compress the image. They differ only in how the source File is built,
            // either from the URI path or through AppHelper.getFilePathFromUri.
            AppHelper.compressImage(
                requireContext(),
                File(uri?.path.toString())
            )
        else
            AppHelper.compressImage(
                requireContext(),
                File(AppHelper.getFilePathFromUri(requireContext(), uri))
            )
    }

    private fun submitProfile(imageFile: MultipartBody.Part?) {
        // updateProfile returns LiveData observed with the view's lifecycle. Each save call
        // attaches a new observer to the LiveData it returns.
        updateProfileViewModel.updateProfile(
            buildProfileParams(),
            imageFile
        ).observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    hideProgress()
                    // Only status 1 goes back; any other or missing status just shows
                    // the server message.
                    if (response.data?.status?.status == 1) {
                        binding.root.showMessage(response.data!!.status?.message)
                        NavHostFragment.findNavController(this).popBackStack()
                    } else binding.root.showMessage(response.data?.status?.message)
                }

                is Resource.Loading -> LoadingDialog.show(requireContext())
                is Resource.Failure -> {
                    hideProgress()
                    binding.root.showMessage(
                        getErrorMessage(
                            resources,
                            response.code,
                            response.message
                        )
                    )
                }

                is Resource.Failure2 -> {
                    hideProgress()
                    binding.root.showError(getExceptionMessage(resources, response.throwable))
                }
            }
        }
    }

    private fun buildProfileParams(): HashMap<String, RequestBody> {
        // Every value becomes a text part typed with AppConfig.formDataType, keyed by its form
        // field name.
        val params = HashMap<String, RequestBody>()
        val firstName = binding.firstNameInputLayout.editText?.text.toString()
        params["first_name"] = firstName.toRequestBody(AppConfig.formDataType.toMediaTypeOrNull())
        params["last_name"] = binding.lastNameInputLayout.editText?.text.toString()
            .toRequestBody(AppConfig.formDataType.toMediaTypeOrNull())
        params["email"] =
            binding.emailInputLayout.editText?.text.toString().toRequestBody(AppConfig.formDataType.toMediaTypeOrNull())
        // The phone is sent from formattedFullNumber, while WhatsApp below uses fullNumber.
        params["phone_number"] = binding.phoneCodePicker.formattedFullNumber.toString()
            .toRequestBody(AppConfig.formDataType.toMediaTypeOrNull())
        // WhatsApp and promo code are optional and are only sent when the field holds more than 3
        // characters. For example, "123" is left out while "1234" is sent.
        if (binding.whatsAppInputLayout.editText?.text.toString().length > 3)
            params["whatsapp_number"] = binding.whatsAppCodePicker.fullNumber.toString()
                .toRequestBody(AppConfig.formDataType.toMediaTypeOrNull())
        if (binding.promoCodeInputLayout.editText?.text.toString().length > 3)
            params["promo_code"] = binding.promoCodeInputLayout.editText?.text.toString()
                .toRequestBody(AppConfig.formDataType.toMediaTypeOrNull())
        return params
    }

    /**
     * The name notwithstanding, this only calls the inherited handleSessionExpiry. Every Success
     * and Failure branch goes through it.
     */
    private fun hideProgress() {
        handleSessionExpiry()
    }
}
