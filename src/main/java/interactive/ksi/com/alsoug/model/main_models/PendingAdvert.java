/*
 * Stores one pending advert as a Realm object whose fields are bound to JSON keys through Gson
 * annotations. Category, city, details, image, price, title and category id are plain strings.
 * Images, custom fields, a nested PendingAdvertData and the chosen SubCategory are held as linked
 * Realm objects or lists. Every public getter and setter passes through a realmGet$ or realmSet$
 * accessor. On a managed Realm proxy those accessors are overridden to read and write the
 * database, while an unmanaged instance just uses its own fields.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.interactive_ksi_com_alsoug_model_main_models_PendingAdvertRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingAdvert extends RealmObject implements interactive_ksi_com_alsoug_model_main_models_PendingAdvertRealmProxyInterface{
    @Expose
    @SerializedName("advert_category")
    private String advertCategory;
    @Expose
    @SerializedName("advert_city")
    private String advertCity;
    @Expose
    @SerializedName("advert_details")
    private String advertDetails;
    @Expose
    @SerializedName("advert_image")
    private String advertImage;
    @Expose
    @SerializedName("advert_price")
    private String advertPrice;
    /**
     * The category id is kept as a String under the JSON key pending_categoryId, while the advert
     * id below is an int.
     */
    @Expose
    @SerializedName("pending_categoryId")
    private String categoryId;
    @Expose
    @SerializedName("category_image")
    private String categoryImage;
    /**
     * The only numeric field; because it is a primitive int, Gson leaves it at 0 when the key is
     * absent from the JSON.
     */
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Images are linked Realm objects stored with this advert, unlike advertImage, which is a
     * single string.
     */
    @Expose
    @SerializedName("images")
    private RealmList<Images> images;
    @Expose
    @SerializedName("pending_ad_title")
    private String pendingAdTitle;
    /**
     * Nested object under pending_advert_data that carries the contact, location, price and text
     * details.
     */
    @Expose
    @SerializedName("pending_advert_data")
    private PendingAdvertData pendingAdvertData;
    @Expose
    @SerializedName("pending_custom_field")
    private RealmList<PendingCustomField> pendingCustomFields;
    /**
     * Link to a SubCategory object, the same Realm type that OfflineDataHandler queries and
     * converts.
     */
    @Expose
    @SerializedName("pending_subCategory")
    private SubCategory pendingSubCategory;

    private String sellOrRent ;

    /**
     * On a managed RealmObjectProxy, this injects the Realm context before any accessor runs; a
     * plain new instance does nothing here.
     */
    public PendingAdvert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAdvertCategory() {
        return realmGet$advertCategory();
    }

    public String getAdvertCity() {
        return realmGet$advertCity();
    }

    public String getAdvertDetails() {
        return realmGet$advertDetails();
    }

    public String getAdvertImage() {
        return realmGet$advertImage();
    }

    public String getAdvertPrice() {
        return realmGet$advertPrice();
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public String getCategoryImage() {
        return realmGet$categoryImage();
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Returns the RealmList typed only as List, while setImages requires a RealmList.
     */
    public List<Images> getImages() {
        return realmGet$images();
    }

    public String getPendingAdTitle() {
        return realmGet$pendingAdTitle();
    }

    public PendingAdvertData getPendingAdvertData() {
        return realmGet$pendingAdvertData();
    }

    public RealmList<PendingCustomField> getPendingCustomFields() {
        return realmGet$pendingCustomFields();
    }

    public SubCategory getPendingSubCategory() {
        return realmGet$pendingSubCategory();
    }

    /**
     * Each realmGet$ accessor returns the raw field. A managed proxy overrides it with a database
     * read, so the public getters must call these accessors rather than read the fields directly.
     */
    @Override
    public String realmGet$advertCategory() {
        return advertCategory;
    }

    @Override
    public String realmGet$advertCity() {
        return advertCity;
    }

    @Override
    public String realmGet$advertDetails() {
        return advertDetails;
    }

    @Override
    public String realmGet$advertImage() {
        return advertImage;
    }

    @Override
    public String realmGet$advertPrice() {
        return advertPrice;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$categoryImage() {
        return categoryImage;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$images() {
        return images;
    }

    @Override
    public String realmGet$pendingAdTitle() {
        return pendingAdTitle;
    }

    @Override
    public PendingAdvertData realmGet$pendingAdvertData() {
        return pendingAdvertData;
    }

    @Override
    public RealmList realmGet$pendingCustomFields() {
        return pendingCustomFields;
    }

    @Override
    public SubCategory realmGet$pendingSubCategory() {
        return pendingSubCategory;
    }

    /**
     * Each realmSet$ accessor assigns the field directly. On a managed proxy it writes to the
     * database instead, and Realm accepts such a write only inside a write transaction.
     */
    public void realmSet$advertCategory(String advertCategory) {
        this.advertCategory = advertCategory;
    }

    public void realmSet$advertCity(String advertCity) {
        this.advertCity = advertCity;
    }

    public void realmSet$advertDetails(String advertDetails) {
        this.advertDetails = advertDetails;
    }

    public void realmSet$advertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public void realmSet$advertPrice(String advertPrice) {
        this.advertPrice = advertPrice;
    }

    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void realmSet$categoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$images(RealmList images) {
        this.images = images;
    }

    public void realmSet$pendingAdTitle(String pendingAdTitle) {
        this.pendingAdTitle = pendingAdTitle;
    }

    public void realmSet$pendingAdvertData(PendingAdvertData pendingAdvertData) {
        this.pendingAdvertData = pendingAdvertData;
    }

    public void realmSet$pendingCustomFields(RealmList pendingCustomFields) {
        this.pendingCustomFields = pendingCustomFields;
    }

    public void realmSet$pendingSubCategory(SubCategory pendingSubCategory) {
        this.pendingSubCategory = pendingSubCategory;
    }

    /**
     * sellOrRent follows the same accessor pattern as the annotated fields, with its getter and
     * setter routed through realmGet$ and realmSet$.
     */
    @Override
    public String realmGet$sellOrRent() {
        return sellOrRent;
    }

    public String getSellOrRent() {
        return realmGet$sellOrRent();
    }

    public void realmSet$sellOrRent(String sellOrRent) {
        this.sellOrRent = sellOrRent;
    }

    /**
     * Public setters delegate to realmSet$ for the same reason the getters delegate to realmGet$,
     * so on a managed object each change goes to the database.
     */
    public void setAdvertCategory(String advertCategory) {
        realmSet$advertCategory(advertCategory);
    }

    public void setAdvertCity(String advertCity) {
        realmSet$advertCity(advertCity);
    }

    public void setAdvertDetails(String advertDetails) {
        realmSet$advertDetails(advertDetails);
    }

    public void setAdvertImage(String advertImage) {
        realmSet$advertImage(advertImage);
    }

    public void setAdvertPrice(String advertPrice) {
        realmSet$advertPrice(advertPrice);
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setCategoryImage(String categoryImage) {
        realmSet$categoryImage(categoryImage);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImages(RealmList<Images> images) {
        realmSet$images(images);
    }

    public void setPendingAdTitle(String pendingAdTitle) {
        realmSet$pendingAdTitle(pendingAdTitle);
    }

    public void setPendingAdvertData(PendingAdvertData pendingAdvertData) {
        realmSet$pendingAdvertData(pendingAdvertData);
    }

    public void setPendingCustomFields(RealmList<PendingCustomField> pendingCustomFields) {
        realmSet$pendingCustomFields(pendingCustomFields);
    }

    public void setPendingSubCategory(SubCategory pendingSubCategory) {
        realmSet$pendingSubCategory(pendingSubCategory);
    }

    public void setSellOrRent(String sellOrRent) {
        realmSet$sellOrRent(sellOrRent);
    }
}
