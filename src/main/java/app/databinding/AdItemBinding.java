/*
 * Binds one AdsItem onto an ad card layout that includes a custom_view_line layout, using the
 * Android data binding runtime. setAdsItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object's lock, reads the
 * item once, and derives strings, a stroke colour and visibility flags. It writes them to the
 * views only when bit 0x2 or 0x4 was set. The included binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed alongside this one.
 */
package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.AdsItem;
import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.Categories;

public class AdItemBinding extends AdsPackageBinding  {

    /**
     * Describes the single included layout: the view at slot 1 hosts custom_view_line, whose
     * binding is stored at slot 15 of the 22-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding tag to their fixed slots 16 to 21, so mapBindings
     * can place them in the array passed to the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"custom_view_line"},
            new int[] {15},
            new int[] {R.layout.custom_view_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView11, 16);
        sViewsWithIds.put(R.id.incrementBtn, 17);
        sViewsWithIds.put(R.id.decrementBtn, 18);
        sViewsWithIds.put(R.id.daysCountTv, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.guideline5, 21);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final com.google.android.material.card.MaterialCardView mboundView13;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 22 views and included bindings
        // indexed by slot. The private constructor then hands them to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (CustomViewLineBinding) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The tags that mapBindings used to locate bound views are cleared only after the array
        // has been built from them.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.countText.setTag(null);
        this.discountText.setTag(null);
        this.featureAdvertBtn.setTag(null);
        this.descriptionText.setTag(null);
        // Registers the included binding as a child of this one, so its bindings run as part of
        // this binding's rebinds.
        setContainedBinding(this.infoPackage);
        this.featureOneText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.featureThreeText.setTag(null);
        this.checkImage.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at the end of construction replaces the all-ones field initializer
        // with the single bit 0x4. The first executeBindings therefore fills every view even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It is assigned rather than ORed, so any bits
                // left from earlier passes are overwritten.
                mDirtyFlags = 0x4L;
        }
        infoPackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's own flags or the included binding's
            // flags are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoPackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        infoPackage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAdsItem(AdsItem item) {
        this.mAdsItem = item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed. 58 is the variable id that setVariable also
            // routes here, and notifyPropertyChanged reports that id to listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change made while the views are being
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdsItem item = mAdsItem;
        // Masks the two input bits, 0x2 (item changed) and 0x4 (full invalidate). Every value
        // below is recomputed only when one of them is set.
        long itemDirty = dirtyFlags & 0x6L;
        Integer adsItemContactsCount;
        String stringFormatBindContactToAdvertiserAdsItem;
        String stringValueOfItemIdAdsItemGetInt;
        String stringValueOfCommentsCountAdsItem;
        boolean boxAdsFeatureEq;
        String stringValueOfAdsViews;
        Integer adsItemAdsFeatured;
        String adsItemAdsTitle;
        String adsItemCityName;
        String adsItemAdsPrice;
        String stringFormatAdFeaturedUntilAdsItem;
        int viewColorTransparentColorColorTransparentExBooleanFalse;
        String adsItemCategoryName;
        String adsItemImageURI;
        if (itemDirty != 0L) {
            Object adsItemAdsFeaturedEnd;
            Integer adsItemItemId;
            Integer adsItemCommentsCount;
            Integer adsItemAdsViews;
            Categories adsItemCategories;
            // A null item leaves every read value null. After safeUnbox the numeric fields become
            // 0, so the id, comment count and view count display as "0".
            if (item != null) {
                // read adsItem.adsFeaturedEnd
                adsItemAdsFeaturedEnd = item.getAdsFeaturedEnd();
                // read adsItem.contactsCount
                adsItemContactsCount = item.getContactsCount();
                // read adsItem.itemId
                adsItemItemId = item.getItemId();
                // read adsItem.commentsCount
                adsItemCommentsCount = item.getCommentsCount();
                // read adsItem.adsFeatured
                adsItemAdsFeatured = item.getAdsFeatured();
                // read adsItem.adsTitle
                adsItemAdsTitle = item.getAdsTitle();
                // read adsItem.cityName
                adsItemCityName = item.getCityName();
                // read adsItem.adsPrice
                adsItemAdsPrice = item.getAdsPrice();
                // read adsItem.adsViews
                adsItemAdsViews = item.getAdsViews();
                // read adsItem.categories
                adsItemCategories = item.getCategories();
                // read adsItem.imageURI
                adsItemImageURI = item.getImageURI();
            } else {
                adsItemAdsFeaturedEnd = null;
                adsItemContactsCount = null;
                adsItemItemId = null;
                adsItemCommentsCount = null;
                adsItemAdsFeatured = null;
                adsItemAdsTitle = null;
                adsItemCityName = null;
                adsItemAdsPrice = null;
                adsItemAdsViews = null;
                adsItemCategories = null;
                adsItemImageURI = null;
            }
            // read @string/ad_featured_until
            stringFormatAdFeaturedUntilAdsItem = descriptionText.getResources().getString(R.string.ad_featured_until, adsItemAdsFeaturedEnd);
            // read @string/bind_contact_to_advertiser
            stringFormatBindContactToAdvertiserAdsItem = countText.getResources().getString(R.string.bind_contact_to_advertiser, adsItemContactsCount);
            // safeUnbox turns a null Integer into 0, so a missing adsFeatured counts as not
            // featured.
            int boxItemIdAdsItemGetInt = ViewDataBinding.safeUnbox(adsItemItemId);
            int boxCommentsCountAdsItemGetInt = ViewDataBinding.safeUnbox(adsItemCommentsCount);
            int boxAdsFeatureGetInt = ViewDataBinding.safeUnbox(adsItemAdsFeatured);
            int boxAdsViewsGetInt = ViewDataBinding.safeUnbox(adsItemAdsViews);
            // read adsItem.categories.localizedCategoryName
            adsItemCategoryName = adsItemCategories != null ? adsItemCategories.getLocalizedCategoryName() : null;
            stringValueOfItemIdAdsItemGetInt = String.valueOf(boxItemIdAdsItemGetInt);
            stringValueOfCommentsCountAdsItem = String.valueOf(boxCommentsCountAdsItemGetInt);
            // read adsItem.adsFeatured == 1
            if (boxAdsFeatureGetInt == 1) {
                boxAdsFeatureEq = true;
            } else {
                boxAdsFeatureEq = false;
            }
            stringValueOfAdsViews = String.valueOf(boxAdsViewsGetInt);
            if (itemDirty != 0L) {
                // the flag bits record which branch of the conditions below has to be evaluated
                long featuredFlags;
                long strokeFlags;
                // Derived bits record which branch was taken: 0x10 for featured or 0x8 for not
                // featured, with 0x40 or 0x20 alongside. Later steps test 0x8 to decide whether
                // the sold flag must be read.
                if (boxAdsFeatureEq) {
                    featuredFlags = dirtyFlags | 0x10L;
                    strokeFlags = 0x40L;
                } else {
                    featuredFlags = dirtyFlags | 0x8L;
                    strokeFlags = 0x20L;
                }
                dirtyFlags = featuredFlags | strokeFlags;
            }
            // Featured items get an orange card stroke and all others a transparent one. The
            // colour is resolved through the root card.
            viewColorTransparentColorColorTransparentExBooleanFalse = boxAdsFeatureEq
                    ? ViewDataBinding.getColorFromResource(mboundView0, R.color.color_orange)
                    : ViewDataBinding.getColorFromResource(mboundView0, R.color.transparent);
        } else {
            // With no input bit set, all values fall back to null, false or 0. They are never
            // written, because the view updates below are guarded by the same mask.
            adsItemImageURI = null;
            stringFormatBindContactToAdvertiserAdsItem = null;
            stringValueOfItemIdAdsItemGetInt = null;
            adsItemContactsCount = null;
            adsItemCategoryName = null;
            boxAdsFeatureEq = false;
            stringValueOfCommentsCountAdsItem = null;
            stringValueOfAdsViews = null;
            viewColorTransparentColorColorTransparentExBooleanFalse = 0;
            adsItemCityName = null;
            stringFormatAdFeaturedUntilAdsItem = null;
            adsItemAdsFeatured = null;
            adsItemAdsTitle = null;
            adsItemAdsPrice = null;
        }
        // featured || adsSold == 1
        boolean boolAdsSoldEq;
        // The sold flag is read only when bit 0x8 shows the item is not featured. A null item or
        // null adsSold unboxes to 0, which does not count as sold.
        if ((0x8L & dirtyFlags) != 0L
                && ViewDataBinding.safeUnbox(item != null ? item.getAdsSold() : null) == 1) {
            boolAdsSoldEq = true;
        } else {
            boolAdsSoldEq = false;
        }
        long soldDirty = dirtyFlags & 0x6L;
        if (soldDirty != 0L) {
            // Builds a running OR: a featured item counts as featured-or-sold. The result is
            // recorded as 0x400 when true or 0x200 when false for the next step.
            if (boxAdsFeatureEq) {
                boolAdsSoldEq = true;
            }
            if (soldDirty != 0L) {
                if (boolAdsSoldEq) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            boolAdsSoldEq = false;
        }
        // ... || adsStatus.equals("Draft")
        boolean boolAdsStatusEqualsDraf;
        // The draft check runs only when bit 0x200 shows the item is neither featured nor sold. A
        // null item or null status yields false.
        if ((dirtyFlags & 0x200L) != 0L) {
            Integer adsStatus;
            if (item != null) {
                adsStatus = item.getAdsStatus();
            } else {
                adsStatus = null;
            }
            if (adsStatus != null ? adsStatus.equals("Draft") : false) {
                boolAdsStatusEqualsDraf = true;
            } else {
                boolAdsStatusEqualsDraf = false;
            }
        } else {
            boolAdsStatusEqualsDraf = false;
        }
        long draftDirty = dirtyFlags & 0x6L;
        if (draftDirty != 0L) {
            // Carries the running OR forward and records it as 0x1000 when true or 0x800 when
            // false.
            if (boolAdsSoldEq) {
                boolAdsStatusEqualsDraf = true;
            }
            if (draftDirty != 0L) {
                if (boolAdsStatusEqualsDraf) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            boolAdsStatusEqualsDraf = false;
        }
        // ... || expired
        boolean boolExpiredAdsIsExpired;
        // Expiry is read only when 0x800 shows none of the earlier conditions held. safeUnbox maps
        // a null Boolean to false.
        if ((dirtyFlags & 0x800L) != 0L
                && ViewDataBinding.safeUnbox(item != null ? item.getExpired() : null)) {
            boolExpiredAdsIsExpired = true;
        } else {
            boolExpiredAdsIsExpired = false;
        }
        long expiredDirty = dirtyFlags & 0x6L;
        boolean adsItemAdsStatusDraft;
        if (expiredDirty != 0L) {
            // The feature button ends up visible only when the item is not featured, not sold, not
            // draft and not expired. For example, adsFeatured 1 sets 0x10, skips the sold, draft
            // and expired reads, and forces each running result to true, so adsItemAdsStatusDraft
            // is false and the button is hidden. With adsFeatured 0 and adsSold 1, the code sets
            // 0x8 then 0x400 and skips the later reads, which hides the button as well.
            if (boolAdsStatusEqualsDraf) {
                boolExpiredAdsIsExpired = true;
            }
            if (expiredDirty != 0L) {
                dirtyFlags |= boolExpiredAdsIsExpired ? 256L : 128L;
            }
            adsItemAdsStatusDraft = !boolExpiredAdsIsExpired;
        } else {
            adsItemAdsStatusDraft = false;
        }
        // Views are written only when an input bit is set, so a pass caused only by the included
        // layout leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0L) {
            // Pairing of views and values: titleText shows the item id, priceText the localized
            // category name, durationText the comment count, discountText the view count,
            // featureOneText the city, featureThreeText the price and statusText the title.
            TextViewBindingAdapter.setText(this.titleText, stringValueOfItemIdAdsItemGetInt);
            ImageLoader.setImageSource(this.iconImage, adsItemImageURI);
            ImageLoader.loadImage(this.iconImage, adsItemImageURI);
            TextViewBindingAdapter.setText(this.priceText, adsItemCategoryName);
            TextViewBindingAdapter.setText(this.durationText, stringValueOfCommentsCountAdsItem);
            ViewBindingAdapter.setIntegerValue(this.countText, adsItemContactsCount);
            TextViewBindingAdapter.setText(this.countText, stringFormatBindContactToAdvertiserAdsItem);
            TextViewBindingAdapter.setText(this.discountText, stringValueOfAdsViews);
            ViewBindingAdapter.setVisible(this.featureAdvertBtn, adsItemAdsStatusDraft);
            TextViewBindingAdapter.setText(this.descriptionText, stringFormatAdFeaturedUntilAdsItem);
            TextViewBindingAdapter.setText(this.featureOneText, adsItemCityName);
            // The stroke colour of the root card and the visibility of the inner card at slot 13
            // both follow the featured flag.
            this.mboundView0.setStrokeColor(viewColorTransparentColorColorTransparentExBooleanFalse);
            ViewBindingAdapter.setVisible(this.mboundView13, boxAdsFeatureEq);
            TextViewBindingAdapter.setText(this.featureThreeText, adsItemAdsPrice);
            ViewBindingAdapter.setIntegerValue(this.checkImage, adsItemAdsFeatured);
            TextViewBindingAdapter.setText(this.statusText, adsItemAdsTitle);
        }
        // The included layout's bindings are executed on every pass, even when the item did not
        // change, so its own pending changes are applied here.
        executeBindingsOn(infoPackage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 58, the id that setAdsItem notifies, is accepted. Any other id returns
        // false so the caller knows it was not handled, and a value of the wrong type fails the
        // cast.
        if (58 == variableId) {
            setAdsItem((AdsItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
