/*
 * View binding for a search suggestion item whose root is a ConstraintLayout containing one
 * MaterialTextView. inflate builds the view from R.layout.item_search_auto_complete, attaches it
 * if asked, and calls bind. bind checks the single required child and throws with that id's
 * resource name if it is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import interactive.ksi.com.alsoug.R;

public final class SearchCategoryItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView categoryText;

  private SearchCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView categoryText) {
    this.rootView = rootView;
    this.layout = layout;
    this.categoryText = categoryText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that attaching happens only once, in the next step;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoryItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The layout field is the root view itself, so layout and getRoot refer to the same object.
      // A root that is not a ConstraintLayout fails this cast before any lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The only required lookup, so this id is the only one the error message can name.
      id = R.id.search_category_text_view;
      MaterialTextView categoryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      return new SearchCategoryItemBinding((ConstraintLayout) rootView, layout, categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
