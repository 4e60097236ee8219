/*
 * Stores one area as a Realm object filled by Gson, exposing read-only getters and no setters.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Area extends RealmObject {

    /**
     * Named cityId, but Gson fills it from the area's own JSON key id.
     */
    @Expose
    @SerializedName("id")
    private String cityId;
    @Expose
    @SerializedName("name")
    private String nameAr;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    @Expose
    @SerializedName("slug")
    private String slug;



    public String getCityId() {
        return cityId;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getSlug() {
        return slug;
    }
}
