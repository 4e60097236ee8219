package app.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/**
 * Navigation actions that leave a chat. The chat header shows the advert; a tap on it opens the
 * advert (action_chatMessageFragment_to_advertDetailsFragment, argument adIdArgs).
 */
public class ChatMessageFragmentDirections {
  @NonNull
  public static NavDirections actionChatMessageFragmentToChatInfoFragment(int adIdArgs) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_chatMessageFragment_to_advertDetailsFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putInt("adIdArgs", adIdArgs);
        return arguments;
      }
    };
  }
}
