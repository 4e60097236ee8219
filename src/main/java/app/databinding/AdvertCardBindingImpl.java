package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX;

/**
 * Binds an AdX to the ad card. Bit 1 of mDirtyFlags means the advert changed and bit 2 means a
 * full refresh. The higher bits record which branch each derived value took during the current
 * pass.
 */
public class AdvertCardBindingImpl extends AdvertCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have no binding expressions. Their slots 12 to 18 follow slots 0 to 11 of
     * the bound views, giving 19 slots in total.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.advert_layout, 12);
        sViewsWithIds.put(R.id.layoutButtons, 13);
        sViewsWithIds.put(R.id.contactBtn, 14);
        sViewsWithIds.put(R.id.messageBtn, 15);
        sViewsWithIds.put(R.id.reportBtn, 16);
        sViewsWithIds.put(R.id.giftStub, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }

    private final MaterialCardView mBoundView;
    /**
     * All bits start set, so a fresh binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AdvertCardBindingImpl(DataBindingComponent bindingComponent, View container) {
        // The count 19 must stay equal to the highest slot index plus one (18 + 1).
        this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 19, sIncludes, sViewsWithIds));
    }

    private AdvertCardBindingImpl(DataBindingComponent bindingComponent, View container, Object[] bindings) {
        super(bindingComponent, container, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[12],
                (MaterialTextView) bindings[7], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[11],
                new ViewStubProxy((ViewStub) bindings[17]), (Guideline) bindings[18], (MaterialTextView) bindings[3],
                (LinearLayoutCompat) bindings[13], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[15],
                (MaterialTextView) bindings[5], (AppCompatImageView) bindings[16], (MaterialTextView) bindings[4],
                (ShapeableImageView) bindings[8], (MaterialTextView) bindings[10], (AppCompatImageView) bindings[9],
                (View) bindings[2]);
        // The layout tags are only needed by mapBindings to locate views, so they are cleared once
        // mapping is done.
        this.adImage.setTag(null);
        this.titleText.setTag(null);
        this.badge.setTag(null);
        // The stub proxy needs its owning binding so that a layout inflated from the stub can be
        // bound through it.
        this.bindingHolder.setContainingBinding(this);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.mBoundView = (MaterialCardView) bindings[0];
        this.mBoundView.setTag(null);
        this.locationText.setTag(null);
        this.dateText.setTag(null);
        this.photo.setTag(null);
        this.viewCountText.setTag(null);
        this.closeIcon.setTag(null);
        this.divider.setTag(null);
        setRootTag(container);
        // Marks everything dirty so the views are bound even if no advert is ever set.
        invalidateAll();
    }

    @Override
    public void setAdvert(AdX newAdvert) {
        // The field is written before the dirty bit is raised, so a pass started by the flag sees
        // the new advert.
        this.mAdvert = newAdvert;
        // This lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String price;
        boolean hasViewCountLabel;
        boolean titleDetailEmpty;
        boolean showCount;
        String countText;
        boolean hasSubtitleDetail;
        int cardBackgroundColor;
        int strokeColor;
        String imageUrl;
        String titleDetail;
        String photoUrl;
        Boolean closeVisible;
        Boolean showBadge;
        String date;
        String subtitleDetail;
        String viewCountLabel;
        boolean showPrice;
        synchronized (this) {
            // Flags are copied and cleared together. A setAdvert arriving during this pass sets
            // bit 1 again, which leads to another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AdX adX = this.mAdvert;
        // Mask 3 covers bits 1 and 2, so values are only recomputed after an advert change or a
        // full invalidation.
        if ((flags & 3) != 0) {
            Integer highlighted;
            Integer count;
            if (adX != null) {
                date = adX.getAdsValidFrom();
                closeVisible = adX.isShortlisted();
                photoUrl = adX.getUserProfileImage();
                price = adX.getAdsPrice();
                imageUrl = adX.getImageUri();
                viewCountLabel = adX.getCategoryName();
                highlighted = adX.getAdsFeatured();
                showBadge = adX.getSpecialClientV2();
                count = adX.getImagesCount();
                titleDetail = adX.getSubCategoryName();
                subtitleDetail = adX.getAreaName();
            } else {
                date = null;
                closeVisible = null;
                photoUrl = null;
                price = null;
                imageUrl = null;
                viewCountLabel = null;
                highlighted = null;
                showBadge = null;
                count = null;
                titleDetail = null;
                subtitleDetail = null;
            }
            // a zero price is not shown
            boolean priceMatches = price != null ? price.equals("0 SDG") : false;
            if ((flags & 3) != 0) {
                flags |= priceMatches ? 2048 : 1024;
            }

            hasViewCountLabel = viewCountLabel != null;
            // safeUnbox turns null into 0, so a missing highlighted value means no highlight and a
            // missing count hides the count views.
            int highlightedValue = ViewDataBinding.safeUnbox(highlighted);
            int countValue = ViewDataBinding.safeUnbox(count);

            if ((flags & 3) != 0) {
                flags |= hasViewCountLabel ? 32768 : 16384;
            }

            // Unlike the subtitle detail below, a null title detail is not treated as empty here;
            // null is handled again at titleOnly.
            titleDetailEmpty = titleDetail != null ? titleDetail.isEmpty() : false;
            if ((flags & 3) != 0) {
                flags |= titleDetailEmpty ? 512 : 256;
            }

            // Null counts as empty here, so a missing subtitle detail leaves the bare subtitle.
            boolean subtitleDetailEmpty = subtitleDetail != null ? subtitleDetail.isEmpty() : true;
            showPrice = !priceMatches;
            // Only the value 1 highlights the card; any other value, such as 2, gets the white
            // card.
            boolean highlight = highlightedValue == 1;
            showCount = countValue != 0;
            // A null count gives "0", but showCount is then false, so the text is hidden.
            countText = String.valueOf(countValue);
            hasSubtitleDetail = !subtitleDetailEmpty;

            if ((flags & 3) != 0) {
                flags |= highlight ? (32 | 8192) : (16 | 4096);
            }

            if ((flags & 3) != 0) {
                flags |= hasSubtitleDetail ? 128 : 64;
            }

            cardBackgroundColor = highlight
                    ? getColorFromResource(this.mBoundView, R.color.color_light_orange)
                    : getColorFromResource(this.mBoundView, R.color.color_white);

            strokeColor = getColorFromResource(this.mBoundView,
                    highlight ? R.color.color_orange : R.color.transparent);
        } else {
            subtitleDetail = null;
            showBadge = null;
            price = null;
            titleDetail = null;
            imageUrl = null;
            countText = null;
            closeVisible = null;
            photoUrl = null;
            viewCountLabel = null;
            date = null;
            cardBackgroundColor = 0;
            strokeColor = 0;
            showPrice = false;
            showCount = false;
            hasViewCountLabel = false;
            titleDetailEmpty = false;
            hasSubtitleDetail = false;
        }

        // Bit 256 marks a non-empty title detail. If the detail is null, the bare title is used
        // instead of the joined form.
        boolean titleOnly = (flags & 256) != 0 && titleDetail == null;
        // The view count is read only when the label is null (bit 16384), and then it replaces the
        // label.
        String viewCount = (flags & 16384) != 0 && adX != null ? adX.getCategoryNameEn() : null;
        boolean joinSubtitle = false;
        if ((flags & 3) != 0) {
            if (hasSubtitleDetail) {
                joinSubtitle = true;
            }
            if (titleDetailEmpty) {
                titleOnly = true;
            }
            if (!hasViewCountLabel) {
                viewCountLabel = viewCount;
            }
            if ((flags & 3) != 0) {
                if (joinSubtitle) {
                    flags |= 131072;
                } else {
                    flags |= 65536;
                }
            }
            if ((flags & 3) != 0) {
                if (titleOnly) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
        } else {
            viewCountLabel = null;
            joinSubtitle = false;
            titleOnly = false;
        }

        String title;
        String titleWithDetail;
        // Mask 12 is bits 4 and 8: the title is needed on either branch. For example, title "Car"
        // with detail "Blue" gives "Car - Blue" on bit 4.
        if ((flags & 12) != 0) {
            title = adX != null ? adX.getAdsTitle() : null;
            if ((flags & 4) != 0) {
                titleWithDetail = title + " - " + titleDetail;
            } else {
                titleWithDetail = null;
            }
        } else {
            title = null;
            titleWithDetail = null;
        }

        String subtitle;
        String subtitleWithDetail;
        // 196608 is 65536 | 131072, the two subtitle branch bits. Subtitle "A" with detail "B"
        // gives "A - B".
        if ((flags & 196608) != 0) {
            subtitle = adX != null ? adX.getCityName() : null;
            if ((flags & 131072) != 0) {
                subtitleWithDetail = subtitle + " - " + subtitleDetail;
            } else {
                subtitleWithDetail = null;
            }
        } else {
            subtitle = null;
            subtitleWithDetail = null;
        }

        String subtitleLine;
        String titleLine;
        if ((flags & 3) != 0) {
            subtitleLine = joinSubtitle ? subtitleWithDetail : subtitle;
            titleLine = titleOnly ? title : titleWithDetail;
        } else {
            titleLine = null;
            subtitleLine = null;
        }

        // One count value drives both subtitleText and divider visibility, so the two show and
        // hide together.
        if ((flags & 3) != 0) {
            ViewBindingAdapter.setVisibleIfPresent(this.adImage, imageUrl);
            ImageLoader.loadImage(this.adImage, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, titleLine);
            ImageLoader.setFlagImage(this.badge, showBadge);
            ViewBindingAdapter.setVisible(this.subtitleText, showCount);
            TextViewBindingAdapter.setText(this.subtitleText, countText);
            TextViewBindingAdapter.setText(this.priceText, subtitleLine);
            this.mBoundView.setCardBackgroundColor(cardBackgroundColor);
            this.mBoundView.setStrokeColor(strokeColor);
            TextViewBindingAdapter.setText(this.locationText, price);
            ViewBindingAdapter.setVisible(this.locationText, showPrice);
            TextViewBindingAdapter.setText(this.dateText, date);
            ImageLoader.loadImage(this.photo, photoUrl);
            TextViewBindingAdapter.setText(this.viewCountText, viewCountLabel);
            ViewBindingAdapter.setVisible(this.closeIcon, closeVisible);
            ViewBindingAdapter.setVisible(this.divider, showCount);
        }

        // Skipped when the holder yields null, so this pass does not fail before the stub has a
        // binding.
        if (this.bindingHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.bindingHolder.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 drops any branch bits. Bit 2 alone passes every mask-3 check, so
            // all views are rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setAdvert((AdX) variable);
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
