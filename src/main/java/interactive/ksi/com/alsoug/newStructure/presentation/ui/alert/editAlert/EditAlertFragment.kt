/*
 * Edits an existing alert: the alert passed in the navigation arguments prefills the city,
 * category, area and price fields, and the offline data flow fills the drop-down lists. The fields
 * cityId, categoryId and areaId are the shared state. They start empty, populateFields copies them
 * from the arguments, and they are overwritten when the user picks a drop-down item. On submit the
 * form is validated, those ids and the trimmed prices go into an AddEditAlertBody, and the view
 * model's response either navigates away or shows a message.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.editAlert

import alerts.ui.EditAlertFragmentArgs
import alerts.ui.EditAlertFragmentBase
import alerts.ui.EditAlertFragmentDirections
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DesignFragmentEditAlertBindingBase
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Area
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import kotlinx.coroutines.launch
import resource.Resource
import extensions.getErrorMessage
import extensions.getFailureMessage
import utils.navigate
import utils.setVisible
import utils.showErrorMessage
import utils.showMessage

class EditAlertFragment : EditAlertFragmentBase<DesignFragmentEditAlertBindingBase>(){

         private val viewModel by viewModels<EditAlertViewModel>()

    private val navArgs by navArgs<EditAlertFragmentArgs>()

    /**
     * These three ids are what buildRequestBody sends; areaId stays empty when the alert has no
     * area name and the user picks none.
     */
    private  var cityId: String = ""
    private var categoryId : String = ""
    private var areaId : String = ""






    override fun createBinding(): DesignFragmentEditAlertBindingBase {
      return   DesignFragmentEditAlertBindingBase.inflate(layoutInflater)
    }

    override fun initViews() {
    }


    override fun setupAdapters() {

        // Adapters are only built once offline data arrives, inside the collector, not
        // synchronously here.
        observeOfflineData()
    }

    override fun setupListeners() {

        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    override fun observeData() {
        // The prefill comes from the navigation arguments, so it does not wait for any network
        // data.
        populateFields()
    }

    private fun onSubmitClicked(view: View) {
        if (validateForm()) {
            submitAlert()
        }
    }

    private fun submitAlert() {
        // Each submit observes a new LiveData from editAlert; Loading shows the dialog and every
        // other handled state hides it before acting.
        viewModel.editAlert(buildRequestBody()).observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> LoadingDialog.showLoading(requireContext())

                is Resource.Success -> {
                    hideLoading()
                    val alert = response.data
                    // Only status code 1 counts as success and leads to the alert screen; any
                    // other code, or a null alert, shows the returned status message instead.
                    if (alert?.status?.code == 1) {
                        findNavController().navigate(R.id.editAlertFragment,EditAlertFragmentDirections.actionEditAlertFragmentToAlertFragment())

                    }else{
                        binding.root.showMessage(alert?.status?.message.toString())
                    }

                }

                is Resource.Failure -> {
                    hideLoading()
                    // Failure carries a message and code, while Failure2 carries an error object,
                    // so each uses its own message helper.
                    binding.root.showMessage(getErrorMessage(resources, response.message,response.code))

                }

                is Resource.Failure2 -> {
                    hideLoading()
                    binding.root.showMessage(getFailureMessage(resources, response.error))

                }


                else -> Unit
            }
        }
    }

    /**
     * The ids come from the fields, not from the text boxes, so typed text that was never picked
     * from a list does not change them; alertId and status are copied from the argument alert.
     */
    private fun buildRequestBody(): AddEditAlertBody {
        val alert = navArgs.alertArgs
        return AddEditAlertBody(
            alertId = alert?.id.toString(),
            cityId = cityId,
            areaId = areaId,
            categoryId = categoryId,
            priceFrom = binding.priceFromInputLayout.editText?.text.toString().trim(),
            priceTo = binding.priceToInputLayout.editText?.text.toString().trim(),
            status = alert?.status
        )
    }

    /**
     * Every field is written from the alert argument, so a second call resets any edits made
     * since.
     */
    private fun populateFields() {
        val alert = navArgs.alertArgs

            categoryId = alert?.categoryId.toString()
            (binding.categoryInputLayout.editText as? AutoCompleteTextView)
                ?.setText(alert?.categoryName.toString())

        cityId = alert?.cityId.toString()
        (binding.cityInputLayout.editText as? AutoCompleteTextView)
            ?.setText(alert?.cityName.toString())


            // The area field is shown and areaId set only when the alert has a non-empty area
            // name; otherwise areaId keeps its current value.
            if (!alert?.areaName.isNullOrEmpty()){
                binding.areaInputLayout.setVisible(true)
                (binding.areaInputLayout.editText as? AutoCompleteTextView)
                    ?.setText(alert?.areaName.toString())

                areaId = alert?.areaId.toString()
            }


        binding.priceFromInputLayout.editText?.setText(alert?.priceFrom.toString())
        binding.priceToInputLayout.editText?.setText(alert?.priceTo.toString())
    }

    private fun validateForm(): Boolean {
        // The && chain stops at the first failed check, so only city, then category, then
        // price-from, then the price range are checked in that order.
        if (InputLayoutValidator.validateDropDown(binding.cityInputLayout) &&
            InputLayoutValidator.validateDropDown(binding.categoryInputLayout) &&
            InputLayoutValidator.validateRequiredField(binding.priceFromInputLayout) &&
            InputLayoutValidator.validatePriceRange(binding.priceFromInputLayout, binding.priceToInputLayout)
        ) {
            return true
        }
        return false
    }


    private fun observeOfflineData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle scope, and each Success emission rebuilds
            // all the adapters.
            offlineDataViewModel.offlineData.collect { resource ->
                when (resource) {
                    is Resource.Loading -> { }

                    is Resource.Success -> {
                        resource.data?.data?.let { offline ->
                            renderCategories(offline.categories)
                            renderCities(offline.cities)

                            val alert = navArgs.alertArgs
                            // The area list for the prefilled alert is found by matching the
                            // city's localized name against the alert's cityName; if two cities
                            // match, each renderAreas call replaces the adapter, so the last match
                            // wins.
                            if (!alert?.areaName.isNullOrEmpty()){
                                binding.areaInputLayout.setVisible(true)
                                offline.cities?.filter { it.localizedName.equals(alert?.cityName) }
                                    ?.forEach{ renderAreas(it.areas) }


                            }
                        }
                    }

                    is Resource.Failure ->  binding.root.showErrorMessage(
                        getErrorMessage(resources, resource.message, resource.code)
                    )

                    is Resource.Failure2 -> binding.root.showMessage(
                        getFailureMessage(resources, resource.error)
                    )
                }
            }
        }
    }


    /**
     * Builds parallel lists, so adapter position i maps to areaId[i]; the local list shadows the
     * field, which is why the listener writes this.areaId.
     */
    private fun renderAreas(areaList: List<Area>?) {
        val areasName = mutableListOf<String?>()
        val areaId = mutableListOf<String>()

        areaList?.forEach {
            areasName.add(it.localizedName)
            areaId.add(it.id.toString())
        }


        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            areasName
        )

        val areaActv = binding.areaInputLayout.editText as? AutoCompleteTextView
        areaActv?.setAdapter(adapter)

        // The picked position indexes the id list captured when this adapter was built.
        areaActv?.setOnItemClickListener { _, _, position, _ ->
            this.areaId = areaId[position]

        }
    }


    /**
     * Same parallel-list scheme as renderAreas: categoryName[i] is shown and categoryId[i] is
     * stored on pick.
     */
    private fun renderCategories(list: List<Category>?) {
        val categoryName = mutableListOf<String?>()
        val categoryId = mutableListOf<String>()

        list?.forEach {
            categoryName.add(it.localizedName)
            // Each stored id is kept as is, so id "7" is sent as "7", like the prefilled
            // categoryId from populateFields.
            categoryId.add(it.id.toString())
        }


        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            categoryName
        )

        val categoryActv = binding.categoryInputLayout.editText as? AutoCompleteTextView
        categoryActv?.setAdapter(adapter)

        categoryActv?.setOnItemClickListener { _, _, position, _ ->
            this.categoryId = categoryId[position]

        }
    }



    /**
     * Same parallel-list scheme, and list is also kept by the listener to look up the picked
     * city's areas.
     */
    private fun renderCities(list: List<City>?) {
        val cityName = mutableListOf<String?>()
        val cityId = mutableListOf<String>()

        list?.forEach {
            cityName.add(it.localizedName)
            // Same as categories: cityId "3" is sent as "3", like the prefilled cityId.
            cityId.add(it.cityId.toString())
        }


        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            cityName
        )

        val cityActv = binding.cityInputLayout.editText as? AutoCompleteTextView
        cityActv?.setAdapter(adapter)

        // Picking a city resets areaId and clears the area text, since a previously chosen area
        // belongs to the old city.
        cityActv?.setOnItemClickListener { _, _, position, _ ->
            this.cityId = cityId[position]
            this.areaId = ""
            binding.areaInputLayout.editText?.text?.clear()
            // Example: a city with areas [A, B] shows the area field with two options, while a
            // city whose areas are null or empty hides it and leaves areaId as "".
            list?.get(position)?.areas.let {
                if (it?.isNotEmpty() == true) {
                    binding.areaInputLayout.setVisible(true)
                    renderAreas(it)


                }else{
                    binding.areaInputLayout.setVisible(false)
                }
            }

        }
    }


}
