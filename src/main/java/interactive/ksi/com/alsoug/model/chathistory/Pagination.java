/*
 * Holds the paging block of a chat-history response: item counts, the current and last page
 * numbers, and the next and previous links as strings. When a key is missing from the JSON, Gson
 * leaves the field at its default, so the int values read 0 and next or prev read null.
 */
package interactive.ksi.com.alsoug.model.chathistory;

import com.google.gson.annotations.SerializedName;

public class Pagination {

    @SerializedName("count")
    private int count;

    @SerializedName("current_page")
    private int current_page;

    @SerializedName("last_page")
    private int last_page;

    /**
     * A plain string taken as received; whether it is a link or a page token, and whether it is
     * null on the last page, depends on the server.
     */
    @SerializedName("next")
    private String next;

    @SerializedName("prev")
    private String prev;

    /**
     * An int, so a JSON value beyond the int range or with a fraction makes Gson fail the parse.
     */
    @SerializedName("total_count")
    private int total_count;

    public int getCount() {
        return this.count;
    }

    public int getCurrent_page() {
        return this.current_page;
    }

    public int getLast_page() {
        return this.last_page;
    }

    public String getNext() {
        return this.next;
    }

    public String getPrev() {
        return this.prev;
    }

    public int getTotal_count() {
        return this.total_count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
