package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for R.layout.activity_phone_verfication: a nested ToolbarContentBinding plus the
 * toolbar, and both are required.
 */
public final class ActivityPhoneVerificationBinding {
  private final CoordinatorLayout rootView;

  public final ToolbarContentBinding content;

  public final Toolbar toolbar;

  private ActivityPhoneVerificationBinding(CoordinatorLayout rootView,
      ToolbarContentBinding content, Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent is applied by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhoneVerificationBinding bind(View rootView) {
    int id;
    // content is checked and bound before toolbar, so if both are missing the error names content.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ToolbarContentBinding binding_content = ToolbarContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityPhoneVerificationBinding((CoordinatorLayout) rootView, binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
