/*
 * Reads the suitable-packages screen's two arguments back out of a Bundle and offers typed
 * getters, value equality and a readable string. fromBundle is the only way to build an instance.
 * It requires both the catTitle and ResponseSuitablePackages keys, which
 * MyPackagesFragmentDirections writes, and throws IllegalArgumentException when either key is
 * absent. Values are kept in an untyped map and cast back by each getter.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseSuitablePackage;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SuitablePackagesFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SuitablePackagesFragmentArgs() {
    }

    public static SuitablePackagesFragmentArgs fromBundle(Bundle bundle) {
        SuitablePackagesFragmentArgs __result = new SuitablePackagesFragmentArgs();
        // Setting the class loader lets the Bundle find the app's ResponseSuitablePackage class
        // when the value is unparcelled on read.
        bundle.setClassLoader(SuitablePackagesFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked, not its value: a key holding null passes, and
        // getCatTitle then returns null.
        if (bundle.containsKey("catTitle")) {
            String catTitle;
            catTitle = bundle.getString("catTitle");
            __result.arguments.put("catTitle", catTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"catTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ResponseSuitablePackages")) {
            ResponseSuitablePackage responseSuitablePackages;
            // Either interface is enough to read the value back with get; the cast then throws
            // ClassCastException if the stored object is of some other type.
            if (Parcelable.class.isAssignableFrom(ResponseSuitablePackage.class) || Serializable.class.isAssignableFrom(ResponseSuitablePackage.class)) {
                responseSuitablePackages = (ResponseSuitablePackage) bundle.get("ResponseSuitablePackages");
            } else {
                throw new UnsupportedOperationException(ResponseSuitablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("ResponseSuitablePackages", responseSuitablePackages);
        } else {
            throw new IllegalArgumentException("Required argument \"ResponseSuitablePackages\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getCatTitle() {
        return (String) arguments.get("catTitle");
    }

    public ResponseSuitablePackage getResponseSuitablePackages() {
        return (ResponseSuitablePackage) arguments.get("ResponseSuitablePackages");
    }

    @Override
    public boolean equals(Object object) {
        // Compares key presence and then value for each argument in turn; unlike the direction
        // classes, there is no action id to compare.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SuitablePackagesFragmentArgs that = (SuitablePackagesFragmentArgs) object;
        if (arguments.containsKey("catTitle") != that.arguments.containsKey("catTitle")) {
            return false;
        }
        if (getCatTitle() != null ? !getCatTitle().equals(that.getCatTitle()) : that.getCatTitle() != null) {
            return false;
        }
        if (arguments.containsKey("ResponseSuitablePackages") != that.arguments.containsKey("ResponseSuitablePackages")) {
            return false;
        }
        if (getResponseSuitablePackages() != null ? !getResponseSuitablePackages().equals(that.getResponseSuitablePackages()) : that.getResponseSuitablePackages() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both argument hashes with the multiplier 31, using 0 for null, in the same order
        // that equals checks them.
        int result = 1;
        result = 31 * result + (getCatTitle() != null ? getCatTitle().hashCode() : 0);
        result = 31 * result + (getResponseSuitablePackages() != null ? getResponseSuitablePackages().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SuitablePackagesFragmentArgs{"
                + "catTitle=" + getCatTitle()
                + ", ResponseSuitablePackages=" + getResponseSuitablePackages()
                + "}";
    }
}
