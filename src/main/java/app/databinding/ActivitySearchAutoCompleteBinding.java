package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for activity_search_auto_complete. bind throws if any of its five child views is
 * missing.
 */
public final class ActivitySearchAutoCompleteBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView closeButton;

  public final ConstraintLayout container;

  public final AppCompatImageView searchIcon;

  public final EditText searchInput;

  public final View separator;

  private ActivitySearchAutoCompleteBinding(ConstraintLayout rootView,
      AppCompatImageView closeButton, ConstraintLayout container,
      AppCompatImageView searchIcon, EditText searchInput,
      View separator) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.separator = separator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchAutoCompleteBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchAutoCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent; attaching is done by hand below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child; id then holds that view's resource id and the
   * NullPointerException message names it. The root is cast to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  public static ActivitySearchAutoCompleteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_search;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ActivitySearchAutoCompleteBinding((ConstraintLayout) rootView, closeButton, container,
          searchIcon, searchInput, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
