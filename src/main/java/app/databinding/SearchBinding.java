/*
 * Looks up the search bar's views by id under a given root and wraps them, using plain view
 * binding with no data binding or variables. bind checks each required view in turn and either
 * returns a binding holding all four or fails on the first one it cannot find.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class SearchBinding {
    private final ConstraintLayout rootLayout;
    public final MaterialTextView advancedSearchText;
    public final ConstraintLayout autoCompleteContainer;
    public final AppCompatImageView resetAutoCompleteButton;
    public final EditText searchEditText;

    private SearchBinding(ConstraintLayout rootView,
                          MaterialTextView advancedSearchText,
                          ConstraintLayout autoCompleteContainer,
                          AppCompatImageView resetAutoCompleteButton,
                          EditText searchEditText) {
        this.rootLayout = rootView;
        this.advancedSearchText = advancedSearchText;
        this.autoCompleteContainer = autoCompleteContainer;
        this.resetAutoCompleteButton = resetAutoCompleteButton;
        this.searchEditText = searchEditText;
    }

    public static SearchBinding bind(View rootView) {
        // id always names the view being looked up, so the exception after the nested checks
        // reports the first missing one; for example, if advanced_search is found but
        // auto_complete_container is not, the message names auto_complete_container.
        int id = R.id.advanced_search;
        MaterialTextView advancedSearchText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.advanced_search);
        if (advancedSearchText != null) {
            id = R.id.auto_complete_container;
            ConstraintLayout autoCompleteContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.auto_complete_container);
            if (autoCompleteContainer != null) {
                id = R.id.reset_auto_complete;
                AppCompatImageView resetAutoCompleteButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.reset_auto_complete);
                if (resetAutoCompleteButton != null) {
                    id = R.id.search_et;
                    EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.search_et);
                    if (searchEditText != null) {
                        // The root must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new SearchBinding((ConstraintLayout) rootView, advancedSearchText, autoCompleteContainer, resetAutoCompleteButton, searchEditText);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
