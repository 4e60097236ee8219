/*
 * Gives typed access to the views of a profile-editing layout: name, email, phone, WhatsApp and
 * promo-code fields with their input layouts, two country-code pickers, a profile image, a
 * progress indicator and a user-id label. The only way to build one is bind, which resolves each
 * child ID under an already-inflated root and passes the results to the private constructor. Each
 * lookup must succeed. The first absent ID aborts the whole binding with a NullPointerException
 * naming that resource, so a layout change that drops or renames a view fails here rather than
 * later, when the field is used.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class EditProfileBinding {
  /**
   * Records the layout root. bind casts the view it receives to ScrollView, so only a
   * ScrollView-rooted layout can produce this binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final EditText promoCodeEditText;

  @NonNull
  public final TextInputEditText whatsAppEditText;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout promoCodeLayout;

  @NonNull
  public final TextInputLayout whatsAppLayout;

  @NonNull
  public final CountryCodePicker phoneKeyPicker;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ContentLoadingProgressBar progressWheel;

  @NonNull
  public final MaterialTextView userIdText;

  @NonNull
  public final CountryCodePicker whatsAppPhoneKeyPicker;

  /**
   * Private so that each instance comes from bind and therefore holds a non-null view in every
   * field, matching the NonNull annotations.
   */
  private EditProfileBinding(@NonNull ScrollView rootView, @NonNull EditText emailEditText,
      @NonNull EditText firstNameEditText, @NonNull MaterialButton editButton,
      @NonNull TextInputEditText phoneEditText, @NonNull EditText promoCodeEditText,
      @NonNull TextInputEditText whatsAppEditText, @NonNull FrameLayout imageLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputLayout lastNameLayout,
      @NonNull TextInputLayout promoCodeLayout, @NonNull TextInputLayout whatsAppLayout,
      @NonNull CountryCodePicker phoneKeyPicker, @NonNull EditText lastNameEditText,
      @NonNull ShapeableImageView profileImage, @NonNull ContentLoadingProgressBar progressWheel,
      @NonNull MaterialTextView userIdText, @NonNull CountryCodePicker whatsAppPhoneKeyPicker) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.editButton = editButton;
    this.phoneEditText = phoneEditText;
    this.promoCodeEditText = promoCodeEditText;
    this.whatsAppEditText = whatsAppEditText;
    this.imageLayout = imageLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.promoCodeLayout = promoCodeLayout;
    this.whatsAppLayout = whatsAppLayout;
    this.phoneKeyPicker = phoneKeyPicker;
    this.lastNameEditText = lastNameEditText;
    this.profileImage = profileImage;
    this.progressWheel = progressWheel;
    this.userIdText = userIdText;
    this.whatsAppPhoneKeyPicker = whatsAppPhoneKeyPicker;
  }

  /**
   * Performs no inflation and only searches under the given root, so the caller owns the view
   * hierarchy and decides where it is attached.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it while id
    // still holds the ID being searched. Reaching the return inside the block skips that error
    // code entirely.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both ProfetEmail and profile_iv are absent, only ProfetEmail is
      // named.
      id = R.id.ProfetEmail;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.ProfetFirestName;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumberRegister;
      // The view's type is taken from the variable it is assigned to. A view that has this ID but
      // a different class fails with ClassCastException at the assignment instead of through the
      // missing-view error.
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.edtProfilePromoCode;
      EditText promoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      id = R.id.edtWhatsApp;
      TextInputEditText whatsAppEditText = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppEditText == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutProfEmail;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutProfFirst;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutProfLast;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutProfilePromoCode;
      TextInputLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutWhatsApp;
      TextInputLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      id = R.id.phone_key;
      CountryCodePicker phoneKeyPicker = ViewBindings.findChildViewById(rootView, id);
      if (phoneKeyPicker == null) {
        break missingId;
      }

      id = R.id.profLastName;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ContentLoadingProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      MaterialTextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call only after it succeeds.
      id = R.id.whatsApp_phone_key;
      CountryCodePicker whatsAppPhoneKeyPicker = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppPhoneKeyPicker == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when the root is any other view type, even
      // though every child lookup succeeded.
      return new EditProfileBinding((ScrollView) rootView, emailEditText, firstNameEditText,
          editButton, phoneEditText, promoCodeEditText, whatsAppEditText, imageLayout, phoneLayout,
          emailLayout, firstNameLayout, lastNameLayout, promoCodeLayout, whatsAppLayout,
          phoneKeyPicker, lastNameEditText, profileImage, progressWheel, userIdText,
          whatsAppPhoneKeyPicker);
    }
    // getResourceName returns the full package:type/entry name of the ID that failed, which
    // identifies exactly which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
