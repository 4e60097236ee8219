/*
 * Reads the filter bottom sheet's navigation arguments from a Bundle into a holder with one
 * required PreSelectedData under the key "preSelectedData". The private constructor leaves
 * fromBundle as the only way to build one. It rejects a bundle that lacks the key and a type that
 * is neither Parcelable nor Serializable. Equality, hashing and the string form all depend only on
 * that value.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class FilterBottomSheetArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; getPreSelectedData casts the stored value back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private FilterBottomSheetArgs() {
    }

    @SuppressWarnings("unchecked")
    public static FilterBottomSheetArgs fromBundle(Bundle bundle) {
        FilterBottomSheetArgs __result = new FilterBottomSheetArgs();
        // Uses this class's loader so that a parcelled PreSelectedData can be rebuilt from the
        // bundle.
        bundle.setClassLoader(FilterBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("preSelectedData")) {
            // Checked at runtime; if PreSelectedData can travel in neither form,
            // UnsupportedOperationException is thrown instead of storing it.
            if (Parcelable.class.isAssignableFrom(PreSelectedData.class) || Serializable.class.isAssignableFrom(PreSelectedData.class)) {
                // The key may map to null, which is stored as is, and the getter then returns
                // null.
                PreSelectedData preSelectedData = (PreSelectedData) bundle.get("preSelectedData");
                __result.arguments.put("preSelectedData", preSelectedData);
            } else {
                throw new UnsupportedOperationException(PreSelectedData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default value, so a missing key throws IllegalArgumentException.
            throw new IllegalArgumentException("Required argument \"preSelectedData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public PreSelectedData getPreSelectedData() {
        return (PreSelectedData) arguments.get("preSelectedData");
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
        FilterBottomSheetArgs that = (FilterBottomSheetArgs) object;
        // Two holders are equal only if both have or both lack the key and the values match under
        // null-safe equals.
        if (arguments.containsKey("preSelectedData") != that.arguments.containsKey("preSelectedData")) {
            return false;
        }
        if (getPreSelectedData() != null ? !getPreSelectedData().equals(that.getPreSelectedData()) : that.getPreSelectedData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null value the hash is 31*1+0 = 31; otherwise it is 31 plus the value's own hash.
        result = 31 * result + (getPreSelectedData() != null ? getPreSelectedData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FilterBottomSheetArgs{"
                + "preSelectedData=" + getPreSelectedData()
                + "}";
    }
}
