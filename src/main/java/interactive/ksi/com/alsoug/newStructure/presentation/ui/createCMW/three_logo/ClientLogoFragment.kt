/*
 * Lets the user pick a logo image, previews and compresses it, and submits it as a multipart
 * request together with the mini page details saved earlier in preferences. The picked URI is
 * written to preferences under "client_mini_page_logo", so setupObservers can restore the preview
 * and selectedLogoFile when the screen is rebuilt. On continue, the compressed file, if any,
 * becomes the "logo" part, and four text fields are read back from preferences. The view model's
 * LiveData result then drives a loading dialog, a snackbar or navigation to the pay step.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.three_logo

import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ClientLogoBinding
import app.helpers.AppConfig
import app.helpers.AppHelper
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import clientlogo.ClientLogoBaseFragment
import clientlogo.ClientLogoNavigation
import extensions.getErrorMessage
import extensions.getFailureMessage
import utils.loadImage
import utils.safeNavigateByIdFromFragment
import utils.showErrorSnackbar
import utils.showSnackbar
import interactive.ksi.com.alsoug.R
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import resource.Resource
import gun0912.tedimagepicker.builder.TedImagePicker

class ClientLogoFragment : ClientLogoBaseFragment<ClientLogoBinding>() {

    @Inject
    lateinit var preferencesUtils: PrefsManager
    private val viewModelLazy by viewModels<CreateManiPageViewModel>()
    /**
     * Compressed copy of the picked image. It stays null until a logo is picked or restored; while
     * it is null, no logo part is sent.
     */
    private var selectedLogoFile: File? = null

    /**
     * Opens the same picker as tapping the logo image, without a camera tile, and the chosen URI
     * goes through saveLogoUri.
     */
    private fun onInfoClicked(view: View) {
        TedImagePicker.with(requireContext())
            .buttonText(getString(R.string.done))
            .showCameraTile(false)
            .buttonBackground(R.color.colorAccent)
            .start { uri -> saveLogoUri(uri) }

    }

    private fun onLogoClicked(view: View) {
        TedImagePicker.with(requireContext())
            .buttonText(getString(R.string.done))
            .showCameraTile(false)
            .buttonBackground(R.color.colorAccent)
            .start { uri -> saveLogoUri(uri) }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun onContinueClicked(view: View) {
        // The part is named "logo" and carries the file's own name with the form-data media type.
        // With no picked file, the request is sent with a null part.
        val logoPart = selectedLogoFile?.let {
            MultipartBody.Part.createFormData(
                "logo",
                it.name,
                it.asRequestBody(AppConfig.getFormDataType().toMediaTypeOrNull())
            )
        }
        submitClientMiniPage(logoPart)
    }

    private fun restoreSavedLogo() {
        // An empty default means no logo was picked earlier. The preview, the button state and
        // selectedLogoFile are restored, so continuing without picking again still sends the
        // logo part.
        val savedLogoUri = preferencesUtils.getString("client_mini_page_logo", "")
        if (!savedLogoUri.isNullOrEmpty()) {
            saveLogoUri(Uri.parse(savedLogoUri))
        }
    }

    private fun saveLogoUri(uri: Uri?) {
        binding.logoIv.loadImage(uri)
        selectedLogoFile = if (uri.toString().startsWith("file")) {
            AppHelper.compressImage(requireContext(), File(uri?.path.toString()))
        } else {
            AppHelper.compressImage(
                requireContext(),
                File(AppHelper.getFilePathFromUri(requireContext(), uri))
            )
        }
        // The URI is saved after the file is prepared, so restoreSavedLogo runs this same method
        // on the stored value.
        enableNextButton()
        preferencesUtils.putString("client_mini_page_logo", uri.toString())
    }


    private fun enableNextButton() {
        binding.secondaryButton.isEnabled = true
    }

    override fun createBinding(): ClientLogoBinding {
        return ClientLogoBinding.inflate(layoutInflater)
    }

    override fun setupAdapters() {
    }

    override fun initViews() {
    }

    override fun setupObservers() {
        // Restoring here reloads the preview, enables the continue button and sets
        // selectedLogoFile each time these setup hooks run.
        restoreSavedLogo()
        hideBottomBarAndFab()
    }


    override fun initToolbar() {
        binding.primaryButton.setOnClickListener { navigateBack(it) }
        binding.secondaryButton.setOnClickListener { onContinueClicked(it) }
        binding.actionButton.setOnClickListener { onInfoClicked(it) }
        binding.logoIv.setOnClickListener { onLogoClicked(it) }
    }

    private fun submitClientMiniPage(imagePart: MultipartBody.Part?) {
        val fields = buildRequestFields()

        // Each submission observes a new LiveData bound to the view lifecycle, so its updates stop
        // when the view is destroyed.
        viewModelLazy.createManiPage(fields, imagePart).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    handleSessionExpiry()
                    // Only status 1 in the response body counts as accepted. Any other value keeps
                    // the user on this screen and shows the server's message.
                    if (resource.data?.data?.status == 1) {
                        findNavController().safeNavigateByIdFromFragment(
                            R.id.clientLogoFragment,
                            ClientLogoNavigation.toClientPay()
                        )
                    } else {
                        binding.root.showSnackbar(
                            resource.data?.data?.message
                        )
                    }
                }

                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    handleSessionExpiry()
                    binding.root.showSnackbar(
                        resources.getFailureMessage(resource.code, resource.message)
                    )
                }

                is Resource.Failure2 -> {
                    handleSessionExpiry()
                    binding.root.showErrorSnackbar(
                        resources.getErrorMessage(resource.error)
                    )
                }
            }
        }
    }

    /**
     * Builds the text parts from the values stored by earlier steps. Each preference string is
     * converted with toString and wrapped as a form-data body, and the stored detail value is sent
     * as "bio".
     */
    private fun buildRequestFields(): HashMap<String, RequestBody> {
        return hashMapOf(
            "name" to preferencesUtils.getString("client_mini_page_name").toString()
                .toRequestBody(AppConfig.getFormDataType().toMediaTypeOrNull()),
            "slug" to preferencesUtils.getString("client_mini_page_slug").toString()
                .toRequestBody(AppConfig.getFormDataType().toMediaTypeOrNull()),
            "address" to preferencesUtils.getString("client_mini_page_address").toString()
                .toRequestBody(AppConfig.getFormDataType().toMediaTypeOrNull()),
            "bio" to preferencesUtils.getString("client_mini_page_detail").toString()
                .toRequestBody(AppConfig.getFormDataType().toMediaTypeOrNull())
        )
    }


}
