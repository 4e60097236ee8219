/*
 * Builds the navigation directions that lead away from the home bottom navigation destination,
 * each pairing one fixed action id from R.id with the arguments that action needs. Factories for
 * targets without arguments return ActionOnlyNavDirections, whose bundle is empty. Targets that
 * need arguments get a nested action class. Its private constructor stores the values in a private
 * HashMap under fixed string keys, and getArguments() copies those entries into a new Bundle under
 * the same keys. The getters, equals, hashCode and toString all read that same map, so the key
 * strings are shared by every member of a class and must stay in step.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Has no fields and keeps no state, so the factories can be called in any order, and each call
 * returns a new object.
 */
public class HomeBottomNavigationDirections {
  /**
   * Both ids pass straight through with no range check, so zero or negative ids reach the bundle
   * unchanged.
   */
  @NonNull
  public static ChatMessageAction actionHomeBottomNavigationToChatMessageFragment(int chatId, int advertId) {
    return new ChatMessageAction(chatId, advertId);
  }

  /**
   * Carries only the action id, and getArguments() on an ActionOnlyNavDirections yields an empty
   * bundle, so the target receives no values from this side.
   */
  @NonNull
  public static NavDirections actionHomeBottomNavigationToProfileCommentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_profileCommentsFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToClientStartFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_clientStartFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToShortList() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_my_short_list);
  }

  @NonNull
  public static ReportBottomSheetAction actionHomeBottomNavigationToReportBottomSheet(@NonNull String title,
      int idArgs, @NonNull String typeArgs) {
    return new ReportBottomSheetAction(title, idArgs, typeArgs);
  }

  /**
   * Two actions built from the same adId are equal and hash alike, because equals and hashCode
   * look only at the stored id and the constant action id.
   */
  @NonNull
  public static AdvertDetailsAction actionHomeBottomNavigationToAdvertDetailsFragment(int adId) {
    return new AdvertDetailsAction(adId);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToReviewsFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_reviewsFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToMyPackagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_myPackagesFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToCompaniesAdvertiseFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_companiesAdvertiseFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToMyAdsFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_myAdsFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToMyWalletHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_myWalletHistoryFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToClientPreviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_clientPreviewFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToClientPayFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_clientPayFragment);
  }

  /**
   * The profile is stored by reference, so changes made to that object before getArguments() runs
   * are what the bundle receives.
   */
  @NonNull
  public static ContactBottomSheetAction actionHomeBottomNavigationToContactBottomSheet(@Nullable ProfileSheet profile)
   {
    return new ContactBottomSheetAction(profile);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToJobsFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_jobsFragment);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToMyProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_myProfileFragment);
  }

  /**
   * Two actions with equal url strings compare equal, since equals uses String.equals rather than
   * identity.
   */
  @NonNull
  public static LandingPageAction actionHomeBottomNavigationToLandingPageFragment(@NonNull String url) {
    return new LandingPageAction(url);
  }

  /**
   * No alertId can be passed through this factory, so the bundle from AlertAction.getArguments() always
   * carries alertId = -1.
   */
  @NonNull
  public static AlertAction actionHomeBottomNavigationToAlertFragment() {
    return new AlertAction();
  }

  /**
   * UrlArgs is the same key string LandingPageAction uses for its url, so both actions put the url
   * under one name.
   */
  @NonNull
  public static ShopPageAction actionHomeBottomNavigationToShopPageFragment(@NonNull String url,
      @NonNull String advertiserName) {
    return new ShopPageAction(url, advertiserName);
  }

  @NonNull
  public static NavDirections actionHomeBottomNavigationToLoginNavigation() {
    return new ActionOnlyNavDirections(R.id.action_home_bottom_navigation_to_login_navigation);
  }

  /**
   * Both ints are autoboxed to Integer when put into the raw map, and the (int) casts in the
   * getters unbox them again. An absent key would unbox null and throw NullPointerException, but
   * the constructor always puts both keys.
   */
  public static class ChatMessageAction implements NavDirections {
    /**
     * Raw HashMap keyed by argument name. Only the constructor writes to it, so its contents are
     * fixed once the object is built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ChatMessageAction(int chatId, int advertId) {
      this.arguments.put("chatId", chatId);
      this.arguments.put("advertId", advertId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_home_bottom_navigation_to_chat_message_fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // This is always true for this class, because the constructor stores both keys. The guard
      // keeps getArguments() writing only what was stored.
      if (arguments.containsKey("chatId")) {
        // The cast unboxes the stored Integer, and putInt writes a primitive int under the same
        // key the map used.
        int chatId = (int) arguments.get("chatId");
        __outBundle.putInt("chatId", chatId);
      }
      if (arguments.containsKey("advertId")) {
        int advertId = (int) arguments.get("advertId");
        __outBundle.putInt("advertId", advertId);
      }
      return __outBundle;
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
      // getClass() is compared rather than using instanceof, so an instance of any other class,
      // subclass included, is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ChatMessageAction that = (ChatMessageAction) object;
      // Key presence is compared before the values are read, so the unboxing getters below run
      // only when both maps agree on which keys exist.
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("advertId") != that.arguments.containsKey("advertId")) {
        return false;
      }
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
      // Standard 31-multiplier hash over the same fields as equals, so equal actions hash alike.
      // Example: chatId 5 and advertId 7 give ((31 + 5) * 31 + 7) * 31 + getActionId() = 34813 + getActionId(). Large
      // ids wrap in int arithmetic, which is harmless for hashing.
      int result = 1;
      result = 31 * result + getChatId();
      result = 31 * result + getAdvertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text shows the same values the bundle gets.
      return "ActionHomeBottomNavigationToChatMessageFragment(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", advertId=" + getAdvertId()
          + "}";
    }
  }

  /**
   * Holds two strings and one int. The constructor is the only place in these classes that rejects
   * null arguments.
   */
  public static class ReportBottomSheetAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ReportBottomSheetAction(@NonNull String title, int idArgs, @NonNull String typeArgs) {
      // Either failed check throws out of the constructor, so no caller ever gets an action
      // holding a null string, even though title and idArgs are already in the map when the
      // typeArgs check fails.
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
    public int getActionId() {
      return R.id.action_home_bottom_navigation_to_reportBottomSheet;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Strings go in with putString and the int with putInt, under the same three keys the
      // constructor used.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("idArgs")) {
        int idArgs = (int) arguments.get("idArgs");
        __outBundle.putInt("idArgs", idArgs);
      }
      if (arguments.containsKey("typeArgs")) {
        String typeArgs = (String) arguments.get("typeArgs");
        __outBundle.putString("typeArgs", typeArgs);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getIdArgs() {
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
      ReportBottomSheetAction that = (ReportBottomSheetAction) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-tolerant comparison: equal if both are null, otherwise String.equals. The constructor
      // rejects null, so only the String.equals branch is ever reached.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("idArgs") != that.arguments.containsKey("idArgs")) {
        return false;
      }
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
      // Worked example: title "A" (hash 65), idArgs 3 and typeArgs "B" (hash 66) give 96, then
      // 2979, then 92415, then 92415 * 31 + getActionId() = 2864865 + getActionId().
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getIdArgs();
      result = 31 * result + (getTypeArgs() != null ? getTypeArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeBottomNavigationToReportBottomSheet(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", idArgs=" + getIdArgs()
          + ", typeArgs=" + getTypeArgs()
          + "}";
    }
  }

  /**
   * Holds a single int, stored under a key that differs from the parameter and getter names.
   */
  public static class AdvertDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AdvertDetailsAction(int adId) {
      // The value is stored and written under "adIdArgs", not under the parameter name. The
      // getter, equals, getArguments() and toString all use this literal, so a rename must change every one
      // of them together.
      this.arguments.put("adIdArgs", adId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_home_bottom_navigation_to_advertDetailsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("adIdArgs")) {
        int adId = (int) arguments.get("adIdArgs");
        __outBundle.putInt("adIdArgs", adId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getAdId() {
      return (int) arguments.get("adIdArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AdvertDetailsAction that = (AdvertDetailsAction) object;
      if (arguments.containsKey("adIdArgs") != that.arguments.containsKey("adIdArgs")) {
        return false;
      }
      if (getAdId() != that.getAdId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: adId 10 gives (31 + 10) * 31 + getActionId() = 1271 + getActionId().
      int result = 1;
      result = 31 * result + getAdId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label printed is the map key adIdArgs, not the getter name.
      return "ActionHomeBottomNavigationToAdvertDetailsFragment(actionId=" + getActionId() + "){"
          + "adIdArgs=" + getAdId()
          + "}";
    }
  }

  /**
   * Holds one ProfileSheet that may be null. It is the only action here whose bundle write depends
   * on the argument's type.
   */
  public static class ContactBottomSheetAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ContactBottomSheetAction(@Nullable ProfileSheet profile) {
      // null is stored as a real map entry, so containsKey("profileArgs") stays true and getArguments() still
      // writes the key.
      this.arguments.put("profileArgs", profile);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_home_bottom_navigation_to_contactBottomSheet;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileArgs")) {
        ProfileSheet profile = (ProfileSheet) arguments.get("profileArgs");
        // The test is on the class ProfileSheet, not on the value, so every non-null profile takes
        // the same branch. A null value always goes through putParcelable, because
        // Class.cast(null) returns null without any type check.
        if (Parcelable.class.isAssignableFrom(ProfileSheet.class) || profile == null) {
          __outBundle.putParcelable("profileArgs", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileSheet.class)) {
          __outBundle.putSerializable("profileArgs", Serializable.class.cast(profile));
        } else {
          // If ProfileSheet is neither, every non-null profile makes getArguments() throw, while a
          // null profile still succeeds through the first branch.
          throw new UnsupportedOperationException(ProfileSheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns null when the factory was given null. The key is still present in the map in that
     * case, so equals sees it as set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ProfileSheet getProfile() {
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
      ContactBottomSheetAction that = (ContactBottomSheetAction) object;
      if (arguments.containsKey("profileArgs") != that.arguments.containsKey("profileArgs")) {
        return false;
      }
      // Non-null profiles are compared with ProfileSheet.equals, so this result depends on how
      // that class defines equality; without an override it is reference identity.
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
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
      // A null profile contributes 0, giving 31 * 31 + getActionId() = 961 + getActionId().
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeBottomNavigationToContactBottomSheet(actionId=" + getActionId() + "){"
          + "profileArgs=" + getProfile()
          + "}";
    }
  }

  /**
   * Holds one url string under the key UrlArgs.
   */
  public static class LandingPageAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private LandingPageAction(@NonNull String url) {
      // No null check runs here, so a null url is kept as a map entry and getArguments() writes it
      // under UrlArgs as a null string.
      this.arguments.put("UrlArgs", url);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_home_bottom_navigation_to_landingPageFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("UrlArgs")) {
        String url = (String) arguments.get("UrlArgs");
        __outBundle.putString("UrlArgs", url);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("UrlArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LandingPageAction that = (LandingPageAction) object;
      if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // Worked example: url "A" (hash 65) gives (31 + 65) * 31 + getActionId() = 2976 +
      // getActionId().
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeBottomNavigationToLandingPageFragment(actionId=" + getActionId() + "){"
          + "UrlArgs=" + getUrl()
          + "}";
    }
  }

  /**
   * Uses the UrlArgs key shared with LandingPageAction, plus advertiserNameArgs. The constructor
   * checks neither string for null, so either can be null both in the map and in the bundle.
   */
  public static class ShopPageAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShopPageAction(@NonNull String url, @NonNull String advertiserName) {
      this.arguments.put("UrlArgs", url);
      this.arguments.put("advertiserNameArgs", advertiserName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_home_bottom_navigation_to_shopPageFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The two strings are written as separate putString entries, one per key, in the order the
      // constructor stored them.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("UrlArgs")) {
        String url = (String) arguments.get("UrlArgs");
        __outBundle.putString("UrlArgs", url);
      }
      if (arguments.containsKey("advertiserNameArgs")) {
        String advertiserName = (String) arguments.get("advertiserNameArgs");
        __outBundle.putString("advertiserNameArgs", advertiserName);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("UrlArgs");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAdvertiserName() {
      return (String) arguments.get("advertiserNameArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShopPageAction that = (ShopPageAction) object;
      if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("advertiserNameArgs") != that.arguments.containsKey("advertiserNameArgs")) {
        return false;
      }
      // Both strings must match for equality, so the same url with a different advertiser name
      // gives a different action.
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
      // Worked example: url "A" (hash 65) and name "B" (hash 66) give 96, then 2976 + 66 = 3042,
      // then 3042 * 31 + getActionId() = 94302 + getActionId().
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getAdvertiserName() != null ? getAdvertiserName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeBottomNavigationToShopPageFragment(actionId=" + getActionId() + "){"
          + "UrlArgs=" + getUrl()
          + ", advertiserNameArgs=" + getAdvertiserName()
          + "}";
    }
  }

  /**
   * Takes no arguments. Its map starts empty and no member of this class ever writes to it, so
   * each key check below finds nothing.
   */
  public static class AlertAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private and empty, so only code inside the outer class can create instances.
     */
    @SuppressWarnings("unchecked")
    private AlertAction() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_home_bottom_navigation_to_alertFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("alertId")) {
        int alertId = (int) arguments.get("alertId");
        __outBundle.putInt("alertId", alertId);
      } else {
        // -1 stands for "no alert selected"
        __outBundle.putInt("alertId", -1);
      }
      return __outBundle;
    }

    /**
     * Unlike the unboxing getters in the other actions, this one checks the key first, so an empty
     * map yields -1 rather than a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getAlertId() {
      // The value is read through the same "alertId" key that getArguments() checks. Any code that starts
      // storing the id must use this literal.
      return arguments.containsKey("alertId") ? (int) arguments.get("alertId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AlertAction that = (AlertAction) object;
      // Both maps are always empty, so these checks and the alertId comparison all pass, and any
      // two AlertAction instances are equal.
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
      int result = 1;
      // Worked example: the default -1 gives (31 - 1) * 31 + getActionId() = 930 + getActionId(),
      // so every instance hashes alike, in line with equals.
      result = 31 * result + getAlertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the default -1 from getAlertId() rather than leaving the value out, which matches
      // what the bundle carries.
      return "ActionHomeBottomNavigationToAlertFragment(actionId=" + getActionId() + "){"
          + "alertId=" + getAlertId()
          + "}";
    }
  }
}
