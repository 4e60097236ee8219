/*
 * Abstract data binding for an alert list item. It holds the item's views as final fields and
 * leaves filling them in to a subclass through bindData. The single data object sits in the
 * protected mData field, where subclasses can reach it. Construction goes through the
 * ViewDataBinding base, which receives the binding component, root view and local field count
 * before the view references are stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.Data;

public abstract class AlertItemBinding extends ViewDataBinding {
    public final ShapeableImageView thumbnailImage;
    public final ConstraintLayout containerLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView dateText;
    public final MaterialCardView cardView;
    public final MaterialButton actionButton;
    public final MaterialTextView descriptionText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final MaterialDivider topDivider;
    public final MaterialDivider bottomDivider;
    public final MaterialTextView priceText;
    public final MaterialTextView detailsText;
    public final MaterialButton secondaryButton;
    public final MaterialTextView footerText;
    public final MaterialTextView footerLabelText;
    /**
     * Protected so concrete subclasses can read and set it; nothing in this class assigns it, so
     * it stays null until a subclass does.
     */
    protected Data mData;

    /**
     * Views arrive already resolved from a subclass, so the caller must keep this exact parameter
     * order; the long run of same-typed parameters means swapping two MaterialTextViews or two
     * MaterialButtons would still compile.
     */
    protected AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView thumbnailImage, ConstraintLayout containerLayout,
        MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView dateText,
        MaterialCardView cardView, MaterialButton actionButton, MaterialTextView descriptionText,
        Guideline startGuideline, Guideline endGuideline, MaterialDivider topDivider,
        MaterialDivider bottomDivider, MaterialTextView priceText, MaterialTextView detailsText,
        MaterialButton secondaryButton, MaterialTextView footerText,
        MaterialTextView footerLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.priceText = priceText;
        this.detailsText = detailsText;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.footerLabelText = footerLabelText;
    }

    /**
     * Left to the concrete subclass, which decides how the Data fields reach these views.
     */
    public abstract void bindData(Data data);
}
