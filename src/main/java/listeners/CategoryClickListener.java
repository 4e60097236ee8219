package listeners;

/**
 * Told when a category row is tapped; arrowPosition is the row whose children are shown, or -1.
 */
public interface CategoryClickListener {
    void onCategorySelected(int id, String name, String slug, int arrowPosition, boolean isParent);
}
