/*
 * Builds the navigation action from the companies-advertise screen to the shop page, carrying a
 * URL and an advertiser name. The static factory creates a ShopPageAction. ShopPageAction keeps
 * both values in a map under the keys the destination reads and copies them into a Bundle for the
 * navigation library. It also defines value equality over the two strings plus the action id.
 */
package app.nav.companiesadvertise;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class CompaniesAdvertiseFragmentDirections {

	/**
	 * Neither argument is checked, so either may be null and is stored as given.
	 */
	public static ShopPageAction actionCompaniesAdvertiseFragmentToShopPage(String Url, String advertiserName) {
        return new ShopPageAction(Url, advertiserName);
    }

	public static class ShopPageAction implements NavDirections {

		/**
		 * Raw map keyed by argument name. The constructor always puts both keys, so every
		 * containsKey check below is true for instances built here.
		 */
		private final HashMap arguments = new HashMap();

		private ShopPageAction(String Url, String advertiserName) {
            this.arguments.put("UrlArgs", Url);
            this.arguments.put("advertiserNameArgs", advertiserName);
        }

		@Override
		public int getActionId() { return R.id.action_companiesAdvertiseFragment_to_shopPageFragment; }

		@SuppressWarnings("unchecked")
		public String getAdvertiserName() {
            return (String) this.arguments.get("advertiserNameArgs");
        }

		@Override
		public Bundle getArguments() {
            // Each string is copied under the same key, so a null value still lands in the Bundle
            // as a null entry.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("UrlArgs")) {
                bundle.putString("UrlArgs", (String) this.arguments.get("UrlArgs"));
            }
            if (this.arguments.containsKey("advertiserNameArgs")) {
                bundle.putString("advertiserNameArgs", (String) this.arguments.get("advertiserNameArgs"));
            }
            return bundle;
        }

		@SuppressWarnings("unchecked")
		public String getUrl() { return (String) this.arguments.get("UrlArgs"); }

		@Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ShopPageAction that = (ShopPageAction) object;
            // Key presence is compared first, then each value with a null-safe test, then the
            // action id.
            if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("advertiserNameArgs") != that.arguments.containsKey("advertiserNameArgs")) {
                return false;
            }
            if (getAdvertiserName() != null ? !getAdvertiserName().equals(that.getAdvertiserName()) : that.getAdvertiserName() != null) {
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
            // Standard 31-multiplier hash with null counted as 0. With both strings null the
            // result is 31*(31*31)+actionId, which is 29791 + actionId.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getAdvertiserName() != null ? getAdvertiserName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
		public String toString() {
            // Debug text naming the action id and both argument values.
            return "ActionCompaniesAdvertiseFragmentToShopPageFragment(actionId=" + getActionId() + "){" +
                    "UrlArgs=" + getUrl() +
                    ", advertiserNameArgs=" + getAdvertiserName() +
                    "}";
        }
	}
}
