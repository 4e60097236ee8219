/*
 * Builds the one navigation action from the update-phone screen to verification, carrying two
 * boolean flags and a fixed action id from R. The static factory fills a private HashMap, and
 * getArguments copies it into a Bundle under the same keys. equals, hashCode and toString read the
 * flags back through the typed getters, which always find both keys because the constructor stores
 * them.
 */
package updatephone;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class UpdatePhoneFragmentDirections {
    public static ActionUpdatePhoneToVerificationFragment actionUpdatePhoneToVerification(
            boolean reSend, boolean updatePhone) {
        return new ActionUpdatePhoneToVerificationFragment(reSend, updatePhone);
    }

    public static class ActionUpdatePhoneToVerificationFragment implements NavDirections {
        /**
         * Keys double as Bundle keys in getArguments(), so renaming one changes what the receiving side
         * reads.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The only constructor, so both keys are always present and the getters never unbox null.
         */
        private ActionUpdatePhoneToVerificationFragment(boolean reSend, boolean updatePhone) {
            arguments.put("reSend", reSend);
            arguments.put("updatePhone", updatePhone);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle _args = new Bundle();
            // Each present flag is copied as a boolean, and both always reach the Bundle.
            if (arguments.containsKey("reSend")) {
                boolean reSend = (Boolean) arguments.get("reSend");
                _args.putBoolean("reSend", reSend);
            }
            if (arguments.containsKey("updatePhone")) {
                boolean updatePhone = (Boolean) arguments.get("updatePhone");
                _args.putBoolean("updatePhone", updatePhone);
            }
            return _args;
        }

        @Override
        public int getActionId() {
            return R.id.action_update_phone_to_verificationFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getReSend() {
            return (Boolean) arguments.get("reSend");
        }

        @SuppressWarnings("unchecked")
        public boolean getUpdatePhone() {
            return (Boolean) arguments.get("updatePhone");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionUpdatePhoneToVerificationFragment that =
                    (ActionUpdatePhoneToVerificationFragment) object;
            // Key presence is checked before each value, then the action id is compared.
            if (arguments.containsKey("reSend") != that.arguments.containsKey("reSend")) {
                return false;
            }
            if (getReSend() != that.getReSend()) {
                return false;
            }
            if (arguments.containsKey("updatePhone")
                    != that.arguments.containsKey("updatePhone")) {
                return false;
            }
            if (getUpdatePhone() != that.getUpdatePhone()) {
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
            // Booleans count as 1 or 0; with reSend true and updatePhone false the steps run 32,
            // then 992, then 30752 + actionId.
            result = 31 * result + (getReSend() ? 1 : 0);
            result = 31 * result + (getUpdatePhone() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text names the action and lists both flags, for logging only.
            return "ActionUpdatePhoneToVerificationFragment(actionId=" + getActionId() + "){"
                    + "reSend=" + getReSend()
                    + ", updatePhone=" + getUpdatePhone()
                    + "}";
        }
    }
}
