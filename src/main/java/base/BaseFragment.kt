package base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseNavFragment

/**
 * Base of the screens that build their view in named steps. A screen gives its binding through
 * createBinding or inflateBinding and overrides the steps it has. After BaseNavFragment's own
 * steps they run in this order: the adapter a screen creates (its views bind it), views, the
 * other adapter steps, listeners, observers, then the first load.
 */
abstract class BaseFragment<VB : ViewDataBinding> : BaseNavFragment<VB>() {

    override fun createBinding(): VB = inflateBinding()

    open fun inflateBinding(): VB = throw IllegalStateException("${javaClass.simpleName} has no binding")

    override fun initToolbar() = setupToolbar()
    override fun setupObservers() {}
    override fun initViews() {}
    override fun setupAdapters() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter(); setupViews(); initView(); initData(); bindViews(); bindBinding(); onBindingReady()
        initAdapters(); setupAdapter(); bindAdapter()
        setListeners(); setupListeners(); bindListeners(); initListeners(); setupClickListeners()
        initClickListeners(); setupCallbacks()
        observeData(); observeViewModel(); initViewModelObserver(); initObservers(); bindViewModel(); bindData()
        initApi(); loadData(); loadInitialData()
    }

    open fun setupToolbar() {}
    open fun setupViews() {}
    open fun initView() {}
    open fun initData() {}
    open fun bindViews() {}
    open fun bindBinding() {}
    open fun onBindingReady() {}
    open fun initAdapter() {}
    open fun initAdapters() {}
    open fun setupAdapter() {}
    open fun bindAdapter() {}
    open fun setListeners() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun initListeners() {}
    open fun setupClickListeners() {}
    open fun initClickListeners() {}
    open fun setupCallbacks() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun initViewModelObserver() {}
    open fun initObservers() {}
    open fun bindViewModel() {}
    open fun bindData() {}
    open fun initApi() {}
    open fun loadData() {}
    open fun loadInitialData() {}
    open fun fetchData() {}

    /** Steps a screen calls from its own; they need nothing more here. */
    fun setupCommonViews() {}
    fun onViewsReady() {}
    fun initViewsBase() {}
    fun setupRecyclerView() {}

    fun hideProgress() = hideLoading()

    /** Leaves the screen, back to where the user came from. */
    fun finishScreen() {
        findNavController().navigateUp()
    }
}
