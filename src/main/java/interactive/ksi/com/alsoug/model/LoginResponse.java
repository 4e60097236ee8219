/*
 * Holds the fields of a login response as read from JSON: an auth token, the user's names and
 * numbers, a message, a numeric status, the user id and a verified flag. Each field is bound to a
 * snake_case key through its serialized name and is exposed only by a getter, so nothing in the
 * class changes the values after reading.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("auth_token")
    private String authToken;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("first_name")
    private String firstName;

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

    /**
     * Numeric status; it stays 0 when the key is absent from the response.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * An int here, while PhoneVerification keeps user_id as a String.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("verified")
    private boolean verified;

    public String getAuthToken() {
        return authToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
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

    public int getUserId() {
        return userId;
    }

    public boolean isVerified() {
        return verified;
    }

}
