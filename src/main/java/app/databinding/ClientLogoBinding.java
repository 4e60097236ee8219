/*
 * Exposes the logo image, the title text and three buttons of the design_fragment_client_logo
 * layout. Both inflate methods create a detached view tree (null parent, attachToRoot false), so
 * the caller must add getRoot() to a container or dialog itself. There is no bindable variable;
 * the view fields are the whole interface.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class ClientLogoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ShapeableImageView logoIv;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order, with secondaryButton last. A subclass must pass
     * the views in this signature's order, not in declaration order.
     */
    protected ClientLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , MaterialButton primaryButton
        , ShapeableImageView logoIv
        , MaterialTextView titleText
        , MaterialButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logoIv = logoIv;
        this.titleText = titleText;
    }

    @NonNull
    public static ClientLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, so app-wide binding adapters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClientLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, the layout_ attributes on the layout's root element are not
        // resolved against any parent at inflation time.
        return (ClientLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_client_logo, null, false, component);
    }
}
