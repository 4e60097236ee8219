/*
 * Gson-mapped record for one highlighted client, with id, name, link, logo and picture strings,
 * and a rating. It is read-only; values arrive only through deserialization.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialClient {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("pic")
    private String pic;

    /**
     * A fractional rating is possible here, for example 4.5.
     */
    @Expose
    @SerializedName("rate")
    private double rate;

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public double getRate() {
        return rate;
    }
}
