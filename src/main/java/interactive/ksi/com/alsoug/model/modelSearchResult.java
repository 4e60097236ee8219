/*
 * Plain in-memory holder for one search result row: title, date, strTell, name, price and a
 * thumbnail reference. Every value is an unparsed String set through setters. The fields have
 * package access, so classes in this package can also read and write them directly, bypassing the
 * accessors.
 */
package interactive.ksi.com.alsoug.model;

public class modelSearchResult {


    /**
     * Fields default to null until set, so getters return null for any value never assigned.
     */
    String strTitle;
    String strDate;
    String strTell;
    String strName;
    String strPrice;
    String imgThumb;

    public String getImgThumb() {
        return imgThumb;
    }

    public String getStrDate() {
        return strDate;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrPrice() {
        return strPrice;
    }

    public String getStrTell() {
        return strTell;
    }

    public String getStrTitle() {

        return strTitle;
    }

    public void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }

    public void setStrTell(String strTell) {
        this.strTell = strTell;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }
}
