/*
 * Stores one search filter field in a Realm database: a key, a selection type, a dependency flag
 * and a list of SearchCustomFieldValue choices.
 */
package interactive.ksi.com.alsoug.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class SearchCustomField extends RealmObject {
    private String key;
    private String selectionType;
    /**
     * A Realm-stored list must be a RealmList. The getter hands it out as a plain List, while the
     * setter accepts only a RealmList.
     */
    private RealmList<SearchCustomFieldValue> searchCustomFieldValues;
    private boolean hasDependencies;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    public List<SearchCustomFieldValue> getSearchCustomFieldValues() {
        return searchCustomFieldValues;
    }

    public void setSearchCustomFieldValues(RealmList<SearchCustomFieldValue> searchCustomFieldValues) {
        this.searchCustomFieldValues = searchCustomFieldValues;
    }

    public boolean isHasDependencies() {
        return hasDependencies;
    }

    public void setHasDependencies(boolean hasDependencies) {
        this.hasDependencies = hasDependencies;
    }
}
