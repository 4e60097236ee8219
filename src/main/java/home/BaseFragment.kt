package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.newStructure.presentation.ui.MainActivity
import utils.alignWith
import utils.setVisible

/**
 * Base of the home tab, hosted in MainActivity. The screen gives its binding and steps; they run
 * when the view is created: views, listeners, adapters, then the first load.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    private var _binding: VB? = null

    /** Valid only between onCreateView and onDestroyView. */
    val binding: VB get() = _binding!!

    protected abstract fun inflateBinding(): VB
    protected open fun setupViews() {}
    protected open fun setupListeners() {}
    protected open fun bindAdapters() {}
    protected open fun loadInitialData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding().also { it.lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        bindAdapters()
        loadInitialData()
    }

    /** The tab's frame: the toolbar, the app bar, the bottom bar, the add-advert button, and search in the back button's place. */
    protected fun initBaseViews() {
        val bars = (activity as MainActivity).binding
        listOf(bars.topAppBar, bars.appBar, bars.bottomAppBar, bars.addAdvFab).forEach { it.setVisible(true) }
        bars.backBtn.alignWith(bars.searchBtn)
    }

    protected fun isLoggedIn(preferencesUtils: PrefsManager) = preferencesUtils.getString("auth_token") != null

    fun hideLoading() = LoadingDialog.dismissLoading()

    override fun onDestroyView() {
        super.onDestroyView()
        LoadingDialog.dismissLoading()
        _binding = null
    }
}
