/*
 * Binds an alarm table view that is already inflated by looking up its required children. It
 * returns them as public fields, or throws an exception that names the first child it cannot find.
 * Unlike the other bindings here, it has no data variable and no inflate method, so the caller
 * supplies the root view.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class AlarmTableBinding {
  private final LinearLayoutCompat rootLayout;

  public final LinearLayoutCompat container;

  public final MaterialTextView noDataText;

  public final TableRow alarmRow;

  public final AppCompatImageView profileImage;

  private AlarmTableBinding(LinearLayoutCompat rootLayout,
      LinearLayoutCompat container, MaterialTextView noDataText,
      TableRow alarmRow, AppCompatImageView profileImage) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.noDataText = noDataText;
    this.alarmRow = alarmRow;
    this.profileImage = profileImage;
  }

  public static AlarmTableBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException. The
      // same view is passed twice, as the private root and as the public container.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.custom_no_data_error;
      MaterialTextView noDataText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.custom_tabl_Alarm;
      TableRow alarmRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (alarmRow == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      return new AlarmTableBinding((LinearLayoutCompat) rootView, container, noDataText, alarmRow,
          imgProfile);
    }
    // For example, if the text view is found but the table row is not, id still holds
    // custom_tabl_Alarm, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
