/*
 * Holds direct references to the views of the advert card layout and to the AdX item it shows, and
 * inflates that layout through the data binding library. Callers get an instance from one of the
 * inflate overloads, which return a concrete subclass. That subclass implements setAdvert, so the
 * item reaches the views only through it, and getAdvert reads back whatever mAdvert holds. The
 * view fields are final and set once in the constructor, so they refer to the same views for the
 * binding's whole lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX;

public abstract class AdvertCardBinding extends ViewDataBinding {
  public final AppCompatImageView adImage;

  public final ConstraintLayout container;

  public final MaterialTextView titleText;

  public final AppCompatImageView thumbnail;

  public final AppCompatImageView badge;

  /**
   * Wraps a ViewStub rather than a view, so the stubbed layout can be reached only through this
   * proxy, and only after the stub has been inflated.
   */
  public final androidx.databinding.ViewStubProxy bindingHolder;

  public final Guideline guideline;

  public final MaterialTextView subtitleText;

  public final LinearLayoutCompat footer;

  public final MaterialTextView priceText;

  public final AppCompatImageView messageBtn;

  public final MaterialTextView locationText;

  public final AppCompatImageView reportBtn;

  public final MaterialTextView dateText;

  public final ShapeableImageView photo;

  public final MaterialTextView viewCountText;

  public final AppCompatImageView closeIcon;

  public final View divider;

  /**
   * Stays null until a subclass assigns it, so getAdvert can return null before setAdvert has run.
   */
  protected AdX mAdvert;

  /**
   * Receives each view already found in the inflated hierarchy and stores it unchanged. The first
   * three arguments go to ViewDataBinding, and _localFieldCount is the number of observable fields
   * the base class tracks for this binding.
   */
  protected AdvertCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adImage, ConstraintLayout container, MaterialTextView titleText,
      AppCompatImageView thumbnail, AppCompatImageView badge,
      androidx.databinding.ViewStubProxy bindingHolder, Guideline guideline, MaterialTextView subtitleText,
      LinearLayoutCompat footer, MaterialTextView priceText, AppCompatImageView messageBtn,
      MaterialTextView locationText, AppCompatImageView reportBtn, MaterialTextView dateText,
      ShapeableImageView photo, MaterialTextView viewCountText, AppCompatImageView closeIcon,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.container = container;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.bindingHolder = bindingHolder;
    this.guideline = guideline;
    this.subtitleText = subtitleText;
    this.footer = footer;
    this.priceText = priceText;
    this.messageBtn = messageBtn;
    this.locationText = locationText;
    this.reportBtn = reportBtn;
    this.dateText = dateText;
    this.photo = photo;
    this.viewCountText = viewCountText;
    this.closeIcon = closeIcon;
    this.divider = divider;
  }
  public AdX getAdvert() {
    return mAdvert;
  }


  public abstract void setAdvert(AdX advert);

  public static AdvertCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the card is added to root; otherwise root, if given, only supplies
    // layout parameters. The cast holds because inflating this layout yields a subclass of this
    // binding.
    return (AdvertCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.design_item_advert_card, root, attachToRoot, component);
  }
}
