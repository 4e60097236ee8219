/*
 * Builds the navigation actions that leave the my-packages screens, each pairing an action id with
 * the arguments its destination reads. Two actions are classes that keep their one argument in a
 * map and turn it into a fresh Bundle only when getArguments is called, choosing putParcelable or
 * putSerializable by the argument's declared type. The third is an anonymous NavDirections that
 * fills its Bundle directly. Key strings must match what the destination reads, as
 * SuitablePackagesFragmentArgs.fromBundle does for catTitle and ResponseSuitablePackages.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package;
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseMyPackages;
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseSuitablePackage;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class MyPackagesFragmentDirections {

    /**
     * Wraps the packages response for the buy-package dialog; a null response is accepted and
     * still stored under its key.
     */
    public static ActionMyPackagesToBuyPackageDialog actionMyPackagesToBuyPackageDialog(ResponseMyPackages packagesResponse) {
        return new ActionMyPackagesToBuyPackageDialog(packagesResponse);
    }

    public static ActionMyPackagesToFeatureAdsFragment actionMyPackagesToFeatureAdsFragment(Package packageArgs) {
        return new ActionMyPackagesToFeatureAdsFragment(packageArgs);
    }

    /** From the buy-package dialog: the chosen category's title and its suitable packages. */
    public static NavDirections actionMyPackagesToSuitablePackages(String catTitle, ResponseSuitablePackage ResponseSuitablePackages) {
        // A new Bundle is built on each getArguments call, so changing one returned Bundle does
        // not affect later calls. The action id belongs to the buy-package dialog, so this
        // direction only resolves from that destination.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_buyPackageDialogFragment_to_suitablePackagesFragment;
            }

            @Override
            public Bundle getArguments() {
                Bundle arguments = new Bundle();
                arguments.putString("catTitle", catTitle);
                arguments.putParcelable("ResponseSuitablePackages", ResponseSuitablePackages);
                return arguments;
            }
        };
    }

    public static class ActionMyPackagesToBuyPackageDialog implements NavDirections {
        /**
         * Untyped map from argument name to value; the constructor always puts the key, so
         * getArguments always writes it.
         */
        private final HashMap arguments = new HashMap();

        private ActionMyPackagesToBuyPackageDialog(ResponseMyPackages packagesResponse) {
            this.arguments.put("packagesResponse", packagesResponse);
        }

        @Override
        public int getActionId() {
            return R.id.action_my_packages_to_buyPackageDialog;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("packagesResponse")) {
                ResponseMyPackages packagesResponse = (ResponseMyPackages) arguments.get("packagesResponse");
                // The null check lets a null response go in as a null Parcelable, so the key still
                // appears in the Bundle. The Serializable branch and the exception are reached
                // only for a type that is not Parcelable.
                if (Parcelable.class.isAssignableFrom(ResponseMyPackages.class) || packagesResponse == null) {
                    __outBundle.putParcelable("packagesResponse", (Parcelable) Parcelable.class.cast(packagesResponse));
                } else if (Serializable.class.isAssignableFrom(ResponseMyPackages.class)) {
                    __outBundle.putSerializable("packagesResponse", (Serializable) Serializable.class.cast(packagesResponse));
                } else {
                    throw new UnsupportedOperationException(ResponseMyPackages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public ResponseMyPackages getPackagesResponse() {
            return (ResponseMyPackages) arguments.get("packagesResponse");
        }

        @Override
        public boolean equals(Object object) {
            // Instances are equal when both hold the key, their responses are equal or both null,
            // and their action ids match. The class check keeps the two action types apart even
            // though their maps are built the same way.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMyPackagesToBuyPackageDialog that = (ActionMyPackagesToBuyPackageDialog) object;
            if (arguments.containsKey("packagesResponse") != that.arguments.containsKey("packagesResponse")) {
                return false;
            }
            if (getPackagesResponse() != null ? !getPackagesResponse().equals(that.getPackagesResponse()) : that.getPackagesResponse() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the response hash (0 for null) and the action id with the multiplier 31,
            // covering the same fields that equals compares.
            int result = 1;
            result = 31 * result + (getPackagesResponse() != null ? getPackagesResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyPackagesToBuyPackageDialog(actionId=" + getActionId() + "){"
                    + "packagesResponse=" + getPackagesResponse()
                    + "}";
        }
    }

    /**
     * Same shape as the dialog action, but it carries one Package under packageArgs to the
     * feature-ads screen.
     */
    public static class ActionMyPackagesToFeatureAdsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMyPackagesToFeatureAdsFragment(Package packageArgs) {
            this.arguments.put("packageArgs", packageArgs);
        }

        @Override
        public int getActionId() {
            return R.id.action_my_packages_to_featureAdsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("packageArgs")) {
                Package packageArgs = (Package) arguments.get("packageArgs");
                // As in the dialog action, a null Package is written as a null Parcelable entry,
                // so the key is never dropped.
                if (Parcelable.class.isAssignableFrom(Package.class) || packageArgs == null) {
                    __outBundle.putParcelable("packageArgs", (Parcelable) Parcelable.class.cast(packageArgs));
                } else if (Serializable.class.isAssignableFrom(Package.class)) {
                    __outBundle.putSerializable("packageArgs", (Serializable) Serializable.class.cast(packageArgs));
                } else {
                    throw new UnsupportedOperationException(Package.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public Package getPackageArgs() {
            return (Package) arguments.get("packageArgs");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMyPackagesToFeatureAdsFragment that = (ActionMyPackagesToFeatureAdsFragment) object;
            if (arguments.containsKey("packageArgs") != that.arguments.containsKey("packageArgs")) {
                return false;
            }
            // Null-safe comparison: two null packages count as equal, and a null package never
            // equals a non-null one.
            if (getPackageArgs() != null ? !getPackageArgs().equals(that.getPackageArgs()) : that.getPackageArgs() != null) {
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
            result = 31 * result + (getPackageArgs() != null ? getPackageArgs().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyPackagesToFeatureAdsFragment(actionId=" + getActionId() + "){"
                    + "packageArgs=" + getPackageArgs()
                    + "}";
        }
    }
}
