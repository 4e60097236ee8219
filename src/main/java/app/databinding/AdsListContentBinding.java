/*
 * Wraps an already inflated ads list content view: a RecyclerView, an empty-state text, and two
 * text views for a title and a count, all under a LinearLayoutCompat root. Only bind is offered,
 * so callers pass in the view of an include, as ActivityIstAdsUnderAlartBinding does. The four ids
 * are checked in order, and the first missing one is named in a NullPointerException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class AdsListContentBinding {
  /**
   * Kept private with no getRoot accessor in this class, so callers reach the root through the
   * view they passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView emptyView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView countText;

  private AdsListContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView emptyView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView countText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static AdsListContentBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      // The ids differ from the field names: listRv is stored as recyclerView and noDatatv as
      // emptyView. A renamed id must be changed here.
      id = R.id.listRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.noDatatv;
      MaterialTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tvResultCatCity;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvResultNumber;
      MaterialTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // All four views were found by now; the root cast requires the bound view to be a
      // LinearLayoutCompat.
      return new AdsListContentBinding((LinearLayoutCompat) rootView, recyclerView, emptyView,
          titleText, countText);
    }
    // getResourceName gives the readable name of whichever id was last assigned before the break.
    // If listRv and noDatatv are both missing, only listRv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
