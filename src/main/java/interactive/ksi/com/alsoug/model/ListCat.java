/*
 * Keeps one process-wide category list: getInstance creates the holder on its first call and
 * returns that same holder afterwards.
 */
package interactive.ksi.com.alsoug.model;

import interactive.ksi.com.alsoug.model.category.Category;

import java.util.List;

public class ListCat {
    private static ListCat myObj;
    /**
     * Null until set; being public, it can also be assigned directly.
     */
    public List<Category> mItemsCat;

    public static ListCat getInstance(){
        if(myObj == null){
            myObj = new ListCat();
        }
        return myObj;
    }

    public List <Category> getmItemsCat() {
        return mItemsCat;
    }

    public void setmItemsCat(List<Category> mItemsCat) {
        this.mItemsCat = mItemsCat;
    }
}
