/*
 * Holds the report bottom sheet's three navigation arguments, title, idArgs and typeArgs, in a raw
 * HashMap filled by fromBundle. Because the constructor is private, fromBundle is the only way to
 * get an instance. It rejects a missing key or a null string with IllegalArgumentException, so
 * every instance holds all three entries, and the getters simply cast them back. equals, hashCode
 * and toString work on those values.
 */
package app.reportad;

import android.os.Bundle;

import java.util.HashMap;

public class ReportBottomSheetArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    private ReportBottomSheetArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ReportBottomSheetArgs fromBundle(Bundle bundle) {
        ReportBottomSheetArgs __result = new ReportBottomSheetArgs();
        // Set before reading so parcelled values in the bundle are loaded with the app's class
        // loader.
        bundle.setClassLoader(ReportBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("idArgs")) {
            int idArgs;
            // The key is known to be present here; Bundle.getInt still returns 0 if the stored
            // value is not an int.
            idArgs = bundle.getInt("idArgs");
            __result.arguments.put("idArgs", idArgs);
        } else {
            throw new IllegalArgumentException("Required argument \"idArgs\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("typeArgs")) {
            String typeArgs;
            typeArgs = bundle.getString("typeArgs");
            if (typeArgs == null) {
                throw new IllegalArgumentException("Argument \"typeArgs\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("typeArgs", typeArgs);
        } else {
            throw new IllegalArgumentException("Required argument \"typeArgs\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getIdArgs() {
        // Unboxes the stored Integer; the entry always exists because fromBundle requires it.
        return (int) arguments.get("idArgs");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public String getTypeArgs() {
        return (String) arguments.get("typeArgs");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReportBottomSheetArgs that = (ReportBottomSheetArgs) object;
        // Presence checks come before each value check; since every instance has all keys, in
        // practice only the values decide.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        // Null-safe comparison, though fromBundle never stores a null title.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("idArgs") != that.arguments.containsKey("idArgs")) {
            return false;
        }
        if (getIdArgs() != that.getIdArgs()) {
            return false;
        }
        if (arguments.containsKey("typeArgs") != that.arguments.containsKey("typeArgs")) {
            return false;
        }
        if (getTypeArgs() != null ? !getTypeArgs().equals(that.getTypeArgs()) : that.getTypeArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with title "a" (hash 97), idArgs 5 and typeArgs "b" (hash 98): 31*1+97 = 128,
        // then 31*128+5 = 3973, then 31*3973+98 = 123261.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getIdArgs();
        result = 31 * result + (getTypeArgs() != null ? getTypeArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReportBottomSheetArgs{"
                + "title=" + getTitle()
                + ", idArgs=" + getIdArgs()
                + ", typeArgs=" + getTypeArgs()
                + "}";
    }
}
