package ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/**
 * Navigation actions that leave the search screen: a search or a suggestion opens the advert list
 * for its URL (action_searchFragment_to_landingPageFragment, argument UrlArgs).
 */
public class SearchFragmentDirections {
  @NonNull
  public static NavDirections actionSearchFragmentToLandingPageFragment(String urlArgs) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_searchFragment_to_landingPageFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("UrlArgs", urlArgs);
        return arguments;
      }
    };
  }
}
