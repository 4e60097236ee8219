/*
 * Abstract data binding base for a language item. It holds a card, a flag image and a name text,
 * plus one bindable Language. A concrete subclass implements setLanguage to store the value in
 * mLanguage, and getLanguage reads that field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.Language;

public abstract  class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final MaterialTextView nameText;

  @Bindable
  protected Language mLanguage;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView flagImage, MaterialTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flagImage = flagImage;
    this.nameText = nameText;
  }
  public Language getLanguage() {
    return mLanguage;
  }


  /**
   * Null is accepted, so getLanguage can return null until a value is set.
   */
  public abstract void setLanguage(@Nullable Language language);
}
