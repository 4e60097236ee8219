/*
 * Builds the navigation actions that leave the landing page. Each factory method returns a
 * NavDirections whose action id comes from R.id and whose arguments sit in a private HashMap keyed
 * by argument name. Navigation reads getActionId and getArguments, which copies the map into a
 * fresh Bundle using the typed put call for each value. The login action carries no arguments and
 * so uses ActionOnlyNavDirections. The others are nested classes with equals and hashCode computed
 * over their arguments and action id.
 */
package landingpage;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData;
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LandingPageFragmentDirections {
  /**
   * Returns an id-only direction, so the login destination receives an empty argument bundle.
   */
  public static NavDirections actionLandingPageFragmentToLoginNavigation() {
    return new ActionOnlyNavDirections(R.id.action_landingPageFragment_to_login_navigation);
  }

  /**
   * Takes no parameters; the returned action always sends directionsArgs as 0.
   */
  public static AddAlertFragmentAction actionLandingPageFragmentToAddAlertFragment() {
    return new AddAlertFragmentAction();
  }

  /**
   * preSelectedData may be null; it is stored as given and later written to the bundle through the
   * Parcelable path.
   */
  public static FilterBottomSheetAction actionLandingPageFragmentToFilterBottomSheet(PreSelectedData preSelectedData) {
    return new FilterBottomSheetAction(preSelectedData);
  }

  /**
   * Both ids are boxed into the argument map and come back out as ints when navigation reads the
   * arguments.
   */
  public static ChatMessageFragmentAction actionLandingPageFragmentToChatMessageFragment(int chatId, int advertId) {
      return new ChatMessageFragmentAction(chatId, advertId);
  }

  public static AdvertDetailsFragmentAction actionLandingPageFragmentToAdvertDetailsFragment(int adIdArgs) {
    return new AdvertDetailsFragmentAction(adIdArgs);
  }

  public static ContactBottomSheetAction actionLandingPageFragmentToContactBottomSheet(ProfileSheet profileArgs) {
    return new ContactBottomSheetAction(profileArgs);
  }

  /**
   * Throws IllegalArgumentException if title or typeArgs is null; idArgs is a primitive and is
   * always present.
   */
  public static ReportBottomSheetAction actionLandingPageFragmentToReportBottomSheet(String title, int idArgs, String typeArgs) {
    return new ReportBottomSheetAction(title, idArgs, typeArgs);
  }

  public static class ChatMessageFragmentAction implements NavDirections {
    /**
     * Holds chatId and advertId as boxed Integers; the constructor puts both, so every key test
     * below finds them.
     */
    private final HashMap arguments = new HashMap();

    private ChatMessageFragmentAction(int chatId, int advertId) {
        this.arguments.put("chatId", chatId);
        this.arguments.put("advertId", advertId);
    }

    public int getChatId() {
        // Unboxes the stored Integer; the cast from Object to int goes through Integer.
        return (int) arguments.get("chatId");
    }

    public int getAdvertId() {
        return (int) arguments.get("advertId");
    }

    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_chatMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned bundle does not alter this
      // action.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ChatMessageFragmentAction that = (ChatMessageFragmentAction) object;
      // Compares key presence before values, so an action holding a key never equals one without
      // it.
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For chatId 2 and advertId 5, the result goes 31*1+2 = 33, then 33*31+5 = 1028, and finally
      // 1028*31 plus the action id.
      result = 31 * result + getChatId();
      result = 31 * result + getAdvertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingPageFragmentToChatMessageFragment(actionId=" + getActionId() + "){"
              + "chatId=" + getChatId()
              + ", advertId=" + getAdvertId()
              + "}";
    }
  }

  public static class AddAlertFragmentAction implements NavDirections {
    /**
     * Stays empty, since neither the constructor nor any method of this class puts anything into
     * it.
     */
    private final HashMap arguments = new HashMap();

    private AddAlertFragmentAction() {
    }

    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_addAlertFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDirectionsArgs() {
      // Falls back to 0 when the key is missing, which matches the default that getArguments
      // writes.
      if (!arguments.containsKey("directionsArgs")) {
        return 0;
      }
      return (int) arguments.get("directionsArgs");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("directionsArgs")) {
        int directionsArgs = (int) arguments.get("directionsArgs");
        __result.putInt("directionsArgs", directionsArgs);
      } else {
        // Writes the default 0 so the destination always finds directionsArgs in its bundle.
        __result.putInt("directionsArgs", 0);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AddAlertFragmentAction that = (AddAlertFragmentAction) object;
      if (arguments.containsKey("directionsArgs") != that.arguments.containsKey("directionsArgs")) {
        return false;
      }
      if (getDirectionsArgs() != that.getDirectionsArgs()) {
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
      // With directionsArgs 0, the running value is 31*1+0 = 31 before the action id is mixed in.
      result = 31 * result + getDirectionsArgs();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingPageFragmentToAddAlertFragment(actionId=" + getActionId() + "){"
          + "directionsArgs=" + getDirectionsArgs()
          + "}";
    }
  }

  public static class FilterBottomSheetAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private FilterBottomSheetAction(PreSelectedData preSelectedData) {
        this.arguments.put("preSelectedData", preSelectedData);
    }

    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_filterBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public PreSelectedData getPreSelectedData() {
      return (PreSelectedData) arguments.get("preSelectedData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("preSelectedData")) {
        PreSelectedData preSelectedData = (PreSelectedData) arguments.get("preSelectedData");
        // The branch is chosen from the declared class PreSelectedData, not from the runtime
        // object. A null value always takes the Parcelable path, because casting null succeeds and
        // the bundle stores a null Parcelable.
        if (Parcelable.class.isAssignableFrom(PreSelectedData.class) || preSelectedData == null) {
          __result.putParcelable("preSelectedData", (Parcelable) Parcelable.class.cast(preSelectedData));
        } else if (Serializable.class.isAssignableFrom(PreSelectedData.class)) {
          // Used only when PreSelectedData is Serializable but not Parcelable.
          __result.putSerializable("preSelectedData", (Serializable) Serializable.class.cast(preSelectedData));
        } else {
          // Reached only if the declared type is neither Parcelable nor Serializable and the value
          // is non-null; it fails when navigation reads the arguments, not when the action is
          // built.
          throw new UnsupportedOperationException(PreSelectedData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FilterBottomSheetAction that = (FilterBottomSheetAction) object;
      if (arguments.containsKey("preSelectedData") != that.arguments.containsKey("preSelectedData")) {
        return false;
      }
      // Null-safe comparison: two null values are equal, and otherwise PreSelectedData's own
      // equals decides.
      if (getPreSelectedData() != null ? !getPreSelectedData().equals(that.getPreSelectedData()) : that.getPreSelectedData() != null) {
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
      // A null argument contributes 0, giving 31 here and then 31*31 = 961 plus the action id.
      result = 31 * result + (getPreSelectedData() != null ? getPreSelectedData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingPageFragmentToFilterBottomSheet(actionId=" + getActionId() + "){"
          + "preSelectedData=" + getPreSelectedData()
          + "}";
    }
  }

  public static class AdvertDetailsFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private AdvertDetailsFragmentAction(int adIdArgs) {
      // adIdArgs is boxed here; every int value, including 0 and negatives, is stored and sent
      // unchanged.
      this.arguments.put("adIdArgs", adIdArgs);
    }

    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_advertDetailsFragment;
    }

    public int getAdIdArgs() {
        return (int) arguments.get("adIdArgs");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("adIdArgs")) {
          int adIdArgs = (int) arguments.get("adIdArgs");
          __result.putInt("adIdArgs", adIdArgs);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AdvertDetailsFragmentAction that = (AdvertDetailsFragmentAction) object;
      if (arguments.containsKey("adIdArgs") != that.arguments.containsKey("adIdArgs")) {
          return false;
      }
      // Compares the unboxed ints with !=, so equal ids held in separate Integer boxes still
      // match.
      if (getAdIdArgs() != that.getAdIdArgs()) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getAdIdArgs();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingPageFragmentToAdvertDetailsFragment(actionId=" + getActionId() + "){"
              + "adIdArgs=" + getAdIdArgs()
              + "}";
    }
  }

  public static class ContactBottomSheetAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ContactBottomSheetAction(ProfileSheet profileArgs) {
        // Stores the profile object itself, so later changes to it show up in the bundle built
        // when navigation reads the arguments.
        this.arguments.put("profileArgs", profileArgs);
    }

    @Override
    public int getActionId() {
      return R.id.action_landingPageFragment_to_contactBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public ProfileSheet getProfileArgs() {
        return (ProfileSheet) arguments.get("profileArgs");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileArgs")) {
          ProfileSheet profileArgs = (ProfileSheet) arguments.get("profileArgs");
        // Makes the same type-based choice as the filter action: Parcelable first, then
        // Serializable, with a null value always written as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(ProfileSheet.class) || profileArgs == null) {
          __result.putParcelable("profileArgs", (Parcelable) Parcelable.class.cast(profileArgs));
        } else if (Serializable.class.isAssignableFrom(ProfileSheet.class)) {
          __result.putSerializable("profileArgs", (Serializable) Serializable.class.cast(profileArgs));
        } else {
          throw new UnsupportedOperationException(ProfileSheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
      if (getProfileArgs() != null ? !getProfileArgs().equals(that.getProfileArgs()) : that.getProfileArgs() != null) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null profile contributes 0 to the hash, which agrees with equals treating two null
      // profiles as equal.
      result = 31 * result + (getProfileArgs() != null ? getProfileArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingPageFragmentToContactBottomSheet(actionId=" + getActionId() + "){"
              + "profileArgs=" + getProfileArgs()
              + "}";
    }
  }

  public static class ReportBottomSheetAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ReportBottomSheetAction(String title, int idArgs, String typeArgs) {
        // Checks title before storing anything, and checks typeArgs after title and idArgs are
        // stored. Either failure throws from the constructor, so a partly filled action is never
        // returned.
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
    public int getActionId() {
      return R.id.action_landingPageFragment_to_reportBottomSheet;
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public int getIdArgs() {
        return (int) arguments.get("idArgs");
    }

    public String getTypeArgs() {
        return (String) arguments.get("typeArgs");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
          String title = (String) arguments.get("title");
          // The constructor guarantees title and typeArgs are non-null, so this bundle never
          // carries null strings.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ReportBottomSheetAction that = (ReportBottomSheetAction) object;
      // Each of the three arguments is compared in turn, key presence first and then value, before
      // the action id.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
      }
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: title "a" hashes to 97, so this step gives 31+97 = 128; then 128*31 plus idArgs,
      // and so on for typeArgs and the action id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getIdArgs();
      result = 31 * result + (getTypeArgs() != null ? getTypeArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingPageFragmentToReportBottomSheet(actionId=" + getActionId() + "){"
              + "title=" + getTitle()
              + ", idArgs=" + getIdArgs()
              + ", typeArgs=" + getTypeArgs()
              + "}";
    }
  }
}
