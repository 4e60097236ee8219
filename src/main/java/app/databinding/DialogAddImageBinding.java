package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import interactive.ksi.com.alsoug.R;

/**
 * View holder for dialog_add_image. Every field is required, and bind fails on the first view it
 * cannot find.
 */
public final class DialogAddImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** "Without photo": the dialog's yes, go on without images. */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final AppCompatImageView toggleButton;

  @NonNull
  public final MaterialTextView message;

  /** "Add photo": the dialog's no, pick images first. */
  @NonNull
  public final MaterialButton secondaryButton;

  private DialogAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull ConstraintLayout body,
      @NonNull AppCompatImageView toggleButton, @NonNull MaterialTextView message,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.body = body;
    this.toggleButton = toggleButton;
    this.message = message;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand. This way the layout's own root is what
    // gets bound, not parent.
    View root = inflater.inflate(R.layout.dialog_add_image, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw below names the first view not found. Views after
    // it are not looked up.
    missingId: {
      id = R.id.withoutPhotoBtn;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.addPhotoBtn;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogAddImageBinding((ConstraintLayout) rootView, primaryButton, body, toggleButton,
          message, secondaryButton);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
