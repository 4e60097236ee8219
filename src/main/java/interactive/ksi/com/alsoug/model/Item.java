/*
 * Holds one subcategory with its parent category, its price bounds and its photo rule, all fixed
 * at construction and read through getters.
 */
package interactive.ksi.com.alsoug.model;

public class Item {


    private final String Subname;
    private final String catName;
    private final String catType;
    private final int catId;


    public String getCatSlug() {
        return catSlug;
    }

    private final String catSlug;
    private final int subId;
    private final String subSlug;
    /**
     * Prices are kept as strings, not numbers.
     */
    private final String min_price;
    private final String max_price;
    private final boolean photo_required;

    /**
     * Parameter order differs from field order: title becomes Subname, id becomes subId, and
     * max_price comes before min_price, so a call ending with ("500", "10") sets max to 500 and
     * min to 10.
     */
    public Item(String title, int id, String subSlug, int catId, String catName,
                String catSlug, String catType, boolean photo_required,
                String max_price, String min_price) {

        this.Subname = title;
        this.subId = id;
        this.subSlug = subSlug;
        this.catName = catName;
        this.catSlug = catSlug;
        this.catId = catId;
        this.catType = catType;
        this.photo_required = photo_required;
        this.min_price = min_price;
        this.max_price = max_price;
    }

    public String getSubname() {
        return Subname;
    }

    public int getSubId() {
        return subId;
    }

    public String getSubSlug() {
        return subSlug;
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatType() {
        return catType;
    }

    /**
     * Returns the same value as getSubname.
     */
    public String getName() {
        return Subname;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public boolean getPhoto_required() {
        return photo_required;
    }
}
