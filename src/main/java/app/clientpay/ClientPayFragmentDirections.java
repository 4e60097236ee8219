/*
 * Builds the navigation directions that leave the client pay screen. One is a plain action back to
 * the client start screen. The other goes to the shop page and carries a URL and an advertiser
 * name as string arguments. The shop-page action keeps both values in a map, copies each stored
 * key into a Bundle when navigation asks for arguments, and compares instances by both values plus
 * the action id.
 */
package app.clientpay;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ClientPayFragmentDirections {
  public static NavDirections actionClientPayFragmentToClientStartFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_clientPayFragment_to_clientStartFragment);
  }

  public static ClientPayToShopPageAction actionClientPayFragmentToShopPageFragment(String UrlArgs,
      String advertiserNameArgs) {
    return new ClientPayToShopPageAction(UrlArgs, advertiserNameArgs);
  }

  public static class ClientPayToShopPageAction implements NavDirections {
    /**
     * Both keys are put here at construction, and no other code shown adds or removes keys, so
     * every containsKey check below succeeds; a null value is still stored and written to the
     * Bundle as a null string.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ClientPayToShopPageAction(String UrlArgs,
        String advertiserNameArgs) {
      arguments.put("UrlArgs", UrlArgs);
      arguments.put("advertiserNameArgs", advertiserNameArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      return R.id.action_clientPayFragment_to_shopPageFragment;
    }

    public String getUrl() {
      return (String) arguments.get("UrlArgs");
    }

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
      ClientPayToShopPageAction that = (ClientPayToShopPageAction) object;
      if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
        return false;
      }
      // Null-safe comparison: two null URLs count as equal, while a null against a non-null URL
      // does not.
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
      // Hashes the same URL, name and action id that equals compares, so equal actions hash alike;
      // a null field adds 0.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getAdvertiserName() != null ? getAdvertiserName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels use the Bundle key names, for example
      // ActionClientPayFragmentToShopPageFragment(actionId=...){UrlArgs=null,
      // advertiserNameArgs=Shop}.
      return "ActionClientPayFragmentToShopPageFragment(actionId=" + getActionId() + "){"
          + "UrlArgs=" + getUrl()
          + ", advertiserNameArgs=" + getAdvertiserName()
          + "}";
    }
  }
}
