/*
 * Binds the views of new_fragment_profile, whose root must be a ScrollView, to typed fields. Both
 * inflate overloads end in bind. bind looks up each required child by id, builds the nested
 * content binding through MyAccountBinding, and throws NullPointerException naming the first id it
 * cannot find.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class ProfileFragmentBinding {
  private final ScrollView rootView;

  /**
   * Built by MyAccountBinding.bind on the child with id content, before any other view is checked.
   */
  public final MyAccountBinding content;

  public final MaterialTextView emailTitle;

  public final MaterialTextView idNumber;

  public final MaterialTextView phoneNumber;

  public final ShapeableImageView profileImage;

  public final MaterialButton signOutButton;

  public final MaterialButton updateCvButton;

  public final MaterialButton updateProfileButton;

  public final MaterialTextView userName;

  private ProfileFragmentBinding(ScrollView rootView,
      MyAccountBinding content, MaterialTextView emailTitle,
      MaterialTextView idNumber, MaterialTextView phoneNumber,
      ShapeableImageView profileImage, MaterialButton signOutButton,
      MaterialButton updateCvButton, MaterialButton updateProfileButton,
      MaterialTextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.emailTitle = emailTitle;
    this.idNumber = idNumber;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.signOutButton = signOutButton;
    this.updateCvButton = updateCvButton;
    this.updateProfileButton = updateProfileButton;
    this.userName = userName;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ProfileFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root and not parent,
    // while a given parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileFragmentBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view and skips the later lookups. If phone_tv is absent, the message ends in id/phone_tv.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      MyAccountBinding binding_content = MyAccountBinding.bind(content);

      id = R.id.email_title_tv;
      MaterialTextView emailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.id_number;
      MaterialTextView idNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      MaterialTextView phoneNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ShapeableImageView profileImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.signout_btn;
      MaterialButton signOutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.update_cv_btn;
      MaterialButton updateCvButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateCvButton == null) {
        break missingId;
      }

      id = R.id.update_profile_btn;
      MaterialButton updateProfileButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateProfileButton == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MaterialTextView userName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ScrollView. Several neighbouring
      // arguments share a type, so a swap here would still compile.
      return new ProfileFragmentBinding((ScrollView) rootView, binding_content, emailTitle, idNumber,
          phoneNumber, profileImage, signOutButton, updateCvButton, updateProfileButton, userName);
    }
    // getResourceName yields the package:type/entry form and throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
