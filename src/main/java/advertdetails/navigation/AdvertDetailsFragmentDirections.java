/*
 * Builds the navigation actions that leave the advert detail screen. Each static factory wraps its
 * values in a small NavDirections object. Its getArguments() copies those values into a new Bundle
 * under fixed string keys, and its getActionId() returns one constant resource id; that id and
 * Bundle are what a navigation controller reads. Every action class keeps its values in a private
 * raw HashMap that its private constructor fills once, so instances come only from these factories
 * and are never changed afterwards. equals and hashCode combine the stored values with the action
 * id, so two actions built from equal inputs compare equal. Object arguments are stored by
 * reference.
 */
package advertdetails.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.AdvertDetails;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Builds the actions that leave the advert detail screen. Each action object keeps its own
 * argument map and a fixed action id.
 */
public class AdvertDetailsFragmentDirections {
  /**
   * Values are stored as given. The ids and the position get no range check.
   */
  public static ActionCommentAndReplyFragment actionAdvertDetailsFragmentToCommentAndReplyFragment(int adIdArgs,
      int commentPositionArgs) {
    // The two ints go straight into the constructor in this order. Swapping them compiles without
    // error, because both parameters are int, but the id would then land under the position key.
    return new ActionCommentAndReplyFragment(adIdArgs, commentPositionArgs);
  }

  /**
   * No arguments travel with this action; only the action id is handed to ActionOnlyNavDirections.
   */
  public static NavDirections actionAdvertDetailsFragmentToLoginNavigation() {
    // The return type is the plain NavDirections interface because this action has no getters of
    // its own to expose; a caller gets only the action id and whatever Bundle the library class
    // builds.
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_advertDetailsFragment_to_login_navigation);
  }

  /**
   * The parameter and key keep the capital U in "UrlArgs". Bundle keys are case-sensitive, so a
   * reader asking for "urlArgs" would get nothing back.
   */
  public static ActionShopPageFragment actionAdvertDetailsFragmentToShopPageFragment(String UrlArgs,
      String advertiserNameArgs) {
    return new ActionShopPageFragment(UrlArgs, advertiserNameArgs);
  }

  /**
   * This builds the same "UrlArgs" key as the shop page action but with a different action id, so
   * the two kinds of action never compare equal.
   */
  public static ActionLandingPageFragment actionAdvertDetailsFragmentToLandingPageFragment(String UrlArgs) {
    return new ActionLandingPageFragment(UrlArgs);
  }

  /**
   * The user id is boxed into the map as an Integer and comes back out through
   * getAdvertUserIdArgs() and as an int in the Bundle.
   */
  public static ActionRatingBottomSheet actionAdvertDetailsFragmentToRatingBottomSheet(int advertUserIdArgs) {
    return new ActionRatingBottomSheet(advertUserIdArgs);
  }

  /**
   * The ProfileSheet reference is kept as is, so changes made to that object after this call also
   * show up when getArguments() writes it into the Bundle.
   */
  public static ActionContactBottomSheet actionAdvertDetailsFragmentToContactBottomSheet(
      ProfileSheet profileArgs) {
    return new ActionContactBottomSheet(profileArgs);
  }

  /**
   * The AdvertDetails reference and the position are stored together. getArguments() later decides
   * how the object is written into the Bundle.
   */
  public static ActionGallerySliderFragment actionAdvertDetailsFragmentToGallerySliderFragment(
      AdvertDetails imageArgs, int postionArgs) {
    return new ActionGallerySliderFragment(imageArgs, postionArgs);
  }

  /**
   * This builds the same class as the gallery factory above, with the same action id, so both
   * factories give equal actions for equal inputs.
   */
  public static ActionGallerySliderFragment actionAdvertDetailsFragmentToImageSliderFragment(
      AdvertDetails imageArgs, int postionArgs) {
    return new ActionGallerySliderFragment(imageArgs, postionArgs);
  }

  /**
   * This is the only factory here that rejects input: a null title or typeArgs throws
   * IllegalArgumentException.
   */
  public static ActionReportBottomSheet actionAdvertDetailsFragmentToReportBottomSheet(String title, int idArgs,
      String typeArgs) {
    // The null checks live in the constructor, so this factory either returns a fully filled
    // action or throws before returning.
    return new ActionReportBottomSheet(title, idArgs, typeArgs);
  }

  /**
   * Both ints are stored under their own names. Passing them in the wrong order gives no error,
   * because both parameters are int.
   */
  public static ActionChatMessageFragment actionAdvertDetailsFragmentToChatMessageFragment(int chatId, int advertId) {
    return new ActionChatMessageFragment(chatId, advertId);
  }

  /**
   * Every constructor below puts all of its keys, so the containsKey checks in d() and equals()
   * always hold for instances built through these factories.
   */
  public static class ActionCommentAndReplyFragment implements NavDirections {
    /**
     * This is a raw HashMap, so int values are boxed on put and unboxed by the (int) casts in the
     * getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts both keys before the constructor returns, so the getters can always unbox a value
     * without hitting a missing key.
     */
    private ActionCommentAndReplyFragment(int adIdArgs, int commentPositionArgs) {
      this.arguments.put("adIdArgs", adIdArgs);
      this.arguments.put("commentPositionArgs", commentPositionArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call from the stored ints, so changing the returned Bundle
      // leaves this action unchanged.
      Bundle __result = new Bundle();
      // The containsKey guard keeps the (int) unboxing from running on an absent key. Here both
      // keys are always present, so both are always written.
      if (arguments.containsKey("adIdArgs")) {
        int adIdArgs = (int) arguments.get("adIdArgs");
        __result.putInt("adIdArgs", adIdArgs);
      }
      if (arguments.containsKey("commentPositionArgs")) {
        int commentPositionArgs = (int) arguments.get("commentPositionArgs");
        __result.putInt("commentPositionArgs", commentPositionArgs);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is constant for the class, so two instances of the same class always agree on it
      // in equals().
      return R.id.action_advertDetailsFragment_to_commentAndReplyFragment;
    }

    @SuppressWarnings("unchecked")
    public int getAdIdArgs() {
      // The unboxing cast would throw NullPointerException if the key were missing, but the
      // constructor always puts it.
      return (int) arguments.get("adIdArgs");
    }

    @SuppressWarnings("unchecked")
    public int getCommentPositionArgs() {
      // Unboxes the Integer that the constructor stored; no range check is applied, so a negative
      // position comes back as given.
      return (int) arguments.get("commentPositionArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentAndReplyFragment that = (ActionCommentAndReplyFragment) object;
      // Key presence is compared before the getter is called, so the unboxing below runs only when
      // both maps hold the key.
      if (arguments.containsKey("adIdArgs") != that.arguments.containsKey("adIdArgs")) {
        return false;
      }
      if (getAdIdArgs() != that.getAdIdArgs()) {
        return false;
      }
      if (arguments.containsKey("commentPositionArgs") != that.arguments.containsKey("commentPositionArgs")) {
        return false;
      }
      if (getCommentPositionArgs() != that.getCommentPositionArgs()) {
        return false;
      }
      // Both objects have the same class at this point and the id is a constant, so this check
      // never fails for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starting from 1, adIdArgs 5 gives 31+5 = 36. commentPositionArgs 2 then gives 36*31+2 =
      // 1118, and the last step gives 1118*31 = 34658 plus the action id. Int overflow wraps
      // silently, which is harmless for a hash.
      int result = 1;
      result = 31 * result + getAdIdArgs();
      result = 31 * result + getCommentPositionArgs();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the action id as a raw int and both arguments by key name, as a readable
      // form for logs.
      return "ActionAdvertDetailsFragmentToCommentAndReplyFragment(actionId=" + getActionId() + "){"
          + "adIdArgs=" + getAdIdArgs()
          + ", commentPositionArgs=" + getCommentPositionArgs()
          + "}";
    }
  }

  public static class ActionShopPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null strings are accepted and stored, and d() then puts null into the Bundle under that key.
     */
    private ActionShopPageFragment(String UrlArgs, String advertiserNameArgs) {
      // Both keys are put even for null values, so containsKey in getArguments() and equals() is
      // true and the key always reaches the Bundle.
      this.arguments.put("UrlArgs", UrlArgs);
      this.arguments.put("advertiserNameArgs", advertiserNameArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The cast to String cannot fail, because only the constructor's String parameter is ever
      // stored under this key.
      if (arguments.containsKey("UrlArgs")) {
        String UrlArgs = (String) arguments.get("UrlArgs");
        __result.putString("UrlArgs", UrlArgs);
      }
      if (arguments.containsKey("advertiserNameArgs")) {
        String advertiserNameArgs = (String) arguments.get("advertiserNameArgs");
        __result.putString("advertiserNameArgs", advertiserNameArgs);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_advertDetailsFragment_to_shopPageFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrlArgs() {
      // Returns null when the factory was given null; callers must handle that case themselves.
      return (String) arguments.get("UrlArgs");
    }

    @SuppressWarnings("unchecked")
    public String getAdvertiserNameArgs() {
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
      ActionShopPageFragment that = (ActionShopPageFragment) object;
      if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
        return false;
      }
      // The comparison is null-safe: two null URLs count as equal.
      if (getUrlArgs() != null ? !getUrlArgs().equals(that.getUrlArgs()) : that.getUrlArgs() != null) {
        return false;
      }
      if (arguments.containsKey("advertiserNameArgs") != that.arguments.containsKey("advertiserNameArgs")) {
        return false;
      }
      // Uses the same null-safe pattern as the URL check above: two null names count as equal, and
      // a null on only one side does not.
      if (getAdvertiserNameArgs() != null ? !getAdvertiserNameArgs().equals(that.getAdvertiserNameArgs()) : that.getAdvertiserNameArgs() != null) {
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
      // A null string adds 0, which keeps hashCode consistent with equals() treating two nulls as
      // equal.
      result = 31 * result + (getUrlArgs() != null ? getUrlArgs().hashCode() : 0);
      result = 31 * result + (getAdvertiserNameArgs() != null ? getAdvertiserNameArgs().hashCode() : 0);
      // For example, with a null URL and a null name, the result is (31*1+0)*31+0 = 961, then
      // 961*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdvertDetailsFragmentToShopPageFragment(actionId=" + getActionId() + "){"
          + "UrlArgs=" + getUrlArgs()
          + ", advertiserNameArgs=" + getAdvertiserNameArgs()
          + "}";
    }
  }

  public static class ActionLandingPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null UrlArgs is allowed and is passed on as a null string.
     */
    private ActionLandingPageFragment(String UrlArgs) {
      // The only value in this action; with a null URL the Bundle still gets the "UrlArgs" key
      // with a null string.
      this.arguments.put("UrlArgs", UrlArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances built here, because the constructor puts the key even for a null
      // URL.
      if (arguments.containsKey("UrlArgs")) {
        String UrlArgs = (String) arguments.get("UrlArgs");
        __result.putString("UrlArgs", UrlArgs);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_advertDetailsFragment_to_landingPageFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrlArgs() {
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
      ActionLandingPageFragment that = (ActionLandingPageFragment) object;
      if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
        return false;
      }
      // String.equals compares contents, so two separately built URLs with the same text make
      // equal actions.
      if (getUrlArgs() != null ? !getUrlArgs().equals(that.getUrlArgs()) : that.getUrlArgs() != null) {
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
      // A null URL adds 0, so a null URL and an empty URL can share a hash, while equals still
      // tells them apart.
      result = 31 * result + (getUrlArgs() != null ? getUrlArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdvertDetailsFragmentToLandingPageFragment(actionId=" + getActionId() + "){"
          + "UrlArgs=" + getUrlArgs()
          + "}";
    }
  }

  public static class ActionRatingBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRatingBottomSheet(int advertUserIdArgs) {
      // The boxed user id is the only stored value. The class has no setters, so it stays fixed
      // for the life of the action.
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
    public int getActionId() {
      return R.id.action_advertDetailsFragment_to_ratingBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public int getAdvertUserIdArgs() {
      // Unboxes the stored Integer. The key is always present from the constructor, so this cannot
      // hit a null.
      return (int) arguments.get("advertUserIdArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRatingBottomSheet that = (ActionRatingBottomSheet) object;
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
      int result = 1;
      // With advertUserIdArgs 7 the running value is 31+7 = 38, then 38*31 = 1178 plus the action
      // id.
      result = 31 * result + getAdvertUserIdArgs();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdvertDetailsFragmentToRatingBottomSheet(actionId=" + getActionId() + "){"
          + "advertUserIdArgs=" + getAdvertUserIdArgs()
          + "}";
    }
  }

  public static class ActionContactBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * profileArgs may be null; d() still writes the key, with a null value.
     */
    private ActionContactBottomSheet(ProfileSheet profileArgs) {
      // The reference is stored as given, with no copy and no null check.
      this.arguments.put("profileArgs", profileArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileArgs")) {
        // The map is raw, so this cast is what turns the Object back into a ProfileSheet; only the
        // constructor writes this key.
        ProfileSheet profileArgs = (ProfileSheet) arguments.get("profileArgs");
        // The type test depends only on the ProfileSheet class, so every call takes the same
        // branch. A null value takes the Parcelable path because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(ProfileSheet.class) || profileArgs == null) {
          __result.putParcelable("profileArgs", Parcelable.class.cast(profileArgs));
        } else if (Serializable.class.isAssignableFrom(ProfileSheet.class)) {
          __result.putSerializable("profileArgs", Serializable.class.cast(profileArgs));
        } else {
          // If ProfileSheet is neither Parcelable nor Serializable, this throws only when d()
          // runs, not when the action is built.
          throw new UnsupportedOperationException(ProfileSheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_advertDetailsFragment_to_contactBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public ProfileSheet getProfileArgs() {
      // Returns the same reference the factory received, or null if null was passed.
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
      ActionContactBottomSheet that = (ActionContactBottomSheet) object;
      if (arguments.containsKey("profileArgs") != that.arguments.containsKey("profileArgs")) {
        return false;
      }
      // Relies on ProfileSheet.equals; without an override this is an identity comparison.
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
      // Uses ProfileSheet.hashCode, so for hashing to agree with equals above, ProfileSheet's own
      // equals and hashCode must agree with each other.
      result = 31 * result + (getProfileArgs() != null ? getProfileArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdvertDetailsFragmentToContactBottomSheet(actionId=" + getActionId() + "){"
          + "profileArgs=" + getProfileArgs()
          + "}";
    }
  }

  public static class ActionGallerySliderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The key keeps the spelling "postionArgs", so any reader of the Bundle must use that exact
     * string. The position is stored without a bounds check.
     */
    private ActionGallerySliderFragment(AdvertDetails imageArgs, int postionArgs) {
      // The AdvertDetails reference is stored as given and may be null; the int position is boxed
      // next to it.
      this.arguments.put("imageArgs", imageArgs);
      this.arguments.put("postionArgs", postionArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageArgs")) {
        // The raw-map cast restores the AdvertDetails type before the class-based choice of Bundle
        // method below.
        AdvertDetails imageArgs = (AdvertDetails) arguments.get("imageArgs");
        // Uses the same class-based choice as ActionContactBottomSheet; a null AdvertDetails goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(AdvertDetails.class) || imageArgs == null) {
          __result.putParcelable("imageArgs", Parcelable.class.cast(imageArgs));
        } else if (Serializable.class.isAssignableFrom(AdvertDetails.class)) {
          __result.putSerializable("imageArgs", Serializable.class.cast(imageArgs));
        } else {
          // Reached only when AdvertDetails implements neither interface. The failure then shows
          // up when getArguments() is called, not when the factory runs.
          throw new UnsupportedOperationException(AdvertDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Written after the image, so a throw from the branch above leaves the position out of the
      // Bundle.
      if (arguments.containsKey("postionArgs")) {
        int postionArgs = (int) arguments.get("postionArgs");
        __result.putInt("postionArgs", postionArgs);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_advertDetailsFragment_to_gallerySliderFragment;
    }

    @SuppressWarnings("unchecked")
    public AdvertDetails getImageArgs() {
      return (AdvertDetails) arguments.get("imageArgs");
    }

    @SuppressWarnings("unchecked")
    public int getPostionArgs() {
      // The getter name keeps the same spelling as the key and unboxes whatever position was
      // stored, even a negative one.
      return (int) arguments.get("postionArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGallerySliderFragment that = (ActionGallerySliderFragment) object;
      if (arguments.containsKey("imageArgs") != that.arguments.containsKey("imageArgs")) {
        return false;
      }
      // Depends on AdvertDetails.equals; two different objects with the same data are equal only
      // if that class overrides equals.
      if (getImageArgs() != null ? !getImageArgs().equals(that.getImageArgs()) : that.getImageArgs() != null) {
        return false;
      }
      if (arguments.containsKey("postionArgs") != that.arguments.containsKey("postionArgs")) {
        return false;
      }
      if (getPostionArgs() != that.getPostionArgs()) {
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
      result = 31 * result + (getImageArgs() != null ? getImageArgs().hashCode() : 0);
      // Taking imageArgs hash h and position 3, the result is (31+h)*31+3, then times 31 plus the
      // action id.
      result = 31 * result + getPostionArgs();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdvertDetailsFragmentToGallerySliderFragment(actionId=" + getActionId() + "){"
          + "imageArgs=" + getImageArgs()
          + ", postionArgs=" + getPostionArgs()
          + "}";
    }
  }

  public static class ActionReportBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both String arguments are required and the int is not. A throw from either check means the
     * factory returns nothing.
     */
    private ActionReportBottomSheet(String title, int idArgs, String typeArgs) {
      // This check runs before anything is stored, so a failure means no instance is created.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("idArgs", idArgs);
      // Thrown after title and idArgs were already put, but the partly filled map is dropped along
      // with the unfinished object.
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
        // Never null for factory-built instances, since the constructor rejects a null title.
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("idArgs")) {
        int idArgs = (int) arguments.get("idArgs");
        // The int key sits between the two String keys. Bundle lookups go by key, so their order
        // here has no effect on a reader.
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
      return R.id.action_advertDetailsFragment_to_reportBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Always returns the non-null title that passed the constructor check.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getIdArgs() {
      return (int) arguments.get("idArgs");
    }

    @SuppressWarnings("unchecked")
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
      ActionReportBottomSheet that = (ActionReportBottomSheet) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // title is never null here because the constructor rejects null; the null branch only keeps
      // the comparison symmetric.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("idArgs") != that.arguments.containsKey("idArgs")) {
        return false;
      }
      // Compares the plain ints directly, since they were unboxed by the getters.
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
      // Both strings are non-null by construction, so instances from the factory never reach the 0
      // fallback.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getIdArgs();
      result = 31 * result + (getTypeArgs() != null ? getTypeArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows all three values by key name; both strings print as given, since they are never
      // null.
      return "ActionAdvertDetailsFragmentToReportBottomSheet(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", idArgs=" + getIdArgs()
          + ", typeArgs=" + getTypeArgs()
          + "}";
    }
  }

  /**
   * chatId and advertId are plain key names, unlike the "Args"-suffixed keys of the other actions;
   * the Bundle keys must match them exactly.
   */
  public static class ActionChatMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChatMessageFragment(int chatId, int advertId) {
      // Both ints are boxed into the map under plain names; there are no null checks, because int
      // parameters cannot be null.
      this.arguments.put("chatId", chatId);
      this.arguments.put("advertId", advertId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chatId")) {
        // Unboxing is safe here because the containsKey guard above and the constructor together
        // make sure the value is present.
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
      // This id's resource name uses underscores, unlike the other action ids, and it must match
      // the id declared in the navigation resources.
      return R.id.action_advertDetailsFragment_to_chat_message_fragment;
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
      ActionChatMessageFragment that = (ActionChatMessageFragment) object;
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
      int result = 1;
      // With chatId 3 and advertId 7, the running value is 31+3 = 34, then 34*31+7 = 1061, then
      // 1061*31 = 32891 plus the action id.
      result = 31 * result + getChatId();
      result = 31 * result + getAdvertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text lists chatId first and advertId second, the same order as the constructor
      // parameters.
      return "ActionAdvertDetailsFragmentToChatMessageFragment(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", advertId=" + getAdvertId()
          + "}";
    }
  }
}
