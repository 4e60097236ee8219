/*
 * Binds a Package and a FeaturedAdsAdapter to a package-detail screen. setPackage sets bit 0x1 and
 * setFeature sets bit 0x2 of mDirtyFlags, invalidateAll sets bit 0x4, and each requests a rebind.
 * executeBindings takes and clears the flags under one lock. It refreshes the image, name,
 * description, price and date texts when bit 0x1 or 0x4 is set, and sets the list adapter when bit
 * 0x2 or 0x4 is set. While it runs, it adds bits 0x8 through 0x100 to its local copy to record
 * whether the name, description and end date are empty. Those bits decide the dash substitutions
 * and the date text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeaturedAdsAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class PackageDetailBinding extends FeatureAdsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 18 belong to views with ids but no bound value; slots 0 to 6 hold the root
        // and the views bound below.
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.materialCardView6, 7);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.advert_layout, 8);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.lineView5, 9);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.lineView6, 10);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tob_title, 11);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.start_date, 12);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.end_date, 13);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.package_days, 14);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline2, 15);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline5, 16);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.addAdvertBtn, 17);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tv_no_results, 18);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // 0x1: package changed, 0x2: adapter changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public PackageDetailBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Nineteen slots, indices 0 to 18, match the highest index cast in the private
        // constructor.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        19,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PackageDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 tells the base class no observable fields are tracked, so onFieldChange never gets
        // work.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[17],
                (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[8],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[13],
                (Guideline) bindings[15],
                (Guideline) bindings[16],
                (MaterialDivider) bindings[9],
                (MaterialDivider) bindings[10],
                (MaterialCardView) bindings[7],
                (MaterialTextView) bindings[14],
                (RecyclerView) bindings[6],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[18]
        );

        // initialize members
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        // The root is held here rather than in the parent; only its tag is cleared, and no value
        // is bound to it.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.featureList.setTag(null);
        this.label2.setTag(null);

        setRootTag(root);
        // Bit 0x4 falls under both the 0x5 and the 0x6 masks, so the first pass binds the package
        // views and the adapter.
        invalidateAll();
    }

    @Override
    public void setFeature(FeaturedAdsAdapter Feature) {
        this.mFeature = Feature;
        synchronized (this) {
            // Bit 0x2 is covered only by the 0x6 mask, so a new adapter rebinds just the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPackage(interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package Package) {
        this.mPackage = Package;
        synchronized (this) {
            // Bit 0x1 is covered only by the 0x5 mask, so a new package leaves the adapter alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setter called mid-pass marks the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package pkgValue = this.mPackage;
        FeaturedAdsAdapter featureAdapter = this.mFeature;
        // Nonzero when the package changed or everything was invalidated.
        long packageFlags = dirtyFlags & 0x5L;
        String pkgName;
        String pkgDescription;
        boolean descriptionEmpty;
        String priceLabel;
        boolean hasEndDate;
        String pkgLogo;
        String pkgEndDate;
        boolean nameEmpty;
        if (packageFlags != 0) {
            Integer pkgTotalDays;
            String pkgPrice;
            if (pkgValue != null) {
                pkgTotalDays = pkgValue.getPeriod();
                pkgName = pkgValue.getTitle();
                pkgPrice = pkgValue.getTotalPrice();
                pkgDescription = pkgValue.getDescription();
                pkgLogo = pkgValue.getCatLogo();
                pkgEndDate = pkgValue.getPackageValidTo();
            } else {
                pkgTotalDays = null;
                pkgName = null;
                pkgPrice = null;
                pkgDescription = null;
                pkgLogo = null;
                pkgEndDate = null;
            }
            // A null title counts as not empty, so it stays null and is never replaced by the
            // dash.
            if (pkgName != null) {
                nameEmpty = pkgName.isEmpty();
            } else {
                nameEmpty = false;
            }
            if (packageFlags != 0) {
                // Bit 0x10 marks an empty name and 0x8 a non-empty or null one.
                dirtyFlags |= nameEmpty ? 0x10L : 0x8L;
            }
            // String concatenation turns a null price or period into the text null; a price of 50
            // and a period of 30 give "50 / 30".
            String pricePrefix = pkgPrice + " / ";
            if (pkgDescription != null) {
                descriptionEmpty = pkgDescription.isEmpty();
            } else {
                descriptionEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x40L : 0x20L;
            }
            // Unlike the name and description checks, a null end date counts as empty here.
            boolean endDateEmpty = pkgEndDate != null ? pkgEndDate.isEmpty() : true;
            priceLabel = pricePrefix + pkgTotalDays;
            // Bit 0x100 marks a present end date and 0x80 a missing one, so one of the two is set
            // whenever the package block runs.
            hasEndDate = !endDateEmpty;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasEndDate) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            priceLabel = null;
            pkgName = null;
            nameEmpty = false;
            pkgLogo = null;
            descriptionEmpty = false;
            hasEndDate = false;
            pkgDescription = null;
            pkgEndDate = null;
        }
        // Nonzero when the adapter changed or everything was invalidated.
        long adapterFlags = dirtyFlags & 0x6L;
        long bindFlags = dirtyFlags & 0x5L;
        String descriptionText;
        if (bindFlags != 0) {
            // empty values are shown as a dash
            if (nameEmpty) {
                // Only an empty string is replaced; a null name or description stays null.
                pkgName = "\u2500";
            }
            descriptionText = descriptionEmpty ? "\u2500" : pkgDescription;
        } else {
            descriptionText = null;
            pkgName = null;
        }
        String pkgStartDate;
        String pkgDateRange;
        // 0x180 is set exactly when the package block ran, because it always adds one of those two
        // bits.
        if ((dirtyFlags & 0x180L) != 0) {
            if (pkgValue != null) {
                pkgStartDate = pkgValue.getPackageValidFrom();
            } else {
                pkgStartDate = null;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // The range is built only with an end date; start "A" and end "B" give "A - B".
                String startPrefix = pkgStartDate + " - ";
                pkgDateRange = startPrefix + pkgEndDate;
            } else {
                pkgDateRange = null;
            }
        } else {
            pkgStartDate = null;
            pkgDateRange = null;
        }
        if (bindFlags != 0) {
            // label2 shows the range when an end date exists and otherwise the bare start date,
            // which may be null.
            if (hasEndDate) {
                pkgStartDate = pkgDateRange;
            }
        } else {
            pkgStartDate = null;
        }

        if (bindFlags != 0) {
            ImageLoader.loadImage(this.image, pkgLogo);
            TextViewBindingAdapter.setText(this.nameText, pkgName);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.label2, pkgStartDate);
        }
        if (adapterFlags != 0) {
            // Runs on its own mask, so swapping the adapter does not rebind the texts and image.
            BindingAdapters.setAdapter(this.featureList, featureAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1, or any setter bit not yet consumed, makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 64 match the ones the two setters pass to notifyPropertyChanged.
        if (4 == variableId) {
            setFeature((FeaturedAdsAdapter) variable);
        } else if (64 == variableId) {
            setPackage((interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package) variable);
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
