/*
 * Describes one package offered for a category, read from JSON: its id, title, description,
 * period, discount and a URL string kept under hypernova_url. The class has no setters, so callers
 * only read it.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryPackages {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * period and discount are plain ints taken from the JSON; no unit or range is checked here.
     */
    @SerializedName("period")
    @Expose
    private int period;
    @SerializedName("discount")
    @Expose
    private int discount;
    @SerializedName("hypernova_url")
    @Expose
    private String hyperNovaUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getPeriod() {
        return period;
    }

    public int getDiscount() {
        return discount;
    }

    public String getHyperNovaUrl() {
        return hyperNovaUrl;
    }

    public String getTotal_price() {
        return "0";
    }
}
