/*
 * Reads the contact bottom sheet's navigation arguments from a Bundle into a holder with one
 * required ProfileSheet under the key "profileArgs". Because the constructor is private,
 * fromBundle is the only way to build one. It throws when the key is absent or when the type
 * cannot travel in a bundle. equals, hashCode and toString all work on that single value.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ContactBottomSheetArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; getProfileArgs casts the value back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ContactBottomSheetArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ContactBottomSheetArgs fromBundle(Bundle bundle) {
        ContactBottomSheetArgs __result = new ContactBottomSheetArgs();
        // Setting this class's loader lets the bundle unparcel ProfileSheet, which a default
        // loader might not find.
        bundle.setClassLoader(ContactBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("profileArgs")) {
            // A runtime check that ProfileSheet is Parcelable or Serializable; if it is neither,
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ProfileSheet.class) || Serializable.class.isAssignableFrom(ProfileSheet.class)) {
                // A key present with a null value is stored as null, and getProfileArgs then
                // returns null.
                ProfileSheet profileArgs = (ProfileSheet) bundle.get("profileArgs");
                __result.arguments.put("profileArgs", profileArgs);
            } else {
                throw new UnsupportedOperationException(ProfileSheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default, so a bundle without the key is rejected with
            // IllegalArgumentException.
            throw new IllegalArgumentException("Required argument \"profileArgs\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ProfileSheet getProfileArgs() {
        return (ProfileSheet) arguments.get("profileArgs");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactBottomSheetArgs that = (ContactBottomSheetArgs) object;
        // Key presence is compared first, then the values through null-safe equals.
        if (arguments.containsKey("profileArgs") != that.arguments.containsKey("profileArgs")) {
            return false;
        }
        if (getProfileArgs() != null ? !getProfileArgs().equals(that.getProfileArgs()) : that.getProfileArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a null profile gives 31*1+0 = 31; otherwise the result is 31 plus the
        // profile's hash.
        result = 31 * result + (getProfileArgs() != null ? getProfileArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContactBottomSheetArgs{"
                + "profileArgs=" + getProfileArgs()
                + "}";
    }
}
