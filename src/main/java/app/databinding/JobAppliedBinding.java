package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import interactive.ksi.com.alsoug.R;

/**
 * Binds one applied-job card: the image, category, city, title, view count, a featured stroke
 * colour and the sold-state views.
 */
public class JobAppliedBinding extends JobAppliedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, 0 to 12; the custom_view_line include sits inside slot 1 and fills slot
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1,
            new String[]{"custom_view_line"},
            new int[]{9},
            new int[]{R.layout.custom_view_line});
        // Views in slots 10 to 12 are found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featuredNoteTv, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardPrimary;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardSecondary;

    private long mDirtyFlags = -1L;

    public JobAppliedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JobAppliedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (CustomViewLineBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.imageviewTwo.setTag(null);
        this.parent.setTag(null);
        this.viewTwoTwoTwo.setTag(null);
        this.textviewFive.setTag(null);
        // Ties the divider include to this binding as its container.
        setContainedBinding(viewTwo);
        this.viewTwoThree.setTag(null);
        // cardPrimary is the root in slot 0. cardSecondary is slot 8 and is not among the parent's
        // arguments.
        this.cardPrimary = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardPrimary.setTag(null);
        this.cardSecondary = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.cardSecondary.setTag(null);
        this.viewTwoTwo.setTag(null);
        this.textviewFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the same owner on to the divider include.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewTwo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Pending if this binding or the divider include has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and 0x2 the jobData bit; the mask 0x6 covers both.
            mDirtyFlags = 0x4L;
        }
        viewTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setJobData(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data JobData) {
        // Stores the value before marking its bit, so the next pass reads it.
        this.mJobData = JobData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Cities jobDataCities = null;
        java.lang.String jobDataCategoriesGetLocaliz = null;
        java.lang.String viewsViewsInt = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category jobDataCategories = null;
        java.lang.Integer adsFeaturedViewsInt = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data jobData = this.mJobData;
        java.lang.Integer viewsViews = null;
        java.lang.String jobDataImageURI = null;
        boolean adsFeaturedViews = false;
        boolean adsSoldViews = false;
        java.lang.String jobDataCategoriesLocalized = null;
        int cardPrimaryRAndroidColorColor0 = 0;
        java.lang.String jobDataAdsTitle = null;
        java.lang.Integer adsSoldViewsInt = null;


        // A null jobData leaves all strings null and all three counts at 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (jobData != null) {
                    // read jobData.adsViews
                    viewsViews = jobData.getAdsViews();
                    // read jobData.categories
                    jobDataCategories = jobData.getCategories();
                    // read jobData.adsTitle
                    jobDataAdsTitle = jobData.getAdsTitle();
                    // read jobData.cities
                    jobDataCities = jobData.getCities();
                    // read jobData.adsSold
                    adsSoldViewsInt = jobData.getAdsSold();
                    // read jobData.imageURI
                    jobDataImageURI = jobData.getImageURI();
                    // read jobData.adsFeatured
                    adsFeaturedViewsInt = jobData.getAdsFeatured();
                }


                // read jobData.adsViews.intValue()
                int viewsViewsValue = safeUnbox(viewsViews);
                // read jobData.adsSold.intValue()
                int adsSoldValue = safeUnbox(adsSoldViewsInt);
                // read jobData.adsFeatured.intValue()
                int adsFeaturedValue = safeUnbox(adsFeaturedViewsInt);


                // Either nested object may be null, and its name then stays null.
                if (jobDataCategories != null) {
                    // read jobData.categories.localizedName
                    jobDataCategoriesLocalized = jobDataCategories.getLocalizedName();
                }
                if (jobDataCities != null) {
                    // read jobData.cities.localizedName
                    jobDataCategoriesGetLocaliz = jobDataCities.getLocalizedName();
                }


                // read ("") + (jobData.adsViews.intValue())
                viewsViewsInt = java.lang.String.valueOf(viewsViewsValue);
                // read (jobData.adsSold.intValue()) == (1)
                adsSoldViews = (adsSoldValue) == (1);
                // read (jobData.adsFeatured.intValue()) == (1)
                adsFeaturedViews = (adsFeaturedValue) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(adsFeaturedViews) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read adsFeatured ? @color/color_orange : @color/transparent
                if (adsFeaturedViews) {
                    // A card counts as featured only when adsFeatured is exactly 1; null or any
                    // other value gives the transparent stroke. Colours are resolved through
                    // cardPrimary's context.
                    cardPrimaryRAndroidColorColor0 = getColorFromResource(cardPrimary, R.color.color_orange);
                }
                else {
                    cardPrimaryRAndroidColorColor0 = getColorFromResource(cardPrimary, R.color.transparent);
                }
        }
        // An adsSold of exactly 1 shows both the divider root and cardSecondary; null or 0 hides
        // them. The view count is always shown as text, reading "0" when null.
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set before the image loads from the same URI.
            ViewBindingAdapter.setVisibleIfNotEmpty(this.imageviewTwo, jobDataImageURI);
            ImageLoader.loadImage(this.imageviewTwo, jobDataImageURI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTwoTwoTwo, jobDataCategoriesLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFive, viewsViewsInt);
            ViewBindingAdapter.setVisible(this.viewTwo.getRoot(), adsSoldViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTwoThree, jobDataCategoriesGetLocaliz);
            this.cardPrimary.setStrokeColor(cardPrimaryRAndroidColorColor0);
            ViewBindingAdapter.setVisible(this.cardSecondary, adsSoldViews);
            // arrowImage receives the boxed adsFeatured value, which can be null, not the
            // 1-or-other result used for the stroke.
            ViewBindingAdapter.setVisibleForFlag(this.viewTwoTwo, adsFeaturedViewsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFour, jobDataAdsTitle);
        }
        // The divider include rebinds after its visibility has been set in this pass.
        executeBindingsOn(viewTwo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            setJobData((interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data) variable);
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
