/*
 * Represents one package a user holds, with its category, location, status, prices and validity,
 * read from JSON and moved between Android components as a Parcel. Every JSON-backed field is
 * final, so after loading only the four extra category fields at the end can change, through their
 * setters. writeToParcel and the Parcel constructor copy all thirty-three values in the same fixed
 * order. That order starts with updatedAt and does not follow the declaration order, so both
 * methods must be kept in step.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPackages implements Parcelable {
    /**
     * Rebuilds one holding from a Parcel. UserPackagesResponse also passes this creator to
     * createTypedArrayList to rebuild its list of holdings.
     */
    public static final Creator<UserPackages> CREATOR = new Creator<UserPackages>() {
        @Override
        public UserPackages createFromParcel(Parcel in) {
            return new UserPackages(in);
        }

        @Override
        public UserPackages[] newArray(int size) {
            return new UserPackages[size];
        }
    };
    @SerializedName("id")
    @Expose
    private final int id;
    /**
     * cat is an int while sub is a String, so the category and sub-category ids need different
     * handling when compared.
     */
    @SerializedName("cat")
    @Expose
    private final int cat;
    @SerializedName("sub")
    @Expose
    private final String sub;
    @SerializedName("title")
    @Expose
    private final String title;
    @SerializedName("description")
    @Expose
    private final String description;
    @SerializedName("category_name")
    @Expose
    private final String category_name;
    @SerializedName("sub_category_name")
    @Expose
    private final String sub_category_name;
    /**
     * Location comes in pairs of a value and a name, for example city with city_name and area with
     * area_name. Separate getters return each half.
     */
    @SerializedName("country")
    @Expose
    private final String country;
    @SerializedName("country_name")
    @Expose
    private final String country_name;
    @SerializedName("city")
    @Expose
    private final String city;
    @SerializedName("city_name")
    @Expose
    private final String cityName;
    @SerializedName("area")
    @Expose
    private final String area;
    @SerializedName("area_name")
    @Expose
    private final String area_name;
    /**
     * status is the numeric code and status_title the text as sent; no mapping between them is
     * done here.
     */
    @SerializedName("status")
    @Expose
    private final int status;
    @SerializedName("status_title")
    @Expose
    private final String status_title;
    /**
     * amount is a float while total_price is an int. The two are kept as separate values, and
     * neither is derived from the other.
     */
    @SerializedName("amount")
    @Expose
    private final float amount;
    /**
     * The validity dates and remaining_days stay raw strings, and expired is taken as sent rather
     * than computed from them.
     */
    @SerializedName("package_valid_to")
    @Expose
    private final String validTo;
    @SerializedName("package_valid_from")
    @Expose
    private final String validFrom;
    @SerializedName("period")
    @Expose
    private final int period;
    @SerializedName("total_price")
    @Expose
    private final int total_price;
    @SerializedName("cat_logo")
    @Expose
    private final String categoryImg;
    @SerializedName("continue_payment")
    @Expose
    private final String continuePayment;
    @SerializedName("package_transaction_id")
    @Expose
    private final String packageTransactionId;
    @SerializedName("expired")
    @Expose
    private final boolean expired;
    @SerializedName("remaining_days")
    @Expose
    private final String remainingDays;
    @SerializedName("created_at")
    @Expose
    private final String created_at;
    @SerializedName("created_by")
    @Expose
    private final String created_by;
    @SerializedName("updated_by")
    @Expose
    private final String updated_by;
    /**
     * This key is camelCase, unlike created_at, so the JSON must use updatedAt for this field to
     * be filled.
     */
    @SerializedName("updatedAt")
    @Expose
    private final String updatedAt;
    /**
     * These four fields have no JSON annotation and are not final; callers fill them through the
     * setters. categoryName is a separate field from category_name, so getCategoryName and
     * getCategory_name can return different values.
     */
    private String categoryID;
    private String subCategoryID;
    private String categoryName;
    private String subCategoryName;

    /**
     * Each read takes the next value in the order writeToParcel wrote it. Because a Parcel stores
     * untagged values, one misplaced read, say period before total_price, would make every later
     * field wrong. The final fields may be assigned here because this is a constructor.
     */
    protected UserPackages(Parcel in) {
        updatedAt = in.readString();
        packageTransactionId = in.readString();
        updated_by = in.readString();
        created_at = in.readString();
        created_by = in.readString();
        status_title = in.readString();
        status = in.readInt();
        total_price = in.readInt();
        period = in.readInt();
        area_name = in.readString();
        area = in.readString();
        cityName = in.readString();
        city = in.readString();
        country_name = in.readString();
        country = in.readString();
        sub_category_name = in.readString();
        sub = in.readString();
        category_name = in.readString();
        cat = in.readInt();
        amount = in.readFloat();
        description = in.readString();
        title = in.readString();
        id = in.readInt();
        validTo = in.readString();
        validFrom = in.readString();
        remainingDays = in.readString();
        categoryImg = in.readString();
        // expired comes back from one byte, and any nonzero value means true.
        expired = in.readByte() != 0;
        continuePayment = in.readString();
        // The four settable fields are read last, after continuePayment, matching their position
        // at the end of writeToParcel.
        categoryID = in.readString();
        categoryName = in.readString();
        subCategoryID = in.readString();
        subCategoryName = in.readString();
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public String getContinuePayment() {
        return continuePayment;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getValidTo() {
        return validTo;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public int getId() {
        return id;
    }

    public int getPeriod() {
        return period;
    }

    public int getTotal_price() {
        return total_price;
    }

    public int getCat() {
        return cat;
    }

    public String getSub() {
        return sub;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public float getAmount() {
        return amount;
    }

    public String getPackageTransactionId() {
        return packageTransactionId;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public String getUpdated_at() {
        return updatedAt;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return area_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; flags is not used. A
     * new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updatedAt);
        dest.writeString(packageTransactionId);
        dest.writeString(updated_by);
        dest.writeString(created_at);
        dest.writeString(created_by);
        dest.writeString(status_title);
        dest.writeInt(status);
        dest.writeInt(total_price);
        dest.writeInt(period);
        dest.writeString(area_name);
        dest.writeString(area);
        dest.writeString(cityName);
        dest.writeString(city);
        dest.writeString(country_name);
        dest.writeString(country);
        dest.writeString(sub_category_name);
        dest.writeString(sub);
        dest.writeString(category_name);
        dest.writeInt(cat);
        dest.writeFloat(amount);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeInt(id);
        dest.writeString(validTo);
        dest.writeString(validFrom);
        dest.writeString(remainingDays);
        dest.writeString(categoryImg);
        // The boolean is stored as byte 1 for true or 0 for false.
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeString(continuePayment);
        dest.writeString(categoryID);
        dest.writeString(categoryName);
        dest.writeString(subCategoryID);
        dest.writeString(subCategoryName);
    }
}
