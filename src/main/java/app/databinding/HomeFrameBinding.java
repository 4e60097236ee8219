/*
 * Binds a ConstraintLayout root that holds one FrameLayout with id home_fl, exposed as homeFrame.
 * Only bind is offered, so the view must already be inflated. A missing home_fl raises a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import interactive.ksi.com.alsoug.R;

public final class HomeFrameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeFrame;

  private HomeFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout homeFrame) {
    this.rootView = rootView;
    this.homeFrame = homeFrame;
  }

  @NonNull
  public static HomeFrameBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      id = R.id.home_fl;
      FrameLayout homeFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeFrame == null) {
        break missingId;
      }

      // The passed view must be the ConstraintLayout root, or the cast throws.
      return new HomeFrameBinding((ConstraintLayout) rootView, homeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
