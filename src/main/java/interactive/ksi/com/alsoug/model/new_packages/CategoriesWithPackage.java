/*
 * Describes one category in a list that pairs categories with their package counts, read from JSON
 * and passed between Android components as a Parcel. Gson fills it by the SerializedName keys.
 * writeToParcel and the private Parcel constructor copy the same ten values in one order, so the
 * two methods must be edited together. Every field has a setter, so a caller can adjust a category
 * after it is loaded, for instance by flagging it as disabled.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoriesWithPackage implements Parcelable {
    /**
     * Because the Parcel constructor is private, this creator is the only way other classes get an
     * instance back from a Parcel.
     */
    public static final Creator<CategoriesWithPackage> CREATOR = new Creator<CategoriesWithPackage>() {
        @Override
        public CategoriesWithPackage createFromParcel(Parcel in) {
            return new CategoriesWithPackage(in);
        }

        @Override
        public CategoriesWithPackage[] newArray(int size) {
            return new CategoriesWithPackage[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_name_en")
    @Expose
    private String categoryNameEn;
    @SerializedName("parent")
    @Expose
    private int parent;
    @SerializedName("category_order")
    @Expose
    private int categoryOrder;
    @SerializedName("order_col")
    @Expose
    private int orderCol;
    /**
     * packsCount and parentPacksCount are stored side by side and are never added or compared in
     * this class.
     */
    @SerializedName("packs_count")
    @Expose
    private int packsCount;
    @SerializedName("parent_packs_count")
    @Expose
    private int parentPacksCount;
    /**
     * enabled stays an int as sent in the JSON, while disabled is a boolean. Both are stored
     * independently, and neither is derived from the other.
     */
    @SerializedName("enabled")
    @Expose
    private int enabled;
    @SerializedName("disabled")
    @Expose
    private boolean disabled;

    /**
     * Reads the fields in the order writeToParcel writes them. disabled comes last as a single
     * byte, and any nonzero value means true.
     */
    private CategoriesWithPackage(Parcel in) {
        id = in.readInt();
        categoryName = in.readString();
        categoryNameEn = in.readString();
        parent = in.readInt();
        categoryOrder = in.readInt();
        orderCol = in.readInt();
        packsCount = in.readInt();
        parentPacksCount = in.readInt();
        enabled = in.readInt();
        disabled = in.readByte() != 0;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getOrderCol() {
        return orderCol;
    }

    public void setOrderCol(int orderCol) {
        this.orderCol = orderCol;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public int getPacksCount() {
        return packsCount;
    }

    public void setPacksCount(int packsCount) {
        this.packsCount = packsCount;
    }

    public int getParentPacksCount() {
        return parentPacksCount;
    }

    public void setParentPacksCount(int parentPacksCount) {
        this.parentPacksCount = parentPacksCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must mirror the constructor. disabled is written as one byte, 1 for true and
     * 0 for false, which the constructor maps back with != 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(categoryName);
        dest.writeString(categoryNameEn);
        dest.writeInt(parent);
        dest.writeInt(categoryOrder);
        dest.writeInt(orderCol);
        dest.writeInt(packsCount);
        dest.writeInt(parentPacksCount);
        dest.writeInt(enabled);
        dest.writeByte((byte) (disabled ? 1 : 0));
    }
}
