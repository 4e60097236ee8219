/*
 * Abstract data-binding holder for design_fragment_shop_page, with public fields for the
 * advertiser header, tabs and pager, plus an AdvertiserDetails variable. A concrete subclass fills
 * the fields through the protected constructor and implements setAdvertiser. The static inflate
 * methods create it through ViewDataBinding.inflateInternal with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.AdvertiserDetails;

public abstract class ShopPageBinding extends ViewDataBinding {


    public final MaterialButton profileCard;
    public final Guideline centerGuideline;
    /**
     * advertiserName and descriptionText are both MaterialTextView, so like the two image buttons
     * they depend only on argument order.
     */
    public final MaterialTextView advertiserName;
    public final RatingBar ratingBar;
    /**
     * reportButton and shareButton share a type and are told apart only by constructor position.
     */
    public final AppCompatImageView reportButton;
    public final AppCompatImageView shareButton;
    public final ShapeableImageView avatarImage;
    public final TabLayout tabLayout;
    public final MaterialTextView descriptionText;
    public final ViewPager2 pager;
    /**
     * Reached by subclasses through setAdvertiser; this class has no getter for it.
     */
    protected AdvertiserDetails advertiserDetails;

    protected ShopPageBinding(Object component, View view, int index, MaterialButton profileCard, Guideline centerGuideline, MaterialTextView advertiserName, RatingBar ratingBar, AppCompatImageView reportButton, AppCompatImageView shareButton, ShapeableImageView avatarImage, TabLayout tabLayout, MaterialTextView descriptionText, ViewPager2 pager) {
        super(component, view, index);
        this.profileCard = profileCard;
        this.centerGuideline = centerGuideline;
        this.advertiserName = advertiserName;
        this.ratingBar = ratingBar;
        this.reportButton = reportButton;
        this.shareButton = shareButton;
        this.avatarImage = avatarImage;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.pager = pager;
    }

    /**
     * The abstract entry point through which the advertiser reaches the subclass.
     */
    public abstract void setAdvertiser(AdvertiserDetails advertiserDetails);

    public static ShopPageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The root is inflated without a parent and left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_shop_page, null, false, component);
    }

}
