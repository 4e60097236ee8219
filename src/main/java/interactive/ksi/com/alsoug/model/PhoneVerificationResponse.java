/*
 * Wraps a response whose data key holds a PhoneVerification, returned by getPhoneVerification.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneVerificationResponse {

    @Expose
    @SerializedName("data")
    private PhoneVerification phoneVerification;

    public PhoneVerification getPhoneVerification() {
        return phoneVerification;
    }
}
