/*
 * Shows the signed-in user's applied jobs as a list. setupObservers asks the view model for jobs
 * using the user_id stored in PrefsManager. The observer maps each Resource state to the loading
 * dialog, the list, the empty-state text or an error message. Tapping a row opens the
 * advertisement screen for that job's id.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.jobs.applied

import app.adapter.JobAppliedAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseLoadingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JobsAppliedBinding
import extensions.getErrorText
import extensions.getFailureText
import utils.navigate
import utils.setVisible
import utils.showMessage
import utils.showSnackbar
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data
import javax.inject.Inject
import resource.Resource
import ui.JobsFragmentDirections

@AndroidEntryPoint(BaseLoadingFragment::class)
class JobsAppliedFragment : Hilt_JobsAppliedFragment<JobsAppliedBinding>() {

    @Inject
    lateinit var preferencesUtils: PrefsManager
    private val viewModel: JobAppliedViewModel by viewModels()
    /**
     * Created on first use, so bindViews and the observer share one instance, and row taps reach
     * jobAppliedOnClick.
     */
    private val adapter by lazy { JobAppliedAdapter(::jobAppliedOnClick) }

    override fun inflateBinding(): JobsAppliedBinding {
        return JobsAppliedBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        observeJobApplied()
    }

    override fun initListeners() {
        binding.apply { }
    }

    override fun initViews() {
        setupCommonViews()
        onViewsReady()

    }

    override fun bindViews() {
        binding.setAppliedJobs(adapter)

    }

    private fun jobAppliedOnClick(jobApplied: Data) {

        // The row's id must be non-null, because !! throws on null.
        JobsFragmentDirections.actionJobsFragmentToAdvertisementFragment(jobApplied.id!!)
            .run { findNavController().navigate(action = this, currentDestId = R.id.jobsFragment) }
    }


    private fun observeJobApplied() {
        // The id may be null if no user_id is stored, which the view model accepts. Observing with
        // viewLifecycleOwner drops updates once the view is destroyed.
        viewModel.jobApplied(preferencesUtils.getString("user_id"))
            .observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Loading -> LoadingDialog.showLoading(context = requireContext())

                    is Resource.Success -> {
                        // Each state except Loading calls hideLoading, so the dialog shown on
                        // Loading gets closed.
                        hideLoading()
                        // Only status code 1 counts as results. For example, code 0 or a missing
                        // status leaves hasResults false, and tvNoResults then shows the server's
                        // message.
                        val hasResults = response.data?.status?.code == 1
                        binding.tvNoResults.setVisible(!hasResults)
                        binding.tvNoResults.text = response.data?.status?.message
                        // The list is submitted whatever the status code, so it may be null or
                        // empty alongside the message.
                        adapter.submitList(response.data?.jobApplied)
                    }
                    is Resource.Error -> {
                        hideLoading()
                        binding.root.showMessage(
                            message = getErrorText(resources, response.data)
                        )
                    }

                    is Resource.Failure -> {
                        hideLoading()
                        binding.root.showSnackbar(
                            message = getFailureText(resources, response.error, response.code)
                        )
                        // A failure shows its text both in a snackbar and in the empty-state view,
                        // which replaces any earlier message.
                        binding.tvNoResults.setVisible(true)
                        binding.tvNoResults.text = getFailureText(resources, response.error, response.code)
                    }
                }
            }
    }
}
