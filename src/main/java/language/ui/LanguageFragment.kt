/*
 * Shows the CV's languages in a list fed by an activity-scoped shared view model, and lets the
 * user pick a language from a dialog. Each CV emission replaces both the cached choices and the
 * adapter's list.
 */
package language.ui

import app.adapter.LanguageAdapter
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentExperiencesBinding
import app.dialogs.AlertDialogBuilder
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.Language
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.MultiLang
import interactive.ksi.com.alsoug.newStructure.presentation.ui.myCv.SharedMyCvViewModel
import utils.setVisible
import base.BaseBindingFragment

class LanguageFragment : BaseBindingFragment<FragmentExperiencesBinding>() {

    /**
     * Lazy, so the adapter is built once on first use, with deleteLanguageClick as its delete
     * callback.
     */
    private val adapter by lazy { LanguageAdapter(::deleteLanguageClick) }
    /**
     * activityViewModels scopes the model to the host activity, so its fragments share one CV.
     */
    private val sharedViewModel: SharedMyCvViewModel by activityViewModels()
    private var languages: List<MultiLang>? = listOf()

    override fun createBinding(): FragmentExperiencesBinding {
        return FragmentExperiencesBinding.inflate(layoutInflater)
    }

    override fun setupListeners() {
        with (binding) {
            addButton.setOnClickListener { showLanguageDialog(it) }
        }
    }

    override fun bindAdapter() {
        binding.setExperiences(adapter)
    }

    override fun observeViewModel() {
        sharedViewModel.cvLiveData.observe(viewLifecycleOwner) { cv ->
            languages = cv?.multiLangs

            // The empty-state view shows only for a non-null, empty languages list; a null CV or
            // list leaves it hidden.
            binding.tvNoResults.setVisible(cv?.languages?.isEmpty() == true)

            adapter.submitList(cv?.languages.orEmpty())
        }
    }

    private fun showLanguageDialog(view: View) {
        // Titles keep the order of languages, so the dialog's index maps straight back to an
        // entry.
        val langTitles = languages.orEmpty().map { it.title }.toTypedArray()

        AlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.choose_language))
            .setIcon(R.drawable.ic_language)
            .setItems(langTitles) { dialog: DialogInterface, index: Int ->
                val langId = languages?.get(index)?.id
                onLanguageSelected(langId)
                dialog.dismiss()
            }
            .show()
    }

    private fun onLanguageSelected(id: Int?) {

    }

    private fun deleteLanguageClick(language: Language, pos: Int) {

    }

    override fun initViews() {

    }
}
