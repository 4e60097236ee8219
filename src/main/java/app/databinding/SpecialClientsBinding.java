/*
 * Binds one special-client record to a card showing its id, picture, name, rating and bio, with an
 * included line layout inside. setSpecialClient stores the record and sets data bit 0x2, while
 * invalidateAll sets full-refresh bit 0x4 and invalidates the included layout; both request a
 * rebind. executeBindings copies and clears the bits under the lock, reads the record once, and
 * writes five views when either bit is set. The included layout runs on every pass.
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
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients;

public class SpecialClientsBinding extends SpecialClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner layout, holds one custom_view_line include whose binding goes to slot
        // 7 of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"custom_view_line"}, new int[]{7}, new int[]{interactive.ksi.com.alsoug.R.layout.custom_view_line});
        // Views with ids but no bound expressions land in slots 8 to 11 and reach the base class
        // through the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline14, 8);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.view3, 9);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.materialTextView8, 10);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.enterShopBtn, 11);
    }
    /**
     * Holds -1 until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SpecialClientsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SpecialClientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the view types the base class expects, in its parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (CustomViewLineBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.RatingBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.nameText.setTag(null);
        this.card.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        // Links the included line binding to this one as its container.
        setContainedBinding(includedLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingBar.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits in this binding or in the included layout both count.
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
        synchronized(this) {
                // Replaces, rather than ORs, the bits with 0x4, and the included layout is
                // invalidated as well, so both rebind.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setSpecialClient(@Nullable SpecialClients specialClient) {
        // Null is accepted; the views then get the id text "0", rating 0 and null for the name,
        // picture and bio.
        this.mSpecialClient = specialClient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a null record leaves defined values.
        java.lang.Integer specialClientId = null;
        int specialClientIdInt0 = 0;
        interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients specialClient = this.mSpecialClient;
        java.lang.String specialClientBio = null;
        java.lang.String specialClient0Name = null;
        java.lang.String specialClient0IdToString = null;
        int specialClient0Rate1Int = 0;
        java.lang.String specialClient0Pic = null;
        java.lang.Integer specialClient0Rate = null;

        // 0x6 covers data bit 0x2 and refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (specialClient != null) {
                specialClientId = specialClient.getId();
                specialClient0Name = specialClient.getName();
                specialClient0Rate = specialClient.getRate();
                specialClient0Pic = specialClient.getPic();
                specialClientBio = specialClient.getBio();
            }
            // safeUnbox gives 0 for a null id or rate; an id of 15 becomes "15", and a null id
            // becomes "0".
            specialClientIdInt0 = safeUnbox(specialClientId);
            specialClient0Rate1Int = safeUnbox(specialClient0Rate);
            specialClient0IdToString = java.lang.String.valueOf(specialClientIdInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // nameText shows the id string and subtitleText the name. The rating is the unboxed
            // integer, and the bio is passed to ViewBindingAdapter.setHtmlText.
            TextViewBindingAdapter.setText(this.nameText, specialClient0IdToString);
            ImageLoader.loadImage(this.avatarImage, specialClient0Pic);
            TextViewBindingAdapter.setText(this.subtitleText, specialClient0Name);
            RatingBarBindingAdapter.setRating(this.ratingBar, specialClient0Rate1Int);
            ViewBindingAdapter.setHtmlText(this.detailText, specialClientBio);
        }
        // Runs the included layout's pending bindings on every pass, whatever this binding's bits.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 27 must carry a SpecialClients or null, or the cast fails; other ids return false.
        if (27 == variableId) {
            setSpecialClient((SpecialClients) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }
}
