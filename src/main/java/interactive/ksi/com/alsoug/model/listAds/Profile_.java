/*
 * Holds one profile record decoded from JSON with Gson: each private field is bound to a
 * snake_case key by @SerializedName and marked @Expose, and a getter/setter pair reads or replaces
 * it unchanged. Nothing here validates, converts or defaults values, so callers see exactly what
 * the parser or a setter stored. Primitive fields stay 0 or false when their key is absent. Object
 * fields take whatever JSON shape arrives, so readers must test the runtime type before using
 * them.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile_ {

    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Typed Object, so Gson fills it with null, a String, a Number, a Boolean, a list or a map
     * depending on the JSON value. The other Object fields below behave the same way.
     */
    @Expose
    @SerializedName("advertiser_slug")
    private Object advertiserSlug;
    @Expose
    @SerializedName("ambassador_id")
    private Object ambassadorId;
    @Expose
    @SerializedName("bio")
    private String bio;
    @Expose
    @SerializedName("company_address")
    private Object companyAddress;
    @Expose
    @SerializedName("company_address_en")
    private Object companyAddressEn;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    /**
     * The birth date is kept as the raw JSON text. No parsing or format check happens here, so any
     * string, or null, is accepted.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    /**
     * Stored as an int rather than a boolean, so callers compare it against numbers. An absent key
     * leaves 0, which cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("enable_landing_page")
    private int enableLandingPage;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("follow_up_date")
    private String followUpDate;
    /**
     * This id and userId further down are independent fields, and setting one never updates the
     * other.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    /**
     * The coordinates are untyped: a numeric JSON value arrives as a Number and a quoted one as a
     * String, so check the type before converting.
     */
    @Expose
    @SerializedName("lat")
    private Object lat;
    @Expose
    @SerializedName("lng")
    private Object lng;
    @Expose
    @SerializedName("logo")
    private Object logo;
    /**
     * The phone number and whatsappNumber are separate strings, and nothing copies one into the
     * other when either is missing.
     */
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * The image value, its alt text and its title are three independent strings, and no code here
     * keeps them consistent.
     */
    @Expose
    @SerializedName("profile_image")
    private String profileImage;
    @Expose
    @SerializedName("profile_image_alt")
    private String profileImageAlt;
    @Expose
    @SerializedName("profile_image_title")
    private String profileImageTitle;
    @Expose
    @SerializedName("promo_code")
    private String promoCode;
    /**
     * A numeric code whose meaning is not defined here, like saleId and statusId below; absent
     * keys leave 0.
     */
    @Expose
    @SerializedName("register_source_id")
    private int registerSourceId;
    @Expose
    @SerializedName("sale_id")
    private int saleId;
    @Expose
    @SerializedName("search_cv")
    private int searchCv;
    /**
     * The only boolean field; a missing key leaves it false.
     */
    @Expose
    @SerializedName("special_client")
    private boolean specialClient;
    @Expose
    @SerializedName("status_id")
    private int statusId;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("whatsapp_number")
    private String whatsappNumber;

    public String getAddress() {
        return address;
    }

    public Object getAdvertiserSlug() {
        return advertiserSlug;
    }

    public Object getAmbassadorId() {
        return ambassadorId;
    }

    public String getBio() {
        return bio;
    }

    public Object getCompanyAddress() {
        return companyAddress;
    }

    public Object getCompanyAddressEn() {
        return companyAddressEn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDob() {
        return dob;
    }

    public int getEnableLandingPage() {
        return enableLandingPage;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFollowUpDate() {
        return followUpDate;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public Object getLat() {
        return lat;
    }

    public Object getLng() {
        return lng;
    }

    public Object getLogo() {
        return logo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileImageAlt() {
        return profileImageAlt;
    }

    public String getProfileImageTitle() {
        return profileImageTitle;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public int getRegisterSourceId() {
        return registerSourceId;
    }

    public int getSaleId() {
        return saleId;
    }

    public int getSearchCv() {
        return searchCv;
    }

    public boolean getSpecialClient() {
        return specialClient;
    }

    public int getStatusId() {
        return statusId;
    }

    public int getUserId() {
        return userId;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    /**
     * Setters store the given value as is, including null, with no validation; every setter below
     * follows the same pattern.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvertiserSlug(Object advertiserSlug) {
        this.advertiserSlug = advertiserSlug;
    }

    public void setAmbassadorId(Object ambassadorId) {
        this.ambassadorId = ambassadorId;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCompanyAddress(Object companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyAddressEn(Object companyAddressEn) {
        this.companyAddressEn = companyAddressEn;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEnableLandingPage(int enableLandingPage) {
        this.enableLandingPage = enableLandingPage;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFollowUpDate(String followUpDate) {
        this.followUpDate = followUpDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Accepts any object, so a caller may store a Double here while a Gson-decoded instance may
     * hold a String. Readers should not assume one type.
     */
    public void setLat(Object lat) {
        this.lat = lat;
    }

    public void setLng(Object lng) {
        this.lng = lng;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileImageAlt(String profileImageAlt) {
        this.profileImageAlt = profileImageAlt;
    }

    public void setProfileImageTitle(String profileImageTitle) {
        this.profileImageTitle = profileImageTitle;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setRegisterSourceId(int registerSourceId) {
        this.registerSourceId = registerSourceId;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public void setSearchCv(int searchCv) {
        this.searchCv = searchCv;
    }

    public void setSpecialClient(boolean specialClient) {
        this.specialClient = specialClient;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }
}
