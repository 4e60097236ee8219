/*
 * Builds the NavDirections for each way out of the short-list screen: the login graph with no
 * arguments, and four typed actions for advert details, the contact sheet, the report sheet and a
 * chat. Each of the four typed factories calls a private constructor, which fills the action's map
 * once. Later, getArguments copies that map into a fresh Bundle under the same keys, and
 * getActionId returns the action's fixed R.id. Because equals and hashCode cover both the stored
 * arguments and the action id, two actions built from equal inputs compare equal.
 */
package shortlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Factories for navigation actions leaving ShortListFragment; each action keeps its arguments in
 * a map, turns them into a Bundle in d() and returns its action id from a().
 */
public class ShortListFragmentDirections {
  /**
   * The login action takes no arguments, so a plain ActionOnlyNavDirections with an empty argument
   * Bundle is enough.
   */
  @NonNull
  public static NavDirections toLoginNavigation() {
    return new ActionOnlyNavDirections(R.id.action_shortListFragment_to_login_navigation);
  }

  /**
   * Any int is accepted as the advert id; no range or sign check happens before it is stored.
   */
  public static ShortListFragmentDirections.ActionShortListFragmentToAdvertDetailsFragment advertDetailsAction(
      int adIdArgs) {
    return new ShortListFragmentDirections.ActionShortListFragmentToAdvertDetailsFragment(adIdArgs);
  }

  /**
   * Unlike the report factory, nothing here rejects a null profile; it is stored and later read
   * back as null.
   */
  @NonNull
  public static ShortListFragmentDirections.ActionShortListFragmentToContactBottomSheet contactBottomSheetAction(
      ProfileSheet profileArgs) {
    return new ShortListFragmentDirections.ActionShortListFragmentToContactBottomSheet(profileArgs);
  }

  /**
   * A null title or typeArgs makes the constructor throw IllegalArgumentException, so no action is
   * returned.
   */
  @NonNull
  public static ShortListFragmentDirections.ActionShortListFragmentToReportBottomSheet reportBottomSheetAction(
      @NonNull String title, int idArgs, @NonNull String typeArgs) {
    return new ShortListFragmentDirections.ActionShortListFragmentToReportBottomSheet(title, idArgs, typeArgs);
  }

  /**
   * Both parameters are plain ints in the order chatId, advertId, so swapped arguments still
   * compile and point at the wrong chat or advert.
   */
  @NonNull
  public static ShortListFragmentDirections.ActionShortListFragmentToChatMessageFragment chatMessageAction(
      int chatId, int advertId) {
    return new ShortListFragmentDirections.ActionShortListFragmentToChatMessageFragment(chatId, advertId);
  }

  /**
   * The map key is also the Bundle key, so the destination must read "adIdArgs".
   */
  public static class ActionShortListFragmentToAdvertDetailsFragment implements NavDirections {
    /**
     * A raw map from argument name to boxed value; it is filled only in the constructor and no
     * method changes it afterwards, so the action's arguments are fixed once built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the advertDetailsAction factory is the only way to build this action.
     */
    private ActionShortListFragmentToAdvertDetailsFragment(int adIdArgs) {
      this.arguments.put("adIdArgs", adIdArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on each call, so keys a caller adds to or removes from the returned
      // Bundle never reach the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("adIdArgs")) {
        // The constructor always stores this key, so the guard never skips and the unboxing cannot
        // meet null.
        int adIdArgs = (int) arguments.get("adIdArgs");
        __result.putInt("adIdArgs", adIdArgs);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id takes part in equals and hashCode, so two actions with equal arguments still
      // differ by destination.
      return R.id.action_shortListFragment_to_advertDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getAdIdArgs() {
      // The stored Integer is cast and unboxed; the constructor always stores the key, so this
      // returns the value given to the factory.
      return (int) arguments.get("adIdArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing classes instead of using instanceof means an object of any other class, a
      // subclass included, is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShortListFragmentDirections.ActionShortListFragmentToAdvertDetailsFragment that = (ShortListFragmentDirections.ActionShortListFragmentToAdvertDetailsFragment) object;
      // When only one side holds the key, the comparison ends here, before any getter reads the
      // value.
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
      // Example: adIdArgs 5 gives 31 * (31 + 5) + a() = 1116 + a(); int overflow just wraps.
      result = 31 * result + getAdIdArgs();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example: an advert id of 5 prints as
      // ActionShortListFragmentToAdvertDetailsFragment(actionId=<the action's id>){adIdArgs=5}.
      return "ActionShortListFragmentToAdvertDetailsFragment(actionId=" + getActionId() + "){"
          + "adIdArgs=" + getAdIdArgs()
          + "}";
    }
  }

  public static class ActionShortListFragmentToContactBottomSheet implements NavDirections {
    /**
     * This uses the same raw-map scheme as the advert action, but here the single value may be
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionShortListFragmentToContactBottomSheet(ProfileSheet profileArgs) {
      // The key is put even for a null profile, so containsKey stays true and getArguments still
      // writes the key.
      this.arguments.put("profileArgs", profileArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileArgs")) {
        // The map is raw, so this cast is the only type check on the stored value.
        ProfileSheet profileArgs = (ProfileSheet) arguments.get("profileArgs");
        // The test is on the class, so the branch is fixed by the type; a null profile is always
        // written as a null Parcelable. A type that is neither Parcelable nor Serializable throws
        // for every non-null profile.
        if (Parcelable.class.isAssignableFrom(ProfileSheet.class) || profileArgs == null) {
          __result.putParcelable("profileArgs", (Parcelable) Parcelable.class.cast(profileArgs));
        } else if (Serializable.class.isAssignableFrom(ProfileSheet.class)) {
          // Reached only for a non-null profile when ProfileSheet is not Parcelable but is
          // Serializable; the profile is then written under the same key.
          __result.putSerializable("profileArgs", (Serializable) Serializable.class.cast(profileArgs));
        } else {
          // The message names the class, so the failure points at ProfileSheet rather than at the
          // navigation call.
          throw new UnsupportedOperationException(ProfileSheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shortListFragment_to_contactBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public ProfileSheet getProfileArgs() {
      // Returns the object handed to the factory, or null when the factory was given null.
      return (ProfileSheet) arguments.get("profileArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShortListFragmentDirections.ActionShortListFragmentToContactBottomSheet that = (ShortListFragmentDirections.ActionShortListFragmentToContactBottomSheet) object;
      if (arguments.containsKey("profileArgs") != that.arguments.containsKey("profileArgs")) {
        return false;
      }
      // Null-safe comparison: two null profiles count as equal.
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
      int result = 1;
      // A null profile contributes 0, keeping hashCode consistent with the null-equal rule in
      // equals.
      result = 31 * result + (getProfileArgs() != null ? getProfileArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null profile prints as profileArgs=null through string concatenation; otherwise
      // ProfileSheet's own toString decides the text.
      return "ActionShortListFragmentToContactBottomSheet(actionId=" + getActionId() + "){"
          + "profileArgs=" + getProfileArgs()
          + "}";
    }
  }

  public static class ActionShortListFragmentToReportBottomSheet implements NavDirections {
    /**
     * Holds title, idArgs and typeArgs; the constructor below makes sure the two strings are never
     * null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The annotations are not enforced at runtime, so nulls are rejected here; title is stored
     * before typeArgs is checked, but a throw discards the object anyway.
     */
    private ActionShortListFragmentToReportBottomSheet(@NonNull String title, int idArgs,
        @NonNull String typeArgs) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // The int is boxed into the map with no range check.
      this.arguments.put("idArgs", idArgs);
      if (typeArgs == null) {
        throw new IllegalArgumentException("Argument \"typeArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeArgs", typeArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All three keys are always present, so the Bundle always holds title, idArgs and typeArgs.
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

    @Override
    public int getActionId() {
      return R.id.action_shortListFragment_to_reportBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null in practice: the constructor refuses a null title before storing it.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getIdArgs() {
      // Unboxes the stored Integer; the constructor always puts this key, so no null is unboxed.
      return (int) arguments.get("idArgs");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeArgs() {
      return (String) arguments.get("typeArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShortListFragmentDirections.ActionShortListFragmentToReportBottomSheet that = (ShortListFragmentDirections.ActionShortListFragmentToReportBottomSheet) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Strings compare by content, so separately built equal titles still match.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("idArgs") != that.arguments.containsKey("idArgs")) {
        return false;
      }
      // The id is an int, so == compares values here, unlike the string fields, which need equals.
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
      // A null string would add 0, but the constructor already excludes nulls for both strings.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Fields are mixed in a fixed order; swapping title and typeArgs values yields a different
      // hash.
      result = 31 * result + getIdArgs();
      result = 31 * result + (getTypeArgs() != null ? getTypeArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example: title "Spam", idArgs 7 and typeArgs "ad" print as ...(actionId=<id>){title=Spam,
      // idArgs=7, typeArgs=ad}.
      return "ActionShortListFragmentToReportBottomSheet(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", idArgs=" + getIdArgs()
          + ", typeArgs=" + getTypeArgs()
          + "}";
    }
  }

  public static class ActionShortListFragmentToChatMessageFragment implements NavDirections {
    /**
     * Holds the boxed chatId and advertId; both are set once in the constructor and never changed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Both ids are stored unconditionally, so every getter below can unbox without a null check.
     */
    private ActionShortListFragmentToChatMessageFragment(int chatId, int advertId) {
      this.arguments.put("chatId", chatId);
      this.arguments.put("advertId", advertId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both ids go into the Bundle as ints under the keys chatId and advertId, so the receiving
      // side must read those names.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chatId")) {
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
    public int getActionId() {
      // The action id is fixed for this class, so equals can tell two chat actions apart only by
      // their ids.
      return R.id.action_shortListFragment_to_chatMessageFragment;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public int getAdvertId() {
      return (int) arguments.get("advertId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShortListFragmentDirections.ActionShortListFragmentToChatMessageFragment that = (ShortListFragmentDirections.ActionShortListFragmentToChatMessageFragment) object;
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      // chatId is checked before advertId, and the first mismatch returns false without reading
      // the rest.
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("advertId") != that.arguments.containsKey("advertId")) {
        return false;
      }
      // Reached only when the chat ids match; the advert id then decides equality.
      if (getAdvertId() != that.getAdvertId()) {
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
      // Order matters: chatId 1, advertId 2 gives (32 * 31 + 2) = 994 before the action id, while
      // 2, 1 gives 1024.
      result = 31 * result + getChatId();
      result = 31 * result + getAdvertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example: chatId 3 and advertId 9 print as ...(actionId=<id>){chatId=3, advertId=9}.
      return "ActionShortListFragmentToChatMessageFragment(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", advertId=" + getAdvertId()
          + "}";
    }
  }
}
