package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of PendingCustomField (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_PendingCustomFieldRealmProxyInterface {
    String realmGet$dataInput();
    void realmSet$dataInput(String dataInput);
    String realmGet$options();
    void realmSet$options(String options);
    String realmGet$name();
    void realmSet$name(String name);
    RealmList realmGet$checkBoxValuesList();
    void realmSet$checkBoxValuesList(RealmList checkBoxValuesList);
    boolean realmGet$isDependency();
    void realmSet$isDependency(boolean isDependency);
    boolean realmGet$isHasDependency();
    void realmSet$isHasDependency(boolean isHasDependency);
    int realmGet$position();
    void realmSet$position(int position);
    String realmGet$textSelected();
    void realmSet$textSelected(String textSelected);
    int realmGet$parentID();
    void realmSet$parentID(int parentID);
    boolean realmGet$searchable();
    void realmSet$searchable(boolean searchable);
    boolean realmGet$required();
    void realmSet$required(boolean required);
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$field_type_id();
    void realmSet$field_type_id(int field_type_id);
    String realmGet$displayName();
    void realmSet$displayName(String displayName);
    String realmGet$type();
    void realmSet$type(String type);
    String realmGet$hint();
    void realmSet$hint(String hint);
}
