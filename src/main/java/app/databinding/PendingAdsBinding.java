/*
 * Locates the views of activity_pending_ads, a ConstraintLayout root with a RecyclerView and an
 * included toolbar, and keeps them as typed fields. inflate creates the layout and then hands it
 * to bind. bind looks each view up by id and wraps the toolbar view in a ToolbarBinding. If any
 * required view is missing, bind throws a NullPointerException naming the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import interactive.ksi.com.alsoug.R;

public final class PendingAdsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pendingAdsRecycler;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  private PendingAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pendingAdsRecycler, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.pendingAdsRecycler = pendingAdsRecycler;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingAdsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // that id is used below in the error message.
    missingId: {
      id = R.id.pending_advert_recycler;
      RecyclerView pendingAdsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pendingAdsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then bound separately.
      // ToolbarBinding.bind casts it to MaterialToolbar and requires toolbar_iv inside it.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new PendingAdsBinding((ConstraintLayout) rootView, pendingAdsRecycler,
          binding_toolbarBinding);
    }
    // For example, a layout without R.id.toolbar passes the recycler check, breaks with id =
    // R.id.toolbar, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PendingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false still lets the parent supply layout params.
    // The view is attached separately below.
    View root = inflater.inflate(R.layout.activity_pending_ads, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
