/*
 * Holds the chatId and advertId that a chat screen receives. fromBundle is the only way to build
 * one, and it throws IllegalArgumentException unless the Bundle has both keys.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The arguments of chatMessageFragment: the chat and the advert it is about.
 */
public class ChatMessageFragmentArgs implements NavArgs {
  private final int chatId;

  private final int advertId;

  private ChatMessageFragmentArgs(int chatId, int advertId) {
    this.chatId = chatId;
    this.advertId = advertId;
  }

  @NonNull
  public static ChatMessageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Checked first because Bundle.getInt returns 0 for a missing key, which would otherwise pass
    // silently.
    if (!bundle.containsKey("chatId") || !bundle.containsKey("advertId")) {
      throw new IllegalArgumentException("Required arguments \"chatId\" and \"advertId\" are missing");
    }
    return new ChatMessageFragmentArgs(bundle.getInt("chatId"), bundle.getInt("advertId"));
  }

  public int getChatId() {
    return chatId;
  }

  public int getAdvertId() {
    return advertId;
  }
}
