/*
 * Holds a profile list row's title, subtitle, icon and divider views together with the ProfileList
 * entry they display. getData returns the stored entry, and subclasses implement setData, the only
 * declared way to supply one.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileList;

public abstract class ItemBinding extends ViewDataBinding {

    public final View divider;
    public final MaterialTextView titleText;
    public final AppCompatImageView iconImage;
    public final MaterialTextView subtitleText;


    protected ProfileList mData;


    /**
     * Argument order is divider, title, icon, subtitle; the two text views share a type, so
     * swapping them still compiles.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, View divider, MaterialTextView titleText, AppCompatImageView iconImage, MaterialTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
  public ProfileList getData() {
    return mData;
  }


    public abstract void setData(ProfileList data);
}
