/*
 * Holds typed references to the views of the activity_filter_by_price layout: a CoordinatorLayout
 * root, a Toolbar, and two nested bindings for the content and order-now toolbar includes. The
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child by
 * id, wraps each include with that include's own bind method, and throws a NullPointerException
 * naming the first id it cannot find. The fields are final and set once in the private
 * constructor, so an instance can only be obtained through inflate or bind.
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

public final class ActivityFilterByPriceBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PriceFilterBinding contentBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarOrderNowBinding toolbarOrderNowBinding;

  private ActivityFilterByPriceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PriceFilterBinding contentBinding, @NonNull Toolbar toolbar,
      @NonNull ToolbarOrderNowBinding toolbarOrderNowBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
    this.toolbarOrderNowBinding = toolbarOrderNowBinding;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterByPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterByPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the parent's layout params apply without
    // attaching the view; attaching is done explicitly below. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_filter_by_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterByPriceBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      PriceFilterBinding contentBinding = PriceFilterBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarOrderNowLayout;
      View toolbarOrderNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderNowLayout == null) {
        break missingId;
      }
      ToolbarOrderNowBinding toolbarOrderNowBinding = ToolbarOrderNowBinding.bind(toolbarOrderNowLayout);

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityFilterByPriceBinding((CoordinatorLayout) rootView, contentBinding, toolbar,
          toolbarOrderNowBinding);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
