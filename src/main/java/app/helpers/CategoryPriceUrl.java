package app.helpers;

/**
 * The path of a category's package price.
 */
public class CategoryPriceUrl {

    public static String categoryPriceUrl(String categoryId) {
        return "price/" + categoryId;
    }
}
