/*
 * Page metadata for the user's adverts list: item counts, current and last page numbers, and next
 * and prev kept as strings. Each @SerializedName key equals its field name. No field has @Expose,
 * so a Gson that requires that annotation fills none of them.
 */
package interactive.ksi.com.alsoug.model.myads;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("count")
    private int count;
    @SerializedName("total_count")
    private int total_count;
    @SerializedName("current_page")
    private int current_page;
    @SerializedName("last_page")
    private int last_page;
    /**
     * next and prev stay null when their keys are absent or null, so a null check tells whether a
     * neighbouring page is given.
     */
    @SerializedName("next")
    private String next;
    @SerializedName("prev")
    private String prev;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
