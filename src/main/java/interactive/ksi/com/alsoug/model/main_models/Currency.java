/*
 * Stores one currency entry as a Realm object decoded by Gson, with a string id and two names
 * taken from the name and name_en keys, all exposed through getters only.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency extends RealmObject {


    @Expose
    @SerializedName("name")
    private String currencyName;
    @Expose
    @SerializedName("name_en")
    private String currencyNameEn;
    @Expose
    @SerializedName("id")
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
