/*
 * Binds a home screen. Five RecyclerViews each get one adapter variable, and a ResponseMobileHome
 * supplies up to three external ads to three included design_banner bindings. Each setter stores
 * its value, sets its own dirty bit and asks for a rebind. executeBindings takes and clears the
 * flags under the lock, then touches only the views whose bit or the 0x200 full-rebind bit is set.
 * The three banner bindings get the lifecycle owner, invalidation, pending checks and execution
 * passed on, so each pass of this layout also runs theirs.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public class MobileHomeBinding extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1, the LinearLayoutCompat, includes design_banner three times, at slots 7, 8 and 9.
        sIncludes.setIncludes(
            1,
            new String[]{"design_banner", "design_banner", "design_banner"},
            new int[]{7, 8, 9},
            new int[]{R.layout.design_banner, R.layout.design_banner, R.layout.design_banner});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 17 hold views with no expressions, found only by id.
        sViewsWithIds.put(R.id.dollarRateLayout, 10);
        sViewsWithIds.put(R.id.showDollarRateFab, 11);
        sViewsWithIds.put(R.id.companiesAdvertTv, 12);
        sViewsWithIds.put(R.id.createCmwBtn, 13);
        sViewsWithIds.put(R.id.adsTitleTv, 14);
        sViewsWithIds.put(R.id.showMoreAdsBtn, 15);
        sViewsWithIds.put(R.id.blogTitleTv, 16);
        sViewsWithIds.put(R.id.showMoreBlogBtn, 17);
    }
    // views
    @NonNull
    private final LinearLayoutCompat boundView1;

    /**
     * -1 leaves every bit set until invalidateAll in the constructor narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public MobileHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MobileHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 3
            , (MaterialTextView) bindings[14]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[12]
            , (MaterialButton) bindings[13]
            , (LinearLayoutCompat) bindings[10]
            , (RecyclerView) bindings[3]
            , (DesignBannerBinding) bindings[7]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (DesignBannerBinding) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[17]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (DesignBannerBinding) bindings[9]
            );
        this.searchBlogRv.setTag(null);
        this.dollarRv.setTag(null);
        setContainedBinding(emptyStateView);
        this.categoryRv.setTag(null);
        this.refreshLayout.setTag(null);
        // boundView1 is the container at slot 1 that holds the includes; no expression targets it,
        // and it is used here only to clear its tag.
        this.boundView1 = (LinearLayoutCompat) bindings[1];
        this.boundView1.setTag(null);
        setContainedBinding(headerView);
        this.latestAdsRv.setTag(null);
        this.specialAdsRv.setTag(null);
        setContainedBinding(footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed to all three banner bindings after this binding's own.
    super.setLifecycleOwner(lifecycleOwner);
    emptyStateView.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any banner counts as pending for this layout, since this layout's pass
        // executes the banners.
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit that every mask in executeBindings includes
            // alongside one setter bit.
            mDirtyFlags = 512L;
        }
        // Each included banner is invalidated too, so a full rebind also refreshes them.
        emptyStateView.invalidateAll();
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setAdsAdapter(@Nullable app.adapter.AdCardAdapter Presenter) {
        this.mAdsAdapter = Presenter;
        synchronized(this) {
            // Each setter owns one bit: 0x8 home, 0x10 dollar rate, 0x20 blog, 0x40 ads, 0x80
            // category and 0x100 special clients. Or-ing keeps bits already pending.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMobileHome(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome Home) {
        this.mMobileHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBlogAdapter(@Nullable app.adapter.BlogAdapter BannerState) {
        this.mBlogAdapter = BannerState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCategoryAdapter(@Nullable app.adapter.CategoryAdapter BlogState) {
        this.mCategoryAdapter = BlogState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDollarRateAdapter(@Nullable app.adapter.DollarRateAdapter AdsState) {
        this.mDollarRateAdapter = AdsState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSpecialClientsAdapter(@Nullable app.adapter.HomeSpecialClientsAdapter MoreState) {
        this.mSpecialClientsAdapter = MoreState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a setter during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd> externalAdsGet0 = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd externalAdsGet0GetInt = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd externalAdsGet0GetInt1 = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd externalAdsGet0GetInt2 = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome home = this.mMobileHome;
        app.adapter.DollarRateAdapter adsState = this.mDollarRateAdapter;
        app.adapter.BlogAdapter bannerState = this.mBlogAdapter;
        app.adapter.AdCardAdapter presenter = this.mAdsAdapter;
        app.adapter.CategoryAdapter blogState = this.mCategoryAdapter;
        app.adapter.HomeSpecialClientsAdapter moreState = this.mSpecialClientsAdapter;

        // 0x208 is the home bit plus the full-rebind bit; ads are read only then, and the same
        // mask guards the setAd calls below.
        if ((dirtyFlags & 0x208L) != 0) {



                if (home != null) {
                    // read home.externalAds
                    externalAdsGet0 = home.getExternalAds();
                }


                // A list with fewer than three entries leaves the missing ads null.
                if (externalAdsGet0 != null) {
                    // read home.externalAds.get(0)
                    externalAdsGet0GetInt = externalAdsGet0.size() > 0 ? externalAdsGet0.get(0) : null;
                    // read home.externalAds.get(1)
                    externalAdsGet0GetInt1 = externalAdsGet0.size() > 1 ? externalAdsGet0.get(1) : null;
                    // read home.externalAds.get(2)
                    externalAdsGet0GetInt2 = externalAdsGet0.size() > 2 ? externalAdsGet0.get(2) : null;
                }
        }
        // Each adapter is pushed only when its own bit or 0x200 is set. For example, after
        // setBlogAdapter alone the flags are 0x20, so only this adapter block runs, besides the
        // banner executions at the end.
        if ((dirtyFlags & 0x220L) != 0) {

            BindingAdapters.setAdapter(this.searchBlogRv, bannerState);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            BindingAdapters.setAdapter(this.dollarRv, adsState);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // When home or its externalAds list is null, all three banners receive null.
            this.emptyStateView.setAd(externalAdsGet0GetInt);
            this.headerView.setAd(externalAdsGet0GetInt1);
            this.footerView.setAd(externalAdsGet0GetInt2);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            BindingAdapters.setAdapter(this.categoryRv, blogState);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                BindingAdapters.setAdapter(this.latestAdsRv, presenter);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            BindingAdapters.setAdapter(this.specialAdsRv, moreState);
        }
        // These run on every pass regardless of this binding's flags; each banner's own pending
        // state decides whether it rebinds.
        executeBindingsOn(emptyStateView);
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id here must match the one its setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type for a known id throws
        // ClassCastException.
        if (2 == variableId) {
            setAdsAdapter((app.adapter.AdCardAdapter) variable);
        } else if (11 == variableId) {
            setMobileHome((interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome) variable);
        } else if (13 == variableId) {
            setBlogAdapter((app.adapter.BlogAdapter) variable);
        } else if (21 == variableId) {
            setCategoryAdapter((app.adapter.CategoryAdapter) variable);
        } else if (37 == variableId) {
            setDollarRateAdapter((app.adapter.DollarRateAdapter) variable);
        } else if (88 == variableId) {
            setSpecialClientsAdapter((app.adapter.HomeSpecialClientsAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the six variables is observed field by field, so this never requests a rebind.
        return false;
    }
}
