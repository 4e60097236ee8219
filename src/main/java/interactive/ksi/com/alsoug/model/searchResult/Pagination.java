/*
 * Paging metadata for a search response: item counts, current and last page numbers, and next and
 * previous links as strings. It is parceled as four ints followed by two strings, and the
 * constructor reads them back in that order; the setters let callers overwrite any value.
 */
package interactive.ksi.com.alsoug.model.searchResult;

import android.os.Parcel;
import android.os.Parcelable;

public class Pagination implements Parcelable {
    private int count;
    private int total_count;
    private int currentPage;
    private int lastPage;
    /**
     * next and prev may be null, and Parcel writeString and readString carry null through
     * unchanged.
     */
    private String next;
    private String prev;

    /**
     * The only constructor takes a Parcel, so instances come from CREATOR or from Gson, which can
     * allocate objects without calling a constructor.
     */
    protected Pagination(Parcel in) {
        this.count = in.readInt();
        this.total_count = in.readInt();
        this.currentPage = in.readInt();
        this.lastPage = in.readInt();
        this.next = in.readString();
        this.prev = in.readString();
    }

    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getNext() {
        return next;
    }

    public String getPrev() {
        return prev;
    }

    public int getTotalCount() {
        return total_count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setTotalCount(int total_count) {
        this.total_count = total_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order count, total_count, currentPage, lastPage, next, prev must match the constructor;
     * a mismatch silently swaps values such as count and total_count, since both are ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeInt(this.total_count);
        dest.writeInt(this.currentPage);
        dest.writeInt(this.lastPage);
        dest.writeString(this.next);
        dest.writeString(this.prev);
    }
}
