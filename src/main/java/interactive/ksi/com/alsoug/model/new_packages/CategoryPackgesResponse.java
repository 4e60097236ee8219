package interactive.ksi.com.alsoug.model.new_packages;

import java.util.List;

import wb.c_2;

/**
 * Wraps a list of CategoryPackages. The getter returns the held list itself, not a copy.
 */
public class CategoryPackgesResponse {

    @c_2("data")
    @wb.a_2
    private List<CategoryPackages> data;

    public List<CategoryPackages> getCategoryPackages() {
        return this.data;
    }
}
