/*
 * Gson target for the "filters_data" object of a search response that ModelSearchResult holds. It
 * binds areas, categories, subcategories, cities, custom fields and grouped dependencies to their
 * JSON keys and exposes them through getters only.
 */
package interactive.ksi.com.alsoug.model.searchResult;

import interactive.ksi.com.alsoug.model.AreaModel;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.model.cities.Datum;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FiltersData {
    @Expose
    @SerializedName(value = "areas")
    private List<AreaModel.DataBean> areas;
    @Expose
    @SerializedName(value = "categories")
    private List<CategoriesModel.CategoriesData> categories;
    @Expose
    @SerializedName(value = "cities")
    private List<Datum> cities;
    @Expose
    @SerializedName(value = "customFields")
    private List<DataBean> customFields;
    /**
     * A list of lists: each inner list is one group of DataBean entries, so the JSON value must be
     * an array of arrays.
     */
    @Expose
    @SerializedName(value = "dependencies")
    private List<List<DataBean>> dependencies;
    /**
     * Elements use the ChildData type nested in CategoriesModel.CategoriesData, not the top-level
     * type that categories uses.
     */
    @Expose
    @SerializedName(value = "subCategories")
    private List<CategoriesModel.CategoriesData.ChildData> subCategories;

    /**
     * With no setters, these lists are filled only by Gson, and callers receive the stored
     * references.
     */
    public List<AreaModel.DataBean> getAreas() {
        return areas;
    }

    public List<CategoriesModel.CategoriesData> getCategories() {
        return categories;
    }

    public List<Datum> getCities() {
        return cities;
    }

    public List<DataBean> getCustomFields() {
        return customFields;
    }

    public List<List<DataBean>> getDependencies() {
        return dependencies;
    }

    public List<CategoriesModel.CategoriesData.ChildData> getSubCategories() {
        return subCategories;
    }
}
