/*
 * View binding for a layout whose root is itself the single AppCompatImageView, so rootView and
 * imageView are the same object. inflate creates the view, attaches it only when asked, and then
 * calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import interactive.ksi.com.alsoug.R;

public final class ItemEndPageViewPagerBinding {
  private final AppCompatImageView rootView;

  public final AppCompatImageView imageView;

  private ItemEndPageViewPagerBinding(AppCompatImageView rootView,
      AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static ItemEndPageViewPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand makes root the image view itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_end_page_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEndPageViewPagerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, so a root of any other type throws
    // ClassCastException.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new ItemEndPageViewPagerBinding((AppCompatImageView) rootView, imageView);
  }
}
