/*
 * Gives typed references to the side menu screen in design_fragment_side_menu: header, top, middle
 * and footer cards, a back icon, a RecyclerView for menu entries, two guidelines, three icons and
 * four labels. Inflation always produces a detached tree through the default binding component.
 * The title field is protected and has no getter or setter in this class, so only subclasses can
 * read or write it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class SideMenuBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView topCard;
    @NonNull
    public final MaterialCardView middleCard;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final RecyclerView menuRecycler;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final MaterialCardView headerCard;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final MaterialCardView footerCard;
    protected String title;
    @NonNull
    public final MaterialTextView labelOne;
    @NonNull
    public final MaterialTextView labelTwo;
    @NonNull
    public final MaterialTextView labelThree;
    @NonNull
    public final MaterialTextView labelFour;

    /**
     * Seventeen view parameters are assigned one to one to the fields of the same names. A
     * subclass must pass them in exactly this order.
     */
    protected SideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView topCard
        , MaterialCardView middleCard
        , AppCompatImageView backIcon
        , RecyclerView menuRecycler
        , MaterialTextView headerText
        , AppCompatImageView headerIcon
        , MaterialCardView headerCard
        , Guideline startGuide
        , Guideline endGuide
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , MaterialCardView footerCard
        , MaterialTextView labelOne
        , MaterialTextView labelTwo
        , MaterialTextView labelThree
        , MaterialTextView labelFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.backIcon = backIcon;
        this.menuRecycler = menuRecycler;
        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.headerCard = headerCard;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.footerCard = footerCard;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @NonNull
    public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, the usual entry point.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
        // to its container.
        return (SideMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_side_menu, null, false, component);
    }
}
