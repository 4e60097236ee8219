package secondpage

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EducationBinding2
import app.ui.base.BaseNavFragment
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv.SharedMyCvViewModel
import utils.setVisible

/**
 * The CV's education tab: the education backgrounds of the CV that MyCvFragment loaded.
 */
class SecondPageFragment : BaseNavFragment<EducationBinding2>() {

    private val sharedViewModel: SharedMyCvViewModel by activityViewModels()
    private val adapter = CvEntriesAdapter()

    override fun createBinding(): EducationBinding2 = EducationBinding2.inflate(layoutInflater)

    override fun initToolbar() {}

    override fun initViews() {}

    override fun setupAdapters() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun setupObservers() {
        sharedViewModel.cvLiveData.observe(viewLifecycleOwner) { cv ->
            val entries = cv?.educationBackgrounds.orEmpty().map {
                it.degreeTitle to listOfNotNull(it.fieldOfStudy, it.uniSchool, it.fromDate, it.toDate?.toString()).joinToString(" · ")
            }
            binding.emptyText.setVisible(entries.isEmpty())
            binding.emptyText.text = getString(R.string.no_results)
            adapter.submitList(entries)
        }
    }
}
