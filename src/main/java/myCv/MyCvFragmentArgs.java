package myCv;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The argument of myCvFragment: the URL of the CV to show, null for the user's own.
 */
public class MyCvFragmentArgs implements NavArgs {
  @Nullable
  private final String urlArgs;

  private MyCvFragmentArgs(@Nullable String urlArgs) {
    this.urlArgs = urlArgs;
  }

  @NonNull
  public static MyCvFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new MyCvFragmentArgs(bundle.getString("urlArgs"));
  }

  @Nullable
  public String getUrlArgs() {
    return urlArgs;
  }
}
