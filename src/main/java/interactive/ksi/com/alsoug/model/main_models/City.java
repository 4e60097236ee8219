package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;
import io.realm.RealmList;

import wb.a_2;
import wb.c_2;

/**
 * Groups a city with its areas. cityId is a String here, tagged "city_id", while each Area stores
 * its value under "id".
 */
public class City extends RealmObject  {



    @a_2
    @c_2("areas")
    private RealmList<Area> areaList;
    @a_2
    @c_2("city_id")
    private String cityId;
    @a_2
    @c_2("city_name")
    private String cityNameAr;
    @a_2
    @c_2("city_name_en")
    private String cityNameEn;
    @a_2
    @c_2("city_slug")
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
