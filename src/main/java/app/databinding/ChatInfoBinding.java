/*
 * Fills the chat screen's header from one ResponseChatInfo. It shows the other user's name and
 * image, and, when the response carries an advert, that advert's title, price, image, owner rating
 * and clickability. setChatInfo or setVariable stores the response and marks it dirty.
 * executeBindings later reads the flags under the lock, derives every value from the response and
 * writes them all to the views in one pass.
 */
package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import androidx.databinding.adapters.RatingBarBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.Advert;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ChatInfo;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo;

/**
 * Binding for the chat header, driven by one ResponseChatInfo. Flag 0x2 marks a new response and
 * 0x4 a full rebind; executeBindings() tests 0x6 = 0x2 | 0x4.
 */
public class ChatInfoBinding extends DesignFragmentChatMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to slots 8 to 14 of the array that
   * mapBindings fills. Slots 0 to 7 hold the views that executeBindings writes.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.backBtn, 9);
    sViewsWithIds.put(R.id.chatRv, 10);
    sViewsWithIds.put(R.id.goDownBtn, 11);
    sViewsWithIds.put(R.id.noResultTextView, 12);
    sViewsWithIds.put(R.id.messageTextInputLayout, 13);
    sViewsWithIds.put(R.id.sendBtn, 14);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final com.google.android.material.textview.MaterialTextView mboundView6;
  private final com.google.android.material.textview.MaterialTextView mboundView7;

  public ChatInfoBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is the slot count, one more than the highest slot index, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ChatInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (RatingBar) bindings[3]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      );
    this.avatar.setTag(null);
    this.ratingCard.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.ratingBar.setTag(null);
    this.title.setTag(null);
    this.userAvatar.setTag(null);
    setRootTag(root);
    // Called after all fields are assigned, so the first pass of executeBindings() can write every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x4, which on its own passes the 0x6 test in executeBindings().
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the 0x4 left by the constructor.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setChatInfo(interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo ChatInfo) {
    this.mChatInfo = ChatInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the same variable id, 44, that setVariable dispatches on, then schedules a rebind; the
    // views change only when executeBindings runs.
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copied and cleared under the lock, so a setChatInfo during executeBindings() survives for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    float ownerRatingValue = 0f;
    ResponseChatInfo response = this.mChatInfo;
    boolean hasAdvert = false;
    java.lang.String toUsername = null;
    java.lang.String price = null;
    java.lang.String advertTitle = null;
    java.lang.String image = null;
    java.lang.String toImg = null;
    boolean isActiveValue = false;

    // The computation and the writes share this test, so a pass with no dirty bit leaves every
    // view as it was.
    if ((dirtyFlags & 0x6L) != 0) {
        Advert advert = null;
        ChatInfo info = null;
        java.lang.Float ownerRating = null;
        java.lang.Boolean isActive = null;

        // A null response leaves advert and info null. The texts and images then receive null,
        // hasAdvert is false and the rating becomes 0.
        if (response != null) {
            advert = response.getAdvert();
            info = response.getChatInfo();
        }
        hasAdvert = advert != null;
        if (advert != null) {
            ownerRating = advert.getOwnerRating();
            price = advert.getPrice();
            advertTitle = advert.getTitle();
            isActive = advert.isActive();
            image = advert.getImage();
        }
        if (info != null) {
            toUsername = info.getToUsername();
            toImg = info.getToImg();
        }
        // safeUnbox turns a null Float into 0f and a null Boolean into false. For example, an
        // advert with no rating and no active flag gives a rating of 0 and a card that is not
        // clickable.
        ownerRatingValue = safeUnbox(ownerRating);
        isActiveValue = safeUnbox(isActive);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.title, toUsername);
        // The card and rating bar follow hasAdvert only, while clickability follows isActive. So a
        // visible advert with isActive false shows a card that is not clickable.
        ViewBindingAdapter.setVisible(this.ratingCard, hasAdvert);
        this.ratingCard.setClickable(isActiveValue);
        TextViewBindingAdapter.setText(this.mboundView6, advertTitle);
        TextViewBindingAdapter.setText(this.mboundView7, price);
        ViewBindingAdapter.setVisible(this.ratingBar, hasAdvert);
        RatingBarBindingAdapter.setRating(this.ratingBar, ownerRatingValue);
        ImageLoader.loadImage(this.avatar, image);
        ImageLoader.loadImage(this.userAvatar, toImg);
    }
  }
  /**
   * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll().
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): chatInfo
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 44 is accepted. Any other id returns false to tell the caller this binding has
        // no such variable, and the cast throws if the value is not a ResponseChatInfo.
        if (44 == variableId) {
            setChatInfo((interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, because the constructor passes 0 as the local field
        // count, so there is never a change to react to.
        return false;
    }
}
