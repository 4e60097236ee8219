/*
 * Describes a city, with an optional nested country, as Gson maps it from JSON, and lets it travel
 * through an Android Parcel. Fields without an annotation take their JSON key from the field name
 * itself, so renaming one changes what Gson reads. Only six of the city's fields pass through
 * writeToParcel and the Parcel constructor. The coordinates, note, nested country and created,
 * updated and deleted values are left out, so a copy rebuilt from a Parcel has null in them. The
 * nested country type does not implement Parcelable and is filled only by Gson.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CitiesData implements Parcelable {
    /**
     * Parcel readers such as createTypedArrayList use CREATOR to turn bytes back into a
     * CitiesData, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<CitiesData> CREATOR = new Creator<CitiesData>() {
        @Override
        public CitiesData createFromParcel(Parcel in) {
            return new CitiesData(in);
        }

        @Override
        public CitiesData[] newArray(int size) {
            return new CitiesData[size];
        }
    };
    private int city_id;
    private String city_name;
    private String city_name_en;
    private String city_slug;
    private int country_id;
    /**
     * Lat, long and note are typed Object, so Gson stores whatever JSON value arrives, whether a
     * number, a string or null, without converting it; callers must check the runtime type before
     * use.
     */
    private Object lat;
    /**
     * The JSON key is long, which is a Java keyword, so the field has another name and the
     * annotation maps it back.
     */
    @SerializedName("long")
    private Object longX;
    private Object note;
    private int order;
    /**
     * Filled only from JSON; it is neither written to nor read from a Parcel.
     */
    private CountriesData countries;
    private Object created_at;
    private Object created_by;
    private Object updated_at;
    private Object updated_by;
    private Object deleted_at;
    private Object deleted_by;

    /**
     * Reads an int, three strings, then two ints, in the same sequence writeToParcel writes them.
     * Changing one side without the other shifts every later value.
     */
    protected CitiesData(Parcel in) {
        city_id = in.readInt();
        city_name = in.readString();
        city_name_en = in.readString();
        city_slug = in.readString();
        country_id = in.readInt();
        order = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(city_id);
        dest.writeString(city_name);
        dest.writeString(city_name_en);
        dest.writeString(city_slug);
        dest.writeInt(country_id);
        dest.writeInt(order);
    }

    public String getCityName() {
        return city_name;
    }

    public String getCityNameEn() {
        return city_name_en;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_slug() {
        return city_slug;
    }

    public CountriesData getCountries() {
        return countries;
    }

    public int getCountry_id() {
        return country_id;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public Object getCreated_by() {
        return created_by;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public Object getDeleted_by() {
        return deleted_by;
    }

    public Object getLat() {
        return lat;
    }

    public Object getLongX() {
        return longX;
    }

    public Object getNote() {
        return note;
    }

    public int getOrder() {
        return order;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public Object getUpdated_by() {
        return updated_by;
    }

    public void setCityName(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    /**
     * There is no getCity_name_en getter; getCityNameEn reads this same field.
     */
    public void setCity_name_en(String city_name_en) {
        this.city_name_en = city_name_en;
    }

    public void setCity_slug(String city_slug) {
        this.city_slug = city_slug;
    }

    public void setCountries(CountriesData countries) {
        this.countries = countries;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(Object created_by) {
        this.created_by = created_by;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDeleted_by(Object deleted_by) {
        this.deleted_by = deleted_by;
    }

    public void setLat(Object lat) {
        this.lat = lat;
    }

    public void setLongX(Object longX) {
        this.longX = longX;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_by(Object updated_by) {
        this.updated_by = updated_by;
    }

    /**
     * Country record nested under a city in the JSON. Unlike the outer class, its lat and long are
     * doubles, so a non-numeric value makes Gson throw and a missing key leaves 0.0.
     */
    public static class CountriesData {
        private int country_id;
        private String country_name;
        private String country_name_en;
        private String country_slug;
        private double lat;
        /**
         * Same keyword workaround as the outer class, here holding a double.
         */
        @SerializedName("long")
        private double longX;
        private String note;
        private Object created_at;
        private Object created_by;
        /**
         * Here updated_at is a String and updated_by an int, while the created and deleted values
         * stay Object. Only the Object fields accept any JSON type.
         */
        private String updated_at;
        private int updated_by;
        private Object deleted_at;
        private Object deleted_by;

        public int getCountry_id() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getCountry_name_en() {
            return country_name_en;
        }

        public String getCountry_slug() {
            return country_slug;
        }

        public Object getCreated_at() {
            return created_at;
        }

        public Object getCreated_by() {
            return created_by;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public Object getDeleted_by() {
            return deleted_by;
        }

        public double getLat() {
            return lat;
        }

        public double getLongX() {
            return longX;
        }

        public String getNote() {
            return note;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUpdated_by() {
            return updated_by;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public void setCountry_name_en(String country_name_en) {
            this.country_name_en = country_name_en;
        }

        public void setCountry_slug(String country_slug) {
            this.country_slug = country_slug;
        }

        public void setCreated_at(Object created_at) {
            this.created_at = created_at;
        }

        public void setCreated_by(Object created_by) {
            this.created_by = created_by;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setDeleted_by(Object deleted_by) {
            this.deleted_by = deleted_by;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLongX(double longX) {
            this.longX = longX;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUpdated_by(int updated_by) {
            this.updated_by = updated_by;
        }

    }
}
