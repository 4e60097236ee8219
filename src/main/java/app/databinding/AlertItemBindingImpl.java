/*
 * Fills an alert card from one Data object in a single dirty-flag cycle: bindData stores the data,
 * raises bit 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings copies and
 * clears the flags under the lock and reads each field once. It then derives extra local bits for
 * the subcategory, status and details cases, which steer which values are computed. The status
 * picks the button's icon, color and string, two price fields decide whether the detail rows and
 * dividers show, and the category names form the footer. Views are written in one block, only when
 * bit 0x1 or 0x2 was set.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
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

import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.Data;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one alert entry to a card: title, subtitle, date, category footer and a pause/resume
 * button styled by status.
 */
public class AlertItemBindingImpl extends AlertItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id map covers slots 10 to 17, the views found by id. Slots 1 to 9 are filled from
        // layout tags, which is why those views have their tags cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.advert_layout, 10);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.advert_image, 11);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tob_title, 12);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.start_date, 13);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.editAlertBtn, 14);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.deleteBtn, 15);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline2, 16);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline5, 17);
    }

    private final com.google.android.material.card.MaterialCardView mRoot;

    // 0x1: data changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public AlertItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 18 is the slot count: the root, nine tagged views and eight id views, indices 0 to 17.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        18,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private AlertItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The casts must follow AlertItemBinding's constructor order. Many arguments are
        // MaterialTextView, so a swapped index still compiles but binds text to the wrong view.
        super(
                bindingComponent,
                root,
                0,
                (ShapeableImageView) bindings[11],
                (ConstraintLayout) bindings[10],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (MaterialCardView) bindings[15],
                (MaterialButton) bindings[14],
                (MaterialTextView) bindings[3],
                (Guideline) bindings[16],
                (Guideline) bindings[17],
                (MaterialDivider) bindings[1],
                (MaterialDivider) bindings[2],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[13],
                (MaterialButton) bindings[9],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[12]
        );

        // initialize members
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.mRoot = (MaterialCardView) bindings[0];
        this.mRoot.setTag(null);
        this.priceText.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);

        // The root is tagged with this binding after the views are set up, and invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindData(interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.Data data) {
        // The field is written before the flag is raised, so whichever pass reads bit 0x1 sees
        // this data.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock so a concurrent bindData sets its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // mData is read once, after the flags are cleared, and the whole pass uses that one copy.
        Data dataValue = this.mData;
        // dataFlags is nonzero after bindData (0x1), after invalidateAll (0x2), or on the first
        // pass, when every bit starts set.
        long dataFlags = dirtyFlags & 0x3L;
        String subCategoryName;
        String titleValue;
        boolean hasSubCategory;
        boolean hasDetails;
        Drawable statusIcon;
        int statusColor;
        String statusText;
        String dateValue;
        String subtitleValue;
        if (dataFlags != 0) {
            Integer statusValue;
            Integer hasDetailsValue;
            if (dataValue != null) {
                // The title gets the city name, while the subtitle and date get the formatted
                // price-from and price-to strings.
                subCategoryName = dataValue.getSubCategoryName();
                titleValue = dataValue.getCityName();
                dateValue = dataValue.getPriceToFormatted();
                statusValue = dataValue.getStatus();
                // The numeric priceFrom is used only as a switch, and only whether it is zero
                // matters.
                hasDetailsValue = dataValue.getPriceFrom();
                subtitleValue = dataValue.getPriceFromFormatted();
            } else {
                // With no data, every value is null. The status then reads as 0 (paused), the
                // subcategory counts as empty and the details rows end up hidden.
                subCategoryName = null;
                titleValue = null;
                dateValue = null;
                statusValue = null;
                hasDetailsValue = null;
                subtitleValue = null;
            }
            // A null subcategory counts as empty, so only a non-null, non-empty name selects the
            // combined label.
            boolean subCategoryEmpty = subCategoryName != null ? subCategoryName.isEmpty() : true;
            // A null status unboxes to 0, so an alert with no status is treated as paused.
            int status = ViewDataBinding.safeUnbox(statusValue);
            // A null priceFrom likewise unboxes to 0, which turns the details rows off.
            int details = ViewDataBinding.safeUnbox(hasDetailsValue);
            hasSubCategory = !subCategoryEmpty;
            // a status of 0 means the alert is paused, so the button offers to activate it
            boolean isPaused = status == 0;
            hasDetails = details != 0;
            if (dataFlags != 0) {
                if (hasSubCategory) {
                    // 0x20 selects the combined category and subcategory label below, and 0x10
                    // selects the plain category name. Either bit causes the category name to be
                    // read.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPaused) {
                    dirtyFlags |= 0x8L | 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x4L | 0x40L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDetails) {
                    // 0x200 lets the priceTo check run below, and 0x100 leaves detailsVisible
                    // false.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Paused shows the play icon, orange and the activate string. Running shows the pause
            // icon, green and the stop string.
            statusIcon = AppCompatResources.getDrawable(this.secondaryButton.getContext(),
                    isPaused ? interactive.ksi.com.alsoug.R.drawable.ic_play
                    : interactive.ksi.com.alsoug.R.drawable.ic_pause);
            if (isPaused) {
                // The color is resolved through the button's own context.
                statusColor = ViewDataBinding.getColorFromResource(this.secondaryButton, interactive.ksi.com.alsoug.R.color.color_orange);
            } else {
                statusColor = ViewDataBinding.getColorFromResource(this.secondaryButton, interactive.ksi.com.alsoug.R.color.color_green);
            }
            statusText = this.secondaryButton.getResources()
                    .getString(isPaused ? interactive.ksi.com.alsoug.R.string.active_allert
                    : interactive.ksi.com.alsoug.R.string.stop_allert);
        } else {
            // With no bit 0x1 or 0x2, values fall back to null, 0 or false, and the write block
            // below is skipped too.
            statusText = null;
            subCategoryName = null;
            titleValue = null;
            statusIcon = null;
            dateValue = null;
            subtitleValue = null;
            statusColor = 0;
            hasDetails = false;
            hasSubCategory = false;
        }
        // Example: priceFrom 5 with priceTo 0 sets bit 0x200 but fails the second check, giving
        // false. priceFrom 0 never sets 0x200, so the priceTo getter is not called.
        boolean detailsVisible;
        // Details rows show only when hasDetails is nonzero and the details count is nonzero. A
        // null count unboxes to 0 and hides them. The count is read only when bit 0x200 was set.
        if ((0x200L & dirtyFlags) != 0L
                && ViewDataBinding.safeUnbox(dataValue != null ? dataValue.getPriceTo() : null) != 0) {
            detailsVisible = true;
        } else {
            detailsVisible = false;
        }
        String categoryName;
        String categoryLabel;
        // 0x30 is set on every pass that processed data, so the category name is read only then.
        if ((0x30L & dirtyFlags) != 0L) {
            if (dataValue != null) {
                categoryName = dataValue.getCategoryName();
            } else {
                categoryName = null;
            }
            if ((0x20L & dirtyFlags) != 0L) {
                String categoryPrefix = categoryName + " - ";
                // Example: category "Cars" with subcategory "Sedan" gives "Cars - Sedan". An empty
                // subcategory shows only the category name.
                categoryLabel = categoryPrefix + subCategoryName;
            } else {
                // With 0x10 instead, the label stays null and the footer uses categoryName alone.
                categoryLabel = null;
            }
        } else {
            categoryName = null;
            categoryLabel = null;
        }
        // This equals dataFlags, since bits 0x1 and 0x2 are not changed in between. It gates both
        // the footer choice and all view writes.
        long bindFlags = dirtyFlags & 0x3L;
        String footerValue;
        if (bindFlags != 0) {
            footerValue = hasSubCategory ? categoryLabel : categoryName;
            if (!hasDetails) {
                detailsVisible = false;
            }
        } else {
            footerValue = null;
            detailsVisible = false;
        }

        if (bindFlags != 0) {
            // All texts and visibilities are written together, so a pass with null data clears
            // earlier text instead of leaving it in place.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            // One detailsVisible value drives the subtitle, date, description, both dividers and
            // price, so these show or hide as one group.
            ViewBindingAdapter.setVisible(this.subtitleText, detailsVisible);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
            ViewBindingAdapter.setVisible(this.dateText, detailsVisible);
            TextViewBindingAdapter.setText(this.dateText, dateValue);
            // descriptionText and priceText get only visibility here. Their text is not bound by
            // this class.
            ViewBindingAdapter.setVisible(this.descriptionText, detailsVisible);
            ViewBindingAdapter.setVisible(this.topDivider, detailsVisible);
            ViewBindingAdapter.setVisible(this.bottomDivider, detailsVisible);
            ViewBindingAdapter.setVisible(this.priceText, detailsVisible);
            TextViewBindingAdapter.setText(this.secondaryButton, statusText);
            // One color drives text, icon tint and stroke, so the whole button reflects a single
            // state.
            this.secondaryButton.setTextColor(statusColor);
            this.secondaryButton.setIcon(statusIcon);
            this.secondaryButton.setIconTint(Converters.convertColorToColorStateList(statusColor));
            this.secondaryButton.setStrokeColor(Converters.convertColorToColorStateList(statusColor));
            // The footer is the combined label when a subcategory exists, otherwise the category
            // name alone.
            TextViewBindingAdapter.setText(this.footerText, footerValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags only ever holds 0x1, 0x2 or the all-set start value. The derived bits
            // exist only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits; 0x2 alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so data reaches this binding only through bindData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (count 0), so no field change can mark the
        // binding dirty.
        return false;
    }
}
