/*
 * Builds the single navigation action from the filter bottom sheet to the landing page, carrying a
 * URL string under the key "UrlArgs". The action keeps the value in a map and copies it into a new
 * Bundle each time getArguments is called. equals and hashCode use the URL and the action id.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class FilterBottomSheetDirections {
    public static ActionToLandingPage actionFilterBottomSheetToLandingPage(String urlArgs) {
        return new ActionToLandingPage(urlArgs);
    }

    public static class ActionToLandingPage implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToLandingPage(String urlArgs) {
            // The URL is stored as given, including null; getArguments then puts a null string
            // under the key.
            arguments.put("UrlArgs", urlArgs);
        }

        @Override
        public int getActionId() {
            return R.id.action_filterBottomSheet_to_landingPageFragment;
        }

        @SuppressWarnings("unchecked")
        public String getUrlArgs() {
            // The key "UrlArgs" starts with a capital letter, and the receiving side must read the
            // same case-sensitive key.
            return (String) arguments.get("UrlArgs");
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores the key, so the bundle always contains it, possibly
            // with a null value.
            if (arguments.containsKey("UrlArgs")) {
                String UrlArgs = (String) arguments.get("UrlArgs");
                __result.putString("UrlArgs", UrlArgs);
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
            ActionToLandingPage that = (ActionToLandingPage) object;
            // Compares key presence, then the URL through null-safe equals, then the action id.
            if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
                return false;
            }
            if (getUrlArgs() != null ? !getUrlArgs().equals(that.getUrlArgs()) : that.getUrlArgs() != null) {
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
            // Example with a null URL: 31*1+0 = 31, then 31*31 = 961 plus the action id.
            result = 31 * result + (getUrlArgs() != null ? getUrlArgs().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFilterBottomSheetToLandingPageFragment(actionId=" + getActionId() + "){"
                    + "UrlArgs=" + getUrlArgs()
                    + "}";
        }
    }
}
