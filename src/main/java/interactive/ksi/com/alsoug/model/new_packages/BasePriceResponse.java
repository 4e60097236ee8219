package interactive.ksi.com.alsoug.model.new_packages;

import wb.c_2;

/**
 * Holds one BasePrice. getBasePrice returns null if data was never set.
 */
public class BasePriceResponse {

    @c_2("data")
    @wb.a_2
    private BasePrice data;

    public BasePrice getBasePrice() {
        return data;
    }
}
