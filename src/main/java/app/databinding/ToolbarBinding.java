/*
 * Wraps a layout whose root is itself a MaterialToolbar containing an image view with id
 * toolbar_iv. bind casts the root and looks up that image, then throws a NullPointerException
 * naming the id if it is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import interactive.ksi.com.alsoug.R;

public final class ToolbarBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  private ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView toolbarIcon) {
    // rootView and toolbar are given the same object by bind.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException
    // before toolbar_iv is checked.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    int id;
    missingId: {
      id = R.id.toolbar_iv;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      return new ToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
