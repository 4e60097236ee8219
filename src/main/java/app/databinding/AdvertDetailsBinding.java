package app.databinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.adapter.AdvertCommentAdapter;
import app.adapter.AdvertSpecificationsAdapter;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.AdvertDetails;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.CustomField;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails;

import java.util.List;

/**
 * Binds an advert detail response, its comment response and two list adapters onto the detail
 * screen. Changes are recorded as bits in mDirtyFlags and applied together in executeBindings.
 */
public class AdvertDetailsBinding extends AdvertDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 51 slots cover every bound view, indices 0 to 50. Included layouts take 32 to 37 and
        // views found only by id take 38 to 50.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Slot 1 hosts four includes: the ad package card at 32 and three line views at 33 to 35.
        // The name, slot and layout arrays must stay index-aligned.
        sIncludes.setIncludes(1,
                new String[]{"design_item_ad_package", "custom_view_line", "custom_view_line", "custom_view_line"},
                new int[]{32, 33, 34, 35},
                new int[]{interactive.ksi.com.alsoug.R.layout.design_item_ad_package, interactive.ksi.com.alsoug.R.layout.custom_view_line, interactive.ksi.com.alsoug.R.layout.custom_view_line, interactive.ksi.com.alsoug.R.layout.custom_view_line});
        // Slot 16 hosts two more line includes, at 36 and 37.
        sIncludes.setIncludes(16,
                new String[]{"custom_view_line", "custom_view_line"},
                new int[]{36, 37},
                new int[]{interactive.ksi.com.alsoug.R.layout.custom_view_line, interactive.ksi.com.alsoug.R.layout.custom_view_line});
        // Views located by resource id, each paired with its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.bannerCv, 38);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.advertImagesVp, 39);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.view2, 40);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.imagesIndicator, 41);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.materialCardView3, 42);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.rating_cardView, 43);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.textView10, 44);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.layoutButtons, 45);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.giftStub, 46);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.commentCv, 47);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.materialTextView, 48);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.noResultComment_textView, 49);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline7, 50);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the 0x400
     * all bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final ConstraintLayout commentsLayout;
    @NonNull
    private final ConstraintLayout emptyCommentsLayout;
    @NonNull
    private final MaterialTextView commentsCountText;

    /**
     * Maps the inflated tree into the 51-slot array before the private constructor casts each
     * slot.
     */
    public AdvertDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51,
                sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot. A view moved to another slot fails here
     * with ClassCastException.
     */
    private AdvertDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                6,
                (FormCardBinding) bindings[32],
                (MaterialButton) bindings[28],
                (TextInputLayout) bindings[25],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[15],
                (ViewPager2) bindings[39],
                (MaterialCardView) bindings[38],
                (MaterialCardView) bindings[47],
                (RecyclerView) bindings[31],
                (AppCompatImageView) bindings[21],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[12],
                (AppCompatImageView) bindings[24],
                new ViewStubProxy(((ViewStub) bindings[46])),
                (Guideline) bindings[50],
                (MaterialTextView) bindings[3],
                (DotsIndicator) bindings[41],
                (LinearLayoutCompat) bindings[45],
                (CustomViewLineBinding) bindings[33],
                (CustomViewLineBinding) bindings[34],
                (CustomViewLineBinding) bindings[35],
                (CustomViewLineBinding) bindings[36],
                (CustomViewLineBinding) bindings[37],
                (MaterialTextView) bindings[13],
                (MaterialCardView) bindings[42],
                (MaterialTextView) bindings[48],
                (MaterialTextView) bindings[8],
                (AppCompatImageView) bindings[22],
                (MaterialTextView) bindings[49],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[26],
                (MaterialTextView) bindings[19],
                (LinearLayoutCompat) bindings[43],
                (RatingBar) bindings[20],
                (MaterialTextView) bindings[27],
                (AppCompatImageView) bindings[23],
                (View) bindings[4],
                (MaterialTextView) bindings[5],
                (RecyclerView) bindings[9],
                (MaterialTextView) bindings[44],
                (MaterialTextView) bindings[6],
                (ShapeableImageView) bindings[17],
                (AppCompatImageView) bindings[18],
                (View) bindings[40],
                (View) bindings[2],
                (MaterialTextView) bindings[14]);

        // initialize components
        setContainedBinding(this.priceSection);
        // Tags are cleared on every bound view once mapping has captured it.
        this.messageBtn.setTag(null);
        this.addCommentInputLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.commentsList.setTag(null);
        this.favoriteBtn.setTag(null);
        this.priceText.setTag(null);
        this.locationText.setTag(null);
        this.shareIcon.setTag(null);
        // A binding created when the stub inflates is then linked to this one.
        this.giftStub.setContainingBinding(this);
        this.countText.setTag(null);
        // Included bindings registered here are rebound together with this one.
        setContainedBinding(this.tabAdvert);
        setContainedBinding(this.tabComments);
        setContainedBinding(this.tabContact);
        setContainedBinding(this.tabSimilar);
        setContainedBinding(this.tabReport);
        this.advertiserNameText.setTag(null);
        this.separatorBottom.setTag(null);
        // These five views are held only by this class, not by the superclass.
        this.scrollView = ((NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.headerLayout = ((ConstraintLayout) bindings[1]);
        this.headerLayout.setTag(null);
        this.commentsLayout = ((ConstraintLayout) bindings[16]);
        this.commentsLayout.setTag(null);
        this.emptyCommentsLayout = ((ConstraintLayout) bindings[29]);
        this.emptyCommentsLayout.setTag(null);
        this.commentsCountText = ((MaterialTextView) bindings[30]);
        this.commentsCountText.setTag(null);
        this.moreIcon.setTag(null);
        this.sellerEmailText.setTag(null);
        this.sellerPhotoIcon.setTag(null);
        this.sellerNameText.setTag(null);
        this.ratingBar.setTag(null);
        this.advertiserRatingLayout.setTag(null);
        this.advertiserPhoneText.setTag(null);
        this.ratingIcon.setTag(null);
        this.reportDialog.setTag(null);
        this.similarList.setTag(null);
        this.postCommentText.setTag(null);
        this.avatarImage.setTag(null);
        this.ratingText.setTag(null);
        this.divider.setTag(null);
        this.advertiserEmailText.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Own flags are read under the lock. Included bindings are then checked in turn, and any one
     * with pending work is enough.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.priceSection.hasPendingBindings()) {
            return true;
        }
        if (this.tabAdvert.hasPendingBindings()) {
            return true;
        }
        if (this.tabComments.hasPendingBindings()) {
            return true;
        }
        if (this.tabContact.hasPendingBindings()) {
            return true;
        }
        if (this.tabSimilar.hasPendingBindings()) {
            return true;
        }
        if (this.tabReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the 0x400 all bit. Every mask tested in executeBindings includes it, so this
            // alone makes every section run.
            mDirtyFlags = 1024;
        }
        // Included layouts are invalidated too, so a full rebind reaches them.
        this.priceSection.invalidateAll();
        this.tabAdvert.invalidateAll();
        this.tabComments.invalidateAll();
        this.tabContact.invalidateAll();
        this.tabSimilar.invalidateAll();
        this.tabReport.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        // Flags are read and cleared in one locked step. A setter called during binding sets its
        // bit again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // dirty bits: 0x40 comments, 0x80 detail, 0x100 comment adapter, 0x200 specifications adapter, 0x400 all
        ResponseAdvertComment model = this.advertComment;
        ResponseAdvertDetails details = this.mAdvertDetailsResponse;
        AdvertCommentAdapter adapter = this.mCommentsAdapter;
        AdvertSpecificationsAdapter adapter1 = this.mSpecificationsAdapter;

        int commentsSize;
        String commentCount;
        // Recomputed when the comment response changes or on a full rebind. A null response or
        // null list gives 0, shown as "0".
        if ((0x440L & dirtyFlags) != 0) {
            final List<AdvertComment> comment = model != null ? model.getData() : null;
            commentsSize = comment != null ? comment.size() : 0;
            commentCount = String.valueOf(commentsSize);
        } else {
            commentsSize = 0;
            commentCount = null;
        }

        // 0x480 is the detail bit or the all bit.
        long detailDirty = dirtyFlags & 0x480L;
        int customFieldsSize;
        boolean hasArea;
        boolean typeVisible;
        boolean hasImages;
        boolean hasAdvertiserName;
        String advertiserName;
        String areaName;
        String soldStatusText;
        String userPic;
        String imagesCountText;
        String adsViews;
        String adsContent;
        AdvertDetails adDetails;
        String advertId;
        Boolean promotedFlag;
        Boolean adsFavoriteFlag;
        Integer advertType;
        String adsTitle;
        String adsPrice;
        boolean notFree;
        String startDateText;
        String endDateText;
        int rate;
        if (detailDirty != 0) {
            List<CustomField> customFields;
            if (details != null) {
                customFields = details.getCustomFields();
                adDetails = details.getAdvertDetails();
            } else {
                adDetails = null;
                customFields = null;
            }
            // A null response or null field list gives a size of 0.
            customFieldsSize = (customFields != null) ? customFields.size() : 0;

            Integer viewsCount;
            Integer advertIdInt;
            String endDate;
            Integer rateInt;
            Integer jobFlag;
            String startDate;
            Integer imagesCount;
            if (adDetails != null) {
                adsTitle = adDetails.getAdsTitle();
                adsFavoriteFlag = adDetails.isShortList();
                promotedFlag = adDetails.getAdsPromoted() == null ? null : adDetails.getAdsPromoted() == 1;
                adsContent = adDetails.getAdsContent();
                userPic = adDetails.getUserProfileImage();
                viewsCount = adDetails.getAdsViews();
                advertiserName = adDetails.getNameOfAnnouncer();
                advertIdInt = adDetails.getId();
                endDate = adDetails.getAdsValidTo();
                advertType = adDetails.getCategoryType();
                rateInt = adDetails.getRate();
                adsPrice = adDetails.getAdsPrice();
                areaName = adDetails.getAreaName();
                jobFlag = adDetails.isWazayef();
                startDate = adDetails.getAdsValidFrom();
                imagesCount = adDetails.getImagesCount();
            } else {
                adsPrice = null;
                adsTitle = null;
                adsFavoriteFlag = null;
                promotedFlag = null;
                adsContent = null;
                userPic = null;
                viewsCount = null;
                advertiserName = null;
                advertIdInt = null;
                endDate = null;
                advertType = null;
                rateInt = null;
                areaName = null;
                jobFlag = null;
                startDate = null;
                imagesCount = null;
            }

            // safeUnbox turns a null Integer into 0. A missing views count or advert id therefore
            // shows "0", and a missing type or rate counts as 0.
            int views = ViewDataBinding.safeUnbox(viewsCount);
            hasAdvertiserName = advertiserName != null;
            int advertIdValue = ViewDataBinding.safeUnbox(advertIdInt);
            // Start and end dates are formatted through string resources. The view used here only
            // supplies the Resources.
            endDateText = this.locationText.getResources().getString(interactive.ksi.com.alsoug.R.string.bind_end_date, endDate);
            int type = ViewDataBinding.safeUnbox(advertType);
            rate = ViewDataBinding.safeUnbox(rateInt);
            hasArea = areaName != null;
            int job = ViewDataBinding.safeUnbox(jobFlag);
            startDateText = this.priceText.getResources().getString(interactive.ksi.com.alsoug.R.string.bind_start_date, startDate);
            int images = ViewDataBinding.safeUnbox(imagesCount);

            // Bits from 0x800 up live only within this pass. 0x1000/0x800 choose advertiser name
            // or user name, and 0x40000/0x20000 choose city with area or city alone. 0x4000/0x2000
            // mark free or priced, and 0x10000/0x8000 mark job or not.
            if (detailDirty != 0) {
                if (hasAdvertiserName) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (hasArea) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // An advert is free only when the price string is exactly "0 SDG". A null price, "0"
            // or any other spelling counts as priced and keeps the price label visible.
            boolean isFree = adsPrice != null ? adsPrice.equals("0 SDG") : false;
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= isFree ? 0x4000L : 0x2000L;
            }

            adsViews = String.valueOf(views);
            advertId = String.valueOf(advertIdValue);
            // A type of 0, including a missing type, drives the delivery icon and status text
            // visibility to false.
            typeVisible = type != 0;
            // Only a job flag of exactly 1 selects the hired wording. Any other value, or none,
            // selects the sold wording.
            boolean isJob = job == 1;
            // An image count of 0 turns off the counter and divider visibility.
            hasImages = images != 0;
            imagesCountText = String.valueOf(images);
            notFree = !isFree;
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= isJob ? 0x10000L : 0x8000L;
            }
            soldStatusText = this.reportDialog.getResources().getString(isJob ? interactive.ksi.com.alsoug.R.string.hired_ok : interactive.ksi.com.alsoug.R.string.sold_done);
        } else {
            adsFavoriteFlag = null;
            endDateText = null;
            startDateText = null;
            adDetails = null;
            advertId = null;
            adsPrice = null;
            imagesCountText = null;
            areaName = null;
            advertType = null;
            adsContent = null;
            hasAdvertiserName = false;
            notFree = false;
            rate = 0;
            hasArea = false;
            customFieldsSize = 0;
            adsViews = null;
            promotedFlag = null;
            userPic = null;
            advertiserName = null;
            hasImages = false;
            adsTitle = null;
            typeVisible = false;
            soldStatusText = null;
        }

        // Each adapter is reapplied when its own bit or the all bit is set: 0x100 or 0x400 gives
        // 0x500, and 0x200 or 0x400 gives 0x600.
        long commentAdapterDirty = dirtyFlags & 0x500L;
        long specificationsAdapterDirty = dirtyFlags & 0x600L;
        // shown when the advertiser name is missing
        String sellerName = (dirtyFlags & 0x800L) != 0 && adDetails != null ? adDetails.getDisplayName() : null;
        String location;
        String cityWithArea;
        // 0x60000 covers both area branches, so the city name is read on every detail pass.
        if ((dirtyFlags & 0x60000L) != 0) {
            location = adDetails != null ? adDetails.getCityName() : null;
            if ((dirtyFlags & 0x40000L) != 0) {
                // For example, city "A" with area "B" gives "A - B".
                cityWithArea = location + " - " + areaName;
            } else {
                cityWithArea = null;
            }
        } else {
            location = null;
            cityWithArea = null;
        }

        long detailFlags = dirtyFlags & 0x480L;
        // A present advertiser name replaces the user name, and a city with area replaces the bare
        // city.
        if (detailFlags != 0) {
            if (hasAdvertiserName) {
                sellerName = advertiserName;
            }
            if (hasArea) {
                location = cityWithArea;
            }
        } else {
            location = null;
            sellerName = null;
        }

        if (detailFlags != 0) {
            // This runs only on a detail pass. Many views follow advertType alone. titleText
            // receives the content field, descriptionText the advert id, and priceText and
            // locationText the start and end date texts.
            ViewBindingAdapter.setVisibleForType(this.messageBtn, advertType);
            ViewBindingAdapter.setVisibleForType(this.addCommentInputLayout, advertType);
            TextViewBindingAdapter.setText(this.titleText, adsContent);
            TextViewBindingAdapter.setText(this.descriptionText, advertId);
            ViewBindingAdapter.setVisibleForType(this.favoriteBtn, advertType);
            TextViewBindingAdapter.setText(this.priceText, startDateText);
            TextViewBindingAdapter.setText(this.locationText, endDateText);
            ImageLoader.setFlagIcon(this.shareIcon, adsFavoriteFlag);
            ViewBindingAdapter.setVisibleForType(this.shareIcon, advertType);
            ViewBindingAdapter.setVisible(this.countText, hasImages);
            TextViewBindingAdapter.setText(this.countText, imagesCountText);
            // The advert tab, the custom fields layout and the seller specs list all follow the
            // custom field count.
            ViewBindingAdapter.setVisibleIfNotEmpty(this.tabAdvert.getRoot(), customFieldsSize);
            ViewBindingAdapter.setVisibleForType(this.tabReport.getRoot(), advertType);
            TextViewBindingAdapter.setText(this.advertiserNameText, location);
            ViewBindingAdapter.setVisibleIfNotEmpty(this.separatorBottom, customFieldsSize);
            ViewBindingAdapter.setVisibleForType(this.moreIcon, advertType);
            TextViewBindingAdapter.setText(this.sellerEmailText, adsPrice);
            ViewBindingAdapter.setVisible(this.sellerEmailText, notFree);
            ViewBindingAdapter.setVisibleForType(this.sellerPhotoIcon, advertType);
            TextViewBindingAdapter.setText(this.sellerNameText, sellerName);
            RatingBarBindingAdapter.setRating(this.ratingBar, rate);
            ViewBindingAdapter.setVisibleForType(this.advertiserRatingLayout, advertType);
            ViewBindingAdapter.setVisibleForType(this.advertiserPhoneText, advertType);
            ViewBindingAdapter.setVisible(this.ratingIcon, typeVisible);
            ViewBindingAdapter.setVisible(this.reportDialog, typeVisible);
            TextViewBindingAdapter.setText(this.reportDialog, soldStatusText);
            ViewBindingAdapter.setVisibleIfNotEmpty(this.similarList, customFieldsSize);
            TextViewBindingAdapter.setText(this.postCommentText, adsTitle);
            ImageLoader.loadImage(this.avatarImage, userPic);
            ViewBindingAdapter.setVisible(this.ratingText, promotedFlag);
            ViewBindingAdapter.setVisible(this.divider, hasImages);
            TextViewBindingAdapter.setText(this.advertiserEmailText, adsViews);
        }

        if (commentAdapterDirty != 0) {
            BindingAdapters.setAdapter(this.commentsList, adapter);
        }

        if ((dirtyFlags & 0x440L) != 0) {
            // Visibility here follows the comment count from this same pass.
            ViewBindingAdapter.setVisibleIfNotEmpty(this.emptyCommentsLayout, commentsSize);
            TextViewBindingAdapter.setText(this.commentsCountText, commentCount);
        }

        if (specificationsAdapterDirty != 0) {
            BindingAdapters.setAdapter(this.similarList, adapter1);
        }

        // Included bindings run after this binding's own views have been set.
        ViewDataBinding.executeBindingsOn(this.priceSection);

        ViewDataBinding.executeBindingsOn(this.tabAdvert);

        ViewDataBinding.executeBindingsOn(this.tabComments);

        ViewDataBinding.executeBindingsOn(this.tabContact);

        ViewDataBinding.executeBindingsOn(this.tabSimilar);

        ViewDataBinding.executeBindingsOn(this.tabReport);

        // The stub's binding exists only after the stub has inflated, so nothing runs for it
        // before that.
        if (this.giftStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.giftStub.getBinding());
        }
    }

    /**
     * Included bindings receive the same owner, so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.priceSection.setLifecycleOwner(lifecycleOwner);
        this.tabAdvert.setLifecycleOwner(lifecycleOwner);
        this.tabComments.setLifecycleOwner(lifecycleOwner);
        this.tabContact.setLifecycleOwner(lifecycleOwner);
        this.tabSimilar.setLifecycleOwner(lifecycleOwner);
        this.tabReport.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The field is stored before the dirty bit is set, so the pass that bit triggers reads the new
     * value. Passing null empties the detail views through the null branches.
     */
    @Override
    public void setAdvertDetailsResponse(@Nullable ResponseAdvertDetails value) {
        this.mAdvertDetailsResponse = value;
        synchronized (this) {
            // 128 is the 0x80 detail bit.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void bindAdvertComment(@Nullable ResponseAdvertComment value) {
        this.advertComment = value;
        synchronized (this) {
            // 64 is the 0x40 comments bit.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCommentsAdapter(@Nullable AdvertCommentAdapter value) {
        this.mCommentsAdapter = value;
        synchronized (this) {
            // 256 is the 0x100 comment adapter bit. The adapter is kept in mCommentsAdapter and
            // bound to commentsList.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSpecificationsAdapter(@Nullable AdvertSpecificationsAdapter value) {
        this.mSpecificationsAdapter = value;
        synchronized (this) {
            // 512 is the 0x200 specifications adapter bit. The adapter is kept in mSpecificationsAdapter and
            // bound to sellerSpecsList.
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
