/*
 * Binds an already inflated favorites layout by looking up four child views under a
 * LinearLayoutCompat root, failing fast when any is absent. bind checks the ids in a fixed order
 * and wraps the profile header in its own PopupProfileBinding before building the instance. There
 * is no inflate method, so callers inflate the layout themselves and pass its root.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;

/**
 * Bind-only wrapper. Field names differ from ids: favRv is listMyFav, scrollView is
 * parent_nested_sv and header is profilePopUpLayout.
 */
public final class FavoritesLayoutBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView favRv;

  public final NestedScrollView scrollView;

  public final PopupProfileBinding header;

  public final LinearLayoutCompat emptyView;

  private FavoritesLayoutBinding(LinearLayoutCompat rootView,
      RecyclerView favRv, NestedScrollView scrollView,
      PopupProfileBinding header, LinearLayoutCompat emptyView) {
    this.rootView = rootView;
    this.favRv = favRv;
    this.scrollView = scrollView;
    this.header = header;
    this.emptyView = emptyView;
  }

  public static FavoritesLayoutBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.listMyFav;
      // The cast runs on the lookup result before the null check. A view with this id but of
      // another type throws ClassCastException instead of the missing-view error.
      RecyclerView favRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listMyFav);
      if (favRv == null) {
        break missingId;
      }

      id = R.id.parent_nested_sv;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.parent_nested_sv);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.profilePopUpLayout;
      View header = ViewBindings.findChildViewById(rootView, R.id.profilePopUpLayout);
      if (header == null) {
        break missingId;
      }
      // The header is bound before view_empty is looked up. So when view_empty is absent,
      // PopupProfileBinding.bind has already run on the header before the error is thrown.
      PopupProfileBinding binding_profilePopUp = PopupProfileBinding.bind(header);

      id = R.id.view_empty;
      LinearLayoutCompat emptyView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.view_empty);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a LinearLayoutCompat throws
      // ClassCastException here even when all four children were found.
      return new FavoritesLayoutBinding((LinearLayoutCompat) rootView, favRv, scrollView,
          binding_profilePopUp, emptyView);
    }
    // getResourceName turns the saved id into its full package:type/entry name. For example, a
    // missing listMyFav yields a message ending in that id's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
