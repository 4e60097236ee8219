/*
 * Keeps one process-wide list of Datum items: getInstance creates the holder on its first call and
 * returns that same holder afterwards.
 */
package interactive.ksi.com.alsoug.model;

import interactive.ksi.com.alsoug.model.latest.Datum;

import java.util.List;

public class ListLatest {
    private static ListLatest myObj;
    /**
     * Null until set; being public, it can also be assigned directly.
     */
    public List<Datum> mItems;

    public static ListLatest getInstance(){
        if(myObj == null){
            myObj = new ListLatest();
        }
        return myObj;
    }

    public List <Datum> getmItemsLatest() {
        return mItems;
    }

    public void setmItemsLatest(List<Datum> mItems) {
        this.mItems = mItems;
    }
}
