/*
 * Builds the navigation actions out of the my-ads screen, each an immutable NavDirections that
 * carries its int arguments and a fixed action id from R. A static factory fills a private
 * HashMap, and getArguments copies that map into a Bundle under the same keys. equals, hashCode
 * and toString read the values back through the typed getters. Because the private constructors
 * always store every key, the getters never unbox a missing value on instances built here.
 */
package myads;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class MyAdsFragmentDirections {
    /**
     * Any int is accepted and stored as-is, with no range check.
     */
    public static ActionToAdvertDetailsFragment actionMyAdsFragmentToAdvertDetailsFragment(int adIdArgs) {
        return new ActionToAdvertDetailsFragment(adIdArgs);
    }

    public static ActionToFeatureAdBottomSheet actionMyAdsFragmentToFeatureAdvert(int adIdArgs,
            int categoryIdArgs) {
        return new ActionToFeatureAdBottomSheet(adIdArgs, categoryIdArgs);
    }

    public static class ActionToAdvertDetailsFragment implements NavDirections {
        /**
         * Keys double as Bundle keys in getArguments(), so renaming one changes what the receiving side
         * finds.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The only constructor, so every instance holds adIdArgs and getAdIdArgs can always unbox
         * it.
         */
        private ActionToAdvertDetailsFragment(int adIdArgs) {
            arguments.put("adIdArgs", adIdArgs);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle _args = new Bundle();
            // The key is always present after construction, so the Bundle always carries adIdArgs.
            if (arguments.containsKey("adIdArgs")) {
                int adIdArgs = (Integer) arguments.get("adIdArgs");
                _args.putInt("adIdArgs", adIdArgs);
            }
            return _args;
        }

        @Override
        public int getActionId() {
            return R.id.action_myAdsFragment_to_advertDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        public int getAdIdArgs() {
            return (Integer) arguments.get("adIdArgs");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToAdvertDetailsFragment that = (ActionToAdvertDetailsFragment) object;
            // Two actions are equal only when they share key presence, the id and the action id.
            if (arguments.containsKey("adIdArgs") != that.arguments.containsKey("adIdArgs")) {
                return false;
            }
            if (getAdIdArgs() != that.getAdIdArgs()) {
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
            // For adIdArgs 5 this gives 31*1+5 = 36, and the next step gives 36*31 + actionId =
            // 1116 + actionId; the int arithmetic wraps on overflow.
            result = 31 * result + getAdIdArgs();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text names the action and lists each argument, for logging only.
            return "ActionMyAdsFragmentToAdvertDetailsFragment(actionId=" + getActionId() + "){"
                    + "adIdArgs=" + getAdIdArgs()
                    + "}";
        }
    }

    public static class ActionToFeatureAdBottomSheet implements NavDirections {
        /**
         * Both keys are stored by the constructor and become Bundle keys in getArguments under the
         * same names.
         */
        private final HashMap arguments = new HashMap();

        private ActionToFeatureAdBottomSheet(int adIdArgs, int categoryIdArgs) {
            arguments.put("adIdArgs", adIdArgs);
            arguments.put("categoryIdArgs", categoryIdArgs);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle _args = new Bundle();
            // Each present key is copied as an int; since the constructor stores both, both always
            // reach the Bundle.
            if (arguments.containsKey("adIdArgs")) {
                int adIdArgs = (Integer) arguments.get("adIdArgs");
                _args.putInt("adIdArgs", adIdArgs);
            }
            if (arguments.containsKey("categoryIdArgs")) {
                int categoryIdArgs = (Integer) arguments.get("categoryIdArgs");
                _args.putInt("categoryIdArgs", categoryIdArgs);
            }
            return _args;
        }

        @Override
        public int getActionId() {
            return R.id.action_myAdsFragment_to_featureAdBottomSheet;
        }

        @SuppressWarnings("unchecked")
        public int getAdIdArgs() {
            return (Integer) arguments.get("adIdArgs");
        }

        @SuppressWarnings("unchecked")
        public int getCategoryIdArgs() {
            return (Integer) arguments.get("categoryIdArgs");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFeatureAdBottomSheet that = (ActionToFeatureAdBottomSheet) object;
            // Key presence is compared before each value, so a map missing a key can never equal
            // one that has it.
            if (arguments.containsKey("adIdArgs") != that.arguments.containsKey("adIdArgs")) {
                return false;
            }
            if (getAdIdArgs() != that.getAdIdArgs()) {
                return false;
            }
            if (arguments.containsKey("categoryIdArgs") != that.arguments.containsKey("categoryIdArgs")) {
                return false;
            }
            if (getCategoryIdArgs() != that.getCategoryIdArgs()) {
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
            // For adIdArgs 5 and categoryIdArgs 2, the steps run 36, then 1118, then 34658 +
            // actionId.
            result = 31 * result + getAdIdArgs();
            result = 31 * result + getCategoryIdArgs();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyAdsFragmentToFeatureAdBottomSheet(actionId=" + getActionId() + "){"
                    + "adIdArgs=" + getAdIdArgs()
                    + ", categoryIdArgs=" + getCategoryIdArgs()
                    + "}";
        }
    }
}
