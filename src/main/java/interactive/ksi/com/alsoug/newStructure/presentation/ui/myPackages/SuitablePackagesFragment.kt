/*
 * Shows a category title and its packages, both taken from navigation arguments rather than
 * fetched here. bindData sets the title and hands the package list to the adapter, which is then
 * attached through the binding.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages

import app.adapter.PackageAdapter
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentSuitablePackagesBinding
import base.BaseBindingFragment
import app.nav.SuitablePackagesFragmentArgs

class SuitablePackagesFragment : BaseBindingFragment<FragmentSuitablePackagesBinding>() {

    private val args: SuitablePackagesFragmentArgs by navArgs()

    /**
     * Created lazily on first use and kept for the fragment's life, so repeated bindData calls
     * reuse one adapter.
     */
    private val packagesAdapter: PackageAdapter by lazy { PackageAdapter() }

    override fun setupViews() {
        binding
    }

    override fun bindData() {
        binding.titleText.text = args.catTitle

        val rsp = args.responseSuitablePackages

        // A null response passes null on to the adapter instead of failing.
        packagesAdapter.submitList(rsp?.categoryPackages)
        binding.setPackagesAdapter(packagesAdapter)
    }

    override fun setupListeners() {

    }

    override fun loadData() {
        fetchData()
    }


    override fun createBinding(): FragmentSuitablePackagesBinding = FragmentSuitablePackagesBinding.inflate(layoutInflater)
}
