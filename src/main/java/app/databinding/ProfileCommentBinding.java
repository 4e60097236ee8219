/*
 * Abstract data binding base for a profile comments layout. It holds a RecyclerView, a retry
 * button, a SwipeRefreshLayout and a no-results text view, plus one bindable ProfileItem. A
 * concrete subclass implements setProfileItem to store the value in mProfileItem, which
 * getProfileItem reads. inflate builds the binding from R.layout.design_fragment_profile_comment
 * without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ProfileItem;
import interactive.ksi.com.alsoug.R;

public abstract  class ProfileCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentsRecycler;
    @NonNull
    public final MaterialButton retryBtn;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final MaterialTextView tvNoResults;
    @Bindable
    protected ProfileItem mProfileItem;

    protected ProfileCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView commentsRecycler, MaterialButton retryBtn,
                                    SwipeRefreshLayout swipeRefresh, MaterialTextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsRecycler = commentsRecycler;
        this.retryBtn = retryBtn;
        this.swipeRefresh = swipeRefresh;
        this.tvNoResults = tvNoResults;
    }
  public ProfileItem getProfileItem() {
    return mProfileItem;
  }


    public abstract void setProfileItem(@Nullable ProfileItem profileItem);

    @NonNull
    public static ProfileCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With a null parent and no attach, the caller adds the returned root to its container,
        // and the root's layout params are not applied against a parent.
        return ViewDataBinding.<ProfileCommentBinding>inflateInternal(inflater, R.layout.design_fragment_profile_comment, null, false, component);
    }
}
