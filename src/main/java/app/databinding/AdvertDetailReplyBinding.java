package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment;

/**
 * Data-binding base for one advert comment row.
 */
public abstract class AdvertDetailReplyBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    public final MaterialTextView dateText;
    public final AppCompatImageView deleteReplyIv;
    public final AppCompatImageView reportIv;
    public final ShapeableImageView avatarImage;
    protected AdvertComment mAdvertComment;

    /**
     * Arguments are assigned by position. deleteReplyIv and reportIv share a type, so their order in
     * the call decides which is which.
     */
    protected AdvertDetailReplyBinding(Object bindingComponent, View rootView, int localFieldCount,
                                    MaterialTextView titleText, MaterialTextView bodyText,
                                    MaterialTextView dateText, AppCompatImageView deleteReplyIv,
                                    AppCompatImageView reportIv, ShapeableImageView avatarImage) {

        super(bindingComponent, rootView, localFieldCount);

        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.deleteReplyIv = deleteReplyIv;
        this.reportIv = reportIv;
        this.avatarImage = avatarImage;

    }
  public AdvertComment getAdvertComment() {
    return mAdvertComment;
  }


    /**
     * Passing null is allowed. The value is kept in the protected advertComment field.
     */
    public abstract void setAdvertComment(@Nullable AdvertComment advertComment);

}
