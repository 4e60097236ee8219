/*
 * Navigation actions leaving the profile screen. AlertFragmentAction carries an alertId argument
 * that reads as -1 when absent. The verification action delegates to NavGraphDirections with two
 * flags. The remaining factories wrap a single action id in ActionOnlyNavDirections, which carries
 * no arguments.
 */
package app.nav.profile;

import android.os.Bundle;

import directions.NavGraphDirections;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ProfileDirections {

	/**
	 * Returns a new instance on each call. Instances compare equal through equals below.
	 */
	public static AlertFragmentAction actionToAlertFragment() { return new AlertFragmentAction(); }

	public static class AlertFragmentAction implements NavDirections {

		/**
		 * No method in this class puts alertId, so every lookup below takes its absent branch.
		 */
		private final HashMap arguments = new HashMap();

		private AlertFragmentAction() {
        }

		@Override
		public int getActionId() { return R.id.action_profile_bottom_navigation_to_alertFragment; }

		@SuppressWarnings("unchecked")
		public int getAlertId() {
            if (!this.arguments.containsKey("alertId")) {
                return -1;
            }
            return (int) this.arguments.get("alertId");
        }

		@Override
		public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The Bundle always gets alertId, either the stored value or -1, so the destination
            // never sees it absent.
            if (this.arguments.containsKey("alertId")) {
                bundle.putInt("alertId", (int) this.arguments.get("alertId"));
            } else {
                bundle.putInt("alertId", -1);
            }
            return bundle;
        }

		@Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AlertFragmentAction that = (AlertFragmentAction) object;
            // Presence is compared before value, so a stored -1 and a missing key count as
            // different.
            if (arguments.containsKey("alertId") != that.arguments.containsKey("alertId")) {
                return false;
            }
            if (getAlertId() != that.getAlertId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
		public int hashCode() {
            // With alertId at -1 the result is 31*(31*1-1)+actionId, which is 930 + actionId.
            int result = 1;
            result = 31 * result + getAlertId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
		public String toString() {
            // Debug text with the action id and the alertId as getAlertId reports it.
            return "ActionProfileBottomNavigationToAlertFragment(actionId=" + getActionId() + "){" +
                    "alertId=" + getAlertId() +
                    "}";
        }
	}

	/**
	 * Delegates to the global verification action and passes both flags as given.
	 */
	public static NavDirections actionWithParams(boolean mediaAlert, boolean messageAlert) {
		// The verification action's ids and argument keys live in NavGraphDirections, so this
		// returns whatever that method builds.
		return NavGraphDirections.actionGlobalVerificationFragment(mediaAlert, messageAlert);
	}

	/**
	 * Each of these factories differs only in its action id, and the destination gets an empty
	 * argument Bundle.
	 */
	public static NavDirections actionToClientPay() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_clientPayFragment); }

	public static NavDirections actionToClientPreview() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_clientPreviewFragment); }

	public static NavDirections actionToClientStart() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_clientStartFragment); }

	public static NavDirections actionToContactUs() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_contactUsFragment); }

	public static NavDirections actionToJobs() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_jobsFragment); }

	public static NavDirections actionToLoginNavigation() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_login_navigation); }

	public static NavDirections actionToMyAds() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_myAdsFragment); }

	public static NavDirections actionToMyPackages() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_myPackagesFragment); }

	public static NavDirections actionToMyProfile() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_myProfileFragment); }

	public static NavDirections actionToShortList() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_my_short_list); }

	public static NavDirections actionToMyWalletHistory() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_myWalletHistoryFragment); }

	public static NavDirections actionToProfileComments() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_profileCommentsFragment); }

	public static NavDirections actionToReviews() { return new ActionOnlyNavDirections(R.id.action_profile_bottom_navigation_to_reviewsFragment); }

}
