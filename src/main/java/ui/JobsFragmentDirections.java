package ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/**
 * Navigation actions of the jobs tabs: a job I applied to, or one I posted, opens its advert
 * (advertDetailsFragment, argument adIdArgs).
 */
public class JobsFragmentDirections {
  @NonNull
  public static NavDirections actionJobsFragmentToAdvertisementFragment(int adIdArgs) {
    return action(R.id.action_jobsFragment_to_advertisementFragment, adIdArgs);
  }

  @NonNull
  public static NavDirections actionJobsFragmentToAdvertDetailsFragment(int adIdArgs) {
    return action(R.id.action_jobsFragment_to_advertDetailsFragment, adIdArgs);
  }

  private static NavDirections action(int actionId, int adIdArgs) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return actionId;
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
