package nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of a screen shown as a dialog (a dialog destination of the navigation graph). The subclass
 * gives its binding; after the view is created the steps run in order: data, views, listeners,
 * observers.
 */
abstract class BaseFragment<VB : ViewDataBinding> : DialogFragment() {

    private var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: VB get() = _binding!!

    protected abstract fun inflateBinding(): VB
    protected abstract fun initData()
    protected abstract fun initViews()
    protected abstract fun setListeners()
    protected abstract fun observeData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViews()
        setListeners()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
