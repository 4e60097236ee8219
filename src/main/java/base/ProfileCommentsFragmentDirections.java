package base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/**
 * Navigation action of the comments on my adverts: a comment opens its advert (advertDetailsFragment,
 * argument adIdArgs).
 */
public class ProfileCommentsFragmentDirections {
  @NonNull
  public static NavDirections actionProfileCommentToAdvertDetailsFragment(int adIdArgs) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_profileComment_to_advertDetailsFragment;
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
