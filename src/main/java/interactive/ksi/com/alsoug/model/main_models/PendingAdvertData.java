/*
 * Holds the contact, location, price and text details of one pending advert as a Realm object,
 * linked from PendingAdvert and bound to JSON keys through Gson annotations. All eleven fields are
 * Strings, so prices, currency and ids are stored as text. Public getters and setters pass through
 * realmGet$ and realmSet$ accessors so that a managed Realm proxy can send reads and writes to the
 * database.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.interactive_ksi_com_alsoug_model_main_models_PendingAdvertDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingAdvertData extends RealmObject implements interactive_ksi_com_alsoug_model_main_models_PendingAdvertDataRealmProxyInterface{
    /**
     * These fields have package access, unlike the private fields of PendingAdvert. Other code in
     * this package should still use the accessors, because on a managed proxy the data is read
     * through them and not from these Java fields.
     */
    @Expose
    @SerializedName("ad_max_price")
    String adMaxPrice;
    @Expose
    @SerializedName("ad_price")
    String adPrice;
    @Expose
    @SerializedName("area_id")
    String areaId;
    @Expose
    @SerializedName("area_name")
    String areaName;
    @Expose
    @SerializedName("city_id")
    String cityId;
    @Expose
    @SerializedName("city_name")
    String cityName;
    /**
     * The JSON key advert_content maps to content, and advert_title maps to title, so these Java
     * names differ from their keys.
     */
    @Expose
    @SerializedName("advert_content")
    String content;
    @Expose
    @SerializedName("currency")
    String currency;
    @Expose
    @SerializedName("email")
    String email;
    @Expose
    @SerializedName("full_name")
    String fullName;
    @Expose
    @SerializedName("advert_title")
    String title;

    /**
     * On a managed RealmObjectProxy, this injects the Realm context so the overridden accessors
     * can reach the database; a plain new instance skips it.
     */
    public PendingAdvertData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns the value from its realmGet$ accessor, so a managed object yields the
     * stored value and an unmanaged one yields the field.
     */
    public String getAdMaxPrice() {
        return realmGet$adMaxPrice();
    }

    public String getAdPrice() {
        return realmGet$adPrice();
    }

    public String getAreaId() {
        return realmGet$areaId();
    }

    public String getAreaName() {
        return realmGet$areaName();
    }

    public String getCityId() {
        return realmGet$cityId();
    }

    public String getCityName() {
        return realmGet$cityName();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Each realmGet$ accessor returns the raw field; a managed proxy replaces it with a read from
     * the database.
     */
    @Override
    public String realmGet$adMaxPrice() {
        return adMaxPrice;
    }

    @Override
    public String realmGet$adPrice() {
        return adPrice;
    }

    @Override
    public String realmGet$areaId() {
        return areaId;
    }

    @Override
    public String realmGet$areaName() {
        return areaName;
    }

    @Override
    public String realmGet$cityId() {
        return cityId;
    }

    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Each realmSet$ accessor assigns the raw field; on a managed proxy it becomes a database
     * write, which Realm accepts only inside a write transaction.
     */
    public void realmSet$adMaxPrice(String adMaxPrice) {
        this.adMaxPrice = adMaxPrice;
    }

    public void realmSet$adPrice(String adPrice) {
        this.adPrice = adPrice;
    }

    public void realmSet$areaId(String areaId) {
        this.areaId = areaId;
    }

    public void realmSet$areaName(String areaName) {
        this.areaName = areaName;
    }

    public void realmSet$cityId(String cityId) {
        this.cityId = cityId;
    }

    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * Each setter delegates to its realmSet$ accessor, so on a managed object a change is
     * persisted and is not left in the Java field alone.
     */
    public void setAdMaxPrice(String adMaxPrice) {
        realmSet$adMaxPrice(adMaxPrice);
    }

    public void setAdPrice(String adPrice) {
        realmSet$adPrice(adPrice);
    }

    public void setAreaId(String areaId) {
        realmSet$areaId(areaId);
    }

    public void setAreaName(String areaName) {
        realmSet$areaName(areaName);
    }

    public void setCityId(String cityId) {
        realmSet$cityId(cityId);
    }

    public void setCityName(String cityName) {
        realmSet$cityName(cityName);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }
}
