/*
 * Binds the activity_my_ads_list layout by id lookup, with no data variables. inflate creates the
 * view tree, and bind resolves each required child, building nested bindings for the included
 * content and toolbar. Every bound view is required, and the first one not found aborts binding
 * with an exception naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyAdsListBinding {
  private final CoordinatorLayout rootView;

  public final ProfileListBinding content;

  /**
   * Bound from R.id.nodata_tv, not from an id matching the field name.
   */
  public final MaterialTextView emptyView;

  public final ToolbarBinding toolbar;

  private ActivityMyAdsListBinding(CoordinatorLayout rootView,
      ProfileListBinding content, MaterialTextView emptyView,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMyAdsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyAdsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. addView attaches
    // only when the flag is set, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_my_ads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyAdsListBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if content is found but nodata_tv is not, the exception below names nodata_tv.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ProfileListBinding binding_content = ProfileListBinding.bind(content);

      id = R.id.nodata_tv;
      MaterialTextView emptyView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMyAdsListBinding((CoordinatorLayout) rootView, binding_content,
          emptyView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
