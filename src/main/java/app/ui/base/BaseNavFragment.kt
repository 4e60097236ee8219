/*
 * A navigation-graph fragment base that builds its data binding, runs the subclass setup hooks in
 * a fixed order and drives the host MainActivity's shared chrome: back and search buttons, top and
 * bottom bars, and the FAB. On view creation it first fits the top bar to the current destination,
 * then calls setupObservers, initViews, setupAdapters and initToolbar, and last wires the
 * activity's back button to navigate up. The binding exists only between onCreateView and
 * onDestroyView. Each chrome helper casts activity to MainActivity, so these fragments must be
 * attached to that activity.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import utils.alignWith
import utils.setVisible
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.MainActivity

abstract class BaseNavFragment<VDB : ViewDataBinding> : Fragment() {

    private var _binding: VDB? = null

    /**
     * The !! throws a NullPointerException when binding is read before onCreateView or after
     * onDestroyView.
     */
    val binding: VDB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = createBinding()
        newBinding.lifecycleOwner = viewLifecycleOwner

        // _binding is assigned before the getter is read on the next line, since the getter throws
        // while it is null.
        _binding = newBinding
        return binding.root
    }

    protected abstract fun createBinding(): VDB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncTopBarWithNav()
        setupObservers()
        initViews()
        setupAdapters()
        initToolbar()

        val activity = this.activity as MainActivity
        val activityBinding = activity.binding

        // The back button belongs to the activity, so each fragment's view creation replaces the
        // previous listener and the most recently created view's fragment handles back.
        activityBinding.backBtn.setOnClickListener {
            navigateUp(this@BaseNavFragment, it)
        }
    }


    private fun syncTopBarWithNav() {
        val activity = this.activity as MainActivity
        val activityBinding = activity.binding
        val navController = findNavController()
        val destId = navController.currentDestination?.id
        // Only these three destinations count as bottom-navigation tabs; any other destination, or
        // none, takes the else branch.
        val onBottomNavTab = destId == R.id.home_bottom_navigation || destId == R.id.profile_bottom_navigation || destId == R.id.chat_bottom_navigation

        // On a tab, the back button is aligned with search and both bars are shown; elsewhere only
        // the search button is aligned with back, and bar visibility is left to the subclass.
        if (onBottomNavTab) {
            activityBinding.backBtn.alignWith(activityBinding.searchBtn)
            activityBinding.topAppBar.setVisible(true)
            activityBinding.appBar.setVisible(true)
        } else {
            activityBinding.searchBtn.alignWith(activityBinding.backBtn)
        }
    }



    private fun navigateUp(fragment: BaseNavFragment<*>, view: View) {
        // Moves up one level on the given fragment's navigation controller.
        fragment.findNavController().navigateUp()
    }

    protected abstract fun initToolbar()


    override fun onDestroyView() {
        super.onDestroyView()
        // The loading dialog is closed whenever the view is torn down, whether or not this
        // fragment opened it.
        LoadingDialog.dismissLoading()
        if (isAdded)
            // Pending bindings are applied while the binding still exists, before the reference is
            // cleared below.
            binding.executePendingBindings()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    protected abstract fun setupObservers()

    protected abstract fun initViews()

    protected abstract fun setupAdapters()


    protected fun handleSessionExpiry() {
        // The dialog is closed only while the fragment is visible; otherwise it stays up.
        if (isVisible) {
            LoadingDialog.dismissLoading()
        }
    }

    /**
     * 로그인 상태 확인
     */
    protected fun isLoggedIn(preferencesUtils: PrefsManager): Boolean {
        // The same check as the bottom sheet: any non-null auth_token value counts as logged in.
        return preferencesUtils.getString("auth_token") != null
    }

    /** Whether a user is logged in; the same check under the names the screens use. */
    fun isUserLoggedIn(preferencesUtils: PrefsManager) = isLoggedIn(preferencesUtils)

    /**
     * Another name for isLoggedIn, with the same result.
     */
    fun hasLogin(preferencesUtils: PrefsManager) = isLoggedIn(preferencesUtils)

    /** Closes the loading dialog; the same step under the names the screens use. */
    fun hideLoading() = LoadingDialog.dismissLoading()

    open fun dismissLoading() = LoadingDialog.dismissLoading()

    fun stopLoading() = LoadingDialog.dismissLoading()

    /** An inner screen: no bottom bar and FAB, but the toolbar and app bar. */
    protected fun bottomBarAndFabVisibility() = hideBottomBarAndFab()

    protected fun toolbarAndAppBarVisibility() = showToolbarAndAppBar()

    /**
     * BottomAppBar와 FAB 표시
     */
    protected fun showBottomBarAndFab() {
        // A fragment that is detached or hosted by another activity throws here, before any bar
        // changes.
        val activity = this.activity as MainActivity
        val activityBinding = activity.binding
        activityBinding.bottomAppBar.setVisible(true)
        activityBinding.addAdvFab.setVisible(true)
    }

    /**
     * BottomAppBar와 FAB 숨김
     */
    protected fun hideBottomBarAndFab() {
        val activity = this.activity as MainActivity
        val activityBinding = activity.binding
        activityBinding.bottomAppBar.setVisible(false)
        activityBinding.addAdvFab.setVisible(false)
    }

    /**
     * 툴바와 앱바 표시
     */
    protected fun showToolbarAndAppBar() {
        val activity = this.activity as MainActivity
        val activityBinding = activity.binding
        activityBinding.topAppBar.setVisible(true)
        activityBinding.appBar.setVisible(true)
    }

    /**
     * 툴바와 앱바 숨김
     */
    protected fun hideToolbarAndAppBar() {
        val activity = this.activity as MainActivity
        val activityBinding = activity.binding
        activityBinding.topAppBar.setVisible(false)
        activityBinding.appBar.setVisible(false)
    }

}
