/*
 * Holds the user fields of a verification response: a token, a code, names, contact numbers, admin
 * and protection flags, a message, a status, the user id and a verified flag. Values are bound to
 * JSON keys by their serialized names and are exposed only through getters.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneVerification {

    @Expose
    @SerializedName("auth_token")
    private String authToken;

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    /**
     * Kept as an int, not a boolean, so callers compare it to numbers.
     */
    @Expose
    @SerializedName("is_admin")
    private int isAdmin;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("login_number")
    private String loginNumber;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Read as a String here, unlike the int user id in LoginResponse.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("verified")
    private boolean verified;

    @Expose
    @SerializedName("whatsapp_number")
    private String whatsappNumber;

    /**
     * protected is a Java reserved word, so the field carries an underscore and the serialized
     * name maps the JSON key to it.
     */
    @Expose
    @SerializedName("protected")
    private int _protected;

    public String getAuthToken() {
        return authToken;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginNumber() {
        return loginNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public int get_protected() {
        return _protected;
    }

    public boolean isVerified() {
        return verified;
    }

}
