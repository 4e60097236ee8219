/*
 * Builds navigation actions that leave the client preview screen: one to the shop page carrying a
 * URL and an advertiser name, and one to the client start screen carrying nothing. The shop-page
 * action keeps its two strings in a map under fixed keys. getArguments copies them into a Bundle
 * under the same keys for the destination to read. equals and hashCode compare both strings and
 * the action id, so equal actions behave alike in collections.
 */
package app.clientpreview;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ClientPreviewFragmentDirections {

    /**
     * Either string may be null; it is stored as given and written into the Bundle as a null
     * string.
     */
    public static ActionClientPreviewFragmentToShopPageFragment actionClientPreviewFragmentToShopPageFragment(String url, String advertiserName) {
        return new ActionClientPreviewFragmentToShopPageFragment(url, advertiserName);
    }

    /**
     * Only the action id is carried, so the returned directions have an empty argument Bundle.
     */
    public static NavDirections actionClientPreviewFragmentToClientStartFragment() {
        return new ActionOnlyNavDirections(R.id.action_clientPreviewFragment_to_clientStartFragment);
    }


    public static class ActionClientPreviewFragmentToShopPageFragment implements NavDirections {
        /**
         * Raw map keyed by the Bundle keys; the constructor always puts both keys, so each
         * containsKey check below is true.
         */
        private final HashMap arguments;

        private ActionClientPreviewFragmentToShopPageFragment(String url, String advertiserName) {
            this.arguments = new HashMap();
            this.arguments.put("UrlArgs", url);
            this.arguments.put("advertiserNameArgs", advertiserName);
        }

        @Override
        public int getActionId() {
            return R.id.action_clientPreviewFragment_to_shopPageFragment;
        }

        public String getUrl() {
            return (String) this.arguments.get("UrlArgs");
        }

        public String getAdvertiserName() {
            return (String) this.arguments.get("advertiserNameArgs");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("UrlArgs")) {
                String UrlArgs = (String) this.arguments.get("UrlArgs");
                __outBundle.putString("UrlArgs", UrlArgs);
            }

            if (this.arguments.containsKey("advertiserNameArgs")) {
                String advertiserNameArgs = (String) this.arguments.get("advertiserNameArgs");
                __outBundle.putString("advertiserNameArgs", advertiserNameArgs);
            }

            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionClientPreviewFragmentToShopPageFragment that = (ActionClientPreviewFragmentToShopPageFragment) object;
                // Key presence is compared first, then values null-safely, then the action id,
                // matching the fields used in hashCode.
                if (this.arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
                    return false;
                } else if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                    return false;
                } else if (this.arguments.containsKey("advertiserNameArgs") != that.arguments.containsKey("advertiserNameArgs")) {
                    return false;
                } else if (this.getAdvertiserName() != null ? !this.getAdvertiserName().equals(that.getAdvertiserName()) : that.getAdvertiserName() != null) {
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
            // Example: with both strings null, result goes 1, 31, 961, then 29791 plus the action
            // id.
            int result = 1;
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getAdvertiserName() != null ? this.getAdvertiserName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientPreviewFragmentToShopPageFragment(actionId=" + this.getActionId() + "){UrlArgs=" + this.getUrl() + ", advertiserNameArgs=" + this.getAdvertiserName() + "}";
        }
    }
}
