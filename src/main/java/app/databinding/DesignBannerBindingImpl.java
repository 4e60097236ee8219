package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Binds the ad variable to the banner image and the AdView visibility.
 */
public class DesignBannerBindingImpl extends DesignBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views here. All three views come from tagged slots, with container in slot 0 as
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public DesignBannerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DesignBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.gms.ads.AdView) bindings[2]
            );
        // Clears the lookup tags on all three views now that they are resolved.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid, 0x1 marks ad. The rebind runs when either bit of
                // 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts null. Stores the value before setting the flag, so the scheduled pass reads the new
     * ad.
     */
    public void setAd(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd Ad) {
        this.mAd = Ad;
        synchronized(this) {
            // ORs so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // property id of this variable
        notifyPropertyChanged(10);
        // Schedules a pass instead of binding immediately. Several setter calls before it runs
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setAd after this point sets a fresh flag
            // and gets its own pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd ad = mAd;
        java.lang.String adImageUrl = null;
        java.lang.Boolean adDisplayGoogleAds = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ad leaves both values null, and those nulls are passed on below.
                if (ad != null) {
                    // read ad.imageUrl
                    adImageUrl = ad.getImageUrl();
                    // read ad.displayGoogleAds
                    adDisplayGoogleAds = ad.getDisplayGoogleAds();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image calls run on every rebind, in this order, with the same url.
            ImageLoader.loadImage(this.imageView, adImageUrl);
            ImageLoader.loadImage(this.imageView, adImageUrl);
            // Passes a Boolean that may be null.
            ViewBindingAdapter.setVisible(this.adView, adDisplayGoogleAds);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setAd((interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
