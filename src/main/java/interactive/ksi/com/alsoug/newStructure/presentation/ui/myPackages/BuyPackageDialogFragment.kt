/*
 * Lets the user pick a package category from a dropdown built from the navigation argument's
 * categories. On Buy, it asks the view model for suitable packages in that category and navigates
 * to the suitable-packages screen with the result. initData fills the dropdown, and its item click
 * listener stores the chosen id and name and enables the button. Failures show an error on the
 * root view, while loading and other states are ignored.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import resource.Resource
import app.databinding.DesignDialogBuyPackageBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.CategoriesWithPackage
import nav.BaseFragment
import nav.MyPackagesArgs
import app.nav.MyPackagesFragmentDirections
import extensions.getMessageText
import utils.navigateSafe
import utils.showError

@AndroidEntryPoint(BaseFragment::class)
class BuyPackageDialogFragment : Hilt_BuyPackageDialogFragment<DesignDialogBuyPackageBinding>() {
    private val viewModel: BuyPackagesViewModel by viewModels()
    private val args: MyPackagesArgs by navArgs()
    /**
     * Stays empty until a dropdown item is picked, so the Buy click listener skips the request
     * before then.
     */
    private var categoryId: String = ""
    /**
     * Holds the text as displayed, including any "- - " prefix, and becomes the first navigation
     * argument.
     */
    private var categoryName: String = ""

    override fun initData() {
        val myPackages = args.myPackages
        setupCategoryDropdown(myPackages?.categoriesWithPackages)
    }

    override fun initViews() {
        // No initial view setup needed
    }

    override fun setListeners() {
        binding.buyButton.setOnClickListener {
            if (categoryId.isNotEmpty()) {
                fetchSuitablePackages()
            }
        }
    }

    override fun observeData() {
        // No data observation handled here
    }

    override fun inflateBinding(): DesignDialogBuyPackageBinding =
        DesignDialogBuyPackageBinding.inflate(layoutInflater)

    private fun fetchSuitablePackages() {
        // Each click gets a new LiveData from the view model and observes it with the view
        // lifecycle owner, so results stop arriving once the view is destroyed.
        viewModel.getSuitablePackages(categoryId).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val connectionResponse = result.data
                    val action = MyPackagesFragmentDirections.actionMyPackagesToSuitablePackages(
                        categoryName,
                        connectionResponse
                    )
                    findNavController().navigateSafe(R.id.buyPackageDialogFragment, action)
                }
                is Resource.Failure2 -> {
                    binding.root.showError(resources.getMessageText(result.message))
                }
                else -> {}
            }
        }
    }

    private fun setupCategoryDropdown(categories: List<CategoriesWithPackage>?) {
        // Both lists are filled in the same order, so a dropdown position picks a matching name
        // and id. For example, "A" (parent 0, id 5) and "B" (parent 3, id 7) give names ["A", "- -
        // B"] and ids ["5", "7"].
        val categoryNames = mutableListOf<String>()
        val categoryIds = mutableListOf<String>()

        categories?.forEach { category ->
            // Only top-level categories (parent == 0) are shown without the indent prefix
            val namePrefix = if (category.parent == 0) "" else "- - "
            categoryNames.add("$namePrefix${category.localizedCategoryName}")
            categoryIds.add(category.id.toString())
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text_custom,
            categoryNames
        )
        (binding.inputLayout.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        (binding.inputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            categoryId = categoryIds[position]
            // Picking position 1 in that example stores id "7" and name "- - B".
            categoryName = categoryNames[position]
            binding.buyButton.isEnabled = true
        }
    }
}
