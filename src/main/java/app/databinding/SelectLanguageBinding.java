/*
 * Holds the views of the select-language layout (two cards, a title, a subtitle and two
 * guidelines) and inflates that layout through data binding. There is no bound variable, so the
 * class only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class SelectLanguageBinding extends ViewDataBinding {

    public final MaterialCardView topCard;
    public final MaterialCardView bottomCard;
    public final Guideline endGuideline;
    public final MaterialTextView subtitleText;
    public final Guideline startGuideline;
    public final MaterialTextView titleText;

    /**
     * Subclasses must pass views in this parameter order, which differs from the order the fields
     * are declared in.
     */
    protected SelectLanguageBinding(Object bindingComponent, View rootView, int localFieldCount,
                                    MaterialCardView topCard, MaterialCardView bottomCard,
                                    Guideline startGuideline, Guideline endGuideline,
                                    MaterialTextView titleText, MaterialTextView subtitleText) {

        super(bindingComponent, rootView, localFieldCount);

        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    @NonNull
    public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return inflateInternal(inflater, R.layout.design_fragment_select_language, null, false, component);
    }

}
