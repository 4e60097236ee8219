package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import interactive.ksi.com.alsoug.R;

/**
 * Wraps two nested bindings, contentBinding and toolbar, under a LinearLayoutCompat root.
 */
public final class ActivityMyAdsCommentBinding {
  private final LinearLayoutCompat rootView;

  public final CommentListsBinding contentBinding;

  public final ToolbarBinding toolbar;

  private ActivityMyAdsCommentBinding(LinearLayoutCompat rootView,
      CommentListsBinding contentBinding, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityMyAdsCommentBinding inflate(LayoutInflater inflater) {
    // No parent: the root keeps no layout params until it is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityMyAdsCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_my_ads_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and only the first missing one is reported. If both are
   * absent, the message names contentBinding.
   */
  public static ActivityMyAdsCommentBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // id is set before each lookup so the error names the view that failed.
      id = R.id.content;
      View contentBinding = ViewBindings.findChildViewById(rootView, R.id.content);
      if (contentBinding == null) {
        break missingId;
      }
      CommentListsBinding binding_content = CommentListsBinding.bind(contentBinding);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMyAdsCommentBinding((LinearLayoutCompat) rootView, binding_content,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
