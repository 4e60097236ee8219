package listeners;

/**
 * Told which category and sub-category were picked for a search.
 */
public interface SearchFilterListener {
    void onCategorySelected(int catId, String category, String categorySlug, String subCategory, String subCategorySlug);
}
