package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import interactive.ksi.com.alsoug.R;

/**
 * Data-binding base for the chat list screen: a card, tabs and a ViewPager2.
 */
public abstract class ChatListFragmentBinding extends ViewDataBinding {

    public final MaterialCardView cardContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ChatListFragmentBinding(Object bindingComponent, View rootView, int localFieldCount,
                               MaterialCardView cardContainer, TabLayout tabLayout, ViewPager2 viewPager) {

        super(bindingComponent, rootView, localFieldCount);

        this.cardContainer = cardContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }

    @NonNull
    public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root's XML layout attributes have nothing to build params
        // from. The root is not attached until the caller adds it.
        return inflateInternal(inflater, R.layout.design_fragment_chat_list, null, false, component);
    }

}
