/*
 * Abstract data-binding base for the advert chat list screen. It holds the login button, the chat
 * list and the empty-results text from the inflated layout, plus one ContactChat variable. Both
 * inflate overloads build it through ViewDataBinding.inflateInternal, which creates the concrete
 * subclass that implements setAdvertChat.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ContactChat;
import interactive.ksi.com.alsoug.R;

/**
 * Base class for a {@link ViewDataBinding} that holds the variables from {@code R.layout.design_fragment_advert_chat_list}.
 */
public abstract class AdvertChatListBinding extends ViewDataBinding {

    public final MaterialButton loginBtn;
    public final RecyclerView chatList;
    public final MaterialTextView tvNoResults;

    /**
     * Backing value for getAdvertChat. It is protected so the subclass that implements
     * setAdvertChat can store into it.
     */
    protected ContactChat mAdvertChat;

    protected AdvertChatListBinding(Object bindingComponent, View view, int index,
                                    MaterialButton loginBtn, RecyclerView chatList, MaterialTextView tvNoResults) {
        super(bindingComponent, view, index);
        this.loginBtn = loginBtn;
        this.chatList = chatList;
        this.tvNoResults = tvNoResults;
    }
  public ContactChat getAdvertChat() {
    return mAdvertChat;
  }


    public abstract void setAdvertChat(@Nullable ContactChat advertChat);

    @Deprecated
    public static AdvertChatListBinding inflate(LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller has to add the root
        // view to a container.
        return (AdvertChatListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.design_fragment_advert_chat_list, null, false, bindingComponent);
    }

    public static AdvertChatListBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
