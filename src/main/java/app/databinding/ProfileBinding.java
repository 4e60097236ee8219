/*
 * Exposes the profile screen's views and two data variables, a ProfileAdapter under the name
 * profileState and a profile Data entity under profileData. Both setters are abstract, and the
 * getters return whatever the protected fields hold. The static inflate pair builds the layout
 * unattached, and the one-argument form uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ProfileAdapter;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data;

public abstract class ProfileBinding extends ViewDataBinding {
  public final MaterialCardView avatarCard;

  public final AppCompatImageView editIcon;

  public final MaterialTextView locationText;

  public final MaterialTextView nameText;

  public final MaterialTextView phoneText;

  public final ShapeableImageView avatarImage;

  public final MaterialTextView emailText;

  public final RecyclerView listRecycler;

  /**
   * Holds an adapter despite the state name. The caller supplies it through setProfileState, and
   * it is null until then.
   */
  protected ProfileAdapter mProfileState;

  /**
   * Data here is the profile entity, a different class from the chat message Data that
   * SenderImageMessageBinding imports under the same simple name.
   */
  protected Data mProfileData;

  /**
   * locationText, nameText, phoneText and emailText are interleaved with other views and share
   * MaterialTextView, so swapping any two compiles but fills the wrong view.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView avatarCard, RecyclerView listRecycler, MaterialTextView locationText,
      MaterialTextView nameText, ShapeableImageView avatarImage, MaterialTextView phoneText,
      MaterialTextView emailText, AppCompatImageView editIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCard = avatarCard;
    this.listRecycler = listRecycler;
    this.locationText = locationText;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.editIcon = editIcon;
  }
  public ProfileAdapter getProfileState() {
    return mProfileState;
  }

  public Data getProfileData() {
    return mProfileData;
  }


  public abstract void setProfileState(ProfileAdapter profileState);

  public abstract void setProfileData(Data profileData);

  public static ProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_profile, null, false, component);
  }
}
