/*
 * Wrapper for one page of the user's adverts: a list of MyAds and the Pagination of this package
 * that describes the page.
 */
package interactive.ksi.com.alsoug.model.myads;

import java.util.ArrayList;
import java.util.List;

public class ListMyAds {
    private Pagination pagination;
    /**
     * Starts as an empty ArrayList, so getData returns a non-null list until setData is passed
     * null.
     */
    private List<MyAds>data = new ArrayList<>();

    public List<MyAds> getData() {
        return data;
    }

    public void setData(List<MyAds> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
