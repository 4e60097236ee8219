/*
 * Gson-mapped page of past comments: a list of Datum items plus the Pagination block that places
 * this page among all pages. Both fields use @Expose, and the accessors pass the list reference
 * through unchanged.
 */
package interactive.ksi.com.alsoug.model.modelAdsComment;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Older {

    /**
     * Null until set or deserialized, so callers need a null check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    /**
     * 
     * @return
     *     The data
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * 
     * @return
     *     The pagination
     */
    public Pagination getPagination() {
        return pagination;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * 
     * @param pagination
     *     The pagination
     */
    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

}
