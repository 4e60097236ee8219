/*
 * Describes one city: its id, name, slug, country name and a flag for whether it has areas. It is
 * Serializable so it can travel through Java serialization, and with no declared serialVersionUID
 * the runtime derives one from the class shape, so changing the fields changes that id.
 */
package interactive.ksi.com.alsoug.model.cities;

import java.io.Serializable;

public class Datum implements Serializable {

    /**
     * A boolean that stays false unless set; its getter is named isHasAreas.
     */
    private boolean hasAreas;

    private String country_name;

    private String city_name;

    /**
     * Read through getCityId and written through setCity_id, so the two accessors are named
     * differently.
     */
    private int city_id;

    private String city_slug;

    public boolean isHasAreas() {
        return hasAreas;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCity_slug(String city_slug) {
        this.city_slug = city_slug;
    }

    public int getCityId() {
        return city_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCity_slug() {
        return city_slug;
    }

    public void setHasAreas(boolean hasAreas) {
        this.hasAreas = hasAreas;
    }

    public String getCityName() {
        return city_name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCityName(String city_name) {
        this.city_name = city_name;
    }
}
