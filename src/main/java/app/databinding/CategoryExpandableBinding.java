/*
 * Declares the views and bindable variables of an expandable category row: a card, an
 * ExpandableLayout with an arrow icon, a title, a trailing icon, and a nested RecyclerView for
 * child items. As an abstract ViewDataBinding it has no inflate or bind of its own here. A
 * subclass passes the views it found into the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.GenericBindingAdapter;
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CategoryExpandableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final RecyclerView childList;

  /**
   * Protected with no getter or setter here, so only subclasses or code in app.databinding can
   * read or assign these two variables.
   */
  @Bindable
  protected Category category;

  @Bindable
  protected GenericBindingAdapter dataItem;

  protected CategoryExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ExpandableLayout expandableLayout, AppCompatImageView arrowIcon,
      MaterialTextView titleText, AppCompatImageView trailingIcon, RecyclerView childList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.expandableLayout = expandableLayout;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.childList = childList;
  }
}
