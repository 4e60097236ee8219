/*
 * Builds the navigation directions the shop page passes to the navigation controller for each way
 * out: chat, advert details, rating, login, contact and report. Each static factory creates an
 * action object whose private map holds the arguments under the names the destination reads.
 * getArguments copies that map into a fresh Bundle, and getActionId returns a fixed resource id.
 * The map is written only by the private constructors, so an action's argument set is fixed once
 * it is built. equals, hashCode and toString all go through the typed getters, so they compare,
 * hash and print the argument values together with the action id.
 */
package app.shoppage;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Factory methods for each action leaving the shop page. Each result carries the action id plus
 * its arguments.
 */
public class ShopPageFragmentDirections {
  /**
   * Both ints are passed on unchecked, so any value, including zero or a negative number, reaches
   * the destination's bundle unchanged.
   */
  public static ActionShopPageFragmentToChatMessageFragment actionShopPageFragmentToChatMessageFragment(
      int chatId, int advertId) {
    return new ActionShopPageFragmentToChatMessageFragment(chatId, advertId);
  }

  /**
   * The constructor is private, so this factory is the only way to build the action from outside.
   */
  public static ActionShopPageFragmentToAdvertDetailsFragment actionShopPageFragmentToAdvertDetailsFragment(
      int adIdArgs) {
    return new ActionShopPageFragmentToAdvertDetailsFragment(adIdArgs);
  }

  /**
   * The single int is boxed into the map and unboxed again when the bundle is built.
   */
  public static ActionShopPageFragmentToRatingBottomSheet actionShopPageFragmentToRatingBottomSheet(
      int advertUserIdArgs) {
    return new ActionShopPageFragmentToRatingBottomSheet(advertUserIdArgs);
  }

  /**
   * This action takes no arguments, so only its id is carried.
   */
  public static NavDirections actionShopPageFragmentToLoginNavigation() {
    return new ActionOnlyNavDirections(R.id.action_shopPageFragment_to_login_navigation);
  }

  /**
   * The map keeps a reference to the profile object, so changes made to it after this call are
   * seen by getProfileArgs and by any bundle built later.
   */
  public static ActionShopPageFragmentToContactBottomSheet actionShopPageFragmentToContactBottomSheet(
      ProfileSheet profileArgs) {
    return new ActionShopPageFragmentToContactBottomSheet(profileArgs);
  }

  /**
   * The parameters are in the order title, idArgs, typeArgs. A null title or typeArgs throws
   * IllegalArgumentException from this call rather than at navigation time.
   */
  public static ActionShopPageFragmentToReportBottomSheet actionShopPageFragmentToReportBottomSheet(String title,
      int idArgs, String typeArgs) {
    return new ActionShopPageFragmentToReportBottomSheet(title, idArgs, typeArgs);
  }

  public static class ActionShopPageFragmentToChatMessageFragment implements NavDirections {
    /**
     * Map keys double as bundle keys and must match the names the destination reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Every key is set here and there are no setters, so the containsKey checks below always pass.
     * The ints are boxed into the map.
     */
    private ActionShopPageFragmentToChatMessageFragment(int chatId, int advertId) {
      this.arguments.put("chatId", chatId);
      this.arguments.put("advertId", advertId);
    }

    /**
     * A new Bundle is built on every call, so a caller that edits the result does not change this
     * action or later bundles.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chatId")) {
        // The cast unboxes the stored Integer.
        int chatId = (int) arguments.get("chatId");
        __result.putInt("chatId", chatId);
      }
      if (arguments.containsKey("advertId")) {
        int advertId = (int) arguments.get("advertId");
        __result.putInt("advertId", advertId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // A compile-time resource constant. If the action is removed from the navigation graph, this
      // reference no longer compiles.
      return R.id.action_shopPageFragment_to_chatMessageFragment;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      // Unboxes the stored Integer. The constructor always stores one, so this never unboxes null
      // and cannot throw NullPointerException.
      return (int) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public int getAdvertId() {
      return (int) arguments.get("advertId");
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
      // The exact class check above makes this cast succeed, and it also means a subclass instance
      // never compares equal.
      ActionShopPageFragmentToChatMessageFragment that = (ActionShopPageFragmentToChatMessageFragment) object;
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      // Compares the unboxed ints by value, so two actions built with the same ids are equal even
      // though their maps hold separate Integer objects.
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("advertId") != that.arguments.containsKey("advertId")) {
        return false;
      }
      if (getAdvertId() != that.getAdvertId()) {
        return false;
      }
      // The action id is a constant per class, so this check never fails once the class check has
      // passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: with chatId 2 and advertId 5, the value is 31 * (31 * (31 + 2) + 5) = 31868, plus
      // the action id. Overflow wraps silently.
      __result = 31 * __result + getChatId();
      __result = 31 * __result + getAdvertId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Format: class name and action id, then the argument values in braces.
      return "ActionShopPageFragmentToChatMessageFragment(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", advertId=" + getAdvertId()
          + "}";
    }
  }

  public static class ActionShopPageFragmentToAdvertDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Any int is accepted, and there is no null case because the parameter is primitive.
     */
    private ActionShopPageFragmentToAdvertDetailsFragment(int adIdArgs) {
      this.arguments.put("adIdArgs", adIdArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("adIdArgs")) {
        // Unboxing cannot fail here, because the key is always present and holds an Integer.
        int adIdArgs = (int) arguments.get("adIdArgs");
        __result.putInt("adIdArgs", adIdArgs);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_shopPageFragment_to_advertDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getAdIdArgs() {
      return (int) arguments.get("adIdArgs");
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
      ActionShopPageFragmentToAdvertDetailsFragment that = (ActionShopPageFragmentToAdvertDetailsFragment) object;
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
      int __result = 1;
      // Example: with adIdArgs 7 the first step gives 31 * 1 + 7 = 38, and the result is 38 * 31 =
      // 1178 plus the action id.
      __result = 31 * __result + getAdIdArgs();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionShopPageFragmentToAdvertDetailsFragment(actionId=" + getActionId() + "){"
          + "adIdArgs=" + getAdIdArgs()
          + "}";
    }
  }

  public static class ActionShopPageFragmentToRatingBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same pattern as the advert details action: one required int stored under the key the rating
     * sheet reads.
     */
    private ActionShopPageFragmentToRatingBottomSheet(int advertUserIdArgs) {
      this.arguments.put("advertUserIdArgs", advertUserIdArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("advertUserIdArgs")) {
        int advertUserIdArgs = (int) arguments.get("advertUserIdArgs");
        __result.putInt("advertUserIdArgs", advertUserIdArgs);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_shopPageFragment_to_ratingBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public int getAdvertUserIdArgs() {
      // Returns the unboxed value. Every instance stores the key, so this never sees null.
      return (int) arguments.get("advertUserIdArgs");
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
      // The cast is safe after the exact class check, and the fields below are compared in the
      // same order hashCode mixes them.
      ActionShopPageFragmentToRatingBottomSheet that = (ActionShopPageFragmentToRatingBottomSheet) object;
      if (arguments.containsKey("advertUserIdArgs") != that.arguments.containsKey("advertUserIdArgs")) {
        return false;
      }
      if (getAdvertUserIdArgs() != that.getAdvertUserIdArgs()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Equal ids give equal hashes, and the shared action id adds the same offset to every
      // instance of this class.
      __result = 31 * __result + getAdvertUserIdArgs();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionShopPageFragmentToRatingBottomSheet(actionId=" + getActionId() + "){"
          + "advertUserIdArgs=" + getAdvertUserIdArgs()
          + "}";
    }
  }

  /**
   * profileArgs may be null; the constructor does not reject it.
   */
  public static class ActionShopPageFragmentToContactBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShopPageFragmentToContactBottomSheet(ProfileSheet profileArgs) {
      // A null profile is still put into the map, so containsKey reports true and getArguments
      // always writes the profileArgs entry, even when the profile is null.
      this.arguments.put("profileArgs", profileArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileArgs")) {
        ProfileSheet profileArgs = (ProfileSheet) arguments.get("profileArgs");
        // The check is made on the declared class, not on the instance. A null profile always
        // takes the Parcelable branch and is stored as a null entry.
        if (Parcelable.class.isAssignableFrom(ProfileSheet.class) || profileArgs == null) {
          // Casting null through Parcelable.class.cast returns null without throwing. For a
          // non-null profile the cast succeeds, because the branch was chosen on the class's
          // assignability.
          __result.putParcelable("profileArgs", Parcelable.class.cast(profileArgs));
        } else if (Serializable.class.isAssignableFrom(ProfileSheet.class)) {
          // Reached only when the profile is non-null and ProfileSheet is not Parcelable but is
          // Serializable.
          __result.putSerializable("profileArgs", Serializable.class.cast(profileArgs));
        } else {
          // Reached only for a non-null profile whose class is neither Parcelable nor
          // Serializable. It is thrown when the bundle is built, not at construction.
          throw new UnsupportedOperationException(ProfileSheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_shopPageFragment_to_contactBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public ProfileSheet getProfileArgs() {
      // Returns the stored reference itself, so the caller sees the same object that was passed to
      // the factory.
      return (ProfileSheet) arguments.get("profileArgs");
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
      ActionShopPageFragmentToContactBottomSheet that = (ActionShopPageFragmentToContactBottomSheet) object;
      if (arguments.containsKey("profileArgs") != that.arguments.containsKey("profileArgs")) {
        return false;
      }
      // Null-safe comparison that delegates to ProfileSheet.equals. hashCode below must stay
      // consistent with it.
      if (getProfileArgs() != null ? !getProfileArgs().equals(that.getProfileArgs()) : that.getProfileArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // A null profile hashes as 0, so two actions holding null profiles get the same hash and
      // also compare equal above.
      __result = 31 * __result + (getProfileArgs() != null ? getProfileArgs().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionShopPageFragmentToContactBottomSheet(actionId=" + getActionId() + "){"
          + "profileArgs=" + getProfileArgs()
          + "}";
    }
  }

  public static class ActionShopPageFragmentToReportBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Unlike the other actions, this one validates its arguments and can throw during
     * construction.
     */
    private ActionShopPageFragmentToReportBottomSheet(String title, int idArgs, String typeArgs) {
      // title and typeArgs must be non-null, idArgs may be any int. A throw discards the partly
      // filled map with the object.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("idArgs", idArgs);
      if (typeArgs == null) {
        throw new IllegalArgumentException("Argument \"typeArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeArgs", typeArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // The constructor rejected null, so the value written here is always a real string.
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

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_shopPageFragment_to_reportBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getIdArgs() {
      // idArgs is always stored, so unboxing cannot fail.
      return (int) arguments.get("idArgs");
    }

    @SuppressWarnings("unchecked")
    public String getTypeArgs() {
      return (String) arguments.get("typeArgs");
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
      ActionShopPageFragmentToReportBottomSheet that = (ActionShopPageFragmentToReportBottomSheet) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Strings are compared by content, so equal titles from different sources still match.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("idArgs") != that.arguments.containsKey("idArgs")) {
        return false;
      }
      // Plain int comparison; idArgs is never absent.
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
      int __result = 1;
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Fields are mixed in declaration order: title, then idArgs, then typeArgs, then the action
      // id. Reordering them changes the hash.
      __result = 31 * __result + getIdArgs();
      __result = 31 * __result + (getTypeArgs() != null ? getTypeArgs().hashCode() : 0);
      // Example: with every other field fixed, changing typeArgs alone changes the hash only
      // through its String hashCode, scaled by 31 once for the action id step.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Both strings are non-null, so no value prints as the word null, and idArgs prints as a
      // plain decimal.
      return "ActionShopPageFragmentToReportBottomSheet(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", idArgs=" + getIdArgs()
          + ", typeArgs=" + getTypeArgs()
          + "}";
    }
  }
}
