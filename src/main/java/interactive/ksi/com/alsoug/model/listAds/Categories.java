/*
 * Holds one record parsed by Gson from JSON, each field bound to its snake_case key, with a getter
 * and a setter for every field and no other logic. Fields typed int need JSON numbers and read 0
 * when a key is missing or null; fields typed Object keep whatever JSON value arrives; String
 * fields turn a JSON number or boolean into text. Nothing in the class links one field to another,
 * so ordering, parent and status values are only stored.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Categories {
    /**
     * id is a primitive int, unlike Applicant's Integer id, so an absent id reads as 0 rather than
     * null.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("category_status")
    private int categoryStatus;
    @Expose
    @SerializedName("category_type")
    private int categoryType;
    /**
     * photoRequired is an int here, while Datum keeps photo_required as a boolean; no conversion
     * between them appears in this class.
     */
    @Expose
    @SerializedName("photo_required")
    private int photoRequired;
    /**
     * minPrice and maxPrice are Object, so a number arrives as Double, a string as String and null
     * stays null; callers must check the type before use.
     */
    @Expose
    @SerializedName("min_price")
    private Object minPrice;
    @Expose
    @SerializedName("max_price")
    private Object maxPrice;
    @Expose
    @SerializedName("category_name_en")
    private String categoryNameEn;
    @Expose
    @SerializedName("category_slug")
    private String categorySlug;
    /**
     * categoryOrder and menuOrder are only stored; this class neither sorts nor compares by them.
     */
    @Expose
    @SerializedName("category_order")
    private int categoryOrder;
    @Expose
    @SerializedName("menu_order")
    private int menuOrder;
    @Expose
    @SerializedName("parent")
    private int parent;
    @Expose
    @SerializedName("show_in_menu")
    private int showInMenu;
    /**
     * The image fields and hint are Object, so their JSON type is not fixed here.
     */
    @Expose
    @SerializedName("image_name")
    private Object imageName;
    @Expose
    @SerializedName("image_alt")
    private Object imageAlt;
    @Expose
    @SerializedName("image_title")
    private Object imageTitle;
    @Expose
    @SerializedName("hint")
    private Object hint;
    /**
     * updatedAt is a String but createdAt is Object, and updatedBy is an int but createdBy is
     * Object, the reverse of Areas, so each needs its own type check.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("updated_by")
    private int updatedBy;
    @Expose
    @SerializedName("sales_person_id")
    private int salesPersonId;
    @Expose
    @SerializedName("created_at")
    private Object createdAt;
    @Expose
    @SerializedName("created_by")
    private Object createdBy;
    @Expose
    @SerializedName("deleted_at")
    private Object deletedAt;
    @Expose
    @SerializedName("deleted_by")
    private Object deletedBy;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public Object getHint() {
        return hint;
    }

    public int getId() {
        return id;
    }

    public Object getImageAlt() {
        return imageAlt;
    }

    public Object getImageName() {
        return imageName;
    }

    public Object getImageTitle() {
        return imageTitle;
    }

    public Object getMaxPrice() {
        return maxPrice;
    }

    public int getMenuOrder() {
        return menuOrder;
    }

    public Object getMinPrice() {
        return minPrice;
    }

    public int getParent() {
        return parent;
    }

    /**
     * Returns the raw int; treating it as a flag is left to the caller.
     */
    public int getPhotoRequired() {
        return photoRequired;
    }

    public int getSalesPersonId() {
        return salesPersonId;
    }

    public int getShowInMenu() {
        return showInMenu;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setHint(Object hint) {
        this.hint = hint;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageAlt(Object imageAlt) {
        this.imageAlt = imageAlt;
    }

    public void setImageName(Object imageName) {
        this.imageName = imageName;
    }

    public void setImageTitle(Object imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setMaxPrice(Object maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMenuOrder(int menuOrder) {
        this.menuOrder = menuOrder;
    }

    /**
     * Accepts any Object, so nothing stops a non-numeric value being set as a price.
     */
    public void setMinPrice(Object minPrice) {
        this.minPrice = minPrice;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setPhotoRequired(int photoRequired) {
        this.photoRequired = photoRequired;
    }

    public void setSalesPersonId(int salesPersonId) {
        this.salesPersonId = salesPersonId;
    }

    public void setShowInMenu(int showInMenu) {
        this.showInMenu = showInMenu;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * updatedBy is an int, so null cannot be set here.
     */
    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }
}
