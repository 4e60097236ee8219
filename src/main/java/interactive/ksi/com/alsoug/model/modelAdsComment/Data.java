/*
 * Gson-mapped holder for an advert-comments response, split into a "today" list of Today items and
 * an "older" block of paged Datum items. Both fields carry @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads them.
 */
package interactive.ksi.com.alsoug.model.modelAdsComment;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("older")
    private Older older;
    /**
     * Starts as null, so a response without a "today" key leaves getToday returning null rather
     * than an empty list.
     */
    @Expose
    @SerializedName("today")
    private List<Today> today = null;

    /**
     * 
     * @return
     *     The older
     */
    public Older getOlder() {
        return older;
    }

    /**
     * 
     * @return
     *     The today
     */
    public List<Today> getToday() {
        return today;
    }

    /**
     * 
     * @param older
     *     The older
     */
    public void setOlder(Older older) {
        this.older = older;
    }

    /**
     * 
     * @param today
     *     The today
     */
    public void setToday(List<Today> today) {
        this.today = today;
    }

}
