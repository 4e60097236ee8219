/*
 * Binds the activity_ist_ads_under_alart layout, whose LinearLayoutCompat root holds one required
 * child with id content. That child is itself bound as an AdsListContentBinding. inflate builds
 * the tree and delegates to bind, which either returns the wrapper or throws naming the missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import interactive.ksi.com.alsoug.R;

public final class ActivityIstAdsUnderAlartBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdsListContentBinding content;

  private ActivityIstAdsUnderAlartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdsListContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIstAdsUnderAlartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIstAdsUnderAlartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ist_ads_under_alart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIstAdsUnderAlartBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind checks its own children too, so a missing list or text view inside content
      // throws from there, not from this method.
      AdsListContentBinding binding_content = AdsListContentBinding.bind(content);

      // The root must be a LinearLayoutCompat, otherwise the cast throws.
      return new ActivityIstAdsUnderAlartBinding((LinearLayoutCompat) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
