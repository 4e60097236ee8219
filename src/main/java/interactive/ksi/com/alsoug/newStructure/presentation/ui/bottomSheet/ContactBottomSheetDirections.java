/*
 * Builds the navigation actions that leave the contact bottom sheet. One goes to the report bottom
 * sheet and carries a title, an int id and a type string; the other goes to the login graph with
 * no arguments. ActionToReportBottomSheet checks its arguments at construction, keeps them in a
 * map, and copies them into a Bundle under title, idArgs and typeArgs when navigation asks for
 * getArguments. Its equals and hashCode cover the three arguments plus the action id, so actions
 * with equal values compare equal.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ContactBottomSheetDirections {
    /**
     * Static factory; the action's constructor is private, so callers go through this method.
     */
    public static ActionToReportBottomSheet actionContactBottomSheetToReportBottomSheet(String title,
                                                                int idArgs, String typeArgs) {
        return new ActionToReportBottomSheet(title, idArgs, typeArgs);
    }

    public static NavDirections actionContactBottomSheetToLoginNavigation() {
        // With no arguments, a plain action-only direction carries just the resource id.
        return new ActionOnlyNavDirections(R.id.action_contactBottomSheet_to_login_navigation);
    }

    public static class ActionToReportBottomSheet implements NavDirections {
        /**
         * Raw map keyed by argument name, holding Strings and a boxed Integer that the getters
         * cast back.
         */
        private final HashMap arguments = new HashMap();

        private ActionToReportBottomSheet(String title, int idArgs,
                                          String typeArgs) {
            // title and typeArgs must be non-null; a null throws IllegalArgumentException and no
            // action is returned. idArgs is an int and cannot be null.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
            // Autoboxed to Integer here; getIdArgs unboxes it.
            arguments.put("idArgs", idArgs);
            if (typeArgs == null) {
                throw new IllegalArgumentException("Argument \"typeArgs\" is marked as non-null but was passed a null value.");
            }
            arguments.put("typeArgs", typeArgs);
        }

        @Override
        public int getActionId() {
            return R.id.action_contactBottomSheet_to_reportBottomSheet;
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public int getIdArgs() {
            // The constructor always stores idArgs, so the Integer being unboxed here is never
            // null.
            return (int) arguments.get("idArgs");
        }

        @SuppressWarnings("unchecked")
        public String getTypeArgs() {
            return (String) arguments.get("typeArgs");
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call and copies a key only if it is present. A
            // constructed action always holds all three keys, so the bundle always has title,
            // idArgs and typeArgs.
            Bundle __result = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("idArgs")) {
                int idArgs = (int) arguments.get("idArgs");
                __result.putInt("idArgs", idArgs);
            }
            if (arguments.containsKey("typeArgs")) {
                String typeArgs = (String) arguments.get("typeArgs");
                __result.putString("typeArgs", typeArgs);
            }
            return __result;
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
            ActionToReportBottomSheet that = (ActionToReportBottomSheet) object;
            // For each argument, key presence is checked and then the value: Strings with
            // null-safe equals, idArgs as ints, and finally the action id.
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example with title "A" (hash 65), idArgs 7 and typeArgs "B" (hash 66): 31*1+65 = 96,
            // then 31*96+7 = 2983, then 31*2983+66 = 92539, and finally 31*92539 plus the action
            // id.
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getIdArgs();
            result = 31 * result + (getTypeArgs() != null ? getTypeArgs().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Readable form for logs, showing the action id and all three argument values.
            return "ActionContactBottomSheetToReportBottomSheet(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", idArgs=" + getIdArgs()
                    + ", typeArgs=" + getTypeArgs()
                    + "}";
        }
    }
}
