/*
 * Binds one ad record to a card of text views, buttons, switches and an image, plus one included
 * line layout. setData stores the record and sets data bit 0x2, invalidateAll sets full-refresh
 * bit 0x4, and both request a rebind. executeBindings takes the bits under the lock and derives
 * display values and visibility from the record. The sold, featured, draft and expired flags feed
 * each other in a fixed order, so edit and delete visibility depend on earlier steps. All views
 * are written only when bit 0x2 or 0x4 was set.
 */
package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Data;
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Statistics;

/**
 * Fills the views declared by MyAdItemBinding, which it receives as slots of the mapped bindings
 * array in its constructor.
 */
public class AdDetailBinding extends MyAdItemBinding {

    /**
     * Records that view slot 1 holds one custom_view_line include whose binding is placed in slot
     * 21 of the 25-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"custom_view_line"}, new int[]{21}, new int[]{interactive.ksi.com.alsoug.R.layout.custom_view_line});
        // Views that have ids but no bound expressions are mapped to slots 22 to 24 so the base
        // class still receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.lineView5, 22);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline2, 23);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline5, 24);
    }
    /**
     * Pending-change bits: 0x2 is the data variable and 0x4 a full refresh. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x4. The bits are read and
     * cleared only under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mCardPrimary;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView19;

    /**
     * mapBindings scans the inflated root into a 25-slot array, placing the include and the
     * id-only views by the static tables, then passes it to the private constructor.
     */
    public AdDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AdDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base expects, and the argument order must match
        // the base constructor's parameters. Slots 0 and 19 are kept here rather than in the base.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (CustomViewLineBinding) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tag of each view this binding writes to, after mapBindings has used the tags
        // to find them.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.locationText.setTag(null);
        this.categoryText.setTag(null);
        this.countText.setTag(null);
        this.editButton.setTag(null);
        this.viewsText.setTag(null);
        this.deleteButton.setTag(null);
        this.descriptionText.setTag(null);
        this.activeSwitch.setTag(null);
        // Links the included line binding to this one as its container.
        setContainedBinding(includedLayout);
        this.priceLabel.setTag(null);
        this.mCardPrimary = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mCardPrimary.setTag(null);
        this.mboundView19 = (com.google.android.material.card.MaterialCardView) bindings[19];
        this.mboundView19.setTag(null);
        this.soldButton.setTag(null);
        this.dateLabel.setTag(null);
        this.badgeText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the included layout is asked, so pending
        // work in either one reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, the pending bits with just 0x4. The included layout is then
        // invalidated too, and a rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Data data) {
        // Null is accepted; executeBindings then binds empty or default values, such as "0" for
        // the id and hidden featured card.
        this.mData = data;
        synchronized(this) {
            // ORing keeps a pending full refresh alongside the data bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id that setVariable accepts for this record.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change made after this point
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the local flag bits record which branch each condition took; later blocks read them back
        Data data = this.mData;
        boolean deleteVisible = false;
        // Nonzero when bit 0x2 or bit 0x4 is set; every value below is recomputed only then.
        long dataDirty = dirtyFlags & 0x6L;
        java.lang.String contactText;
        java.lang.Integer dataContactAdvertiserClicksCount;
        boolean dataAdsStatusEqualsDraft;
        java.lang.Integer dataAdsFeatured;
        java.lang.String dataAdsTitle;
        java.lang.String dataAdsPrice;
        java.lang.Integer dataNegativeTypeCount;
        int cardStrokeColor;
        boolean dataExpired;
        boolean dataAdsSoldIsOne;
        boolean dataAdsFeaturedIsOne;
        boolean isDraft;
        boolean notDraft;
        boolean isSold;
        java.lang.String dataImageURI;
        java.lang.String dataIdString;
        java.lang.String errorsText;
        java.lang.String featuredUntilText;
        int areaNameMissing;
        java.lang.String dataAreaName;
        java.lang.String endDateString;
        java.lang.String dataCategoryName;
        boolean notExpired;
        java.lang.String countViewsText;
        java.lang.String countCommentsText;
        java.lang.String startDateString;
        if (dataDirty != 0L) {
            java.lang.String dataAdsFeaturedEnd;
            java.lang.Integer dataId;
            java.lang.Boolean dataExpiredValue;
            java.lang.Integer dataAdsSold;
            java.lang.Integer dataCountViews;
            java.lang.String dataAdsValidFrom;
            java.lang.String dataAdsValidTo;
            Statistics dataStatistics;
            java.lang.Integer dataCountComments;
            java.lang.String dataAdsStatus;
            // With a null record every getter result falls back to null, which later unboxes to 0
            // or false.
            if (data != null) {
                dataAdsFeaturedEnd = data.getAdsFeaturedEnd();
                dataId = data.getId();
                dataExpiredValue = data.getExpired();
                dataAdsSold = data.getAdsSold();
                dataAdsFeatured = data.getAdsFeatured();
                dataAdsTitle = data.getAdsTitle();
                dataCountViews = data.getCountViews();
                dataAdsPrice = data.getAdsPrice();
                dataAdsValidFrom = data.getAdsValidFrom();
                dataCategoryName = data.getCategoryName();
                dataAdsValidTo = data.getAdsValidTo();
                dataImageURI = data.getImageURI();
                dataAreaName = data.getAreaName();
                dataNegativeTypeCount = data.getNegativeTypeCount();
                dataStatistics = data.getStatistics();
                dataAdsStatus = data.getAdsStatus();
                dataCountComments = data.getCountComments();
            } else {
                dataAdsFeaturedEnd = null;
                dataId = null;
                dataAdsStatus = null;
                dataExpiredValue = null;
                dataAdsSold = null;
                dataAdsFeatured = null;
                dataAdsTitle = null;
                dataCountViews = null;
                dataAdsPrice = null;
                dataAdsValidFrom = null;
                dataCategoryName = null;
                dataAdsValidTo = null;
                dataImageURI = null;
                dataAreaName = null;
                dataNegativeTypeCount = null;
                dataStatistics = null;
                dataCountComments = null;
            }
            // Featured-until text for descriptionText, formatted from the ad's featured end value
            // through a string resource.
            featuredUntilText = descriptionText.getResources().getString(interactive.ksi.com.alsoug.R.string.ad_featured_until, dataAdsFeaturedEnd);
            // safeUnbox turns a null Integer into 0 and a null Boolean into false. A missing id
            // therefore shows as "0", and a missing expired flag counts as not expired.
            int dataIdValue = safeUnbox(dataId);
            dataExpired = safeUnbox(dataExpiredValue);
            int dataAdsSoldValue = safeUnbox(dataAdsSold);
            int dataAdsFeaturedValue = safeUnbox(dataAdsFeatured);
            int dataCountViewsValue = safeUnbox(dataCountViews);
            startDateString = categoryText.getResources().getString(interactive.ksi.com.alsoug.R.string.bind_start_date, dataAdsValidFrom);
            endDateString = countText.getResources().getString(interactive.ksi.com.alsoug.R.string.bind_end_date, dataAdsValidTo);
            // Only a null area counts as missing here; an empty area is caught later when
            // showCityOnly is derived.
            if (dataAreaName == null) {
                areaNameMissing = 1;
            } else {
                areaNameMissing = 0;
            }
            errorsText = viewsText.getResources().getString(interactive.ksi.com.alsoug.R.string.bind_errors, dataNegativeTypeCount);
            int dataCountCommentsValue = safeUnbox(dataCountComments);
            // Bit 0x100 records a missing area and 0x80 a present one; the showCityOnly step reads
            // 0x80 back.
            if (dataDirty != 0L) {
                if (areaNameMissing != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (dataStatistics != null) {
                dataContactAdvertiserClicksCount = dataStatistics.getContactAdvertiserClicksCount();
            } else {
                dataContactAdvertiserClicksCount = null;
            }
            // Draft is recognized only by an exact, case-sensitive match with "Draft"; any other
            // status, or null, is not a draft.
            if (dataAdsStatus != null) {
                dataAdsStatusEqualsDraft = dataAdsStatus.equals("Draft");
            } else {
                dataAdsStatusEqualsDraft = false;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                long branchFlags;
                long valueFlag;
                if (dataAdsStatusEqualsDraft) {
                    branchFlags = dirtyFlags | 0x40L;
                    valueFlag = 0x100000L;
                } else {
                    branchFlags = dirtyFlags | 0x20L;
                    valueFlag = 0x80000L;
                }
                dirtyFlags = branchFlags | valueFlag;
            }
            // An id of 42 gives "42", and a null id gives "0".
            dataIdString = java.lang.String.valueOf(dataIdValue);
            notExpired = !dataExpired;
            // Sold and featured are true only when the stored integer is exactly 1; 0, 2 or null
            // all count as false.
            if (dataAdsSoldValue == 1) {
                dataAdsSoldIsOne = true;
            } else {
                dataAdsSoldIsOne = false;
            }
            if (dataAdsFeaturedValue == 1) {
                dataAdsFeaturedIsOne = true;
            } else {
                dataAdsFeaturedIsOne = false;
            }
            countViewsText = java.lang.String.valueOf(dataCountViewsValue);
            countCommentsText = java.lang.String.valueOf(dataCountCommentsValue);
            contactText = statusText.getResources().getString(interactive.ksi.com.alsoug.R.string.bind_contact_to_advertiser, dataContactAdvertiserClicksCount);
            notDraft = !dataAdsStatusEqualsDraft;
            // Bit 0x8 records that the ad is not sold; the draftOrHighlighted step reads it back.
            if ((dirtyFlags & 0x6L) != 0L) {
                long branchFlags;
                long valueFlag;
                if (dataAdsSoldIsOne) {
                    branchFlags = dirtyFlags | 0x10L;
                    valueFlag = 0x4000000L;
                } else {
                    branchFlags = dirtyFlags | 0x8L;
                    valueFlag = 0x2000000L;
                }
                dirtyFlags = branchFlags | valueFlag;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                long branchFlags;
                long valueFlag;
                if (dataAdsFeaturedIsOne) {
                    branchFlags = dirtyFlags | 0x400L;
                    valueFlag = 0x1000L;
                } else {
                    branchFlags = dirtyFlags | 0x200L;
                    valueFlag = 0x800L;
                }
                dirtyFlags = branchFlags | valueFlag;
            }
            // A featured ad gets an orange outline on the root card; any other ad gets a
            // transparent one.
            if (dataAdsFeaturedIsOne) {
                cardStrokeColor = getColorFromResource(mCardPrimary, interactive.ksi.com.alsoug.R.color.color_orange);
            } else {
                cardStrokeColor = getColorFromResource(mCardPrimary, interactive.ksi.com.alsoug.R.color.transparent);
            }
            isDraft = dataAdsStatusEqualsDraft;
            isSold = dataAdsSoldIsOne;
        } else {
            // With neither bit set, locals get defaults. They never reach the views, because the
            // final block checks the same bits.
            dataContactAdvertiserClicksCount = null;
            dataImageURI = null;
            contactText = null;
            dataCategoryName = null;
            isDraft = false;
            dataIdString = null;
            startDateString = null;
            countCommentsText = null;
            dataAreaName = null;
            dataExpired = false;
            isSold = false;
            countViewsText = null;
            dataAdsFeaturedIsOne = false;
            dataAdsSoldIsOne = false;
            areaNameMissing = 0;
            cardStrokeColor = 0;
            notDraft = false;
            notExpired = false;
            featuredUntilText = null;
            errorsText = null;
            endDateString = null;
            dataAdsStatusEqualsDraft = false;
            dataAdsFeatured = null;
            dataAdsTitle = null;
            dataAdsPrice = null;
            dataNegativeTypeCount = null;
        }
        // featuredOrSold is featured or sold. Bit 0x10000 marks true and 0x8000 marks false, and
        // 0x8000 is read back before the edit step.
        long featuredOrSoldDirty = dirtyFlags & 0x6L;
        boolean featuredOrSold;
        if (featuredOrSoldDirty != 0L) {
            if (dataAdsFeaturedIsOne) {
                featuredOrSold = true;
            } else {
                featuredOrSold = isSold;
            }
            if (featuredOrSoldDirty != 0L) {
                if (featuredOrSold) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            featuredOrSold = false;
        }
        boolean showCityOnly;
        // A present but empty area also selects city-only display. Bit 0x80 guarantees the area
        // was non-null when it was read.
        if ((dirtyFlags & 0x80L) != 0L && dataAreaName != null) {
            showCityOnly = dataAreaName.isEmpty();
        } else {
            showCityOnly = false;
        }
        int draftOrHighlighted;
        // Here draftOrHighlighted is 1 only for a draft that is not sold; it is widened twice
        // further down.
        if ((dirtyFlags & 0x8L) != 0L && isDraft) {
            draftOrHighlighted = 1;
        } else {
            draftOrHighlighted = 0;
        }
        long soldOrDraftDirty = dirtyFlags & 0x6L;
        int soldOrDraft;
        // soldOrDraft is 1 for a sold ad or a draft. The missing-area case is merged into
        // showCityOnly here, making it true for a null or an empty area.
        if (soldOrDraftDirty != 0L) {
            if (isSold) {
                soldOrDraft = 1;
            } else {
                soldOrDraft = draftOrHighlighted;
            }
            if (areaNameMissing != 0) {
                showCityOnly = true;
            }
            if (soldOrDraftDirty != 0L) {
                if (soldOrDraft != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Bit 0x1000000 selects city only and 0x800000 the combined label; the location step
            // reads both.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (showCityOnly) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            soldOrDraft = 0;
            showCityOnly = false;
        }
        java.lang.String dataCityName;
        java.lang.String locationLabel;
        // The city name is read only when one of the two location bits is set, which happens on
        // every data or refresh pass.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            if (data != null) {
                dataCityName = data.getCityName();
            } else {
                dataCityName = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                // City "North" and area "Centre" give "North - Centre". Under city-only display
                // this label is replaced by the bare city name in the edit step.
                java.lang.String cityPrefix = dataCityName + " - ";
                locationLabel = cityPrefix + dataAreaName;
            } else {
                locationLabel = null;
            }
        } else {
            locationLabel = null;
            dataCityName = null;
        }
        boolean blocked;
        // Bit 0x20000 means the ad is neither sold nor draft; blocked is then the expired flag,
        // otherwise false.
        if ((dirtyFlags & 0x20000L) != 0L) {
            blocked = dataExpired;
        } else {
            blocked = false;
        }
        // When the ad is neither featured nor sold, draftOrHighlighted becomes the draft flag.
        if ((dirtyFlags & 0x8000L) != 0L) {
            draftOrHighlighted = isDraft ? 1 : 0;
        }
        long editDirty = dirtyFlags & 0x6L;
        boolean editVisible;
        if (editDirty != 0L) {
            // After this, draftOrHighlighted is 1 for any featured, sold or draft ad.
            if (featuredOrSold) {
                draftOrHighlighted = 1;
            }
            boolean editHidden;
            // editHidden is true for a sold or draft ad and otherwise equals expired, so edit
            // shows only for an unsold, non-draft, unexpired ad. For example, sold 0, status
            // "Active" and expired false give editVisible true, while expired true hides it.
            if (soldOrDraft != 0) {
                editHidden = true;
            } else {
                editHidden = blocked;
            }
            // City-only display replaces the combined label with the raw city name, which may be
            // null.
            if (showCityOnly) {
                locationLabel = dataCityName;
            }
            if (editDirty != 0L) {
                if (draftOrHighlighted != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= editHidden ? 0x400000L : 0x200000L;
            }
            editVisible = !editHidden;
        } else {
            locationLabel = null;
            editVisible = false;
            draftOrHighlighted = 0;
        }
        // Bit 0x8000000 means draftOrHighlighted is 0; blocked is then reset to the expired flag.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (dataExpired) {
                blocked = true;
            } else {
                blocked = false;
            }
        }
        long deleteDirty = dirtyFlags & 0x6L;
        // blocked ends up true for any featured, sold, draft or expired ad, so delete shows only
        // when all four are false. A featured ad that is unsold, non-draft and unexpired hides
        // delete but still shows edit.
        if (deleteDirty != 0L) {
            if (draftOrHighlighted != 0) {
                blocked = true;
            }
            if (deleteDirty != 0L) {
                dirtyFlags |= blocked ? 0x4000L : 0x2000L;
            }
            deleteVisible = !blocked;
        }
        // Views are written in one pass whenever data or a refresh is pending; each value goes to
        // the view named on its line, such as the id string to titleText and the category name to
        // priceText.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, dataIdString);
            ImageLoader.loadImage(this.iconView, dataImageURI);
            ImageLoader.loadImage(this.iconView, dataImageURI);
            TextViewBindingAdapter.setText(this.priceText, dataCategoryName);
            TextViewBindingAdapter.setText(this.dateText, countCommentsText);
            // statusText and viewsText each receive a count through ViewBindingAdapter.setCount
            // before their formatted text is set.
            ViewBindingAdapter.setCount(this.statusText, dataContactAdvertiserClicksCount);
            TextViewBindingAdapter.setText(this.statusText, contactText);
            TextViewBindingAdapter.setText(this.locationText, countViewsText);
            TextViewBindingAdapter.setText(this.categoryText, startDateString);
            TextViewBindingAdapter.setText(this.countText, endDateString);
            ViewBindingAdapter.setVisible(this.editButton, editVisible);
            ViewBindingAdapter.setCount(this.viewsText, dataNegativeTypeCount);
            TextViewBindingAdapter.setText(this.viewsText, errorsText);
            ViewBindingAdapter.setVisible(this.deleteButton, deleteVisible);
            TextViewBindingAdapter.setText(this.descriptionText, featuredUntilText);
            // activeSwitch and soldButton are shown only for unexpired ads; activeSwitch is
            // checked for a draft and soldButton for a sold ad.
            ViewBindingAdapter.setVisible(this.activeSwitch, notExpired);
            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, dataAdsStatusEqualsDraft);
            TextViewBindingAdapter.setText(this.priceLabel, locationLabel);
            // The root card stays clickable unless the ad is a draft.
            this.mCardPrimary.setClickable(notDraft);
            this.mCardPrimary.setStrokeColor(cardStrokeColor);
            ViewBindingAdapter.setVisible(this.mboundView19, dataAdsFeaturedIsOne);
            TextViewBindingAdapter.setText(this.dateLabel, dataAdsPrice);
            ViewBindingAdapter.setVisible(this.soldButton, notExpired);
            CompoundButtonBindingAdapter.setChecked(this.soldButton, dataAdsSoldIsOne);
            // The raw featured Integer, possibly null, is passed to bindIcon for the image view.
            ImageLoader.bindIcon(this.imageView, dataAdsFeatured);
            TextViewBindingAdapter.setText(this.badgeText, dataAdsTitle);
        }
        // Runs the included line layout on every pass, even when none of this binding's bits were
        // set.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 58 is handled, and its value is cast to Data, so another object type fails the
        // cast; other ids return false.
        if (58 == variableId) {
            setData((Data) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
