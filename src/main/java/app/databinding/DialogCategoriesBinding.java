/*
 * Binds the categories dialog layout, exposing back and close buttons, a title, a separator and
 * two recyclers for categories and subcategories under a ConstraintLayout root. The inflate
 * overloads create the view from dialog_categories and then hand it to bind. Bind looks up each
 * child and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class DialogCategoriesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView subCategoriesRecycler;

  private DialogCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView categoriesRecycler,
      @NonNull AppCompatImageView closeButton, @NonNull MaterialTextView dialogTitle,
      @NonNull View separator, @NonNull RecyclerView subCategoriesRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoriesRecycler = categoriesRecycler;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.separator = separator;
    this.subCategoriesRecycler = subCategoriesRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it; attaching
    // is done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoriesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The six lookups run in this order, so when several views are missing only the first, such
      // as backBtn before closeBtn, appears in the message.
      id = R.id.backBtn;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoresRecycler;
      RecyclerView categoriesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subCategoresRecycler;
      RecyclerView subCategoriesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesRecycler == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type raises ClassCastException
      // after all six children were found.
      return new DialogCategoriesBinding((ConstraintLayout) rootView, backButton,
          categoriesRecycler, closeButton, dialogTitle, separator, subCategoriesRecycler);
    }
    // id still holds the id whose lookup failed, for example R.id.separator if only that view is
    // absent, and getResourceName turns it into the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
