/*
 * A bottom-sheet dialog fragment base that builds its data binding through createBinding, ties it
 * to the view's lifecycle, and then runs the subclass setup steps in a fixed order: listeners,
 * views, adapters, observers. binding is assigned in onCreateView, so the setup hooks and onResume
 * can use it but earlier callbacks cannot. An OfflineDataViewModel is shared with the host
 * activity, and helper methods close the shared loading dialog or check for a stored auth token.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.newStructure.presentation.ui.home.OfflineDataViewModel

abstract class BaseBottomSheetFragment<VDB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Reading binding before onCreateView throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VDB

    /**
     * Scoped to the host activity, so all fragments of that activity get the same instance.
     */
    val offlineDataViewModel: OfflineDataViewModel by activityViewModels()

    /**
     * 핵심 1: ViewBinding 생성 (onCreateView에서 호출)
     */
    protected abstract fun createBinding(): VDB

    /**
     * 핵심 2: 리스너 설정
     */
    protected abstract fun setupListeners()

    /**
     * 핵심 3: 뷰 초기화
     */
    protected abstract fun initViews()

    /**
     * 핵심 4: 어댑터 설정
     */
    protected abstract fun setupAdapters()

    /**
     * 핵심 5: 데이터 관찰
     */
    protected abstract fun observeData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding()
        // With the view's lifecycle as owner, LiveData used in layout expressions updates while
        // the view is alive and stops with it.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        initViews()
        setupAdapters()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // Applies queued binding changes right away instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * 프래그먼트가 보여질 때만 로딩 다이얼로그 해제
     */
    protected fun handleSessionExpiry() {
        if (isVisible) {
            LoadingDialog.dismissLoading()
        }
    }

    /**
     * 로그인 상태 확인
     */
    protected fun isLoggedIn(preferencesUtils: PrefsManager): Boolean {
        // Only a null result counts as logged out; any non-null value counts as logged in.
        return preferencesUtils.getString("auth_token") != null
    }

    fun isUserLoggedIn(preferencesUtils: PrefsManager) = isLoggedIn(preferencesUtils)

    /** Closes the loading dialog, under the names the sheets use. */
    fun hideLoading() = LoadingDialog.dismissLoading()

    fun dismissLoading() = LoadingDialog.dismissLoading()
}
