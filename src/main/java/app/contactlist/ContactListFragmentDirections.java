/*
 * Builds the navigation action from the contact list to the chat message screen, carrying a chat
 * id and an advert id. The static factory stores both ints in a map. getArguments copies them into
 * a Bundle for the navigation library. equals, hashCode and toString read the same map, so two
 * actions with equal ids compare equal.
 */
package app.contactlist;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ContactListFragmentDirections {
  public static ActionToChatMessage actionToChatMessage(int chatId, int advertId) {
    return new ActionToChatMessage(chatId, advertId);
  }

  public static class ActionToChatMessage implements NavDirections {
    /**
     * Raw map of boxed Integers keyed by argument name; the private constructor puts both keys, so
     * the containsKey checks below pass for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionToChatMessage(int chatId, int advertId) {
      this.arguments.put("chatId", chatId);
      this.arguments.put("advertId", advertId);
    }

    @Override
    public Bundle getArguments() {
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
      return interactive.ksi.com.alsoug.R.id.action_contactListFragment_to_chat_message_fragment;
    }

    /**
     * Unboxing an absent key would throw NullPointerException; that cannot happen here, because
     * both keys are stored at construction.
     */
    public int getChatId() {
      return (int) arguments.get("chatId");
    }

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
      ActionToChatMessage that = (ActionToChatMessage) object;
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      // This runs after the key-presence check, so the getter unboxes only a key that both sides
      // hold.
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
      // Example: chatId 2 and advertId 3 give ((31 + 2) * 31 + 3) * 31 + getActionId(), which is 31806 +
      // getActionId(). Overflow wraps silently.
      result = 31 * result + getChatId();
      result = 31 * result + getAdvertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactListFragmentToChatMessageFragment(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", advertId=" + getAdvertId()
          + "}";
    }
  }
}
