/*
 * Binds a Package to a card: its image, dates, day counts, status text and colors, category name
 * and action button. setPackageInfo stores the package and sets bit 1, and invalidateAll sets bit
 * 2; each then requests a rebind. executeBindings copies and clears the flags under the object
 * lock. When either bit is present, it derives every display value and writes it to the views.
 * Choices made along the way are recorded as extra bits in the local flag copy, and bits 16 and 32
 * decide how the category name is built.
 */
package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package;

/**
 * Binds a Package to the package card. Bit 1 means the package changed and bit 2 means a full
 * refresh; higher bits record branch choices within a pass.
 */
public class PackageItemBindingImpl extends PackageItemBinding {
    /**
     * The static block at the end of the class fills both tables during class initialization,
     * before any constructor reads them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 7 card. Its stroke turns green for active packages and orange otherwise.
     */
    private final MaterialCardView mPriceCard;
    /**
     * Slot 0, the root card of the layout.
     */
    private final MaterialCardView mRootCard;
    /**
     * Bit 1 is a new package and bit 2 a full invalidation. The branch bits are added only to the
     * local copy inside executeBindings, never to this field.
     */
    private long mDirtyFlags;

    public PackageItemBindingImpl(DataBindingComponent bindingComponent, View container) {
        // The count 18 is the highest unbound slot (17) plus one; the static block below fills
        // slots 9 to 17.
        this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 18, sIncludes, sViewsWithIds));
    }

    private PackageItemBindingImpl(DataBindingComponent bindingComponent, View container, Object[] containerHolder) {
        // The local field count is 0 because no observable field is tracked. Each index pairs a
        // layout slot with the base constructor's parameter order. Many parameters share a type,
        // so a swapped index still compiles but binds the wrong view.
        super(bindingComponent, container, 0,
                (ShapeableImageView) containerHolder[1],
                (ConstraintLayout) containerHolder[9],
                (MaterialTextView) containerHolder[3],
                (MaterialTextView) containerHolder[5],
                (MaterialTextView) containerHolder[4],
                (MaterialTextView) containerHolder[14],
                (MaterialButton) containerHolder[6],
                (MaterialTextView) containerHolder[8],
                (Guideline) containerHolder[16],
                (Guideline) containerHolder[17],
                (MaterialDivider) containerHolder[10],
                (MaterialDivider) containerHolder[11],
                (MaterialTextView) containerHolder[15],
                (MaterialTextView) containerHolder[13],
                (MaterialTextView) containerHolder[2],
                (MaterialTextView) containerHolder[12]);
        // Set after super so the binding reports pending work until its first executeBindings.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the views this class writes to, now that mapBindings has
        // captured them.
        this.packageImage.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.daysCountText.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.mRootCard = (MaterialCardView) containerHolder[0];
        this.mRootCard.setTag(null);
        this.mPriceCard = (MaterialCardView) containerHolder[7];
        this.mPriceCard.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(container);
        // Replaces the -1 with bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setPackageInfo(Package pkg) {
        // Stored before the bit is set, so the pass this triggers reads this package.
        this.mPackageInfo = pkg;
        // This lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 62 is the same variable id that setVariable accepts for the package.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Package pkg;
        long flags;
        String nameDetail;
        String startDate;
        String status;
        boolean showNameDetail;
        String actionText;
        String daysText;
        boolean showAction;
        int priceCardColor;
        int statusTextColor;
        boolean endDateEmpty;
        String imageUrl;
        boolean startDateEmpty;
        String endDate;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Flags are copied and cleared together, so a setPackageInfo arriving during this pass
            // leads to another pass.
            this.mDirtyFlags = 0;
        }
        // Read once after the flags are cleared. A later setPackageInfo sets bit 1 again and gets
        // its own pass.
        pkg = this.mPackageInfo;

        // Either bit 1 or bit 2 triggers a full recompute. With neither set, the else branch
        // resets every local and no view is touched.
        if ((flags & 3) != 0) {
            String paymentLink;
            Boolean active;
            String remainingDays;
            Integer totalDays;
            if (pkg != null) {
                nameDetail = pkg.getSubCategoryName();
                startDate = pkg.getPackageValidFrom();
                status = pkg.getStatusTitle();
                paymentLink = pkg.getContinuePayment();
                endDate = pkg.getPackageValidTo();
                remainingDays = pkg.getRemainingDays();
                totalDays = pkg.getPeriod();
                imageUrl = pkg.getCatLogo();
                // Active is the inverse of expired and stays null when expired is null. For
                // example, expired true gives active false.
                active = pkg.getExpired() == null ? null : !pkg.getExpired();
            } else {
                nameDetail = null;
                startDate = null;
                remainingDays = null;
                totalDays = null;
                status = null;
                paymentLink = null;
                endDate = null;
                imageUrl = null;
                active = null;
            }

            // A null detail counts as empty here. A null date or payment link below does not, so
            // the checks differ on null.
            boolean nameDetailEmpty = nameDetail != null ? nameDetail.isEmpty() : true;
            startDateEmpty = startDate != null ? startDate.isEmpty() : false;
            if ((flags & 3) != 0) {
                // Bit 2048 records an empty start date, and bit 1024 a non-empty or null one.
                flags |= startDateEmpty ? 2048L : 1024L;
            }

            // Only an empty payment link picks the feature-your-ads label. Any other value, null
            // included, shows continue-payment.
            boolean paymentLinkEmpty = paymentLink != null ? paymentLink.isEmpty() : false;
            if ((flags & 3) != 0) {
                // Bit 8 records the feature-your-ads choice and bit 4 the continue-payment one.
                flags |= paymentLinkEmpty ? 8L : 4L;
            }

            endDateEmpty = endDate != null ? endDate.isEmpty() : false;
            if ((flags & 3) != 0) {
                // Bit 512 records an empty end date, and bit 256 any other value.
                flags |= endDateEmpty ? 512L : 256L;
            }

            // With remainingDays "5" and totalDays 30 this gives "5 / 30".
            String daysPrefix = remainingDays + " / ";
            // A null active unboxes to false, so a package with no state is shown as inactive:
            // orange colors and the action button visible.
            boolean isActive = ViewDataBinding.safeUnbox(active);
            showNameDetail = !nameDetailEmpty;
            actionText = paymentLinkEmpty
                    ? this.actionButton.getResources().getString(R.string.feature_your_ads)
                    : this.actionButton.getResources().getString(R.string.continue_payment);
            // A null remainingDays or totalDays is joined in as the word null, giving for example
            // "null / 30".
            daysText = daysPrefix + totalDays;
            // The action button is shown only for inactive packages.
            showAction = !isActive;

            if ((flags & 3) != 0) {
                // Bit 32 means the detail is non-empty, and bit 16 that it is empty or null. The
                // name block below tests these two bits.
                flags |= showNameDetail ? 32L : 16L;
            }

            if ((flags & 3) != 0) {
                // An active package sets bits 128 and 8192, and the lines below color the price
                // stroke and status text green. An inactive one sets bits 64 and 4096 and uses
                // orange.
                flags |= isActive ? (128L | 8192L) : (64L | 4096L);
            }

            priceCardColor = isActive
                    ? getColorFromResource(this.mPriceCard, R.color.color_green)
                    : getColorFromResource(this.mPriceCard, R.color.color_orange);

            statusTextColor = isActive
                    ? getColorFromResource(this.statusText, R.color.color_green)
                    : getColorFromResource(this.statusText, R.color.color_orange);
        } else {
            // With neither bit set every value is reset, and the write block below, which tests
            // the same mask, does nothing.
            actionText = null;
            daysText = null;
            nameDetail = null;
            startDate = null;
            showAction = false;
            statusTextColor = 0;
            endDateEmpty = false;
            imageUrl = null;
            priceCardColor = 0;
            status = null;
            endDate = null;
            startDateEmpty = false;
            showNameDetail = false;
        }

        // Empty dates are replaced by a dash. Null dates stay null, so the views are given null
        // text.
        if ((flags & 3) != 0) {
            if (endDateEmpty) {
                endDate = "─";
            }
            if (startDateEmpty) {
                startDate = "─";
            }
        } else {
            endDate = null;
            startDate = null;
        }

        String name;
        String nameWithDetail;
        // Mask 48 is bits 16 and 32, so the name is read on either branch of showNameDetail.
        if ((flags & 48) != 0) {
            // The category name, for example "Homes". With detail "Villas" and bit 32 set it
            // becomes "Homes - Villas".
            name = (pkg != null) ? pkg.getCategoryName() : null;
            if ((flags & 32) != 0) {
                nameWithDetail = name + " - " + nameDetail;
            } else {
                nameWithDetail = null;
            }
        } else {
            name = null;
            nameWithDetail = null;
        }

        // The joined "name - detail" form replaces the name only when the detail is non-empty.
        if ((flags & 3) != 0) {
            if (showNameDetail) {
                // When the detail is empty or null, name keeps the bare category name read above,
                // because bit 16 also opens the name block.
                name = nameWithDetail;
            }
        } else {
            name = null;
        }

        // All views are written together from this pass's values. A null package gives null texts,
        // "null / null" days, orange colors, the continue-payment label and a visible action
        // button.
        if ((flags & 3) != 0) {
            ImageLoader.loadImage(packageImage, imageUrl);
            TextViewBindingAdapter.setText(startDateText, startDate);
            TextViewBindingAdapter.setText(endDateText, endDate);
            TextViewBindingAdapter.setText(daysCountText, daysText);
            ViewBindingAdapter.setVisible(actionButton, showAction);
            TextViewBindingAdapter.setText(actionButton, actionText);
            TextViewBindingAdapter.setText(statusText, status);
            statusText.setTextColor(statusTextColor);
            mPriceCard.setStrokeColor(priceCardColor);
            TextViewBindingAdapter.setText(categoryText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since the layout has no included child bindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 drops any branch bits and forces every mask-3 block to run.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are mapped by id into slots 9 to 17.
        sViewsWithIds.put(R.id.advert_layout, 9);
        sViewsWithIds.put(R.id.lineView5, 10);
        sViewsWithIds.put(R.id.lineView6, 11);
        sViewsWithIds.put(R.id.tob_title, 12);
        sViewsWithIds.put(R.id.start_date, 13);
        sViewsWithIds.put(R.id.end_date, 14);
        sViewsWithIds.put(R.id.package_days, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.guideline5, 17);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false. A value that is not a Package fails the cast with
        // ClassCastException.
        if (62 == variableId) {
            setPackageInfo((Package) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
