package interactive.ksi.com.alsoug.newStructure.presentation.ui.jobs.posted

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter.JobPostedAdapter
import app.databinding.JobsPostedBinding
import app.helpers.LoadingDialog
import base.BaseBindingFragment
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds.ChangeSoldViewModel
import interactive.ksi.com.alsoug.ui.activity.ApplicantListActivity
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.MyOfferedJob
import resource.Resource
import extensions.getErrorText
import extensions.getMessageText
import utils.navigate
import utils.setVisible
import utils.showSnackbar
import utils.showToast
import ui.JobsFragmentDirections

@AndroidEntryPoint(BaseBindingFragment::class)
class JobsPostedFragment : Hilt_JobsPostedFragment<JobsPostedBinding>()
{
    /**
     * Variables
     * **/
    private val jobPostedViewModel: JobPostedViewModel by viewModels()
    private val changeSoldViewModel: ChangeSoldViewModel by viewModels()

    /**
     * Built lazily on first use, so the same adapter instance is kept for the fragment's lifetime.
     * The callbacks are passed in this order: item, applicants, edit, change-sold.
     */
    private val adapter: JobPostedAdapter by lazy {
        JobPostedAdapter(
                ::jobOnClick,
                ::applicantOnClick,
                ::editAdvertOnCLick,
                ::changeSoldOnCLick
        )
    }

    /**
     * View setup
     * **/
    override fun inflateBinding(): JobsPostedBinding = JobsPostedBinding.inflate(layoutInflater)

    override fun initViews()
    {
        with(binding) { }
    }

    override fun setupAdapter()
    {
        binding.setJobs(adapter)
    }

    override fun observeViewModel()
    {
        observeJobs()
    }

    override fun loadInitialData()
    {
        fetchData()
    }

    /**
     * Observer
     * **/
    private fun observeJobs()
    {
        // Observed with viewLifecycleOwner so the observer is removed with the view and never
        // touches a stale binding.
        jobPostedViewModel.jobPosted().observe(viewLifecycleOwner) { result ->
            when (result)
            {
                //check if resource is Resource.Success it will pass data to adapter and show
                // the status message from server in the no results text
                is Resource.Success ->
                {
                    hideLoading()
                    // checking if list is empty
                    binding.tvNoResults.setVisible(result.data?.jobPosted?.myOfferedJobs?.isEmpty() == true)
                    binding.tvNoResults.text = result.data?.status?.message
                    adapter.submitList(result.data?.jobPosted?.myOfferedJobs)
                }

                //check if resource is Resource.Loading it will show loading dialog
                is Resource.Loading -> LoadingDialog.showLoading(requireContext())

                //check if resource is Resource.Failure it will hide loading dialog and show Snackbar with error message
                is Resource.Failure ->
                {
                    hideLoading()
                    val root = binding.root
                    // The error is shown both as a snackbar and in the no-results text, so the
                    // empty screen still explains itself.
                    root.showSnackbar(getErrorText(resources,result.message, result.code))
                    binding.tvNoResults.setVisible(true)
                    binding.tvNoResults.text = getErrorText(resources,result.message, result.code)
                }

                //check if resource is Resource.Failure2 it will hide loading dialog and show toast with error message
                is Resource.Failure2 ->
                {
                    // This case only shows a toast and leaves the list and the no-results text as
                    // they were.
                    hideLoading()
                    binding.root.showToast( getMessageText(resources,result.message))
                }

                else ->{}
            }
        }

    }
    /**
     * Click listener
     * **/
    private fun jobOnClick(jobPosted: MyOfferedJob)
    {
        // The action is resolved from the jobsFragment destination because it belongs to
        // JobsFragmentDirections. A null job id throws here.
        findNavController().navigate(
                R.id.jobsFragment, JobsFragmentDirections.actionJobsFragmentToAdvertDetailsFragment(
                jobPosted.id!!
        )
        )
    }

    private fun applicantOnClick(job: MyOfferedJob)
    {
        startActivity(Intent(requireContext(), ApplicantListActivity::class.java)
                .apply {
                    // The extra needs an ArrayList, so the applicants are copied into one. A null
                    // applicants list throws here.
                    putParcelableArrayListExtra("list",job.applicants!!.toCollection(ArrayList()))
                    putExtra("jobId",job.id)
                    putExtra("jobtitle",job.adsTitle)
                })
    }

    private fun editAdvertOnCLick(job: MyOfferedJob)
    {
        startActivity(
            Intent(
                requireContext(),
                EditAdvertsOldActivity::class.java
            ).putExtra("ad_id", job.id.toString())
        )
    }

    private fun changeSoldOnCLick(job: MyOfferedJob, position: Int)
    {
        changeSold(job.id, position)
    }

    private fun changeSold(adId: Int?, position: Int)
    {
        // Each call starts a new observation bound to the view lifecycle. Results arriving after
        // the view is destroyed are not delivered.
        changeSoldViewModel.changeSoldStatus(adId).observe(viewLifecycleOwner) { result ->
            when (result)
            {
                //check if resource is Resource.Success it will show the message from server and
                // if status == 1 it will mark the item at this position as sold in the adapter
                is Resource.Success ->
                {
                    hideLoading()
                    binding.root.showSnackbar(result.data?.status?.message)
                    // The row is marked sold only when the server status is 1. Any other status
                    // just shows the server message. position is the adapter position passed to
                    // the change-sold callback.
                    if (result.data?.status?.status == 1) adapter.markSold(position)
                }

                //check if resource is Resource.Loading it will show loading dialog
                is Resource.Loading -> LoadingDialog.showLoading(requireContext())

                //check if resource is Resource.Failure it will hide loading dialog and show Snackbar with error message
                is Resource.Failure ->
                {
                    hideLoading()
                    binding.root.showSnackbar(getErrorText(resources,result.message, result.code)
                    )
                }

                //check if resource is Resource.Failure2 it will hide loading dialog and show toast with error message
                is Resource.Failure2 ->
                {
                    hideLoading()
                    binding.root.showToast( getMessageText(resources,result.message))
                }
                else ->{}
            }
        }
    }
}
