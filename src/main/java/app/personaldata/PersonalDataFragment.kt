/*
 * Shows and edits the personal-details part of a CV. The CV held by an activity-scoped view model
 * fills the text fields and the stored ids, and also supplies the career-level, education and
 * job-type option lists. Cities, each with its areas, come from a flow of offline data. Every
 * dropdown keeps labels and ids in parallel lists and writes the picked id into a fragment field.
 * Save checks the required fields, builds a request body from those fields and two radio groups,
 * then observes the update call to show a loading dialog and finally a snackbar.
 */
package app.personaldata

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import resource.Resource
import app.databinding.FragmentPersonalDataBinding
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.CvBody
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.PersonalDetails
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.CareerLevel
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.EducationLevel
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.JobType
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Area
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData
import interactive.ksi.com.alsoug.newStructure.presentation.ui.home.OfflineDataViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv.SharedMyCvViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv.UpdateCvViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PersonalDataFragment :
    BaseBindingHiltFragment<FragmentPersonalDataBinding>() {

    /**
     * Activity-scoped, so the CV it holds is the same instance other fragments of this activity
     * see.
     */
    private val sharedMyCvViewModel: SharedMyCvViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    private val updateCvViewModel: UpdateCvViewModel by viewModels()
    /**
     * Activity-scoped like the CV model, so offline data loaded elsewhere in the activity is
     * reused here.
     */
    private val offlineDataViewModel: OfflineDataViewModel by activityViewModels()

    /**
     * Each id starts at 0. fillCvDetails sets it, with the field text, from the loaded CV, and a
     * pick in the matching dropdown changes it; buildCvBody sends them as they are.
     */
    private var cityId: Int? = 0
    private var careerLevelId: Int? = 0
    private var educationLevelId: Int? = 0
    private var jobTypeId: Int? = 0
    private var areaId: Int? = 0

    // ---------------- Toolbar ----------------

    override fun initToolbar() {
        // The click goes through validation first; no request is made while a checked field fails.
        binding.saveButton.setOnClickListener { v -> onSaveClicked(v) }
    }

    // ---------------- Setup ----------------

    override fun setupAdapters() {
        binding.optionGroup.isSelected


    }

    override fun initViews() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are set up again with the next view.
        observeCvData()
        initOfflineApi()
    }

    override fun setupObservers() {}

    // ---------------- Observers ----------------

    private fun observeCvData() {
        // Each emission, null included, rewrites the text fields and ids and rebuilds three
        // dropdowns from lists carried in the CV itself; a null CV gives empty dropdowns and null
        // ids.
        sharedMyCvViewModel.cvLiveData.observe(viewLifecycleOwner) { cv ->
            binding.setCvData(cv)
            onCvLoaded(cv)
            onCareerLevelsLoaded(cv?.careerLevel)
            onEducationLevelsLoaded(cv?.educationLevel)
            onJobTypesLoaded(cv?.jobType)
        }
    }

    // ---------------- API calls ----------------

    private fun initOfflineApi() {
        // The coroutine lives in the view's scope, and flowWithLifecycle collects only while that
        // lifecycle is at least CREATED, restarting the collection if it returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            offlineDataViewModel.offlineData
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.CREATED
                )
                .collect(OfflineDataCollector())
        }
    }

    /**
     * Inner so it can reach the fragment's binding and resources when an emission arrives.
     */
    inner class OfflineDataCollector :
        FlowCollector<Resource<ResponseOfflineData>> {
        override suspend fun emit(value: Resource<ResponseOfflineData>) {
            when (value) {
                is Resource.Success -> {
                    // The payload sits one level inside the response; when it is null the city
                    // dropdown keeps whatever adapter it had.
                    val offlineData = value.data?.data
                    if (offlineData != null) {
                        onCitiesLoaded(offlineData.cities)
                    }
                }

                is Resource.Loading -> {}

                is Resource.Failure -> {
                    // Failure carries a message and code, while Failure2 carries an error value;
                    // ResourceTextHelper turns either into display text.
                    ViewBindingAdapter.showSnackbar(
                        binding.root,
                        ResourceTextHelper.getText(
                            resources,
                            value.message,
                            value.code
                        ),
                    )
                }

                is Resource.Failure2 -> {
                    ViewBindingAdapter.showErrorSnackbar(
                        binding.root,
                        ResourceTextHelper.getText(
                            resources, value.error
                        ),
                    )
                }
            }
        }
    }

    private fun submitCv() {
        // Each save calls updateCv again and observes the LiveData it returns, so every click adds
        // its own observer for its own call.
        updateCvViewModel.updateCv(buildCvBody()).observe(viewLifecycleOwner) { resource ->


            when (resource) {
                is Resource.Success -> {
                    val response = resource.data

                    dismissLoading()
                    // Only a non-null response with status 1 takes the first branch, but both
                    // branches show the server's status message, so the user sees that text
                    // whatever the code.
                    val isSuccess = resource.data?.status?.status
                    val isSuccess2 = isSuccess == 1
                    if (response != null && isSuccess != null && isSuccess2) {
                        ViewBindingAdapter.showSnackbar(
                            binding.root,
                            response.status?.message,
                        )
                    }else{
                        ViewBindingAdapter.showSnackbar(
                            binding.root,
                            resource.data?.status?.message,
                        )
                    }

                }

                is Resource.Loading -> {
                    // The dialog shown here is closed through dismissLoading in every other
                    // branch.
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    dismissLoading()
                    ViewBindingAdapter.showSnackbar(
                        binding.root,
                        ResourceTextHelper.getText(
                            resources,
                            resource.message,
                            resource.code
                        ),
                    )
                }

                is Resource.Failure2 -> {
                    dismissLoading()
                    ViewBindingAdapter.showErrorSnackbar(
                        binding.root,
                        ResourceTextHelper.getText(
                            resources, resource.error
                        ),
                    )
                }
            }
        }
    }

    private fun buildCvBody(): CvBody {
        // String.format with %s turns a null editText into the literal text null; the ids are sent
        // as they stand, so 0 when never set and null when the loaded CV had none.
        val personalDetails = PersonalDetails(
            displayName = String.format("%s", binding.fullNameInputLayout.editText?.text),
            careerLevelId = careerLevelId,
            educationLevelId = educationLevelId,
            cityId = cityId,
            areaId = areaId,
            jobId = jobTypeId,
            militaryService = getNationalServiceValue(),
            drivingLicense = getDrivingLicenseValue()
        )

        return CvBody(personalDetails = personalDetails)
    }

    // ---------------- UI handlers ----------------

    private fun onCitiesLoaded(list: List<City>?) {
        setupCityDropdown(list)
    }

    private fun onEducationLevelsLoaded(list: List<EducationLevel>?) {
        setupEducationDropdown(list)
    }

    private fun onJobTypesLoaded(list: List<JobType>?) {
        setupJobTypeDropdown(list)
    }

    private fun onCareerLevelsLoaded(list: List<CareerLevel>?) {
        setupCareerLevelDropdown(list)
    }

    private fun onCvLoaded(cv: ResponseCv?) {
        fillCvDetails(cv)
    }

    private fun onSaveClicked(view: View) {
        // validateInputs short-circuits, so submitCv runs only when every checked field passes.
        if (validateInputs()) {
            // call save API
            submitCv()
        }
    }

    // ---------------- Helpers ----------------

    private fun validateInputs(): Boolean {
        // The && chain stops at the first failing field, in the order career, education, job type,
        // city, name; the area field is not checked.
        return InputLayoutValidator.validateDropDown(binding.workInputLayout) &&
                InputLayoutValidator.validateDropDown(binding.educationInputLayout) &&
                InputLayoutValidator.validateDropDown(binding.jobyInputLayout) &&
                InputLayoutValidator.validateDropDown(binding.cityInputLayout) &&
                InputLayoutValidator.validateRequiredField(binding.fullNameInputLayout)
    }

    private fun getDrivingLicenseValue(): Int? {
        // Reads genderGroup; the yes button gives 1 and the no button 2, while no selection (-1)
        // or any other id gives null.
        return when (binding.genderGroup.checkedRadioButtonId) {
            R.id.drivingLicenseYesRb -> 1   // yes
            R.id.drivingLicenseNoRb -> 2  // no
            else -> null
        }
    }

    private fun getNationalServiceValue(): Int? {
        // Exempt gives 1, deferring 2 and finished 3; with nothing checked the value is null.
        return when (binding.optionGroup.checkedRadioButtonId) {
            R.id.nationalServiceExemptRb -> 1
            R.id.nationalServiceDeferringRb -> 2
            R.id.nationalServiceFinishRb -> 3
            else -> null
        }
    }

    private fun setupAreaDropdown(list: List<Area>?) {
        val items = mutableListOf<String>()
        val itemsId = mutableListOf<Int>()

        // Labels and ids share an index; a null localizedName throws, and an id whose text is not
        // an integer throws NumberFormatException.
        list?.forEach {
            items.add(it.localizedName!!)
            itemsId.add(it.id.toString().toInt())
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            items
        )




        (binding.areaInputLayout.editText as? AutoCompleteTextView)
            ?.setAdapter(adapter)

        (binding.areaInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, filteredPosition, _ ->
            val cityIdNew = itemsId[items.indexOf(adapter.getItem(filteredPosition))]
            // The click position counts rows of the filtered list, so the chosen label is looked
            // up in the full list; duplicate labels resolve to the first match.
            areaId = cityIdNew
        }
    }

    /**
     * Rebuilt on each offline-data success; the area dropdown is built only after a city is
     * picked, from that city's own areas.
     */
    private fun setupCityDropdown(list: List<City>?) {
        val items = mutableListOf<String>()
        val itemsId = mutableListOf<Int>()

        list?.forEach {
            items.add(it.localizedName!!)
            itemsId.add(it.cityId.toString().toInt())
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            items
        )


        (binding.cityInputLayout.editText as? AutoCompleteTextView)
            ?.setAdapter(adapter)

        (binding.cityInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, filteredPosition, _ ->
            val position = items.indexOf(adapter.getItem(filteredPosition))
            // Example: items A, B, C; typing C filters to one row, so position 0 gives label C,
            // indexOf gives 2 and the id is itemsId at index 2.
            val cityIdNew = itemsId[position]

            cityId = cityIdNew
            // A new city always drops the previous area id and disables the area field, and the
            // field is enabled again only if this city has areas.
            areaId = null
            ViewBindingAdapter.setEnabled(binding.areaInputLayout, false)
            // position indexes list directly, because items were added in list order with no
            // entries skipped.
            val cityAreas = list?.get(position)?.areas?.isNotEmpty() == true
            if (cityAreas) {
                InputLayoutValidator.validateDropDown(binding.areaInputLayout)
                ViewBindingAdapter.setEnabled(binding.areaInputLayout, true)
                // Replaces the area adapter and listener with ones for this city, so an area pick
                // can only set an id from the chosen city.
                setupAreaDropdown(list!![position].areas)
            }

        }


    }

    /**
     * Uses title rather than a localized name for labels; a null title throws.
     */
    private fun setupEducationDropdown(list: List<EducationLevel>?) {
        val items = mutableListOf<String>()
        val itemsId = mutableListOf<Int>()
        list?.forEach {
            items.add(it.title!!)
            itemsId.add(it.id.toString().toInt())
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            items
        )


        (binding.educationInputLayout.editText as? AutoCompleteTextView)
            ?.setAdapter(adapter)

        (binding.educationInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            val id = itemsId[items.indexOf(adapter.getItem(position))]
            // Like the other dropdowns, the id is found through the label in the full list, not
            // through the filtered position.
            educationLevelId = id
        }

    }

    /**
     * Fed from the CV's jobType list each time the CV emits, so options follow the latest CV.
     */
    private fun setupJobTypeDropdown(list: List<JobType>?) {
        val items = mutableListOf<String>()
        val itemsId = mutableListOf<Int>()
        list?.forEach {
            items.add(it.title!!)
            itemsId.add(it.id.toString().toInt())
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            items
        )


        (binding.jobyInputLayout.editText as? AutoCompleteTextView)
            ?.setAdapter(adapter)

        (binding.jobyInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            val id = itemsId[items.indexOf(adapter.getItem(position))]
            jobTypeId = id
        }
    }

    /**
     * The career-level options fill workInputLayout, which validateInputs checks first.
     */
    private fun setupCareerLevelDropdown(list: List<CareerLevel>?) {
        val items = mutableListOf<String>()
        val itemsId = mutableListOf<Int>()
        list?.forEach {
            items.add(it.title!!)
            itemsId.add(it.id.toString().toInt())
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.design_item_drop_down_text,
            items
        )


        (binding.workInputLayout.editText as? AutoCompleteTextView)
            ?.setAdapter(adapter)
        (binding.workInputLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            val id = itemsId[items.indexOf(adapter.getItem(position))]
            careerLevelId = id
        }

    }

    /**
     * Texts and ids both come from the same CV, so each field and its stored id agree until the
     * user picks another item.
     */
    private fun fillCvDetails(cv: ResponseCv?) {
        (binding.cityInputLayout.editText as? AutoCompleteTextView)
            ?.setText(cv?.personalDetails?.cityName)

        (binding.areaInputLayout.editText as? AutoCompleteTextView)
            ?.setText(cv?.personalDetails?.areaName)

        (binding.workInputLayout.editText as? AutoCompleteTextView)
            ?.setText(cv?.personalDetails?.careerLevelTitle)

        (binding.educationInputLayout.editText as? AutoCompleteTextView)
            ?.setText(cv?.personalDetails?.educationLevelTitle)

        (binding.jobyInputLayout.editText as? AutoCompleteTextView)
            ?.setText(cv?.personalDetails?.jobRoleTitle)

        // With a null CV every id becomes null, replacing the initial 0.
        cityId = cv?.personalDetails?.cityId
        areaId = cv?.personalDetails?.areaId
        careerLevelId = cv?.personalDetails?.careerLevelId
        educationLevelId = cv?.personalDetails?.educationLevelId
        // The job-type id is taken from the CV's jobRole field.
        jobTypeId = cv?.personalDetails?.jobRole
    }

    override fun dismissLoading() {
        handleSessionExpiry()
    }

    override fun createBinding(): FragmentPersonalDataBinding {
        // Inflated with no parent view.
        return FragmentPersonalDataBinding.inflate(layoutInflater)
    }

}
