package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;

import wb.a_2;
import wb.c_2;

public class Currency extends RealmObject {


    @a_2
    @c_2("name")
    private String currencyName;
    @a_2
    @c_2("name_en")
    private String currencyNameEn;
    /**
     * The id is a String here, unlike the int id in Category and CustomField, so compare it as
     * text.
     */
    @a_2
    @c_2("id")
    private String id;


    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyNameEn() {
        return currencyNameEn;
    }

    public String getId() {
        return id;
    }
}
