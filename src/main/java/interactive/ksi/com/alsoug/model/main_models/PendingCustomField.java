/*
 * Holds one custom form field together with the value a user has entered for it, as an object
 * Realm can store. Each public getter and setter goes through a matching realmGet$ or realmSet$
 * method. On a plain instance those methods just read or write the private field, while a subclass
 * implementing the proxy interface can override them to use Realm's storage. The constructor seeds
 * the input-related fields, so a new, unsaved field starts with a position of -1, empty text
 * values and an empty checkbox list rather than nulls.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.interactive_ksi_com_alsoug_model_main_models_PendingCustomFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Field definition and user input live in the same object, so saving one instance keeps both the
 * form layout data and the answer together.
 */
public class PendingCustomField extends RealmObject implements interactive_ksi_com_alsoug_model_main_models_PendingCustomFieldRealmProxyInterface {

    private String name;
    private int id;
    private String type;
    private String options;
    private String displayName;
    /**
     * Starts at -1, set in the constructor, instead of Java's default of 0 for an int, so a fresh
     * instance never reports position 0 by accident.
     */
    private int position;
    private boolean required;
    private String hint;
    private int field_type_id;
    /**
     * User-entered text for the field; it starts as an empty string, not null.
     */
    private String dataInput;
    /**
     * Values chosen among the checkbox options; it starts as an empty list, so a new instance can
     * be appended to without a null check.
     */
    private RealmList<String> checkBoxValuesList;
    private String textSelected;
    private boolean searchable;
    private int parentID;
    private boolean isDependency;
    private boolean isHasDependency;

    public PendingCustomField() {
        // The context is injected before the realmSet$ calls below, so on a proxy instance those
        // overridable setters already have it when they run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These four defaults apply to every instance built through this constructor: getPosition
        // returns -1, getDataInput and getTextSelected return "", and getCheckBoxValuesList
        // returns an empty list until something else is set.
        realmSet$position(-1);
        realmSet$checkBoxValuesList(new RealmList<>());
        realmSet$dataInput("");
        realmSet$textSelected("");
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getOptions() {
        return realmGet$options();
    }

    public void setOptions(String options) {
        realmSet$options(options);
    }

    /**
     * The public accessor pair uses the name display_name, while the stored field is displayName;
     * both refer to the same value.
     */
    public String getDisplay_name() {
        return realmGet$displayName();
    }

    public void setDisplay_name(String display_name) {
        realmSet$displayName(display_name);
    }

    public boolean isRequired() {
        return realmGet$required();
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public String getHint() {
        return realmGet$hint();
    }

    public void setHint(String hint) {
        realmSet$hint(hint);
    }

    public int getField_type_id() {
        return realmGet$field_type_id();
    }

    public void setField_type_id(int field_type_id) {
        realmSet$field_type_id(field_type_id);
    }

    public String getDataInput() {
        return realmGet$dataInput();
    }

    public void setDataInput(String dataInput) {
        realmSet$dataInput(dataInput);
    }

    public RealmList<String> getCheckBoxValuesList() {
        return realmGet$checkBoxValuesList();
    }

    /**
     * Stores the given list reference rather than copying its elements, so on a plain instance
     * later changes to the caller's list show up here.
     */
    public void setCheckBoxValuesList(RealmList<String> checkBoxValuesList) {
        realmSet$checkBoxValuesList(checkBoxValuesList);
    }

    public String getTextSelected() {
        return realmGet$textSelected();
    }

    public void setTextSelected(String textSelected) {
        realmSet$textSelected(textSelected);
    }

    public int getPosition() {
        return realmGet$position();
    }

    /**
     * No range check is made, so any int, including -1 again, is accepted.
     */
    public void setPosition(int position) {
        realmSet$position(position);
    }

    public boolean isSearchable() {
        return realmGet$searchable();
    }

    public void setSearchable(boolean searchable) {
        realmSet$searchable(searchable);
    }

    /**
     * Spelled getPareintID and setPareintID, but this pair reads and writes the parentID field.
     */
    public int getPareintID() {
        return realmGet$parentID();
    }

    public void setPareintID(int parentID) {
        realmSet$parentID(parentID);
    }

    /**
     * isDependency and isHasDependency are two independent flags, each with its own field; neither
     * is derived from parentID or from the other.
     */
    public boolean isDependency() {
        return realmGet$isDependency();
    }

    public void setDependency(boolean dependency) {
        realmSet$isDependency(dependency);
    }

    public boolean isHasDependency() {
        return realmGet$isHasDependency();
    }

    public void setHasDependency(boolean hasDependency) {
        realmSet$isHasDependency(hasDependency);
    }

    @Override
    public String realmGet$dataInput() {
        return this.dataInput;
    }

    public void realmSet$dataInput(String dataInput) {
        this.dataInput = dataInput;
    }

    @Override
    public String realmGet$options() {
        return this.options;
    }

    public void realmSet$options(String options) {
        this.options = options;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public RealmList realmGet$checkBoxValuesList() {
        return this.checkBoxValuesList;
    }

    public void realmSet$checkBoxValuesList(RealmList checkBoxValuesList) {
        this.checkBoxValuesList = checkBoxValuesList;
    }

    @Override
    public boolean realmGet$isDependency() {
        return this.isDependency;
    }

    public void realmSet$isDependency(boolean isDependency) {
        this.isDependency = isDependency;
    }

    @Override
    public boolean realmGet$isHasDependency() {
        return this.isHasDependency;
    }

    public void realmSet$isHasDependency(boolean isHasDependency) {
        this.isHasDependency = isHasDependency;
    }

    @Override
    public int realmGet$position() {
        return this.position;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public String realmGet$textSelected() {
        return this.textSelected;
    }

    public void realmSet$textSelected(String textSelected) {
        this.textSelected = textSelected;
    }

    @Override
    public int realmGet$parentID() {
        return this.parentID;
    }

    public void realmSet$parentID(int parentID) {
        this.parentID = parentID;
    }

    @Override
    public boolean realmGet$searchable() {
        return this.searchable;
    }

    public void realmSet$searchable(boolean searchable) {
        this.searchable = searchable;
    }

    @Override
    public boolean realmGet$required() {
        return this.required;
    }

    public void realmSet$required(boolean required) {
        this.required = required;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$field_type_id() {
        return this.field_type_id;
    }

    public void realmSet$field_type_id(int field_type_id) {
        this.field_type_id = field_type_id;
    }

    @Override
    public String realmGet$displayName() {
        return this.displayName;
    }

    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$hint() {
        return this.hint;
    }

    public void realmSet$hint(String hint) {
        this.hint = hint;
    }
}
