/*
 * Wraps the search screen layout, whose root is a LinearLayoutCompat holding an included filter
 * layout. inflate creates the view tree and calls bind; bind finds the view with id content and
 * builds a SearchFilterBinding from it. A missing content view throws NullPointerException naming
 * the id, and getRoot returns the layout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import interactive.ksi.com.alsoug.R;

public final class SearchSpecialBinding {
  private final LinearLayoutCompat rootView;

  public final SearchFilterBinding contentBinding;

  private SearchSpecialBinding(LinearLayoutCompat rootView,
      SearchFilterBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static SearchSpecialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchSpecialBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind gets the inflated root;
    // with attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search_special, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchSpecialBinding bind(View rootView) {
    View content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.content)));
    }
    // The included layout gets its own binding, so failures inside it come from
    // SearchFilterBinding.bind.
    SearchFilterBinding contentBinding = SearchFilterBinding.bind(content);
    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new SearchSpecialBinding((LinearLayoutCompat) rootView, contentBinding);
  }
}
