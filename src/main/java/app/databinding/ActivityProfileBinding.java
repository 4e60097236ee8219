package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for activity_profile. The root is a LinearLayoutCompat holding one required content
 * child.
 */
public final class ActivityProfileBinding {
  private final LinearLayoutCompat rootLayout;

  public final EditProfileBinding profileContent;

  private ActivityProfileBinding(LinearLayoutCompat rootLayout,
      EditProfileBinding profileContent) {
    this.rootLayout = rootLayout;
    this.profileContent = profileContent;
  }

  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root receives no layout parameters from a container.
   */
  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only when asked. parent must be non-null if
   * attachToParent is true.
   */
  public static ActivityProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    // The required content child is looked up; when missing, its id is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      EditProfileBinding profileContentBinding = EditProfileBinding.bind(content);

      return new ActivityProfileBinding((LinearLayoutCompat) rootView, profileContentBinding);
    }
    // Only the content lookup can break out, so id is always R.id.content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
