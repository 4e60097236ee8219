/*
 * Binds an applied-job card to a jobApplied Data object, including an included custom_view_line
 * layout held as the divider binding. setJobData or setVariable store the data and set bit 0x2,
 * while invalidateAll sets 0x4 and also invalidates the divider. executeBindings takes and clears
 * the flags under the lock and reads title, category, city, view count, image URI and the sold and
 * featured codes null-safely. It then fills the text views, loads the image, picks the primary
 * card's stroke colour and shows or hides the divider, secondary card and featured icon. Lifecycle
 * owner, pending state, invalidation and execution are all forwarded to the divider.
 */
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

public class JobAppliedBinding extends JobAppliedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the parent layout, includes one custom_view_line whose binding lands in slot 9;
        // the object is sized for the same 13 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1,
            new String[]{"custom_view_line"},
            new int[]{9},
            new int[]{R.layout.custom_view_line});
        sViewsWithIds = new SparseIntArray();
        // These three views carry no expressions and are found only by id, at slots 10 to 12.
        sViewsWithIds.put(R.id.featuredNoteTv, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardPrimary;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardSecondary;

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public JobAppliedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JobAppliedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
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
        this.adImage.setTag(null);
        this.parent.setTag(null);
        this.categoryText.setTag(null);
        this.viewCountText.setTag(null);
        setContainedBinding(divider);
        this.cityText.setTag(null);
        this.cardPrimary = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardPrimary.setTag(null);
        this.cardSecondary = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.cardSecondary.setTag(null);
        this.featuredIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is owed if this binding or the divider has one pending, since the divider is
        // executed in this binding's pass through executeBindingsOn.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The divider is invalidated too, so a full rebind refreshes the included layout as well
        // as this binding's views.
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public void setJobData(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data JobData) {
        this.mJobData = JobData;
        synchronized(this) {
            // Bit 0x2 marks a new jobData; or-ing keeps a pending 0x4 full rebind.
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
        java.lang.String jobDataCitiesLocalizedName = null;
        java.lang.String jobDataAdsViewsText = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category jobDataCategories = null;
        java.lang.Integer jobDataAdsFeatured = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data jobData = this.mJobData;
        java.lang.Integer jobDataAdsViews = null;
        java.lang.String jobDataImageURI = null;
        boolean isFeatured = false;
        boolean isSold = false;
        java.lang.String jobDataCategoriesLocalized = null;
        int strokeColor = 0;
        java.lang.String jobDataAdsTitle = null;
        java.lang.Integer jobDataAdsSold = null;


        // Mask 0x6 runs the derivation on either a new jobData or a full rebind. Locals default to
        // null, false and 0, so a null jobData gives null texts, a view count of "0", not sold and
        // not featured.
        if ((dirtyFlags & 0x6L) != 0) {
                if (jobData != null) {
                    // read jobData.adsViews
                    jobDataAdsViews = jobData.getAdsViews();
                    // read jobData.categories
                    jobDataCategories = jobData.getCategories();
                    // read jobData.adsTitle
                    jobDataAdsTitle = jobData.getAdsTitle();
                    // read jobData.cities
                    jobDataCities = jobData.getCities();
                    // read jobData.adsSold
                    jobDataAdsSold = jobData.getAdsSold();
                    // read jobData.imageURI
                    jobDataImageURI = jobData.getImageURI();
                    // read jobData.adsFeatured
                    jobDataAdsFeatured = jobData.getAdsFeatured();
                }


                // read jobData.adsViews.intValue()
                int jobDataAdsViewsValue = safeUnbox(jobDataAdsViews);
                // read jobData.adsSold.intValue()
                int adsSoldValue = safeUnbox(jobDataAdsSold);
                // read jobData.adsFeatured.intValue()
                int adsFeaturedValue = safeUnbox(jobDataAdsFeatured);


                if (jobDataCategories != null) {
                    // read jobData.categories.localizedName
                    jobDataCategoriesLocalized = jobDataCategories.getLocalizedName();
                }
                if (jobDataCities != null) {
                    // read jobData.cities.localizedName
                    jobDataCitiesLocalizedName = jobDataCities.getLocalizedName();
                }


                // read ("") + (jobData.adsViews.intValue())
                jobDataAdsViewsText = java.lang.String.valueOf(jobDataAdsViewsValue);
                // read (jobData.adsSold.intValue()) == (1)
                isSold = (adsSoldValue) == (1);
                // read (jobData.adsFeatured.intValue()) == (1)
                isFeatured = (adsFeaturedValue) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(isFeatured) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read adsFeatured ? @color/color_orange : @color/transparent
                if (isFeatured) {
                    strokeColor = getColorFromResource(cardPrimary, R.color.color_orange);
                }
                else {
                    strokeColor = getColorFromResource(cardPrimary, R.color.transparent);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both the visibility adapter and the image loader receive the same URI, which is null
            // when jobData is null.
            ViewBindingAdapter.setVisibleIfNotEmpty(this.adImage, jobDataImageURI);
            ImageLoader.loadImage(this.adImage, jobDataImageURI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, jobDataCategoriesLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, jobDataAdsViewsText);
            // Divider root and secondary card share the isSold flag, so they appear or disappear
            // together.
            ViewBindingAdapter.setVisible(this.divider.getRoot(), isSold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, jobDataCitiesLocalizedName);
            this.cardPrimary.setStrokeColor(strokeColor);
            ViewBindingAdapter.setVisible(this.cardSecondary, isSold);
            // featuredIcon receives the boxed adsFeatured value, which can be null, not the
            // 1-or-other result used for the stroke.
            ViewBindingAdapter.setVisibleForFlag(this.featuredIcon, jobDataAdsFeatured);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jobDataAdsTitle);
        }
        // This call sits outside the dirty check, so it runs on every pass and the divider's own
        // pending state decides whether it does any work.
        executeBindingsOn(divider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 maps to jobData; it must match the id setJobData passes to
        // notifyPropertyChanged.
        if (50 == variableId) {
            setJobData((interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.Data) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so field changes never trigger a rebind.
        return false;
    }
}
