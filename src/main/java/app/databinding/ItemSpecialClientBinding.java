/*
 * Abstract data binding for a special client item with an avatar image and a name text. It holds
 * one bindable SpecialClients variable, read by getSpecialClients and set through the abstract
 * setSpecialClients, and declares no inflate methods here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients;

public abstract class ItemSpecialClientBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * Null until a subclass assigns it; the getter returns it unchanged.
   */
  @Bindable
  protected SpecialClients mSpecialClients;

  protected ItemSpecialClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, MaterialTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
  }
  public SpecialClients getSpecialClients() {
    return mSpecialClients;
  }


  public abstract void setSpecialClients(@Nullable SpecialClients specialClients);
}
