/*
 * Shows a search field whose typed text fetches autocomplete suggestions from
 * SearchAutoCompleteViewModel and lists them through SearchAutoCompleteAdapter. Each text change
 * hides the list, starts a new request, and shows the list again only when that request's data
 * arrives. Pressing the search button or the keyboard's search action opens the landing page with
 * the adverts path and the encoded query. Tapping a suggestion opens its own url instead. The
 * adapter lives only with the view: initViews creates it and onDestroyView drops it.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.search

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter.SearchAutoCompleteAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import resource.Resource
import app.databinding.SearchBindingBase
import app.di.NetworkModule
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.SearchAutoComplete
import base.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.SearchFragmentDirections
import extensions.getErrorText
import extensions.getFailureText
import utils.hideKeyboard
import utils.safeNavigate
import utils.setVisibility
import utils.showErrorSnackbar
import utils.showKeyboard
import utils.showSnackbar
import java.util.Timer

@AndroidEntryPoint(BaseBindingFragment::class)
class SearchFragment : Hilt_SearchFragment<SearchBindingBase>() {

    private val viewModel by viewModels<SearchAutoCompleteViewModel>()

    lateinit var viewModelFactory: PrefsManager
    private var adapter : SearchAutoCompleteAdapter? = null
    private var searchTimer: Timer = Timer()
    private val searchDelayMillis = 1200L
    /**
     * Counts suggestion requests so stale replies can be told apart: typing "a" then "ab" makes
     * requests 1 and 2, and a late reply for 1 is ignored because 1 != 2.
     */
    private var suggestionsRequest = 0

    override fun onBindingReady() = Unit

    override fun createBinding() = SearchBindingBase.inflate(layoutInflater)

    override fun bindAdapter() {
        binding.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        searchTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapter calls use ?., so callbacks that fire after this point skip list updates instead
        // of touching a released adapter.
        adapter = null
    }

    override fun initViews() {
        // The adapter receives the click handler as a function reference, so taps on a suggestion
        // go straight to searchAutoCompleteOnClick.
        adapter = SearchAutoCompleteAdapter(::searchAutoCompleteOnClick)
        setupTextWatcher()
        // Focusing the field and opening the keyboard lets the user type as soon as the screen
        // shows.
        binding.searchInputLayout.editText?.requestFocus()

        binding.searchInputLayout.editText?.let {
            showKeyboard(it)
        }
    }

    override fun setupListeners() {
        binding.searchButton.setOnClickListener {
            // The typed text is encoded and appended, e.g. "shoes" gives getAdvertsPath() +
            // "?search=shoes".
            findNavController().safeNavigate(R.id.searchFragment,
                SearchFragmentDirections.actionSearchFragmentToLandingPageFragment(
                    NetworkModule.getAdvertsPath() + "?search=${Uri.encode(binding.searchInputLayout.editText?.text?.toString())}"
                )
            )
            hideKeyboard(binding.root)
        }
        binding.searchInputLayout.editText?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findNavController().safeNavigate(R.id.searchFragment,
                    SearchFragmentDirections.actionSearchFragmentToLandingPageFragment(
                        NetworkModule.getAdvertsPath() + "?search=${Uri.encode(binding.searchInputLayout.editText?.text?.toString())}"
                    )
                )
                hideKeyboard(binding.root)
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                true
            } else false
        }
    }

    private fun loadSuggestions(s: String) {
        // Each call registers a new observer tied to viewLifecycleOwner, so updates stop once the
        // view is destroyed. Only the latest call's results are applied.
        val request = ++suggestionsRequest
        viewModel.searchAutoComplete(s).observe(viewLifecycleOwner) { resource ->
            if (request != suggestionsRequest) return@observe
            when (resource) {
                is Resource.Loading -> {
                    binding.progressBar.setVisibility(true)
                }
                is Resource.Success -> {
                    binding.progressBar.setVisibility(false)
                    // A null nested list passes straight to the adapter, and the list is made
                    // visible either way.
                    adapter?.submitList(resource.data?.data)
                    binding.searchAutoCompleteRv.setVisibility(true)
                }
                is Resource.Failure -> {
                    // After a failure the suggestion list stays hidden, because afterTextChanged
                    // hid it before the request.
                    hideKeyboard(binding.root)
                    binding.root.showErrorSnackbar(
                        getFailureText(resources, resource.message, resource.code)
                    )
                    binding.progressBar.setVisibility(false)
                }
                is Resource.Failure2 -> {
                    // Failure2 carries an error object rather than a message and code, so it is
                    // turned into text separately and shown as a plain snackbar.
                    binding.progressBar.setVisibility(false)
                    binding.root.showSnackbar(getErrorText(resources, resource.error))
                }
                else -> Unit
            }
        }
    }

    private fun setupTextWatcher() {
        binding.searchInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Non-empty text hides the old suggestions and queries again; empty text only
                    // clears the list, with no request.
                    if (s != null && s.isNotEmpty()) {
                        binding.searchAutoCompleteRv.setVisibility(false)
                        loadSuggestions(s.toString())
                    } else adapter?.submitList(emptyList())
                } catch (throwable: Throwable) {
                    // Any exception from the text handling is reported to Crashlytics rather than
                    // crashing the screen.
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
        })
    }

    private fun searchAutoCompleteOnClick(search: SearchAutoComplete) {
        findNavController().safeNavigate(R.id.searchFragment,
            SearchFragmentDirections.actionSearchFragmentToLandingPageFragment(search.url)
        )
        // Clearing the text fires afterTextChanged with empty text, which empties the suggestion
        // list for the next visit.
        binding.searchInputLayout.editText?.text?.clear()
        hideKeyboard(binding.root)
    }
}
