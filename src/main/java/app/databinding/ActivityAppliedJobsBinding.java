/*
 * Wraps the inflated applied-jobs activity layout, whose root is a LinearLayoutCompat, and exposes
 * the nested content binding. Callers inflate or bind once; bind looks up the child with id
 * content and builds an AppliedJobsBinding from it, throwing if that child is absent.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import interactive.ksi.com.alsoug.R;

public final class ActivityAppliedJobsBinding {
  private final LinearLayoutCompat rootView;

  public final AppliedJobsBinding content;

  private ActivityAppliedJobsBinding(LinearLayoutCompat rootView,
      AppliedJobsBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityAppliedJobsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppliedJobsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() runs on the layout root itself. When
    // attachToParent is true, parent must be non-null, and the view is added to it afterwards.
    View root = inflater.inflate(R.layout.activity_applied_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppliedJobsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      AppliedJobsBinding binding_content = AppliedJobsBinding.bind(content);

      return new ActivityAppliedJobsBinding((LinearLayoutCompat) rootView, binding_content);
    }
    // Reached only when a lookup returned null; id still holds the view that was not found, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
