/*
 * Stores one selectable value of a search field in Realm: the display value, a slug, an id and a
 * selected flag.
 */
package interactive.ksi.com.alsoug.model;

import io.realm.RealmObject;

public class SearchCustomFieldValue extends RealmObject {
    private String value;
    private String slug;
    /**
     * Records whether this value is currently chosen; it starts false for a new object.
     */
    private boolean isSelected;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
