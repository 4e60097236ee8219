package app.listeners;

import java.util.List;

import interactive.ksi.com.alsoug.model.SearchCustomField;

/**
 * Told which value of a search filter list was picked.
 */
public interface FilterChangeListener {
    void onValueSelected(List<String> values, int fieldType, String value, int position, int selectedIndex);

    void onCustomFieldValueSelected(SearchCustomField field, int position, int selectedIndex, int fieldType);
}
