/*
 * Base type for a layout that shows one custom field as a name label and a value label. Subclasses
 * implement bindCustomField to receive the field to display, and customField is protected so they
 * can keep it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.CustomField;

public abstract class CustomFieldBinding extends ViewDataBinding {
  public final MaterialTextView displayNameLabel;

  public final MaterialTextView valueLabel;

  protected CustomField customField;

  protected CustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView displayNameLabel, MaterialTextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameLabel = displayNameLabel;
    this.valueLabel = valueLabel;
  }

  public abstract void bindCustomField(CustomField customField);
}
