/*
 * Binds a ConstraintLayout screen, a chat RecyclerView plus a no-results text and a login button,
 * to a ContactChat value, which executeBindings passes to BindingAdapters.setAdapter for chatList.
 * The constructor maps four views and gives three of them to AdvertChatListBinding. It then clears
 * their tags and calls invalidateAll so the first pass always runs. setAdvertChat marks dirty bit
 * 0x1, and executeBindings snapshots and clears the flags under the lock before applying the
 * value.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ContactChat;
import interactive.ksi.com.alsoug.R;

public class LoginEmptyStateBinding extends AdvertChatListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Both id-mapped views land in fixed slots: tv_no_results in 2 and loginBtn in 3. That is why
    // mapBindings is asked for four slots.
    viewsWithIds.put(R.id.tv_no_results, 2);
    viewsWithIds.put(R.id.loginBtn, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LoginEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private LoginEmptyStateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matters: AdvertChatListBinding receives the button from slot 3 first, then the
    // RecyclerView from slot 1, then the text from slot 2.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root and chatList were located by layout tags, so only they are cleared. The
    // id-mapped button and text keep their tags.
    this.rootLayout.setTag(null);
    this.chatList.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flags to 2. The first executeBindings computes 2 & 0x3 = 2 and
    // applies mAdvertChat even when it is still null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

      // Only id 23, the id setAdvertChat passes to notifyPropertyChanged, is handled. Other ids
      // return false, and a non-ContactChat value throws ClassCastException.
      if (23 == variableId) {
        setAdvertChat((ContactChat) variable);
      }
      else {
        return false;
      }
    return true;
  }

  @Override
  public void setAdvertChat(@Nullable ContactChat AdvertChat) {
    this.mAdvertChat = AdvertChat;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a pass is kept for the next one.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked (the constructor passes 0 local fields), so no field
      // change ever triggers a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContactChat advertChat = mAdvertChat;
    // Either bit, 0x1 from setAdvertChat or 0x2 from invalidateAll, leads to a setAdapter call. A
    // value of 0 means nothing changed.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setAdapter(this.chatList, advertChat);
    }
  }
  // dirty flags: 0x1 = advertChat changed, 0x2 = rebind everything
  private  long dirtyFlags = 0xffffffffffffffffL;
}
