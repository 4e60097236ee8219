package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd;

/**
 * Banner layout with one bindable variable, mAd. DesignBannerBindingImpl rebinds imageView and adView
 * from it.
 */
public abstract class DesignBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AdView adView;

  @Bindable
  protected OldExternalAd mAd;

  protected DesignBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatImageView imageView, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.adView = adView;
  }
  public OldExternalAd getAd() {
    return mAd;
  }


  /**
   * Accepts null. In DesignBannerBindingImpl a null ad passes a null url and null visibility to the
   * binding adapters.
   */
  public abstract void setAd(@Nullable OldExternalAd ad);
}
