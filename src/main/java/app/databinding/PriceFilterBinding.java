/*
 * Binds a price-filter layout made of two price inputs inside text input layouts and a radio group
 * of three sort choices. The static bind method looks up each child by id in a fixed order and
 * constructs the immutable holder around the given root only when all eight are found. The first
 * missing view stops the search and is reported by resource name in a NullPointerException.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputLayout;

import interactive.ksi.com.alsoug.R;

public final class PriceFilterBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText priceFromInput;

  @NonNull
  public final EditText priceToInput;

  @NonNull
  public final TextInputLayout priceFromLayout;

  @NonNull
  public final TextInputLayout priceToLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioLatest;

  @NonNull
  public final RadioButton radioLow;

  private PriceFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText priceFromInput, @NonNull EditText priceToInput,
      @NonNull TextInputLayout priceFromLayout, @NonNull TextInputLayout priceToLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHigh,
      @NonNull RadioButton radioLatest, @NonNull RadioButton radioLow) {
    this.rootView = rootView;
    this.priceFromInput = priceFromInput;
    this.priceToInput = priceToInput;
    this.priceFromLayout = priceFromLayout;
    this.priceToLayout = priceToLayout;
    this.radioGroup = radioGroup;
    this.radioHigh = radioHigh;
    this.radioLatest = radioLatest;
    this.radioLow = radioLow;
  }

  @NonNull
  public static PriceFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found; for example, if edtPriceFrom exists but edtPriceTo does
    // not, id stays at R.id.edtPriceTo and the message names that resource.
    missingId: {
      id = R.id.edtPriceFrom;
      // findChildViewById searches beneath rootView, and the cast assumes the view found there is
      // an EditText.
      EditText priceFromInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceFromInput == null) {
        break missingId;
      }

      id = R.id.edtPriceTo;
      EditText priceToInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceToInput == null) {
        break missingId;
      }

      id = R.id.inputLayoutPriceFrom;
      TextInputLayout priceFromLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceFromLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutPriceTo;
      TextInputLayout priceToLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceToLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioHigh;
      RadioButton radioHigh = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioHigh == null) {
        break missingId;
      }

      id = R.id.radioLatest;
      RadioButton radioLatest = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioLatest == null) {
        break missingId;
      }

      id = R.id.radioLow;
      RadioButton radioLow = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioLow == null) {
        break missingId;
      }

      return new PriceFilterBinding((LinearLayoutCompat) rootView, priceFromInput, priceToInput,
          priceFromLayout, priceToLayout, radioGroup, radioHigh, radioLatest, radioLow);
    }
    // This line is reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
