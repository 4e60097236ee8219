package interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList

import app.adapter.ContactsChatListAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.ContactListFragmentBinding
import utils.ResourceTextHelper
import utils.directionsNavigateFromTo
import utils.showSnackbar
import utils.showSnackbarError
import utils.visible
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactBody
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactListBody
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.InitChatViewModel
import logging.Logger
import resource.Resource
import app.contactlist.BaseContactListFragment
import app.contactlist.ContactListFragmentDirections
import app.helpers.AppHelper
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import utils.isDateOlderThan
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactListFragment : BaseContactListFragment<ContactListFragmentBinding>() {

    private val contactAdapter by lazy {
        ContactsChatListAdapter(
            contactOnClick = ::contactOnClick
        )
    }

    private val initChatViewModel by viewModels<InitChatViewModel>()
    private val syncContactViewModel by viewModels<SyncContactViewModel>()
    private val contentResolver by lazy { requireContext().contentResolver }
    /**
     * Must match the code passed to requestPermissions in setupObservers, or the result is ignored
     * here.
     */
    private val permissionRequestCode = 1010
    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Read once on first access; a later change to the preference is not seen by this fragment
     * instance.
     */
    private val showChatContact by lazy {
        preferencesUtils.getBoolean(
            "show_chat_Contact_key", false
        )
    }

    private val contactListViewModel by viewModels<ContactListViewModel>()

    override fun createBinding(): ContactListFragmentBinding =
        ContactListFragmentBinding.inflate(layoutInflater)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array means the request was interrupted; it falls through to
            // the re-check below.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission granted
                binding.permissionNeededTv.text = resources.getText(R.string.ok)
                binding.permissionNeededTv.visible(true)
            } else {
                // Permission is still not granted
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Offer to open the app settings
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.contact_permission_required)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:${activity?.packageName}")
                            )
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // The settings screen is opened in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            binding.permissionNeededTv.visible(true)
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * The permission is checked on every resume, so coming back from the settings screen after
     * granting hides the prompt and can start a sync.
     */
    override fun onResume() {
        super.onResume()
        requestContactPermission()
    }

    override fun initToolbar() {
        binding.permissionNeededTv.setOnClickListener {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${activity?.packageName}")
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun setupAdapters() {
        binding.setContacts(contactAdapter)
    }

    override fun initViews() {
        // The server contact list is loaded only when this flag is set. The device sync in
        // onResume runs either way.
        if (showChatContact) {
            loadContacts()
        }
    }

    override fun setupObservers() {
        hideBottomBarAndFab()
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the permission
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                permissionRequestCode
            )
        } else {
            binding.root.showSnackbar("sync contact")
        }
    }

    private fun hideProgress() = hideLoading()

    private fun contactOnClick(data: Data) {
        // The contact's id is sent as the user id of the chat partner.
        startInitChat(buildInitChatBody(data.id))
    }

    private fun buildInitChatBody(userId: Int?): InitChatBody {
        // No advert is linked, so the second argument is null and the chat type is "private".
        return InitChatBody(userId, null, "private")
    }

    private fun startInitChat(bodyParams: InitChatBody) {
        // Every click starts a new request and observes its own LiveData.
        val result = initChatViewModel.initChat(bodyParams)
        result.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideProgress()
                    // Status code 1 marks success. Any other code shows the server's message and
                    // does not navigate.
                    if (it.data?.status?.code == 1) {
                        navigateToChat(it.data)
                    } else {
                        binding.root.showSnackbar(it.data?.status?.message)
                    }
                }

                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    hideProgress()
                    binding.root.showSnackbar(
                        ResourceTextHelper.getMessage(
                            resources,
                            it.code,
                            it.message
                        )
                    )
                }
                is Resource.Failure2 -> {
                    hideProgress()
                    binding.root.showSnackbarError(
                        ResourceTextHelper.getFailureMessage(
                            resources,
                            it.message
                        )
                    )
                }
            }
        }
    }

    private fun navigateToChat(body: ResponseInitChat) {
        val navController = findNavController()
        navController.directionsNavigateFromTo(
            fromTo = R.id.contactListFragment,
            direction = ContactListFragmentDirections.actionToChatMessage(
                body.initChat?.chatUuid!!,
                body.initChat.advertId ?: -1
            )

        )
    }

    private fun loadContacts() {
        val result = contactListViewModel.contactList()
        result.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideProgress()
                    // The empty-state text shows whenever the status code is not 1, including a
                    // null response body.
                    binding.noResultTextView.visible(
                        it.data?.status?.code != 1
                    )
                    contactAdapter.submitList(it.data?.contactList)
                }

                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    hideProgress()
                    binding.root.showSnackbar(
                        ResourceTextHelper.getMessage(
                            resources,
                            it.code,
                            it.message
                        )
                    )
                    binding.noResultTextView.visible(true)
                    binding.noResultTextView.text =
                        ResourceTextHelper.getMessage(
                            resources,
                            it.code,
                            it.message
                        )
                }

                is Resource.Failure2 -> {
                    hideProgress()
                    binding.root.showSnackbarError(
                        ResourceTextHelper.getFailureMessage(
                            resources,
                            it.message
                        )
                    )
                }
            }
        }
    }

    private fun syncContacts(bodyParams: SyncContactBody) {
        val result = syncContactViewModel.syncContact(bodyParams)
        result.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideProgress()
                    if (it.data?.data?.code == 1) {
                        preferencesUtils.putString(
                            "contact_date_update", AppHelper.getCurrentTimestamp()
                        )
                        // After a successful upload, the server list is reloaded so it reflects
                        // the synced contacts.
                        loadContacts()
                    } else {
                        binding.root.showSnackbarError(it.data?.data?.message.toString())
                    }
                }

                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    hideProgress()
                    binding.root.showSnackbarError(
                        ResourceTextHelper.getMessage(
                            resources,
                            it.code,
                            it.message
                        )
                    )
                }
                is Resource.Failure2 -> {
                    hideProgress()
                    binding.root.showSnackbarError(
                        ResourceTextHelper.getFailureMessage(
                            resources,
                            it.message
                        )
                    )
                }
            }
        }

    }

    private fun requestContactPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.permissionNeededTv.visible(false)

            val dateUpdate = preferencesUtils.getString(
                "contact_date_update", ""
            )
            // The device read and upload run only when the stored update date is more than 10 days
            // old, so most resumes do no contact work.
            if (dateUpdate.isDateOlderThan(10, TimeUnit.DAYS)) {
                // The view lifecycle scope cancels this job when the view is destroyed, so the
                // sync never touches a binding that is gone.
                val scope: LifecycleCoroutineScope = this.viewLifecycleOwner.lifecycleScope
                // Read the device contacts off the main thread, then sync them on the main thread
                scope.launch(Dispatchers.IO) {
                    val parsing = loadContactsFromDevice(dateUpdate)
                    val body = SyncContactBody(parsing)
                    // syncContacts observes LiveData with viewLifecycleOwner, and LiveData.observe
                    // must be called on the main thread, so the call is switched back from
                    // Dispatchers.IO.
                    withContext(Dispatchers.Main) {
                        syncContacts(body)
                    }
                }
            }
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            )
            binding.permissionNeededTv.visible(true)
        }
    }

    /**
     * Builds one SyncContactListBody per phone number, so a contact with three numbers yields
     * three entries sharing one displayName. Contacts without a number add nothing; a null cursor
     * gives an empty list.
     */
    @SuppressLint("Range")
    private suspend fun loadContactsFromDevice(dateUpdate: String): MutableList<SyncContactListBody> {
        val contactsList = mutableListOf<SyncContactListBody>()
        val cursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, null, null, null, null
        )
        if (cursor?.count ?: 0 >= 0) {
            while (cursor != null && cursor.moveToNext()) {
                val contactId =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                val displayName =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))

                val numberIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                if (numberIndex != -1) {
                    val phoneNumber = cursor.getString(numberIndex)
                }

                // The second query runs only for contacts flagged with a phone number, one query
                // per such contact.
                if (cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    // Fetch phone numbers associated with the contact
                    val phoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )

                    phoneCursor?.let {
                        while (it.moveToNext()) {
                            val phoneNumber =
                                it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // Add contact name and phone number to the list
                            try {
                                contactsList
                                    .add(
                                        SyncContactListBody(
                                            name = displayName,
                                            number = phoneNumber,
                                            email = ""
                                        )
                                    )
                            } catch (e: Exception) {
                                Logger.e(e)
                            }

                        }
                        // Each per-contact phone cursor is closed inside the loop, so only one
                        // stays open at a time.
                        it.close()
                    }
                }
            }
        }
        // Closed after the loop; query may return null, hence the safe call.
        cursor?.close()
        return contactsList
    }
}
