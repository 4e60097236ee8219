package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;

import wb.a_2;
import wb.c_2;

public class Area extends RealmObject {

    /**
     * This field is named cityId but is tagged "id", while City keeps its own value under
     * "city_id".
     */
    @a_2
    @c_2("id")
    private String cityId;
    @a_2
    @c_2("name")
    private String nameAr;
    @a_2
    @c_2("name_en")
    private String nameEn;
    @a_2
    @c_2("slug")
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
