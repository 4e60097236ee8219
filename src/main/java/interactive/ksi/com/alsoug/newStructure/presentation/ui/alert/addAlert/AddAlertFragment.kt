/*
 * Lets the user create an alert by picking a city, an optional area and a category from offline
 * reference data and entering a price range, then sends it through AddAlertViewModel.
 * setupAdapters starts collecting offlineDataViewModel.offlineData, which fills the city and
 * category drop-downs, and picking a city rebinds the area drop-down. Picked items are kept as id
 * strings in three fields that buildAlertBody reads once the submit button, wired in observeData,
 * passes isFormValid. The submit result either navigates to the alert screen or shows a snackbar.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.addAlert

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.AddAlertFragmentBinding
import extensions.getErrorText
import utils.navigateSafe
import utils.setEnabledSnackbar
import utils.setViewEnabled
import utils.showSnackbar
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Area
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import resource.Resource
import app.alert.addalert.AddAlertFragmentDirections
import app.alert.addalert.HiltAddAlertFragment

class AddAlertFragment : HiltAddAlertFragment<AddAlertFragmentBinding>() {
    private val viewModel by viewModels<AddAlertViewModel>()

    /**
     * These three ids start empty and are set only when an item is tapped in the matching
     * drop-down; buildAlertBody sends whatever they hold at submit time.
     */
    private var cityId = ""
    private var categoryId = ""
    private var areaId = ""
    /**
     * Each submit calls addAlert again and observes the result it returns with the view lifecycle,
     * so the observer is removed when the view is destroyed.
     */
    private fun submitAlert() {
        viewModel.addAlert(
            buildAlertBody()
        ).observe(viewLifecycleOwner) { resource: Resource<ResponseAddAlert> ->
            when (resource) {
                is Resource.Success -> {
                    handleSessionExpiry()

                    // Only status code 1 counts as success; any other code, or a missing status,
                    // falls through to a snackbar with the server message.
                    if (resource.data?.status?.code == 1) {
                        // The current destination id is passed along with the action to
                        // navigateSafe.
                        findNavController().navigateSafe(
                            R.id.addAlertFragment,
                            AddAlertFragmentDirections.actionAddAlertFragmentToAlertFragment()
                        )
                    } else {
                        binding.root.showSnackbar(
                            resource.data?.status?.message.toString()
                        )
                    }
                }

                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())

                }

                is Resource.Failure -> {
                    // Both failure kinds run the same session check as success; they differ only
                    // in whether an error code is passed to getErrorText.
                    handleSessionExpiry()

                    binding.root.showSnackbar(
                        getErrorText(
                            resources,
                            resource.message,
                            resource.code
                        )
                    )
                }

                is Resource.Failure2 -> {
                    handleSessionExpiry()

                    binding.root.showSnackbar(
                        getErrorText(
                            resources,
                            resource.message
                        )
                    )
                }
            }
        }
    }

    /**
     * The first argument is always null here; the price strings are trimmed so that surrounding
     * spaces are not sent.
     */
    private fun buildAlertBody(): AddEditAlertBody {
        return AddEditAlertBody(
            null,
            cityId,
            areaId,
            categoryId,
            binding.priceFromInputLayout.editText?.text.toString().trim(),
            binding.priceToInputLayout.editText?.text.toString().trim(),

            )
    }

    override fun initViews() {
    }


    override fun setupListeners() {
    }


    private fun onSubmitClicked(view: View) {
        // Nothing is sent unless every check in isFormValid passes.
        if (!isFormValid()) return

        submitAlert()
    }

    private fun isFormValid(): Boolean {
        // The when stops at the first failing check, so later fields are not validated in that
        // pass; for example, a valid city with no category returns false before the prices are
        // checked. The area is never checked, so it is optional.
        return when {
            !InputLayoutValidator.validateDropDown(binding.cityInputLayout) -> false
            !InputLayoutValidator.validateDropDown(binding.categoryInputLayout) -> false
            !InputLayoutValidator.validateRequiredField(binding.priceFromInputLayout) -> false
            !InputLayoutValidator.validatePriceRange(binding.priceFromInputLayout, binding.priceToInputLayout) -> false

            else -> {
                true
            }
        }
    }

    private fun observeOfflineData() {
        // With RESUMED, collection starts each time the view resumes and is cancelled when it
        // pauses, so every resume collects again and rebinds both adapters.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                offlineDataViewModel.offlineData.collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Loading is ignored; the lists are bound only when the nested data is
                            // non-null.
                            resource.data?.data?.let { data ->
                                bindCategories(data.categories)
                                bindCities(data.cities)

                            }
                        }

                        is Resource.Failure -> {
                            binding.root.setEnabledSnackbar(
                                getErrorText(
                                    resources,
                                    resource.message,
                                    resource.code
                                )
                            )
                        }

                        is Resource.Failure2 -> {
                            binding.root.showSnackbar(
                                getErrorText(resources, resource.message)
                            )
                        }

                        is Resource.Loading -> {

                        }

                    }
                }
            }
        }
    }

    /**
     * Names and ids are filled in the same order, so an adapter position indexes both lists; for
     * example, with areas with ids 5 and 9, tapping the second item sets areaId to "9". A null
     * list gives an empty drop-down.
     */
    private fun bindAreas(areas: List<Area>?) {
        val areasNames = ArrayList<String?>()
        val areasIds = ArrayList<String>()
        areas?.forEach {
            areasNames.add(it.localizedName)
            areasIds.add(it.id.toString())
        }
        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.design_item_drop_down_text, areasNames)

        (binding.areaInputLayout.editText as? AutoCompleteTextView)?.setAdapter(arrayAdapter)
        (binding.areaInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { parent, _, position, id ->
            areaId = areasIds[position]
        }
    }

    private fun bindCategories(categories: List<Category>?) {
        val categoriesNames = ArrayList<String?>()
        val categoriesIds = ArrayList<String>()
        categories?.forEach {
            categoriesNames.add(it.localizedName)
            categoriesIds.add(it.id.toString())
        }
        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.design_item_drop_down_text, categoriesNames)
        (binding.categoryInputLayout.editText as? AutoCompleteTextView)?.setAdapter(arrayAdapter)
        (binding.categoryInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { parent, _, position, id ->
            categoryId = categoriesIds[position]
        }
    }

    /**
     * The city id comes from cityId, while areas and categories use id.
     */
    private fun bindCities(cities: List<City>?) {
        val citiesNames = ArrayList<String?>()
        val citiesIds = ArrayList<String>()
        cities?.forEach {
            citiesNames.add(it.localizedName)
            citiesIds.add(it.cityId.toString())
        }

        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.design_item_drop_down_text, citiesNames)
        (binding.cityInputLayout.editText as? AutoCompleteTextView)?.setAdapter(arrayAdapter)
        (binding.cityInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { parent, _, position, id ->
            cityId = citiesIds[position]
            // A new city invalidates the previously selected area
            areaId = ""
            // Clearing the text keeps the area field in line with the reset areaId.
            binding.areaInputLayout.editText?.text?.clear()

            // The area field is disabled when the chosen city has no areas. In that case bindAreas
            // is not called and the previous adapter stays in place, but the field cannot be used.
            binding.areaInputLayout.setViewEnabled(!cities?.get(position)?.areas.isNullOrEmpty())
            if (!cities?.get(position)?.areas.isNullOrEmpty()) {
                bindAreas(cities?.get(position)?.areas ?: emptyList())

            }


        }

    }

    /**
     * The submit click is wired here rather than in setupListeners, which is left empty.
     */
    override fun observeData() {
        binding.addAlertButton.setOnClickListener { onSubmitClicked(it) }
    }
    override fun createBinding(): AddAlertFragmentBinding {
        return AddAlertFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Offline-data collection starts here because the drop-down adapters are built from that data.
     */
    override fun setupAdapters() {
        observeOfflineData()
    }

}
