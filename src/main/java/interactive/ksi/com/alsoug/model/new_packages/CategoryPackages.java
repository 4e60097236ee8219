package interactive.ksi.com.alsoug.model.new_packages;

import wb.c_2;

/**
 * One package offered in a category. Only getters are defined, so period and discount stay 0 and
 * the strings stay null unless set from outside this class.
 */
public class CategoryPackages {
    @c_2("id")
    @wb.a_2
    private int id;
    @c_2("title")
    @wb.a_2
    private String title;
    @c_2("description")
    @wb.a_2
    private String description;
    @c_2("period")
    @wb.a_2
    private int period;
    @c_2("discount")
    @wb.a_2
    private int discount;
    @c_2("hypernova_url")
    @wb.a_2
    private String hyperNovaUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getPeriod() {
        return period;
    }

    public int getDiscount() {
        return discount;
    }

    public String getHyperNovaUrl() {
        return hyperNovaUrl;
    }

    public String getTotal_price() {
        return "0";
    }
}
