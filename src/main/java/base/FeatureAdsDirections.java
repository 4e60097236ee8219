package base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/** Navigation actions of the feature-ads screen: an advert row opens the advert (argument adIdArgs). */
public class FeatureAdsDirections {
  @NonNull
  public static NavDirections actionFeatureAdsFragment(int adIdArgs) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_featureAdsFragment_to_advertDetailsFragment;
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
