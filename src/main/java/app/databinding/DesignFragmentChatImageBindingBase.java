/*
 * Declares the zoomable chat image and its close button as public fields, and inflates the
 * design_fragment_chat_image layout into a binding of this type. Both inflate overloads pass a
 * null parent and false for attaching, so the caller adds the returned root to a hierarchy itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import interactive.ksi.com.alsoug.R;

public abstract class DesignFragmentChatImageBindingBase extends ViewDataBinding {
  @NonNull
  public final TouchImageView chatIv;

  @NonNull
  public final AppCompatImageView closeBtn;

  protected DesignFragmentChatImageBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView chatIv, AppCompatImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIv = chatIv;
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static DesignFragmentChatImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, since the overload that takes one is deprecated.
    return DesignFragmentChatImageBindingBase.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignFragmentChatImageBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the layout's binding class extends this type.
    return ((DesignFragmentChatImageBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_chat_image, null, false, component));
  }
}
