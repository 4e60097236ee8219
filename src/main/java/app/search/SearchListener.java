package app.search;

/**
 * Told to search with the given words, place and category filters.
 */
public interface SearchListener {
    void onSearch(String key, String cityNameForSearch, String cityName, String areaName, String searchArea,
                  String subCategoryUrl, String jobComplex, String subCategory);
}
