/*
 * Stores one city and its nested areas as Realm data filled by Gson, exposing getters only.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;
import io.realm.RealmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City extends RealmObject  {



    /**
     * Gson fills the areas array into this RealmList, so Realm keeps each Area as a related object
     * under its city.
     */
    @Expose
    @SerializedName("areas")
    private RealmList<Area> areaList;
    /**
     * city_id is kept as a string, while Category keeps its id as an int.
     */
    @Expose
    @SerializedName("city_id")
    private String cityId;
    @Expose
    @SerializedName("city_name")
    private String cityNameAr;
    @Expose
    @SerializedName("city_name_en")
    private String cityNameEn;
    @Expose
    @SerializedName("city_slug")
    private String citySlug;


    public RealmList<Area> getAreaList() {
        return areaList;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityNameAr() {
        return cityNameAr;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public String getCitySlug() {
        return citySlug;
    }
}
