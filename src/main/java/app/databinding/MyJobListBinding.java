/*
 * Binds a job-list screen: an error message label, a RecyclerView, a nested scroll view and two
 * included sub-layouts that get their own bindings. inflate builds the view tree from the layout
 * and hands it to bind. bind resolves each ID, passes the included popup and toolbar views to
 * their own binding classes, and throws a NullPointerException naming the first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class MyJobListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView errorMessageText;

  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final NestedScrollView parentNestedScrollView;

  @NonNull
  public final PopupProfileBinding profilePopUpLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private MyJobListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView errorMessageText, @NonNull RecyclerView jobList,
      @NonNull NestedScrollView parentNestedScrollView,
      @NonNull PopupProfileBinding profilePopUpLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.errorMessageText = errorMessageText;
    this.jobList = jobList;
    this.parentNestedScrollView = parentNestedScrollView;
    this.profilePopUpLayout = profilePopUpLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the inflated root itself rather than
    // the parent, which is what bind needs. The parent can still supply layout params.
    View root = inflater.inflate(R.layout.activity_my_job_list, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyJobListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.error_message_tv;
      MaterialTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.job_list;
      RecyclerView jobList = ViewBindings.findChildViewById(rootView, id);
      if (jobList == null) {
        break missingId;
      }

      id = R.id.parent_nested_sv;
      NestedScrollView parentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.profilePopUpLayout;
      // Found as a plain View because it is the root of an included layout. The nested bind
      // resolves the views inside it, and anything that bind throws propagates uncaught from here.
      View profilePopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePopUpLayout == null) {
        break missingId;
      }
      PopupProfileBinding binding_profilePopUpLayout = PopupProfileBinding.bind(profilePopUpLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The RelativeLayout cast fixes the root type this binding accepts.
      return new MyJobListBinding((RelativeLayout) rootView, errorMessageText, jobList,
          parentNestedScrollView, binding_profilePopUpLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
