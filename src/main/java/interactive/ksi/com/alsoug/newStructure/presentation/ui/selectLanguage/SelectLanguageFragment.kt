/*
 * Shows two cards, one for Arabic and one for English. Tapping either card stores the chosen
 * language string and a first-time flag in PrefsManager, navigates to the home bottom navigation,
 * then recreates the host activity. The base class hooks do the setup: initToolbar wires the two
 * card clicks, and setupObservers hides the toolbar, app bar, bottom bar and FAB.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.selectLanguage

import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.SelectLanguageBinding
import app.helpers.PrefsManager
import app.language.BaseSelectLanguageFragment
import app.language.SelectLanguageFragmentDirections
import utils.NavigationUtils
import interactive.ksi.com.alsoug.R
import javax.inject.Inject

class SelectLanguageFragment : BaseSelectLanguageFragment<SelectLanguageBinding>() {

    @Inject
    lateinit var preferencesUtils: PrefsManager

    private fun onArabicClick(view: View) {
        saveLanguageAndContinue(R.string.ar)
    }

    private fun onEnglishClick(view: View) {
        saveLanguageAndContinue(R.string.en)
    }

    /**
     * Saves the resolved text of the string resource, not its id, so the stored value is whatever
     * R.string.ar or R.string.en holds. Both preferences are written before navigation, and
     * recreate runs last, so the values are already saved when the activity starts again.
     */
    private fun saveLanguageAndContinue(languageRes: Int) {
        preferencesUtils.putString(
            "language_key",
            getString(languageRes)
        )
        preferencesUtils.putBoolean("is_first_time", true)
        NavigationUtils.navigate(
            findNavController(),
            R.id.selectLanguageFragment,
            SelectLanguageFragmentDirections.actionSelectLanguageFragmentToHomeBottomNavigation()
        )
        // The safe call skips recreation when the fragment has no activity, leaving only the
        // navigation and the saved preferences.
        activity?.recreate()
    }

    override fun createBinding(): SelectLanguageBinding =
        SelectLanguageBinding.inflate(layoutInflater)

    override fun initToolbar() {
        binding.topCard.setOnClickListener(::onArabicClick)
        binding.bottomCard.setOnClickListener(::onEnglishClick)
    }

    override fun setupAdapters() {}

    override fun initViews() {}

    override fun setupObservers() {
        hideToolbarAndAppBar()
        hideBottomBarAndFab()
    }
}
