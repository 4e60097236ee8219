/*
 * Holds a user's profile as read from JSON and lets it travel between Android components as a
 * Parcelable. Every field is final and bound to a JSON key through its serialized name, and the
 * class offers getters only. The parcel constructor and writeToParcel must handle the fields in
 * exactly the same sequence with matching types, since a Parcel stores values by position, not by
 * name. CREATOR is the entry point Android uses to rebuild instances.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile implements Parcelable {
    @Expose
    @SerializedName("user_id")
    private final String userId;

    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("promo_code")
    private final String promoCode;

    /**
     * Stored as an int, written with writeInt and read with readInt.
     */
    @Expose
    @SerializedName("active")
    private final int active;

    @Expose
    @SerializedName("display_name")
    private final String displayName;

    @Expose
    @SerializedName("first_name")
    private final String firstName;

    @Expose
    @SerializedName("last_name")
    private final String lastName;

    @Expose
    @SerializedName("profile_image")
    private final String profileImage;

    @Expose
    @SerializedName("profile_image_title")
    private final String profileImageTitle;

    @Expose
    @SerializedName("profile_image_alt")
    private final String profileImageAlt;

    @Expose
    @SerializedName("phone_number")
    private final String phoneNumber;

    @Expose
    @SerializedName("whatsapp_number")
    private final String whatsappNumber;

    @Expose
    @SerializedName("login_number")
    private final String loginNumber;

    @Expose
    @SerializedName("verified")
    private final boolean verified;

    @Expose
    @SerializedName("dob")
    private final String dob;

    @Expose
    @SerializedName("address")
    private final String address;

    @Expose
    @SerializedName("bio")
    private final String bio;

    @Expose
    @SerializedName("company_address")
    private final String companyAddress;

    @Expose
    @SerializedName("advertiser_slug")
    private final String advertiserSlug;

    /**
     * Read and written as a byte, like verified.
     */
    @Expose
    @SerializedName("special_client")
    private final boolean specialClient;

    @Expose
    @SerializedName("logo")
    private final String logo;

    /**
     * Kept as a string, not a number, so it goes through writeString and readString like the text
     * fields.
     */
    @Expose
    @SerializedName("cv_percentage")
    private final String cvPercentage;

    public int getActive() {
        return active;
    }

    public String getAddress() {
        return address;
    }

    public String getAdvertiserSlug() {
        return advertiserSlug;
    }

    public String getBio() {
        return bio;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCvPercentage() {
        return cvPercentage;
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

    public String getLastName() {
        return lastName;
    }

    public String getLoginNumber() {
        return loginNumber;
    }

    public String getLogo() {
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

    public String getUserId() {
        return userId;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public boolean isSpecialClient() {
        return specialClient;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Reads each field in the order writeToParcel wrote it. Adding, removing or reordering a field
     * on one side but not the other shifts every later value, for example reading an int where a
     * string was written.
     */
    protected Profile(Parcel in) {
        userId = in.readString();
        email = in.readString();
        promoCode = in.readString();
        active = in.readInt();
        displayName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        profileImage = in.readString();
        profileImageTitle = in.readString();
        profileImageAlt = in.readString();
        phoneNumber = in.readString();
        whatsappNumber = in.readString();
        loginNumber = in.readString();
        // The flag was written as a byte: 1 becomes true and 0 becomes false, and any nonzero byte
        // counts as true.
        verified = in.readByte() != 0;
        dob = in.readString();
        address = in.readString();
        bio = in.readString();
        companyAddress = in.readString();
        advertiserSlug = in.readString();
        specialClient = in.readByte() != 0;
        logo = in.readString();
        cvPercentage = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the parcel constructor reads them back. Strings may be
        // null, since writeString records a null and readString returns it.
        dest.writeString(userId);
        dest.writeString(email);
        dest.writeString(promoCode);
        dest.writeInt(active);
        dest.writeString(displayName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(profileImage);
        dest.writeString(profileImageTitle);
        dest.writeString(profileImageAlt);
        dest.writeString(phoneNumber);
        dest.writeString(whatsappNumber);
        dest.writeString(loginNumber);
        // Encodes the flag as 1 for true and 0 for false; specialClient below uses the same
        // scheme.
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeString(dob);
        dest.writeString(address);
        dest.writeString(bio);
        dest.writeString(companyAddress);
        dest.writeString(advertiserSlug);
        dest.writeByte((byte) (specialClient ? 1 : 0));
        dest.writeString(logo);
        dest.writeString(cvPercentage);
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, which reads the fields in writeToParcel's
            // order.
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            // Returns an array of nulls of the requested length, for Android to fill.
            return new Profile[size];
        }
    };
}
