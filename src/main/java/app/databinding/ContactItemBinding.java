/*
 * Holds the avatar and the two text views of a contact row, plus the contactList Data they show. A
 * concrete subclass implements setContact, and getContact returns whatever mContact holds, which
 * is null until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.Data;

public abstract class ContactItemBinding extends ViewDataBinding {
  public final ShapeableImageView avatar;

  public final MaterialTextView nameText;

  public final MaterialTextView phoneText;

  protected Data mContact;

  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, MaterialTextView nameText, MaterialTextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }
  public Data getContact() {
    return mContact;
  }


  public abstract void setContact(Data contact);
}
