/*
 * Shows one CV tab as a list. It observes the activity-scoped CV LiveData, turns each update into
 * title and detail pairs through entries, and hands them to a CvEntriesAdapter. A subclass changes
 * which part of the CV is listed and leaves the observing and display as they are.
 */
package secondpage

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EducationFragmentBinding
import app.ui.base.BaseNavFragment
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv.SharedMyCvViewModel
import utils.setVisible

/**
 * The CV's education tab: the education backgrounds of the CV that MyCvFragment loaded. The other
 * CV tabs that list entries override [entries].
 */
open class CvEducationFragment : BaseNavFragment<EducationFragmentBinding>() {

    /**
     * activityViewModels returns the instance owned by the activity, so a CV loaded by another
     * fragment of that activity is seen here.
     */
    private val sharedViewModel: SharedMyCvViewModel by activityViewModels()
    /**
     * Created once per fragment instance and attached again to each new view in setupAdapters.
     */
    private val adapter = CvEntriesAdapter()

    override fun createBinding(): EducationFragmentBinding = EducationFragmentBinding.inflate(layoutInflater)

    override fun initToolbar() {}

    override fun initViews() {}

    override fun setupAdapters() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun setupObservers() {
        sharedViewModel.cvLiveData.observe(viewLifecycleOwner) { cv ->
            val entries = entries(cv)
            // The empty text shows when the CV is null or has no entries.
            binding.emptyText.setVisible(entries.isEmpty())
            binding.emptyText.text = getString(R.string.no_results)
            adapter.submitList(entries)
        }
    }

    /** Each entry's title and its details line. */
    protected open fun entries(cv: ResponseCv?) = cv?.educationBackgrounds.orEmpty().map {
        // Null parts are dropped before joining. For example, field "Physics", school null, from
        // "2015" and to 2019 give "Physics · 2015 · 2019"; only toDate goes through toString.
        it.degreeTitle to listOfNotNull(it.fieldOfStudy, it.uniSchool, it.fromDate, it.toDate?.toString()).joinToString(" · ")
    }
}
