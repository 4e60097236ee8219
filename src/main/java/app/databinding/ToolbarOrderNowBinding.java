/*
 * Binds a toolbar row by plain view lookup, without data-binding variables. bind searches the
 * given root for four required child views by id and wraps them together with the root cast to
 * TableRow. A labelled block lets each lookup break out as soon as one view is missing. The id
 * last tried is then turned into its resource name for the exception message.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import interactive.ksi.com.alsoug.R;

public final class ToolbarOrderNowBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final RelativeLayout applyButton;

  @NonNull
  public final RelativeLayout clearButton;

  @NonNull
  public final AppCompatImageView imgCity;

  @NonNull
  public final AppCompatImageView imgProfile;

  private ToolbarOrderNowBinding(@NonNull TableRow rootView,
      @NonNull RelativeLayout applyButton, @NonNull RelativeLayout clearButton,
      @NonNull AppCompatImageView imgCity, @NonNull AppCompatImageView imgProfile) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.imgCity = imgCity;
    this.imgProfile = imgProfile;
  }

  @NonNull
  public static ToolbarOrderNowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      // The view with id RelatFilterAgree becomes applyButton, and RelatFilterClear becomes
      // clearButton.
      id = R.id.RelatFilterAgree;
      RelativeLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.RelatFilterClear;
      RelativeLayout clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.imgCity;
      AppCompatImageView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The cast fails if rootView is not a TableRow, even when all four children are found.
      return new ToolbarOrderNowBinding((TableRow) rootView, applyButton, clearButton,
          imgCity, imgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
