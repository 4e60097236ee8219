/*
 * Binds one AdvertiserDetails object to a shop-page header, filling its logo, name, rating and
 * address views. setAdvertiser, also reached through setVariable, stores the object and sets bit
 * 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2, and both then request a rebind.
 * executeBindings later takes and clears the flags under the same lock and, if either bit was set,
 * reads the object once and writes all four views. The name and the address each have a second
 * getter that is called only when the first value calls for it.
 */
package app.databinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.AdvertiserDetails;

public class AdvertiserDetailsBinding extends ShopPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no bound value to their slots in the array mapBindings
        // fills; slots 0 to 4 hold the root and the four views executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactBtn, 5);
        sViewsWithIds.put(R.id.shareBtn, 6);
        sViewsWithIds.put(R.id.reportBtn, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.guideline13, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: advertiser changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public AdvertiserDetailsBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Eleven slots, indices 0 to 10, cover every view the private constructor casts.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        11,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private AdvertiserDetailsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Hands the views to the parent by slot; the 0 tells the base class no observable fields
        // are tracked, which matches onFieldChange returning false.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[5],
                (Guideline) bindings[10],
                (MaterialTextView) bindings[3],
                (RatingBar) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6],
                (ShapeableImageView) bindings[1],
                (TabLayout) bindings[8],
                (MaterialTextView) bindings[2],
                (ViewPager2) bindings[9]
        );

        // initialize members
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find the bound views.
        this.mRoot.setTag(null);
        this.descriptionText.setTag(null);
        this.ratingBar.setTag(null);
        this.avatarImage.setTag(null);
        this.advertiserName.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with bit 0x2, so the first pass fills every view even if
        // setAdvertiser is never called.
        invalidateAll();
    }

    @Override
    public void setAdvertiser(interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.AdvertiserDetails Advertiser) {
        this.advertiserDetails = Advertiser;
        // The bit is raised under the lock executeBindings uses to take and reset the flags, so a
        // change made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 84 is the id that setVariable routes to this method.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step; the rest of the pass works on the local
        // copy and adds its own branch bits to it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AdvertiserDetails advertiserDetailsValue = this.advertiserDetails;
        boolean hasCompanyAddress = false;
        String addressText = null;
        long advertiserFlags = dirtyFlags & 0x3L;
        String advertiserDetailsLogo;
        String advertiserDetailsDisplayName;
        String advertiserDetailsCompanyAddress;
        int rating;
        boolean displayNameNull;
        if (advertiserFlags != 0) {
            Integer advertiserDetailsRateCount;
            if (advertiserDetailsValue != null) {
                advertiserDetailsRateCount = advertiserDetailsValue.getRateCount();
                advertiserDetailsLogo = advertiserDetailsValue.getLogo();
                advertiserDetailsDisplayName = advertiserDetailsValue.getDisplayName();
                advertiserDetailsCompanyAddress = advertiserDetailsValue.getCompanyAddress();
            } else {
                advertiserDetailsRateCount = null;
                advertiserDetailsLogo = null;
                advertiserDetailsDisplayName = null;
                advertiserDetailsCompanyAddress = null;
            }
            // A null rate count, including when there is no advertiser, becomes a rating of 0.
            rating = ViewDataBinding.safeUnbox(advertiserDetailsRateCount);
            displayNameNull = advertiserDetailsDisplayName == null;
            // Bits 0x10 and 0x20 record which name source wins; 0x20, a null display name, is what
            // allows getFirstName to run below.
            if (advertiserFlags != 0) {
                if (displayNameNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // hasCompanyAddress ends up false only for an empty string: "" gives true, then flips
            // to false; a null address gives false, then flips to true. Bit 0x4 marks the empty
            // case.
            if (advertiserDetailsCompanyAddress != null) {
                hasCompanyAddress = advertiserDetailsCompanyAddress.isEmpty();
            }
            hasCompanyAddress ^= true;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasCompanyAddress) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            advertiserDetailsLogo = null;
            advertiserDetailsDisplayName = null;
            advertiserDetailsCompanyAddress = null;
            rating = 0;
            displayNameNull = false;
        }
        // fallbacks are only read when the primary value is missing
        String advertiserDetailsName = (0x20L & dirtyFlags) != 0L && advertiserDetailsValue != null
                ? advertiserDetailsValue.getFirstName() : null;
        // Read only when bit 0x4 is set, so an address of "" shows getCompanyAddressEn instead,
        // while a null address passes through as null.
        String advertiserDetailsCompanyAddressEn = (0x4L & dirtyFlags) != 0L && advertiserDetailsValue != null
                ? advertiserDetailsValue.getCompanyAddressEn() : null;
        long bindFlags = dirtyFlags & 0x3L;
        String nameText;
        if (bindFlags != 0) {
            // With no advertiser every source is null, so both texts come out null.
            addressText = hasCompanyAddress ? advertiserDetailsCompanyAddress : advertiserDetailsCompanyAddressEn;
            nameText = displayNameNull ? advertiserDetailsName : advertiserDetailsDisplayName;
        } else {
            nameText = null;
        }

        // Views are written only when the advertiser changed or everything was invalidated; any
        // other pass leaves them as they are.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, addressText);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            ImageLoader.loadImage(this.avatarImage, advertiserDetailsLogo);
            TextViewBindingAdapter.setText(this.advertiserName, nameText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so both the initial -1 and bit 0x2 report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (84 == variableId) {
            setAdvertiser((interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.AdvertiserDetails) variable);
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
