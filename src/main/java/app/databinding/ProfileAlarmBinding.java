/*
 * Binds a RelativeLayout root and three required children without data binding. Each child is
 * looked up by id, and a failure at any step jumps out of the labelled block with id still holding
 * the id that failed. That id's resource name then goes into a NullPointerException message.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class ProfileAlarmBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout contentLayout;

  public final AppCompatImageView profileImage;

  public final TableRow alarmRow;

  public final MaterialTextView emptyText;

  private ProfileAlarmBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, AppCompatImageView profileImage,
      TableRow alarmRow, MaterialTextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.profileImage = profileImage;
    this.alarmRow = alarmRow;
    this.emptyText = emptyText;
  }

  public static ProfileAlarmBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content layout; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.imgProfile;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        // Leaving the labelled block skips the constructor, and the code after the block raises
        // the error for the current id.
        break missingId;
      }

      id = R.id.tablAlarm;
      TableRow alarmRow = ViewBindings.findChildViewById(rootView, id);
      if (alarmRow == null) {
        break missingId;
      }

      id = R.id.tv_no_data_for_search;
      MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ProfileAlarmBinding((RelativeLayout) rootView, contentLayout, profileImage,
          alarmRow, emptyText);
    }
    // Turns the failing id into its resource name so that the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
