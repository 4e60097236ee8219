package interactive.ksi.com.alsoug.model.modelAdsComment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging info for older comments. Missing int keys read as 0, so a lastPage of 0 can mean the key
 * was absent rather than a real page.
 */
public class Pagination {

    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("current_page")
    private int currentPage;
    @Expose
    @SerializedName("last_page")
    private int lastPage;
    /**
     * next and prev are strings, not page numbers. Either one stays null when the payload omits it
     * or sends null.
     */
    @Expose
    @SerializedName("next")
    private String next;
    @Expose
    @SerializedName("prev")
    private String prev;
    /**
     * totalCount comes from its own key; count is read separately and is not derived from it.
     */
    @Expose
    @SerializedName("total_count")
    private int totalCount;

    /**
     * 
     * @return
     *     The count
     */
    public int getCount() {
        return count;
    }

    /**
     * 
     * @return
     *     The currentPage
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 
     * @return
     *     The lastPage
     */
    public int getLastPage() {
        return lastPage;
    }

    /**
     * 
     * @return
     *     The next
     */
    public String getNext() {
        return next;
    }

    /**
     * 
     * @return
     *     The prev
     */
    public String getPrev() {
        return prev;
    }

    /**
     * 
     * @return
     *     The totalCount
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 
     * @param count
     *     The count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 
     * @param currentPage
     *     The current_page
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * 
     * @param lastPage
     *     The last_page
     */
    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * 
     * @param next
     *     The next
     */
    public void setNext(String next) {
        this.next = next;
    }

    /**
     * 
     * @param prev
     *     The prev
     */
    public void setPrev(String prev) {
        this.prev = prev;
    }

    /**
     * 
     * @param totalCount
     *     The total_count
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
