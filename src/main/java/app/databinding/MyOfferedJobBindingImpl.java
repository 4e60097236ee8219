package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.Cities;
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.MyOfferedJob;
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category;

/**
 * Data binding for a posted-job card. Each view shows the job field paired with it in
 * executeBindings, whatever its name says. titleText gets the job id, countText the title,
 * priceText the category name, dateText the sold count, locationText the start date, statusText
 * the end date and descriptionText the city.
 */
public class MyOfferedJobBindingImpl extends MyOfferedJobBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final MaterialCardView cardView;
    /**
     * Pending-change bits. 2 means the job was replaced and 4 means everything was invalidated.
     * executeBindings reads and clears them under this object's lock.
     */
    private long dirtyFlags;

    static {
        // There are 18 binding slots. Slot 14 holds the custom_view_line include nested inside
        // slot 1 (container). Slots 15 to 17 are views looked up by id that no expression binds.
        final ViewDataBinding.IncludedLayouts ils = new ViewDataBinding.IncludedLayouts(18);
        final String[] incFooter = {"custom_view_line"};
        final int[] incFooterIndexes = {14};
        final int[] incFooterLayout = {R.layout.custom_view_line};
        ils.setIncludes(1, incFooter, incFooterIndexes, incFooterLayout);
        INCLUDES = ils;

        final SparseIntArray vws = new SparseIntArray();
        vws.put(R.id.lineView5, 15);
        vws.put(R.id.guideline2, 16);
        vws.put(R.id.guideline5, 17);
        VIEWS_WITH_IDS = vws;

    }

    public MyOfferedJobBindingImpl(@Nullable DataBindingComponent Component, @NonNull View root) {
        this(Component, root, ViewDataBinding.mapBindings(Component, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private MyOfferedJobBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
        // Each cast index must match the slot numbers set up by the static tables. The 1 is the
        // local field count handed to ViewDataBinding.
        super(Component, root, 1
                , (MaterialTextView) bindings[11]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (MaterialButton) bindings[13]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (MaterialButton) bindings[12]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (CustomViewLineBinding) bindings[14]
                , (MaterialDivider) bindings[15]
                , (MaterialTextView) bindings[6]
                , (SwitchMaterial) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (MaterialTextView) bindings[4]
        );
        this.dirtyFlags = -1;
        // mapBindings has already found these views, so their layout tags are cleared before
        // setRootTag attaches this binding to the root.
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        this.statusText.setTag(null);
        this.menuButton.setTag(null);
        // Registers the included footer as a child binding of this one.
        this.setContainedBinding(this.footer);
        this.descriptionText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.visibilitySwitch.setTag(null);
        this.thumbnailIcon.setTag(null);
        this.countText.setTag(null);

        this.setRootTag(root);
        // Replaces the initial -1 with the full-invalidate bit and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included footer gets the same lifecycle owner as this binding.
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setJob that arrives during this
        // pass marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyOfferedJob tempJob = this.mJob;
        boolean statusInactive = false;
        // Bit 2 (setJob) and bit 4 (invalidateAll) both force every job-driven view to refresh.
        long jobDirty = dirtyFlags & 6L;
        String imageUrl;
        String title;
        String applicantsText;
        String soldText;
        int strokeColor;
        String endDateText;
        Integer isFeatured;
        String jobIdText;
        String startDateText;
        String cityName;
        String categoryName;
        boolean statusActive;
        if (jobDirty != 0L) {
            Integer jobId;
            String startDate;
            String endDate;
            Integer applicants;
            Integer sold;
            Integer status;
            Cities cities;
            Category category;
            // A null job leaves every field null, and safeUnbox below turns the numbers into 0. So
            // an unset job shows "0" as id and sold count, counts as status 0 and shows both
            // buttons.
            if (tempJob != null) {
                imageUrl = tempJob.getImageURI();
                isFeatured = tempJob.getAdsFeatured();
                jobId = tempJob.getId();
                startDate = tempJob.getAdsValidFrom();
                title = tempJob.getAdsTitle();
                endDate = tempJob.getAdsValidTo();
                applicants = tempJob.getApplicantsCount();
                sold = tempJob.getReviewed();
                status = tempJob.getAdsStatus();
                cities = tempJob.getCities();
                category = tempJob.getCategories();
            } else {
                category = null;
                imageUrl = null;
                isFeatured = null;
                jobId = null;
                startDate = null;
                title = null;
                endDate = null;
                applicants = null;
                sold = null;
                status = null;
                cities = null;
            }
            int featuredValue = ViewDataBinding.safeUnbox(isFeatured);
            int jobIdValue = ViewDataBinding.safeUnbox(jobId);
            startDateText = this.locationText.getResources().getString(R.string.bind_start_date, startDate);
            endDateText = this.statusText.getResources().getString(R.string.bind_end_date, endDate);
            applicantsText = this.actionButton.getResources().getString(R.string.bind_applicants, applicants);
            int soldValue = ViewDataBinding.safeUnbox(sold);
            int statusValue = ViewDataBinding.safeUnbox(status);
            cityName = cities != null ? cities.getLocalizedCityName() : null;
            categoryName = category != null ? category.getLocalizedName() : null;

            // Only exactly 1 counts as featured. Null or any other value gives a transparent
            // outline.
            boolean featured = featuredValue == 1;
            jobIdText = String.valueOf(jobIdValue);
            soldText = String.valueOf(soldValue);
            // Status 1 checks the switch, and status 0 shows actionButton and menuButton. Any
            // other value, e.g. 2, leaves the switch off and both buttons hidden.
            statusActive = statusValue == 1;
            if (statusValue == 0) {
                statusInactive = true;
            }
            if (jobDirty != 0L) {
                if (featured) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (statusActive) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Featured jobs get an orange card outline
            strokeColor = ViewDataBinding.getColorFromResource(this.cardView, featured ? R.color.color_orange : R.color.transparent);
        } else {
            statusActive = false;
            applicantsText = null;
            categoryName = null;
            strokeColor = 0;
            soldText = null;
            imageUrl = null;
            startDateText = null;
            jobIdText = null;
            endDateText = null;
            cityName = null;
            isFeatured = null;
            title = null;
        }
        // Views are touched only when a job bit was set. Otherwise they keep their last values.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, jobIdText);
            ImageLoader.loadImage(this.icon, imageUrl);
            ImageLoader.loadImage(this.icon, imageUrl);
            ViewBindingAdapter.setVisible(this.actionButton, statusInactive);
            TextViewBindingAdapter.setText(this.actionButton, applicantsText);
            TextViewBindingAdapter.setText(this.priceText, categoryName);
            TextViewBindingAdapter.setText(this.dateText, soldText);
            TextViewBindingAdapter.setText(this.locationText, startDateText);
            TextViewBindingAdapter.setText(this.statusText, endDateText);
            ViewBindingAdapter.setVisible(this.menuButton, statusInactive);
            TextViewBindingAdapter.setText(this.descriptionText, cityName);
            this.cardView.setStrokeColor(strokeColor);
            CompoundButtonBindingAdapter.setChecked(this.visibilitySwitch, statusActive);
            ImageLoader.bindIcon(this.thumbnailIcon, isFeatured);
            TextViewBindingAdapter.setText(this.countText, title);
        }
        // The footer include always gets its own pass, even when the job did not change.
        ViewDataBinding.executeBindingsOn(this.footer);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending for the whole card.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The full-invalidate bit alone is enough because
            // executeBindings treats it like a job change.
            dirtyFlags = 4;
        }
        // The included footer is invalidated along with this card.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setJob(@Nullable MyOfferedJob job) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // job.
        this.mJob = job;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Observers of this binding hear of the job change before the rebind is requested.
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (51 == variableId) {
            setJob((MyOfferedJob) variable);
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
