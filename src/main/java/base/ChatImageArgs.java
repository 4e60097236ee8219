package base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The argument of chatImageFragment: the URL of the chat image to show.
 */
public class ChatImageArgs implements NavArgs {
  @Nullable
  private final String imageUrl;

  private ChatImageArgs(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @NonNull
  public static ChatImageArgs fromBundle(@NonNull Bundle bundle) {
    return new ChatImageArgs(bundle.getString("imageUrl"));
  }

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }
}
