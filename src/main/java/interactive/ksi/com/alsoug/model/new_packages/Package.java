package interactive.ksi.com.alsoug.model.new_packages;

import wb.c_2;

/**
 * Package details. The category and sub-category ids are strings here, whereas UserPackages holds
 * cat as an int, so convert one side before comparing.
 */
public class Package {
    @c_2("id")
    @wb.a_2
    private int id;
    @c_2("cat")
    @wb.a_2
    private String categoryId;
    @c_2("category_name")
    @wb.a_2
    private String categoryName;
    @c_2("sub")
    @wb.a_2
    private String subCategoryId;
    @c_2("sub_category_name")
    @wb.a_2
    private String subCategoryName;
    @c_2("title")
    @wb.a_2
    private String title;
    @c_2("description")
    @wb.a_2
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
