/*
 * Abstract data-binding holder for design_fragment_feature_ads that exposes its views as public
 * fields and holds two bound variables, a Package and a FeaturedAdsAdapter. A concrete subclass
 * fills the view fields through the protected constructor and implements the two setters. The
 * getters return the stored fields. The static inflate methods create the subclass through
 * ViewDataBinding.inflateInternal with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.FeaturedAdsAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class FeatureAdsBinding extends ViewDataBinding {


    public final MaterialButton addAdvertBtn;
    public final ShapeableImageView image;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView priceText;
    public final MaterialTextView durationText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final MaterialDivider topDivider;
    public final MaterialDivider bottomDivider;
    public final MaterialCardView card;
    public final MaterialTextView featureText;
    public final RecyclerView featureList;
    /**
     * Package given through setPackage and read back by getPackage; null until something assigns
     * it.
     */
    protected interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package mPackage;
    public final MaterialTextView label1;
    /**
     * Adapter given through setFeature and read back by getFeature; null until something assigns
     * it.
     */
    protected FeaturedAdsAdapter mFeature;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView tvNoResults;

    /**
     * Fields are assigned purely by position. Nine arguments are MaterialTextView: nameText,
     * descriptionText, priceText, durationText, featureText, label1 to label3 and tvNoResults. The
     * guidelines and the dividers come in same-typed pairs too, so reordering any of these still
     * compiles.
     */
    protected FeatureAdsBinding(Object component, View view, int index, MaterialButton addAdvertBtn, ShapeableImageView image, ConstraintLayout rootLayout, MaterialTextView nameText, MaterialTextView descriptionText, MaterialTextView priceText, MaterialTextView durationText, Guideline startGuideline, Guideline endGuideline, MaterialDivider topDivider, MaterialDivider bottomDivider, MaterialCardView card, MaterialTextView featureText, RecyclerView featureList, MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView tvNoResults) {
        super(component, view, index);
        this.addAdvertBtn = addAdvertBtn;
        this.image = image;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.card = card;
        this.featureText = featureText;
        this.featureList = featureList;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.tvNoResults = tvNoResults;
    }
  /**
   * Returns the field as it is, with no fallback when no package has been set.
   */
  public interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package getPackage() {
    return mPackage;
  }

  /**
   * Returns the stored adapter as it is, possibly null.
   */
  public FeaturedAdsAdapter getFeature() {
    return mFeature;
  }


    /**
     * A subclass implements this and keeps the adapter in mFeature for binding.
     */
    public abstract void setFeature(FeaturedAdsAdapter mFeature);

    /**
     * A subclass implements this and keeps the value in mPackage.
     */
    public abstract void setPackage(interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package mPackage);

    public static FeatureAdsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeatureAdsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The root is created with no parent and left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_feature_ads, null, false, component);
    }

}
