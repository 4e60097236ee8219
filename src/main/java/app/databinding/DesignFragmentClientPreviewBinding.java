/*
 * Exposes the buttons, cards and text views of the design_fragment_client_preview layout as final
 * fields, which a subclass supplies once through the protected constructor. Both inflate overloads
 * reach ViewDataBinding.inflateInternal with no parent and attach set to false, and then cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DesignFragmentClientPreviewBinding extends ViewDataBinding {

    // views
    public final MaterialButton closeButton;

    public final MaterialTextView confirmAndContinue;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final MaterialTextView terms;

    public final MaterialButton viewButton;

    public final MaterialTextView voiceRequest;

    public final MaterialTextView textView11;

    /**
     * The parameter order differs from the field order: viewButton and the two cards come after
     * voiceRequest, and textView11 comes last. Four parameters are MaterialTextView, so swapping
     * any two of them still compiles, and subclasses must follow this exact order.
     */
    protected DesignFragmentClientPreviewBinding(Object bindingComponent, View root,
            int localFieldCount, MaterialButton closeButton,
            MaterialTextView confirmAndContinue, MaterialTextView terms,
            MaterialTextView voiceRequest, MaterialButton viewButton,
            MaterialCardView firstCard, MaterialCardView secondCard,
            MaterialTextView textView11) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmAndContinue = confirmAndContinue;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.terms = terms;
        this.viewButton = viewButton;
        this.voiceRequest = voiceRequest;
        this.textView11 = textView11;
    }
    public static DesignFragmentClientPreviewBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil, then follows the same path
        // as the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component, passed as an Object.
     */
    @Deprecated
    public static DesignFragmentClientPreviewBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and attach set to false, the tree is built detached. No parent layout
        // params apply, and the caller must add the root to a container itself.
        return (DesignFragmentClientPreviewBinding)inflateInternal(inflater, interactive.ksi.com.alsoug.R.layout.design_fragment_client_preview, null, false, bindingComponent);
    }

}
