/*
 * A category entry that Gson fills from JSON keys through @SerializedName, that Realm can store,
 * and that Android components can pass to each other as a Parcelable. Public accessors go through
 * realmGet$ and realmSet$ methods, which on a plain instance read or write the fields.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel is read back one value after another with no field names. The custom field list is left
 * out of that pair. Android uses CREATOR to rebuild instances from a Parcel.
 */
package interactive.ksi.com.alsoug.model.main_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.interactive_ksi_com_alsoug_model_main_models_SubCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SubCategory extends RealmObject implements Parcelable, interactive_ksi_com_alsoug_model_main_models_SubCategoryRealmProxyInterface {

    @Expose
    @SerializedName("category_name")
    private String categoryName ;
    @Expose
    @SerializedName("category_name_en")
    private String categoryNameEn;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("category_slug")
    private String categorySlug;
    /**
     * Both prices are kept as the strings received, not parsed into numbers.
     */
    @Expose
    @SerializedName("min_price")
    private String minPrice;
    @Expose
    @SerializedName("max_price")
    private String maxPrice;
    @Expose
    @SerializedName("category_type")
    private int categoryType;
    @Expose
    @SerializedName("parent")
    private int parent;
    @Expose
    @SerializedName("parentCategoryName")
    private String parentCategoryName;
    @Expose
    @SerializedName("parentCategoryImageUrl")
    private String parentCategoryImageUrl;
    /**
     * Set only from JSON or through realmSet$customFieldList, since there is no public setter. It
     * is not written to or read from a Parcel, so a copy rebuilt from a Parcel has it null.
     */
    @Expose
    @SerializedName("custom_fields")
    private RealmList<CustomField> customFieldList;

    @Expose
    @SerializedName("photo_required")
    private boolean photoRequired;

    public SubCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads in exactly the order writeToParcel uses: one int, five strings, two ints, two strings,
     * then a byte. Moving one read shifts every later value into the wrong field.
     */
    protected SubCategory(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readInt());
        realmSet$categoryName(in.readString());
        realmSet$categoryNameEn(in.readString());
        realmSet$categorySlug(in.readString());
        realmSet$minPrice(in.readString());
        realmSet$maxPrice(in.readString());
        realmSet$categoryType(in.readInt());
        realmSet$parent(in.readInt());
        realmSet$parentCategoryName(in.readString());
        realmSet$parentCategoryImageUrl(in.readString());
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        realmSet$photoRequired(in.readByte() != 0);

    }

    /**
     * Android looks up this static CREATOR field by name when rebuilding from a Parcel;
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
        @Override
        public SubCategory createFromParcel(Parcel in) {
            return new SubCategory(in);
        }

        @Override
        public SubCategory[] newArray(int size) {
            // Returns an array of the given size filled with nulls; for example, a size of 3 gives
            // three empty slots for the caller to fill.
            return new SubCategory[size];
        }
    };

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public String getCategoryNameEn() {
        return realmGet$categoryNameEn();
    }

    public void setCategoryNameEn(String categoryNameEn) {
        realmSet$categoryNameEn(categoryNameEn);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getCategorySlug() {
        return realmGet$categorySlug();
    }

    public void setCategorySlug(String categorySlug) {
        realmSet$categorySlug(categorySlug);
    }

    public String getMinPrice() {
        return realmGet$minPrice();
    }

    public void setMinPrice(String minPrice) {
        realmSet$minPrice(minPrice);
    }

    public String getMaxPrice() {
        return realmGet$maxPrice();
    }

    public void setMaxPrice(String maxPrice) {
        realmSet$maxPrice(maxPrice);
    }

    public int getCategoryType() {
        return realmGet$categoryType();
    }

    public void setCategoryType(int categoryType) {
        realmSet$categoryType(categoryType);
    }

    public int getParent() {
        return realmGet$parent();
    }

    public void setParent(int parent) {
        realmSet$parent(parent);
    }

    public String getParentCategoryName() {
        return realmGet$parentCategoryName();
    }

    public void setParentCategoryName(String parentCategoryName) {
        realmSet$parentCategoryName(parentCategoryName);
    }

    public String getParentCategoryImageUrl() {
        return realmGet$parentCategoryImageUrl();
    }

    public void setParentCategoryImageUrl(String parentCategoryImageUrl) {
        realmSet$parentCategoryImageUrl(parentCategoryImageUrl);
    }

    /**
     * Returns the live list reference, not a copy; it is null if the JSON had no "custom_fields"
     * key.
     */
    public RealmList<CustomField> getCustomFieldList() {
        return realmGet$customFieldList();
    }

    public boolean isPhotoRequired() {
        return realmGet$photoRequired();
    }

    public void setPhotoRequired(boolean photoRequired) {
        realmSet$photoRequired(photoRequired);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same field order as the Parcel constructor; a new field has to be added at
        // the same position in both methods.
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$categoryName());
        dest.writeString(realmGet$categoryNameEn());
        dest.writeString(realmGet$categorySlug());
        dest.writeString(realmGet$minPrice());
        dest.writeString(realmGet$maxPrice());
        dest.writeInt(realmGet$categoryType());
        dest.writeInt(realmGet$parent());
        dest.writeString(realmGet$parentCategoryName());
        dest.writeString(realmGet$parentCategoryImageUrl());
        // The boolean goes out as a single byte, 1 for true and 0 for false, matching the read in
        // the Parcel constructor.
        dest.writeByte((byte) (realmGet$photoRequired() ? 1 : 0));
    }

    @Override
    public String realmGet$categoryName() {
        return this.categoryName;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String realmGet$categoryNameEn() {
        return this.categoryNameEn;
    }

    @Override
    public void realmSet$categoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    @Override
    public String realmGet$categorySlug() {
        return this.categorySlug;
    }

    @Override
    public void realmSet$categorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    @Override
    public String realmGet$minPrice() {
        return this.minPrice;
    }

    @Override
    public void realmSet$minPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public String realmGet$maxPrice() {
        return this.maxPrice;
    }

    @Override
    public void realmSet$maxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    @Override
    public String realmGet$parentCategoryName() {
        return this.parentCategoryName;
    }

    @Override
    public void realmSet$parentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    @Override
    public String realmGet$parentCategoryImageUrl() {
        return this.parentCategoryImageUrl;
    }

    @Override
    public void realmSet$parentCategoryImageUrl(String parentCategoryImageUrl) {
        this.parentCategoryImageUrl = parentCategoryImageUrl;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$categoryType() {
        return this.categoryType;
    }

    @Override
    public void realmSet$categoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    @Override
    public int realmGet$parent() {
        return this.parent;
    }

    @Override
    public void realmSet$parent(int parent) {
        this.parent = parent;
    }

    @Override
    public RealmList realmGet$customFieldList() {
        return this.customFieldList;
    }

    @Override
    public void realmSet$customFieldList(RealmList customFieldList) {
        this.customFieldList = customFieldList;
    }

    @Override
    public boolean realmGet$photoRequired() {
        return this.photoRequired;
    }

    @Override
    public void realmSet$photoRequired(boolean photoRequired) {
        this.photoRequired = photoRequired;
    }
}
