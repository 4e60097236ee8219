/*
 * Maps one user-profile JSON object onto private fields through Gson, each bound to its key by
 * @SerializedName and kept by @Expose. Gson writes the fields directly by reflection. The getters
 * and setters then read and overwrite them one at a time with no checks or derived values.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    /**
     * The JSON key is "protected", a Java keyword, so the field needs another name. The annotation
     * restores the mapping, and getProtected and setProtected expose it under the plain name.
     */
    @Expose
    @SerializedName("protected")
    private int _protected;
    @Expose
    @SerializedName("active")
    private int active;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Object-typed, so a JSON string arrives as String, a number as Double and null as null;
     * callers must check before casting.
     */
    @Expose
    @SerializedName("advertiser_slug")
    private Object advertiserSlug;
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
     * Kept as the raw string from the JSON, with no date parsing.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    /**
     * groupId and groupName are decoded independently, so nothing here ensures they describe the
     * same group.
     */
    @Expose
    @SerializedName("group_id")
    private int groupId;
    @Expose
    @SerializedName("group_name")
    private String groupName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    /**
     * lat and lng are Object, so a JSON number arrives as Double and a quoted value as String.
     * Code that needs a number must handle both forms.
     */
    @Expose
    @SerializedName("lat")
    private Object lat;
    @Expose
    @SerializedName("lng")
    private Object lng;
    @Expose
    @SerializedName("login_number")
    private String loginNumber;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("permissions")
    private Object permissions;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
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
    @Expose
    @SerializedName("reset_code")
    private String resetCode;
    @Expose
    @SerializedName("sms_code")
    private String smsCode;
    /**
     * Like the other int flags, an absent key or JSON null leaves 0.
     */
    @Expose
    @SerializedName("special_client")
    private int specialClient;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("verified")
    private int verified;
    @Expose
    @SerializedName("whatsapp_number")
    private String whatsappNumber;

    /**
     * Getters return stored values as is; reference fields may be null when the key was missing.
     */
    public int getActive() {
        return active;
    }

    public String getAddress() {
        return address;
    }

    public Object getAdvertiserSlug() {
        return advertiserSlug;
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

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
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

    public String getLoginNumber() {
        return loginNumber;
    }

    public String getLogo() {
        return logo;
    }

    public Object getPermissions() {
        return permissions;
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

    /**
     * Reads the field renamed to avoid the keyword; the JSON key is still "protected".
     */
    public int getProtected() {
        return _protected;
    }

    public String getResetCode() {
        return resetCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public int getSpecialClient() {
        return specialClient;
    }

    public int getUserId() {
        return userId;
    }

    public int getVerified() {
        return verified;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    /**
     * Setters store exactly what they receive, with no validation.
     */
    public void setActive(int active) {
        this.active = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvertiserSlug(Object advertiserSlug) {
        this.advertiserSlug = advertiserSlug;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLat(Object lat) {
        this.lat = lat;
    }

    public void setLng(Object lng) {
        this.lng = lng;
    }

    public void setLoginNumber(String loginNumber) {
        this.loginNumber = loginNumber;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPermissions(Object permissions) {
        this.permissions = permissions;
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

    /**
     * Writes the renamed field. Under Gson serialization it is emitted under the "protected" key.
     */
    public void setProtected(int _protected) {
        this._protected = _protected;
    }

    public void setResetCode(String resetCode) {
        this.resetCode = resetCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSpecialClient(int specialClient) {
        this.specialClient = specialClient;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    /**
     * Stored as a plain string with no format check, independent of phoneNumber and loginNumber.
     */
    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }

}
