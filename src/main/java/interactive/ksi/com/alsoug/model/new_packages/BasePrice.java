/*
 * Carries a category's price breakdown as returned in JSON: the category id and its two names, a
 * base price and VAT kept as strings, and a total price parsed as a float. It has getters only, so
 * values stay as Gson filled them.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasePrice {
    @SerializedName("category_name_en")
    @Expose
    private String category_name_en;
    @SerializedName("category_name")
    @Expose
    private String category_name;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("base_price")
    @Expose
    private String base_price;
    /**
     * Unlike base_price and vat, the total is numeric, so callers can compute with it without
     * parsing a string.
     */
    @SerializedName("total_price")
    @Expose
    private float total_price;
    @SerializedName("vat")
    @Expose
    private String vat;

    public String getCategory_name_en() {
        return category_name_en;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getId() {
        return id;
    }

    public String getBase_price() {
        return base_price;
    }

    public float getTotal_price() {
        return total_price;
    }

    public String getVat() {
        return vat;
    }
}
