/*
 * Abstract data-binding holder for design_fragment_my_profile. It has public fields for the
 * profile form views and one bound variable, a profile Data value kept in profileData. A concrete
 * subclass fills the fields through the protected constructor and implements setProfile. The
 * static inflate methods create it through ViewDataBinding.inflateInternal without a parent.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data;

public abstract class MyProfileBinding extends ViewDataBinding {


    public final MaterialTextView deleteAccountButton;
    /**
     * The only TextInputEditText field; the other text entries are exposed only through their
     * TextInputLayout wrappers.
     */
    public final TextInputEditText nameInput;
    public final TextInputLayout emailInputLayout;
    public final TextInputLayout firstNameInputLayout;
    public final TextInputLayout lastNameInputLayout;
    public final CountryCodePicker phoneCodePicker;
    public final TextInputLayout phoneInputLayout;
    public final ShapeableImageView profileIv;
    public final TextInputLayout promoCodeInputLayout;
    public final MaterialButton saveButton;
    public final MaterialTextView statusText;
    /**
     * Same type as phoneCodePicker. The two differ only by constructor position, so swapping them
     * still compiles.
     */
    public final CountryCodePicker whatsAppCodePicker;
    public final TextInputLayout whatsAppInputLayout;
    /**
     * Reached only by subclasses; this class has no getter for it.
     */
    protected Data profileData;

    /**
     * Besides the two pickers, six TextInputLayout arguments and two MaterialTextView arguments
     * also share types, so only their order ties each one to the right field.
     */
    protected MyProfileBinding(Object component, View view, int index, MaterialTextView deleteAccountButton, TextInputEditText nameInput, TextInputLayout emailInputLayout, TextInputLayout firstNameInputLayout, TextInputLayout lastNameInputLayout, CountryCodePicker phoneCodePicker, TextInputLayout phoneInputLayout, ShapeableImageView profileIv, TextInputLayout promoCodeInputLayout, MaterialButton saveButton, MaterialTextView statusText, CountryCodePicker whatsAppCodePicker, TextInputLayout whatsAppInputLayout) {
        super(component, view, index);
        this.deleteAccountButton = deleteAccountButton;
        this.nameInput = nameInput;
        this.emailInputLayout = emailInputLayout;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameInputLayout = lastNameInputLayout;
        this.phoneCodePicker = phoneCodePicker;
        this.phoneInputLayout = phoneInputLayout;
        this.profileIv = profileIv;
        this.promoCodeInputLayout = promoCodeInputLayout;
        this.saveButton = saveButton;
        this.statusText = statusText;
        this.whatsAppCodePicker = whatsAppCodePicker;
        this.whatsAppInputLayout = whatsAppInputLayout;
    }

    /**
     * The abstract entry point through which the profile Data reaches the subclass.
     */
    public abstract void setProfile(Data profileData);

    public static MyProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyProfileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_my_profile, null, false, component);
    }

}
