/*
 * Shows a bottom-sheet dialog that narrows listings by city, area, category, subcategory, price
 * range and custom fields, and keeps every choice in FilterViewModel. On view creation it seeds
 * the view model from the navigation arguments, then observeFilter asks the view model for filter
 * data and rebinds every dropdown and the custom-field list from the result. Each selection writes
 * a slug or option into the view model and calls observeFilter again, so the isSelected flags in
 * the new result decide what the dropdowns show next. The reset button logs the four slugs, then
 * navigates to the landing page with viewModel.buildUrl() and closes the sheet.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet

import app.adapter.CustomFieldAdapter
import app.analytics.EventTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DesignFilterBottomSheetBinding
import utils.copySnackBar
import extensions.getFailureMessage
import extensions.getUnexpectedMessage
import utils.navigateToLogin
import utils.showSnackBar
import app.helpers.LoadingDialog
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.Area
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.CustomField
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.SubCategory
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import logging.Logger
import resource.Resource

class FilterBottomSheet : BaseFilterBottomSheet() {

    /**
     * viewModels() scopes the view model to this fragment, so selections outlive configuration
     * changes but not the fragment itself.
     */
    private val viewModel by viewModels<FilterViewModel>()
    private val args: FilterBottomSheetArgs by navArgs()
    lateinit var binding: DesignFilterBottomSheetBinding
    /**
     * Created in onViewCreated and nulled in onDestroyView, so its click lambdas, which capture
     * this fragment, do not outlive the view.
     */
    private var adapter: CustomFieldAdapter? = null

    /**
     * Assigned in onViewCreated, before the click listener that uses it is set, so the lateinit is
     * always initialised by the time a click arrives.
     */
    lateinit var fireBaseEvents: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the bottom-sheet theme
        // to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DesignFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fireBaseEvents = EventTracker(requireContext())
        adapter = CustomFieldAdapter(
            onCustomFieldOptionClicked = {field, option->
                onCustomFieldOptionClicked(field, option)
            },
            onDependencyOptionClicked = {fieldName, option, slug ->
                onDependencyOptionClicked(fieldName, option, slug) }
        )
        val preSelectedData = args.preSelectedData

        // The safe call comes before toString, so a missing value gives an empty slug rather than
        // the text "null".
        viewModel.brand = preSelectedData?.city?.toString() ?: ""
        viewModel.city = preSelectedData?.area?.toString() ?: ""
        viewModel.district = preSelectedData?.category?.toString() ?: ""
        viewModel.sortOrder = preSelectedData?.subCategory?.toString() ?: ""
        viewModel.minPrice = preSelectedData?.priceFrom
        viewModel.maxPrice = preSelectedData?.priceTo
        // For example, "color=red&size=l" becomes {color=red, size=l}.
        viewModel.selectedFilters = parseQuery(preSelectedData?.customFields)
        // All pre-selected dependencies are stored as one map under the empty-string key; the
        // first dependency click removes that entry.
        viewModel.rawFilters[""] = parseQuery(preSelectedData?.dependencies)

        // Zero counts as unset, so a zero price leaves the field empty.
        if(viewModel.minPrice != null && viewModel.minPrice != 0)
            binding.priceLayout.editText?.setText(viewModel.minPrice.toString())
        if(viewModel.maxPrice != null && viewModel.maxPrice != 0)
            binding.dateLayout.editText?.setText(viewModel.maxPrice.toString())
        // The watchers are attached after the prefill, so setting the initial text does not run
        // them; observeFilter comes last because it rebinds the dropdowns and may overwrite the
        // seeded slugs.
        setupPriceWatchers()
        setupClickListeners()
        observeFilter()
    }

    // Turns a "key=value&key2=value2" query into a map; a malformed query gives an empty map.
    private fun parseQuery(string: String?): HashMap<String, Any> {
        var hashMap: HashMap<String, Any> = hashMapOf()
        if (string != null && string.isNotEmpty()){
            try {
                // A pair with more than one "=" keeps only its second part ("a=b=c" gives a to b),
                // and when a key repeats, its last value wins.
                hashMap = string.split("&").map { it.split("=").let { p -> p[0] to p[1]}}.toMap(HashMap<String, Any>())
            } catch (e: Throwable) {
                hashMap = hashMapOf()
            }
        } else {
            hashMap = hashMapOf()
        }
        return hashMap
    }

    private fun onCustomFieldOptionClicked(
        field: CustomField,
        item: String
    ) {
        // The same key is then removed from rawFilters, so a field's choice is not kept both as a
        // plain filter and as a dependency.
        viewModel.selectedFilters[field.name.toString()] = item
        if(viewModel.rawFilters[field.name] != null){
            viewModel.rawFilters.remove(field.name)
        }
        observeFilter()
    }

    private fun onDependencyOptionClicked(
        fieldType: String,
        item: String,
        slug: String
    ) {
        // Dropping the pre-selected block means that, from the first dependency click on, only
        // choices made in this sheet remain.
        if(viewModel.rawFilters[""] != null){
            viewModel.rawFilters.remove("")
        }
        // Whichever branch runs, the next lines always store a fresh one-entry map under slug; an
        // empty item is stored as fieldType mapped to an empty string.
        if (viewModel.rawFilters[slug] != null){
            viewModel.rawFilters.remove(slug)
        } else if (item.isEmpty()){
            viewModel.rawFilters.remove(slug)
        }
        val hashMap = hashMapOf<String, String>()
        hashMap[fieldType] = item
        viewModel.rawFilters[slug] = hashMap
        observeFilter()
    }

    /**
     * Builds two parallel lists whose first entry is an "All" label with slug "", so a dropdown
     * position indexes both. For areas [A, B], names are [All, A, B] and slugs ["", a, b]; picking
     * position 2 sets city to "b".
     */
    private fun bindAreas(area: List<Area?>?) {
        if (!area.isNullOrEmpty()){
            binding.titleLayout.visibility = View.VISIBLE
            var selected = false
            val arrayList: MutableList<String?> = ArrayList()
            val slugList: MutableList<String?> = ArrayList()
            val autoCompleteTextView = binding.titleLayout.editText as? AutoCompleteTextView
            arrayList.add(getString(R.string.all))
            slugList.add("")
            area.forEach { area ->
                arrayList.add(area?.localizedName)
                slugList.add(area?.slug)
                // If more than one area is flagged, the last flagged one sets both the text and
                // the slug.
                if (area?.isSelected == true){
                    selected = true
                    binding.iconUp.visibility = View.VISIBLE
                    autoCompleteTextView?.setText(area.localizedName)
                    viewModel.city = area.slug.toString()
                }
            }
            // When no area is flagged, the text and slug are cleared so no earlier area stays in
            // effect.
            if (!selected){
                autoCompleteTextView?.setText("")
                viewModel.city = ""
            }

            val districtAdapter = ArrayAdapter(requireContext(), R.layout.design_item_drop_down_text, arrayList)
            autoCompleteTextView?.setAdapter(districtAdapter)
            autoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
                viewModel.city = slugList[position].toString()
                // Position 0 is the "All" entry, so the clear icon shows only for a real area.
                binding.iconUp.isVisible = position != 0
                observeFilter()
            }
            // The icon clears the area and reloads the filter with no area slug.
            binding.iconUp.setOnClickListener {
                binding.iconUp.isVisible = false
                viewModel.city = ""
                autoCompleteTextView?.setText(getString(R.string.all))
                observeFilter()
            }
        } else {
            // With no areas, the field is hidden and the slug cleared, so no stale area is sent.
            binding.titleLayout.isVisible = false
            binding.iconUp.isVisible = false
            viewModel.city = ""
        }
    }

    /**
     * Unlike areas, the category field is always shown; its first entry is the categories label
     * with slug "".
     */
    private fun bindCategories(categories: List<Category?>?) {
        var selected = false
        val arrayList: MutableList<String?> = ArrayList()
        val slugList: MutableList<String?> = ArrayList()
        val autoCompleteTextView = binding.emailLayout.editText as? AutoCompleteTextView
        arrayList.add(getString(R.string.categories))
        slugList.add("")
        categories?.forEach { category ->
            arrayList.add(category?.localizedName ?: category?.categoryName)
            slugList.add(category?.categorySlug.toString())
            if (category?.isSelected == true){
                selected = true
                autoCompleteTextView?.setText(category.localizedName ?: category.categoryName)
                viewModel.district = category.categorySlug.toString()
            }
        }
        // With no category flagged, the label is shown and district becomes "", the first slug.
        if (!selected){
            binding.iconDown.visibility = View.GONE
            autoCompleteTextView?.setText(arrayList[0])
            viewModel.district = slugList[0].toString()
        } else {
            binding.iconDown.visibility = View.VISIBLE
        }

        val districtAdapter = ArrayAdapter(requireContext(), R.layout.design_item_drop_down_text, arrayList)
        autoCompleteTextView?.setAdapter(districtAdapter)
        autoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            viewModel.district = slugList[position].toString()
            // Both custom-field maps are cleared on a category change, so choices made under the
            // previous category are not sent with the new one.
            viewModel.selectedFilters.clear()
            viewModel.rawFilters.clear()
            observeFilter()
        }
        binding.iconDown.setOnClickListener {
            binding.iconDown.isVisible = false
            viewModel.district = ""
            autoCompleteTextView?.setText(getString(R.string.all))
            viewModel.selectedFilters.clear()
            viewModel.rawFilters.clear()
            observeFilter()
        }
    }

    /**
     * No selected flag is tracked here: when no city is flagged, the text, iconLeft and brand stay
     * as they were.
     */
    private fun bindCities(cities: List<City?>?) {
        val arrayList: MutableList<String?> = ArrayList()
        val slugList: MutableList<String?> = ArrayList()
        val autoCompleteTextView = binding.phoneLayout.editText as? AutoCompleteTextView
        arrayList.add(getString(R.string.all))
        slugList.add("")
        cities?.forEach { city ->
            arrayList.add(city?.localizedName)
            slugList.add(city?.citySlug.toString())
            if (city?.isSelected == true){
                binding.iconLeft.visibility = View.VISIBLE
                autoCompleteTextView?.setText(city.localizedName)
                viewModel.brand = city.citySlug.toString()
            }
        }
        val districtAdapter = ArrayAdapter(requireContext(), R.layout.design_item_drop_down_text, arrayList)
        autoCompleteTextView?.setAdapter(districtAdapter)
        autoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            viewModel.brand = slugList[position].toString()
            binding.iconLeft.isVisible = position != 0
            observeFilter()
        }
        binding.iconLeft.setOnClickListener {
            binding.iconLeft.isVisible = false
            viewModel.brand = ""
            autoCompleteTextView?.setText(getString(R.string.all))
            observeFilter()
        }
    }

    private fun bindCustomFields(customFields: List<CustomField?>?) {
        binding.filterList.adapter = adapter
        // Submitting null first empties the list before the new fields are submitted.
        adapter?.submitList(null)
        adapter?.submitList(customFields)
    }

    /**
     * Works like bindCategories, but the field is hidden when there are no subcategories, and any
     * change here also clears both custom-field maps.
     */
    private fun bindSubCategories(subCategories: List<SubCategory?>?) {
        if (!subCategories.isNullOrEmpty()){
            binding.searchLayout.visibility = View.VISIBLE
            var selected = false
            val arrayList: MutableList<String?> = ArrayList()
            val slugList: MutableList<String?> = ArrayList()
            val autoCompleteTextView = binding.searchLayout.editText as? AutoCompleteTextView
            arrayList.add(getString(R.string.sub_categories))
            slugList.add("")
            subCategories.forEach { subCategory ->
                arrayList.add(subCategory?.localizedName)
                slugList.add(subCategory?.categorySlug)
                if (subCategory?.isSelected == true){
                    selected = true
                    autoCompleteTextView?.setText(subCategory.localizedName)
                    viewModel.sortOrder = subCategory.categorySlug.toString()
                }
            }
            if (!selected){
                binding.iconRight.visibility = View.GONE
                autoCompleteTextView?.setText(arrayList[0])
                viewModel.sortOrder = slugList[0].toString()
            } else {
                binding.iconRight.visibility = View.VISIBLE
            }

            val districtAdapter = ArrayAdapter(requireContext(), R.layout.design_item_drop_down_text, arrayList)
            autoCompleteTextView?.setAdapter(districtAdapter)
            autoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
                viewModel.sortOrder = slugList[position].toString()
                viewModel.selectedFilters.clear()
                viewModel.rawFilters.clear()
                observeFilter()
            }
            binding.iconRight.setOnClickListener {
                binding.iconRight.isVisible = false
                viewModel.sortOrder = ""
                autoCompleteTextView?.setText(getString(R.string.all))
                viewModel.selectedFilters.clear()
                viewModel.rawFilters.clear()
                observeFilter()
            }
        } else {
            // With no subcategories, the slug is cleared so no stale subcategory is sent.
            binding.iconRight.isVisible = false
            binding.searchLayout.isVisible = false
            viewModel.sortOrder = ""
        }
    }

    /**
     * Both watchers parse on every edit, so the view model always holds the latest valid number
     * without waiting for submit.
     */
    private fun setupPriceWatchers() {
        binding.priceLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                try {
                    // Clearing the field clears minPrice. Text that is not a number or
                    // does not fit in an Int is logged, and the previous value stays.
                    viewModel.minPrice = if (editable.toString().isNotEmpty())
                        editable.toString().toInt() else null
                } catch (e: NumberFormatException) {
                    Logger.error(e)
                }
            }
        })

        binding.dateLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                try {
                    // Same rules as the minimum: empty text gives null, and text such as "12a" or
                    // "3000000000" (over Int.MAX_VALUE) throws, is logged and leaves the previous
                    // value.
                    viewModel.maxPrice = if (editable.toString().isNotEmpty())
                        editable.toString().toInt() else null
                } catch (e: NumberFormatException) {
                    Logger.error(e)
                }
            }
        })
    }

    private fun observeFilter() {
        // Each call observes a new LiveData from loadFilter(); tying it to viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.loadFilter().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    dismissLoadingIfAdded()
                    resource.data?.let {
                        // Cities are bound before areas and categories before subcategories, and
                        // custom fields come last, after every slug has been refreshed.
                        bindCities(it.filter?.cities)
                        bindAreas(it.filter?.areas)
                        bindCategories(it.filter?.categories)
                        bindSubCategories(it.filter?.subCategories)
                        bindCustomFields(it.filter?.customFields)
                    }
                }
                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    dismissLoadingIfAdded()
                    binding.root.showSnackBar(resources.getFailureMessage(resource.message, resource.code))
                }

                is Resource.Unexpected -> {
                    dismissLoadingIfAdded()
                    binding.root.copySnackBar(resources.getUnexpectedMessage(resource.error))
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Submit only closes the sheet; the selections stay in the view model.
        binding.submitButton.setOnClickListener { dismiss() }
        binding.resetButton.setOnClickListener {
            // One event is logged per slug, even when the slug is empty.
            fireBaseEvents.gaLogCityEvent("area", viewModel.city)
            fireBaseEvents.gaLogCityEvent("city", viewModel.brand)
            fireBaseEvents.gaLogCityEvent("category", viewModel.district)
            fireBaseEvents.gaLogCityEvent("subcategory", viewModel.sortOrder)
            // Passes this sheet's destination id and the landing-page action that carries the
            // query built by buildUrl() from the current selections.
            findNavController().navigateToLogin(
                R.id.filterBottomSheet,
                FilterBottomSheetDirections.actionFilterBottomSheetToLandingPage(viewModel.buildUrl())
            )
            dismiss()
        }
    }

    private fun dismissLoadingIfAdded() {
        // The isAdded check keeps a result that arrives after the fragment is detached from
        // touching the loading dialog.
        if (isAdded) LoadingDialog.dismissLoading()
    }
}
