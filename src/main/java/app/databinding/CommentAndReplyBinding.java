/*
 * Abstract data binding base for a comment-and-reply layout. It holds eleven view references and
 * two bindable variables: a CommentAdapter and an AdvertComment. A concrete subclass supplies the
 * views through the constructor and must implement both setters, which write the protected fields
 * that the getters read back. The two inflate overloads build the binding from
 * R.layout.design_fragment_comment_and_reply, either with the app-wide default component or with a
 * given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.CommentAdapter;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment;

public abstract  class CommentAndReplyBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView authorText;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView contentText;
    @NonNull
    public final MaterialTextView replyCountText;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ShapeableImageView imageHolder;
    @Bindable
    protected CommentAdapter mReplyItem;
    @Bindable
    protected AdvertComment mAdvertComment;

    /**
     * The views arrive already found and are stored as given, with no lookup or checks here;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected CommentAndReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextInputLayout inputLayout, MaterialButton sendButton, MaterialTextView titleText,
                                     MaterialTextView authorText, MaterialTextView dateText, ConstraintLayout container,
                                     MaterialTextView contentText, MaterialTextView replyCountText, RecyclerView commentList,
                                     AppCompatImageView avatarImage, ShapeableImageView imageHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.sendButton = sendButton;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.container = container;
        this.contentText = contentText;
        this.replyCountText = replyCountText;
        this.commentList = commentList;
        this.avatarImage = avatarImage;
        this.imageHolder = imageHolder;
    }
  public CommentAdapter getReplyItem() {
    return mReplyItem;
  }

  public AdvertComment getAdvertComment() {
    return mAdvertComment;
  }


    /**
     * Implementations store the adapter in mReplyItem; null is allowed, so readers of getReplyItem
     * must handle null.
     */
    public abstract void setReplyItem(@Nullable CommentAdapter replyItem);

    public abstract void setAdvertComment(@Nullable AdvertComment advertComment);

    @NonNull
    public static CommentAndReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil, which may be null when none was
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentAndReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false. The caller must add the root view to a
        // hierarchy itself, and the root's layout params are not resolved against any parent.
        return ViewDataBinding.<CommentAndReplyBinding>inflateInternal(inflater, R.layout.design_fragment_comment_and_reply, null, false, component);
    }
}
