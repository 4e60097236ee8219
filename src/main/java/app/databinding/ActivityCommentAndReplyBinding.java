/*
 * Holds typed references to the views of the activity_comment_and_reply layout: a
 * CoordinatorLayout root, a Toolbar, and the content view wrapped in its own CommentReplyBinding.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each required child
 * by ID and stops at the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for {@code R.layout.activity_comment_and_reply}.
 */
public final class ActivityCommentAndReplyBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommentReplyBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommentAndReplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommentReplyBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentAndReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentAndReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_comment_and_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentAndReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single throw below while id still
    // holds the ID that failed. For example, a missing toolbar leaves id at R.id.toolbar and the
    // message names that view.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      CommentReplyBinding binding_content = CommentReplyBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the passed root is the layout's CoordinatorLayout; any other view type
      // throws ClassCastException.
      return new ActivityCommentAndReplyBinding((CoordinatorLayout) rootView, binding_content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
