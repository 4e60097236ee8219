package interactive.ksi.com.alsoug.model;

import java.util.List;

import wb.a_2;
import wb.c_2;

public class AutoCompleteResponse {


    private String searchKeyword;

    /**
     * The annotation string "data" differs from the field name. There is no setter, so this field
     * reads null unless filled from outside.
     */
    @a_2
    @c_2("data")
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
