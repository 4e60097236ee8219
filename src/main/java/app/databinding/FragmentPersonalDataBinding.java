/*
 * Abstract data binding for the personal-data form in design_fragment_personal_data. It exposes a
 * save button, six text input layouts and two radio groups with their buttons, and holds one
 * ResponseCv variable. The getter returns the stored value, and the setter is left abstract for
 * the concrete subclass. inflate creates the layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv;

public abstract class FragmentPersonalDataBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final TextInputLayout areaInputLayout;

  public final TextInputLayout cityInputLayout;

  public final RadioButton male;

  /**
   * The group and its buttons, male and female, are all exposed, so callers can read the group's
   * checked id or query a button directly.
   */
  public final RadioGroup genderGroup;

  public final RadioButton female;

  public final TextInputLayout educationInputLayout;

  public final TextInputLayout fullNameInputLayout;

  public final TextInputLayout jobyInputLayout;

  public final RadioButton rg1;

  public final RadioButton rg2;

  public final RadioButton rg3;

  /**
   * optionGroup owns the three buttons rg1, rg2 and rg3, which are exposed as separate fields.
   */
  public final RadioGroup optionGroup;

  public final TextInputLayout workInputLayout;

  /**
   * Null unless a subclass stores a value, so getCvData can return null before any CV is set.
   */
  protected ResponseCv mCvData;

  protected FragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, TextInputLayout areaInputLayout, TextInputLayout cityInputLayout,
      RadioButton male, RadioGroup genderGroup, RadioButton female, TextInputLayout educationInputLayout,
      TextInputLayout fullNameInputLayout, TextInputLayout jobyInputLayout, RadioButton rg1, RadioButton rg2,
      RadioButton rg3, RadioGroup optionGroup, TextInputLayout workInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.areaInputLayout = areaInputLayout;
    this.cityInputLayout = cityInputLayout;
    this.male = male;
    this.genderGroup = genderGroup;
    this.female = female;
    this.educationInputLayout = educationInputLayout;
    this.fullNameInputLayout = fullNameInputLayout;
    this.jobyInputLayout = jobyInputLayout;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rg3 = rg3;
    this.optionGroup = optionGroup;
    this.workInputLayout = workInputLayout;
  }
  public ResponseCv getCvData() {
    return mCvData;
  }


  /**
   * Abstract, so the concrete subclass decides how the CV fields reach the inputs and radio
   * groups.
   */
  public abstract void setCvData(ResponseCv cvData);

  public static FragmentPersonalDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDataBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root and false, so the inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_personal_data, null, false, component);
  }
}
