package fourthpage

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EducationBinding2
import app.ui.base.BaseNavFragment
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv.SharedMyCvViewModel
import secondpage.CvEntriesAdapter
import utils.setVisible

/**
 * The CV's work-experience tab: the jobs of the CV that MyCvFragment loaded, in the same list
 * layout as the education tab.
 */
class FourthPageFragment : BaseNavFragment<EducationBinding2>() {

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
            val entries = cv?.workExperience.orEmpty().map {
                it.jobTitle to listOfNotNull(it.companyName, it.sectorTitle, it.fromDate, it.toDate).joinToString(" · ")
            }
            binding.emptyText.setVisible(entries.isEmpty())
            binding.emptyText.text = getString(R.string.no_results)
            adapter.submitList(entries)
        }
    }
}
