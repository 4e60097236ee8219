/*
 * Holds an autocomplete reply: Gson binds the JSON "data" array to searchUrls, while searchKeyword
 * has no annotation and is also settable through its setter.
 */
package interactive.ksi.com.alsoug.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoCompleteResponse {


    private String searchKeyword;

    @Expose
    @SerializedName("data")
    private List<SearchUrls> searchUrls;

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public List<SearchUrls> getSearchUrls() {
        return searchUrls;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

}
