/*
 * View binding for a search screen with a LinearLayoutCompat root. It holds a SwipeRefreshLayout,
 * an error text view, and two nested bindings for included layouts. inflate creates the view tree
 * from R.layout.activity_new_search, optionally attaches it, and then calls bind. bind looks up
 * each view in order; for the two includes, it finds the included root and hands it to that
 * layout's own bind. If a lookup returns null, bind throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import interactive.ksi.com.alsoug.R;

public final class NewSearchBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView errorMessageText;

  /**
   * A nested binding for the include with id newSearchLayout, not a plain view.
   */
  @NonNull
  public final SearchAdsBinding searchLayout;

  /**
   * A nested binding for the include with id searchLayout, despite the field name.
   */
  @NonNull
  public final SearchBinding searchBar;

  private NewSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialTextView errorMessageText,
      @NonNull SearchAdsBinding searchLayout, @NonNull SearchBinding searchBar) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.errorMessageText = errorMessageText;
    this.searchLayout = searchLayout;
    this.searchBar = searchBar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params are resolved, but with attach false;
    // attaching is done by the next step, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_new_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.ads_swipe_layout;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.connection_error_message_tv;
      MaterialTextView errorMessageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.newSearchLayout;
      // Found as a plain View because the included layout's own binding class does the typed
      // lookups.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so the included layout's own views are
      // bound even if searchLayout turns out to be missing.
      SearchAdsBinding binding_searchLayout = SearchAdsBinding.bind(searchLayout);

      id = R.id.searchLayout;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBinding binding_searchBar = SearchBinding.bind(searchBar);

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new NewSearchBinding((LinearLayoutCompat) rootView, swipeRefresh, errorMessageText,
          binding_searchLayout, binding_searchBar);
    }
    // Converts the int id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
