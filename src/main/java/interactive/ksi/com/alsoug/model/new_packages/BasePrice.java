package interactive.ksi.com.alsoug.model.new_packages;

import wb.c_2;

/**
 * Read-only price record with getters only. base_price and vat are strings while total_price is a
 * float, so handle the types differently.
 */
public class BasePrice {
    @c_2("category_name_en")
    @wb.a_2
    private String category_name_en;
    @c_2("category_name")
    @wb.a_2
    private String category_name;
    @c_2("id")
    @wb.a_2
    private int id;
    @c_2("base_price")
    @wb.a_2
    private String base_price;
    @c_2("total_price")
    @wb.a_2
    private float total_price;
    @c_2("vat")
    @wb.a_2
    private String vat;

    public String getCategory_name_en() {
        return category_name_en;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getId() {
        return id;
    }

    public String getBase_price() {
        return base_price;
    }

    public float getTotal_price() {
        return total_price;
    }

    public String getVat() {
        return vat;
    }
}
