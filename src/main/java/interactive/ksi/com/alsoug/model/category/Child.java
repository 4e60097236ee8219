/*
 * Category child record annotated for Parceler, which Child$$Parcelable packs into and out of an
 * Android Parcel by setting these fields directly. The fields are package-private so that class
 * can reach them. Any field added here also needs a matching write and read line, in the same
 * position in both, in Child$$Parcelable.
 */
package interactive.ksi.com.alsoug.model.category;

import org.parceler.Parcel;

@Parcel
public class  Child {

    /**
     * Package-private on purpose: Child$$Parcelable reads and assigns these fields directly, so
     * making them private breaks it.
     */
    String categoryName;
    String categoryStatus;
    String categorySlug;
    /**
     * Prices are strings and travel through the parcel with writeString and readString, not as
     * numbers.
     */
    String max_price;
    String min_price;
    int id;
    int parent;
    /**
     * Travels through the parcel as int 1 or 0.
     */
    boolean photo_required;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public String getCategoryStatus() {
        return categoryStatus;
    }

    public int getId() {
        return id;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public int getParent() {
        return parent;
    }

    /**
     * Uses a get prefix instead of is for the boolean.
     */
    public boolean getPhoto_required() {
        return photo_required;
    }


    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public void setCategoryStatus(String categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setPhoto_required(boolean photo_required) {
        this.photo_required = photo_required;
    }

}
