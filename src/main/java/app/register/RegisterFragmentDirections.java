/*
 * Describes the single navigation action from registration to the verification screen, carrying
 * two boolean flags. The factory method stores the flags in a map, and getArguments copies them
 * into a Bundle under the same keys for the destination. equals, hashCode and toString all read
 * the flags back through the getters, together with the action id.
 */
package app.register;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class RegisterFragmentDirections {

    /**
     * The parameter resend is stored under the key reSend, which is the name the Bundle and the
     * getter use.
     */
    public static ActionRegisterToVerificationFragment actionRegisterToVerificationFragment(boolean resend, boolean updatePhone) {
        return new ActionRegisterToVerificationFragment(resend, updatePhone);
    }

    public static class ActionRegisterToVerificationFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Values are autoboxed to Boolean; both are always put, so the unboxing in the getters
         * never meets null.
         */
        private ActionRegisterToVerificationFragment(boolean resend, boolean updatePhone) {
            this.arguments = new HashMap();
            this.arguments.put("reSend", resend);
            this.arguments.put("updatePhone", updatePhone);
        }

        @Override
        public int getActionId() {
            return R.id.action_register_to_verificationFragment;
        }

        public boolean getReSend() {
            return (Boolean) this.arguments.get("reSend");
        }

        public boolean getUpdatePhone() {
            return (Boolean) this.arguments.get("updatePhone");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Writes primitive booleans under the keys the constructor used.
            if (this.arguments.containsKey("reSend")) {
                boolean reSend = (Boolean) this.arguments.get("reSend");
                __outBundle.putBoolean("reSend", reSend);
            }

            if (this.arguments.containsKey("updatePhone")) {
                boolean updatePhone = (Boolean) this.arguments.get("updatePhone");
                __outBundle.putBoolean("updatePhone", updatePhone);
            }

            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                RegisterFragmentDirections.ActionRegisterToVerificationFragment that = (RegisterFragmentDirections.ActionRegisterToVerificationFragment) object;
                // Compares key presence, then value, then the action id, consistent with hashCode.
                if (this.arguments.containsKey("reSend") != that.arguments.containsKey("reSend")) {
                    return false;
                } else if (this.getReSend() != that.getReSend()) {
                    return false;
                } else if (this.arguments.containsKey("updatePhone") != that.arguments.containsKey("updatePhone")) {
                    return false;
                } else if (this.getUpdatePhone() != that.getUpdatePhone()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: reSend true and updatePhone false give 32, then 992, then 30752 plus the
            // action id.
            result = 31 * result + (this.getReSend() ? 1 : 0);
            result = 31 * result + (this.getUpdatePhone() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRegisterToVerificationFragment(actionId=" + this.getActionId() + "){reSend=" + this.getReSend() + ", updatePhone=" + this.getUpdatePhone() + "}";
        }
    }
}
