package interactive.ksi.com.alsoug.model.category;

/**
 * A category of the shared ListCat list; the app reads none of its fields.
 */
public class Category {
}
