/*
 * Holds the views of an ads-package layout as public final fields, together with the AdsItem the
 * layout is bound to. A concrete subclass supplies the views through the protected constructor and
 * implements setAdsItem, which is where an item gets stored and written into the views. getAdsItem
 * only reads the stored field back. Nothing in this class updates a view by itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.AdsItem;

public abstract class AdsPackageBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final AppCompatImageView iconImage;
    public final MaterialTextView priceText;
    public final AppCompatImageView checkImage;
    public final MaterialCardView decrementBtn;
    public final MaterialTextView featureThreeText;
    public final MaterialTextView statusText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView durationText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final MaterialTextView featureTwoText;
    public final MaterialTextView featureOneText;
    public final MaterialTextView countText;
    /**
     * This field is a nested binding object rather than a plain view, so the views it holds are
     * reached through its own fields, not directly from this class.
     */
    public final CustomViewLineBinding infoPackage;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView oldPriceText;
    public final MaterialButton featureAdvertBtn;
    public final MaterialTextView discountText;
    public final MaterialCardView incrementBtn;

    /**
     * Stays null until a subclass's setAdsItem stores an item, so callers of getAdsItem must
     * handle null.
     */
    protected AdsItem mAdsItem;

    /**
     * The parameter order differs from the order the fields are declared in, so a subclass must
     * pass views in this parameter order. The last parameter, statusTvt, fills statusText.
     */
    protected AdsPackageBinding(Object bindingComponent, View rootView, int localFieldCount,
                                MaterialTextView titleText, AppCompatImageView iconImage,
                                ConstraintLayout rootLayout, MaterialTextView priceText,
                                MaterialTextView durationText, MaterialTextView countText,
                                MaterialTextView discountText, MaterialTextView oldPriceText,
                                MaterialCardView decrementBtn, MaterialButton featureAdvertBtn, MaterialTextView descriptionText,
                                Guideline startGuideline, Guideline endGuideline, MaterialCardView incrementBtn,
                                CustomViewLineBinding infoPackage, MaterialTextView featureOneText,
                                MaterialTextView featureTwoText, MaterialTextView featureThreeText,
                                AppCompatImageView checkImage, MaterialTextView statusTvt) {

        // The component, root and count of observed local fields go to ViewDataBinding first,
        // before any view field is assigned.
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.durationText = durationText;
        this.countText = countText;
        this.discountText = discountText;
        this.oldPriceText = oldPriceText;
        this.decrementBtn = decrementBtn;
        this.featureAdvertBtn = featureAdvertBtn;
        this.descriptionText = descriptionText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.incrementBtn = incrementBtn;
        this.infoPackage = infoPackage;
        this.featureOneText = featureOneText;
        this.featureTwoText = featureTwoText;
        this.featureThreeText = featureThreeText;
        this.checkImage = checkImage;
        this.statusText = statusTvt;
    }
  public AdsItem getAdsItem() {
    return mAdsItem;
  }


    public abstract void setAdsItem(@Nullable AdsItem item);

}
