/*
 * Holds one package's details as read from JSON, with read-only getters. The category and
 * sub-category ids arrive under the short keys cat and sub and are kept as strings, unlike the int
 * cat in UserPackages, so comparing the two needs a conversion.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Package {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Each id sits next to its display name, so both can be read from the one object.
     */
    @SerializedName("cat")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("sub")
    @Expose
    private String subCategoryId;
    @SerializedName("sub_category_name")
    @Expose
    private String subCategoryName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public int getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
