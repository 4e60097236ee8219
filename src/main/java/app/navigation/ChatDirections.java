/*
 * Builds the NavDirections for three actions that leave the chat tab. Two carry no arguments and
 * use ActionOnlyNavDirections, while the chat action returns an anonymous NavDirections that
 * builds a new Bundle on each getArguments call.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/**
 * Navigation actions that leave the chat tab (chat_bottom_navigation): to login, to a chat and to
 * the phone-book contacts.
 */
public class ChatDirections {
  @NonNull
  public static NavDirections actionChatBottomNavigation() {
    return new ActionOnlyNavDirections(R.id.action_chat_bottom_navigation);
  }

  @NonNull
  public static NavDirections actionChatBottomNavigationToChat(int chatId, int advertId) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_chat_bottom_navigation_to_chat;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        // These key names are the same ones ChatMessageFragmentArgs.fromBundle requires.
        Bundle arguments = new Bundle();
        arguments.putInt("chatId", chatId);
        arguments.putInt("advertId", advertId);
        return arguments;
      }
    };
  }

  @NonNull
  public static NavDirections actionChatBottomNavigationToContactListFragment() {
    return new ActionOnlyNavDirections(R.id.action_chat_bottom_navigation_to_contactListFragment);
  }
}
