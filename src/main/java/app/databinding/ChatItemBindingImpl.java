/*
 * Fills a chat list row from one ChatsList value. setChatData stores the value, sets bit 0x1 and
 * schedules a rebind. invalidateAll sets bit 0x2 instead, and setVariable routes id 24 to
 * setChatData. executeBindings swaps the flags out under the lock and, when either bit is set,
 * reads every field of the value once. It then writes the avatar, five texts and the visibility of
 * the advert label in one step, so all views change together.
 */
package app.databinding;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one chat list entry: the avatar, sender, advert name, last message with its time, and an
 * advert number label.
 */
public class ChatItemBindingImpl extends ChatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every bound view in the seven slots is located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    private long mDirtyFlags = -1L;

    public ChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves seven tagged views: slot 0 is the card root and slots 1 to 6 are
        // handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // The casts are passed by position, so reordering them would still compile but put views
        // into the wrong parent fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.textView26.setTag(null);
        this.imageView13.setTag(null);
        this.leftTxt.setTag(null);
        this.leftTimeTv.setTag(null);
        this.incomMsgTv.setTag(null);
        this.adCountTv.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass binds every view even before
        // any chat data is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and setChatData sets 0x1; the mask 0x3 covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setChatData(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ChatsList ChatData) {
        // The value is stored before the bit is set, so the pass triggered by this bit reads it.
        // Null is allowed and clears the row.
        this.mChatData = ChatData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 24 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent setChatData from being dropped,
        // because it sets a fresh bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer chatDataAdvertId = null;
        java.lang.String stringValueOfChatDataAdvertI = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ChatsList chatData = this.mChatData;
        java.lang.String chatDataAdvertName = null;
        java.lang.String chatDataImageURI = null;
        java.lang.String chatDataSenderName = null;
        int chatDataAdvertId0 = 0;
        // True only when the advert id is non-null. It drives the visibility of textView26 below.
        boolean chatDataAdvertId1 = false;
        java.lang.String chatDataLastMessageTime = null;
        java.lang.String chatDataLastMessageText = null;


        // A null chatData leaves every string and the advert id null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chatData != null) {
                    // read chatData.advertName
                    chatDataAdvertName = chatData.getAdvertName();
                    // read chatData.imageURI
                    chatDataImageURI = chatData.getImageURI();
                    // read chatData.lastMessageTime
                    chatDataLastMessageTime = chatData.getLastMessageTime();
                    // read chatData.advertId
                    chatDataAdvertId = chatData.getAdvertId();
                    // read chatData.senderName
                    chatDataSenderName = chatData.getSenderName();
                    // read chatData.lastMessageText
                    chatDataLastMessageText = chatData.getLastMessageText();
                }


                // read chatData.advertId.intValue()
                chatDataAdvertId0 = safeUnbox(chatDataAdvertId);
                // read chatData.advertId != null
                chatDataAdvertId1 = (chatDataAdvertId) != (null);


                // read ("#") + (chatData.advertId.intValue())
                stringValueOfChatDataAdvertI = ("#") + (java.lang.String.valueOf(chatDataAdvertId0));
        }
        // titleText is hidden when advertId is null, but its text is still set to "#0" because
        // safeUnbox turns null into 0. With an id of 42 the label reads "#42".
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is shown for any non-null id, including 0, because the check is on null
            // and not on the value.
            ViewBindingAdapter.setVisible(this.textView26, chatDataAdvertId1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, stringValueOfChatDataAdvertI);
            ImageLoader.loadImage(this.imageView13, chatDataImageURI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTxt, chatDataSenderName);
            // leftTimeTv shows the advert name, and adCountTv, two lines down, shows the last
            // message time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTimeTv, chatDataAdvertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomMsgTv, chatDataLastMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adCountTv, chatDataLastMessageTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell this binding has no such variable. A
        // value of the wrong type for id 24 fails at the cast.
        if (24 == variableId) {
            setChatData((interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ChatsList) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
