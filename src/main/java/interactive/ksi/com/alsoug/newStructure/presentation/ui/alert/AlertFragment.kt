/*
 * Shows the user's alerts in a list and lets the user open, edit, switch on or off, delete or add
 * them, moving to other screens for detail, editing and adding. Three fragment-scoped view models
 * back it: the list arrives through a collected flow, while status changes and deletions each
 * return their own observable result. Each result branch shows or dismisses the shared loading
 * dialog and reports failures in a snackbar. On every resume, a count of pending adverts stored in
 * Realm for the user is shown as a tappable note that opens the pending ads screen. An alert id
 * passed in the navigation arguments is opened once, when a list containing it arrives.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert

import dagger.hilt.android.AndroidEntryPoint
import app.adapter.AlertAdapter
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.AlertBinding
import extensions.getErrorText
import extensions.getTextRes
import utils.safeNavigate
import utils.setVisible
import utils.showErrorSnackbar
import utils.showSnackbar
import fragments.AlertFragmentArgs
import fragments.AlertFragmentDirections
import base.BaseFragment
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.model.main_models.PendingAdvert
import interactive.ksi.com.alsoug.model.main_models.User
import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.Data
import interactive.ksi.com.alsoug.ui.activity.PendingAdsActivity
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource
import app.helpers.LoadingDialog
import app.helpers.PrefsManager

/**
 * The annotation names BaseFragment as the superclass, so the overridden hooks below
 * (inflateBinding, setListeners, bindAdapter, initApi, initViews) come from that base.
 */
@AndroidEntryPoint(BaseFragment::class)
class AlertFragment : Hilt_AlertFragment<AlertBinding>() {

    /**
     * viewModels() scopes each view model to this fragment, so they outlive the view and
     * configuration changes but not the fragment itself.
     */
    private val myAlertsViewModel: MyAlertsViewModel by viewModels()
    private val changeAlertStatusViewModel: ChangeAlertStatusViewModel by viewModels()
    private val deleteAlertViewModel: DeleteAlertViewModel by viewModels()

    /**
     * Nullable so it can be released in onDestroyView and rebuilt in initViews; calls on it go
     * through ?. and do nothing while no view exists.
     */
    private var adapter: AlertAdapter? = null
    /**
     * -1 means no alert is opened automatically. It is taken once from navigation arguments that
     * carry an id other than -1, and set back to -1 after that alert is opened.
     */
    private var selectedAlertId: Int = -1
    /**
     * navArgs keeps returning the same id whenever the view is rebuilt, for example on coming back
     * from the opened alert. This flag stops the id from being taken again, so the alert is not
     * reopened on every return.
     */
    private var selectedAlertArgumentTaken = false
    private val argument: AlertFragmentArgs by navArgs()

    @Inject
    lateinit var preferencesUtils: PrefsManager

    override fun inflateBinding(): AlertBinding = AlertBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter with the view, so it does not keep the old RecyclerView while the
        // fragment waits on the back stack.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the note shows changes made on the pending ads screen.
        loadPendingAdverts()
    }

    private fun loadPendingAdverts() {
        // When nothing is stored, "guest" is returned, which passes the empty check below. In that
        // case the query finds no user and the note is hidden. Only a stored null or empty value
        // skips the update entirely.
        val userId = preferencesUtils.getString("user_id", "guest")
        val realm = Realm.getDefaultInstance()
        if (!userId.isNullOrEmpty())
            // executeTransaction runs the block on this thread before returning, so the note is
            // updated and the list size read before the instance is closed.
            realm.executeTransaction { realmTransaction ->
                checkPendingAdverts(userId, this@AlertFragment, realmTransaction)
            }
        realm.close()
    }

    private fun checkPendingAdverts(
        userId: String,
        fragment: AlertFragment,
        realmTransaction: Realm
    ) {
        val user =
            realmTransaction.where(User::class.java).equalTo("userId", userId).findFirst()

        // Shows the note only for a non-empty list. A missing user, a null list or a size of 0
        // hides it.
        if (user != null && user.pendingAdvertList != null && user.pendingAdvertList.size > 0) {
            fragment.showPendingAdvertNote(user.pendingAdvertList)
        } else fragment.binding.pendingAdvert.setVisible(false)
    }

    private fun showPendingAdvertNote(pendingAdvertList: RealmList<PendingAdvert>) {
        binding.pendingAdvert.setVisible(true)
        // The count is passed as a string into the formatted resource, so 3 pending adverts gives
        // that text with "3".
        binding.pendingAdvert.text =
            getString(R.string.pending_advert_note, pendingAdvertList.size.toString())
    }

    override fun setListeners() {
        with(binding) {
            confirmButton.setOnClickListener(::onAddAlertClick)
            pendingAdvert.setOnClickListener(::onPendingAdsClick)
        }
    }

    override fun bindAdapter() {
        binding.setAlertData(adapter)
    }

    override fun initApi() {
        initMyAlertsApi()
    }

    override fun initViews() {
        initViewsBase()
        // The four callbacks are, in order, open, edit, status change and delete. The last two
        // also receive the row position.
        adapter = AlertAdapter(::alertOnCLick,::editAlertOnCLick,::updateStatusAlertOnCLick,::deleteAlertOnCLick)

        // Example: if the arguments carry 12 on the first initViews, selectedAlertId becomes 12
        // and the flag is set. After that alert has been opened and reset to -1, a rebuilt view
        // leaves the value at -1.
        if (argument.selectedAlertId != -1 && !selectedAlertArgumentTaken) {
            selectedAlertId = argument.selectedAlertId
            selectedAlertArgumentTaken = true
        }
    }

    private fun initMyAlertsApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below that, so nothing updates the UI while another screen is on top.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                myAlertsViewModel.alerts.collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            dismissLoading()
                            if (result?.data?.status?.status == 1) {
                                // Open the alert selected through the navigation arguments
                                result?.data?.myAlerts?.forEach {
                                    // When an alert matches, the fragment navigates to it and
                                    // resets the id, so later emissions do not navigate again. If
                                    // nothing matches, the id is kept and tried again on the next
                                    // emission.
                                    if (it.id == selectedAlertId) {
                                        findNavController().safeNavigate(
                                            R.id.alertFragment,
                                            AlertFragmentDirections.actionAlertFragmentToLanguageFragment(
                                                it.url
                                            )
                                        )
                                        selectedAlertId = -1
                                    }
                                }
                            }

                            // The empty-state text appears only for status 0. The list is
                            // submitted whatever the status.
                            binding.noResultTextView.setVisible(result?.data?.status?.status == 0)
                            adapter?.submitList(result?.data?.myAlerts)
                            binding.recyclerView.setHasFixedSize(true)
                        }

                        is Resource.Loading -> {
                            // Shows the shared loading dialog; each other branch dismisses it.
                            LoadingDialog.showLoading(requireContext())
                        }

                        is Resource.Failure -> {
                            dismissLoading()
                            // The same text goes both to the snackbar and to the empty-state view,
                            // so the list area explains the failure. Failure2 only shows a
                            // snackbar.
                            binding.root.showSnackbar(resources.getTextRes(result.message, result.code))
                            binding.noResultTextView.setVisible(true)
                            binding.noResultTextView.text = resources.getTextRes(result.message, result.code)
                        }

                        is Resource.Failure2 -> {
                            dismissLoading()
                            binding.root.showErrorSnackbar(resources.getErrorText(result.message))
                        }
                    }
                }
            }
        }
    }

    private fun updateStatusAlertOnCLick(data: Data?,num:Int) {
        changeAlertStatus(data?.id,num)
    }

    private fun deleteAlertOnCLick(data: Data?,num:Int) {
        confirmDeleteAlert(data,num)
    }

    private fun alertOnCLick(data: Data?) {
        openAlertDetail(data)
    }

    private fun editAlertOnCLick(data: Data?) {
        navigateToEditAlert(data)
    }

    // Helper functions
    private fun openAlertDetail(myAlert: Data?) {
        findNavController().safeNavigate(
            R.id.alertFragment,
            AlertFragmentDirections.actionAlertFragmentToLanguageFragment(myAlert?.url)
        )
    }

    private fun changeAlertStatus(id: Int?,num: Int) {
        // Each click starts a new observation tied to the view lifecycle.
        changeAlertStatusViewModel.changeAlertStatus(id).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    dismissLoading()
                    // Success here is judged by code 200 in the response body. Any other code
                    // shows the server's message instead.
                    if (result.data?.status?.code == 200) {
                        // Only redraws the row at num; the item's data is not changed here.
                        adapter?.notifyItemChanged(num)
                    } else {
                        binding.root.showSnackbar(result.data?.status?.message)
                    }
                }

                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    dismissLoading()
                    val errorMessage = resources.getTextRes(result.message, result.code)
                    binding.root.showSnackbar(errorMessage)
                }

                is Resource.Failure2 -> {
                    dismissLoading()
                    binding.root.showErrorSnackbar(resources.getErrorText(result.message))
                }
            }
        }
    }

    private fun deleteAlert(id: Int?,num: Int) {
        deleteAlertViewModel.deleteAlert(id).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    dismissLoading()
                    // Success here is judged by a boolean status. The row is removed at once, then
                    // myAlerts() reloads the list, whose result arrives through the flow collected
                    // in initMyAlertsApi.
                    if (result.data?.status?.status == true) {
                        binding.root.showSnackbar(result.data?.status?.message)
                        adapter?.removeAt(num)
                        myAlertsViewModel.myAlerts()
                    } else {
                        binding.root.showSnackbar(result.data?.status?.message)
                    }
                }

                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    dismissLoading()
                    val errorMessage = resources.getTextRes(result.message, result.code)
                    binding.root.showSnackbar(errorMessage)
                }

                is Resource.Failure2 -> {
                    dismissLoading()
                    binding.root.showErrorSnackbar(resources.getErrorText(result.message))
                }
            }
        }
    }

    private fun confirmDeleteAlert(data: Data?,num: Int) {
        // Deletion runs only from the positive button; cancel just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete))
            .setMessage(getString(R.string.title_dialog_delete_message))
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                deleteAlert(data?.id,num)
            }.show()
    }

    private fun navigateToEditAlert(myAlert: Data?) {
        // The whole alert object is passed as the navigation argument, which may be null.
        findNavController().safeNavigate(
            R.id.alertFragment,
            AlertFragmentDirections.actionAlertFragmentToEditAlertFragment(myAlert)
        )
    }

    private fun onPendingAdsClick(view: View) {
        // Pending ads open in a separate activity, outside the navigation graph.
        startActivity(Intent(requireContext(), PendingAdsActivity::class.java))
    }

    private fun onAddAlertClick(view: View) {
        findNavController().safeNavigate(
            R.id.alertFragment,
            AlertFragmentDirections.actionAlertFragmentToAddAlertFragment()
        )
    }
}
