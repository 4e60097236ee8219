/*
 * Binds the views of the chat messages screen so callers reach them through typed fields instead
 * of repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which resolves every required
 * view by id, wraps the included chat list in its own nested binding, and builds the immutable
 * holder. A view missing from the layout makes bind throw instead of returning a partly filled
 * object, so every public field is non-null once construction succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to; binding a new root needs a new call to bind or inflate.
 */
public final class ActivityChatMessagesBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as the layout's
     * top-level CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final AppCompatImageView advertImage;

    public final MaterialTextView advertTitle;

    /**
     * Not a view but a nested binding built from the view with id chat_content, so its own fields
     * reach the views inside that included layout.
     */
    public final ChatListContentBinding chatContentBinding;

    public final AppCompatImageView collapseArrow;

    public final EditText messageEditText;

    public final LinearLayoutCompat headerLayout;

    public final MaterialCardView imageContainer;

    public final AppCompatImageView sendImage;

    public final ConstraintLayout largeAdvertLayout;

    public final LinearLayoutCompat chatLinearLayout;

    public final MaterialTextView priceFromText;

    public final MaterialTextView priceFromLabelText;

    public final MaterialTextView priceLabelText;

    public final RatingBar ratingBar;

    public final ConstraintLayout smallAdvertLayout;

    public final MaterialTextView smallAdvertTitle;

    public final MaterialTextView smallPriceFromText;

    public final MaterialTextView smallPriceFromLabel;

    public final MaterialTextView smallPriceLabel;

    public final MaterialTextView smallToPriceText;

    public final MaterialTextView smallToText;

    public final MaterialTextView timeText;

    public final MaterialTextView titleText;

    public final MaterialTextView toPriceText;

    public final MaterialTextView toText;

    public final MaterialTextView userRatingText;

    /**
     * Private so that bind is the only way to build one; the argument order must match the call at
     * the end of bind, since many neighbouring parameters share the same type and a swapped pair
     * would still compile.
     */
    private ActivityChatMessagesBinding(CoordinatorLayout rootView,
            AppCompatImageView advertImage, MaterialTextView advertTitle,
            ChatListContentBinding chatContentBinding,
            AppCompatImageView collapseArrow, EditText messageEditText,
            LinearLayoutCompat headerLayout,
            MaterialCardView imageContainer, AppCompatImageView sendImage,
            ConstraintLayout largeAdvertLayout,
            LinearLayoutCompat chatLinearLayout,
            MaterialTextView priceFromText,
            MaterialTextView priceFromLabelText,
            MaterialTextView priceLabelText, RatingBar ratingBar,
            ConstraintLayout smallAdvertLayout,
            MaterialTextView smallAdvertTitle,
            MaterialTextView smallPriceFromText,
            MaterialTextView smallPriceFromLabel,
            MaterialTextView smallPriceLabel,
            MaterialTextView smallToPriceText,
            MaterialTextView smallToText,
            MaterialTextView timeText,
            MaterialTextView titleText, MaterialTextView toPriceText,
            MaterialTextView toText, MaterialTextView userRatingText) {
        this.rootView = rootView;
        this.advertImage = advertImage;
        this.advertTitle = advertTitle;
        this.chatContentBinding = chatContentBinding;
        this.collapseArrow = collapseArrow;
        this.messageEditText = messageEditText;
        this.headerLayout = headerLayout;
        this.imageContainer = imageContainer;
        this.sendImage = sendImage;
        this.largeAdvertLayout = largeAdvertLayout;
        this.chatLinearLayout = chatLinearLayout;
        this.priceFromText = priceFromText;
        this.priceFromLabelText = priceFromLabelText;
        this.priceLabelText = priceLabelText;
        this.ratingBar = ratingBar;
        this.smallAdvertLayout = smallAdvertLayout;
        this.smallAdvertTitle = smallAdvertTitle;
        this.smallPriceFromText = smallPriceFromText;
        this.smallPriceFromLabel = smallPriceFromLabel;
        this.smallPriceLabel = smallPriceLabel;
        this.smallToPriceText = smallToPriceText;
        this.smallToText = smallToText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.toPriceText = toPriceText;
        this.toText = toText;
        this.userRatingText = userRatingText;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, so the returned root is detached and the caller
     * adds it where needed.
     */
    public static ActivityChatMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatMessagesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the inflater returns this
        // layout's own root rather than the parent, which is the view bind needs; attaching is
        // then done by hand with addView. When attachToParent is true the parent must not be null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_chat_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each required view up by id in a fixed order, starting with advert_image and ending
     * with user_rating; the first lookup that returns null stops the search, so when several views
     * are missing only the earliest one in this order is reported.
     */
    public static ActivityChatMessagesBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break out of this labelled block skips the return and lands on the code after it,
        // where id still holds the id of the view that was not found.
        missingId: {
            id = R.id.advert_image;
            AppCompatImageView advertImage = ViewBindings.findChildViewById(rootView, id);
            if (advertImage == null) {
                break missingId;
            }

            id = R.id.advert_title;
            MaterialTextView advertTitle = ViewBindings.findChildViewById(rootView, id);
            if (advertTitle == null) {
                break missingId;
            }

            id = R.id.chat_content;
            View chatContent = ViewBindings.findChildViewById(rootView, id);
            if (chatContent == null) {
                break missingId;
            }
            // Any exception thrown by ChatListContentBinding.bind propagates from here, before any
            // of the lookups below run.
            ChatListContentBinding chatContentBinding = ChatListContentBinding.bind(chatContent);

            id = R.id.collaps_arrow;
            AppCompatImageView collapseArrow = ViewBindings.findChildViewById(rootView, id);
            if (collapseArrow == null) {
                break missingId;
            }

            id = R.id.edtChatMessage;
            EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.image_container;
            MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.imgSendChatMessage;
            AppCompatImageView sendImage = ViewBindings.findChildViewById(rootView, id);
            if (sendImage == null) {
                break missingId;
            }

            id = R.id.large_advert_layout;
            ConstraintLayout largeAdvertLayout = ViewBindings.findChildViewById(rootView, id);
            if (largeAdvertLayout == null) {
                break missingId;
            }

            id = R.id.linearChat;
            LinearLayoutCompat chatLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLinearLayout == null) {
                break missingId;
            }

            id = R.id.price_from;
            MaterialTextView priceFromText = ViewBindings.findChildViewById(rootView, id);
            if (priceFromText == null) {
                break missingId;
            }

            id = R.id.price_from_label;
            MaterialTextView priceFromLabelText = ViewBindings.findChildViewById(rootView, id);
            if (priceFromLabelText == null) {
                break missingId;
            }

            id = R.id.price_label;
            MaterialTextView priceLabelText = ViewBindings.findChildViewById(rootView, id);
            if (priceLabelText == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.small_advert_layout;
            ConstraintLayout smallAdvertLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdvertLayout == null) {
                break missingId;
            }

            id = R.id.small_advert_title;
            MaterialTextView smallAdvertTitle = ViewBindings.findChildViewById(rootView, id);
            if (smallAdvertTitle == null) {
                break missingId;
            }

            id = R.id.small_price_from;
            MaterialTextView smallPriceFromText = ViewBindings.findChildViewById(rootView, id);
            if (smallPriceFromText == null) {
                break missingId;
            }

            id = R.id.small_price_from_label;
            MaterialTextView smallPriceFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (smallPriceFromLabel == null) {
                break missingId;
            }

            id = R.id.small_price_label;
            MaterialTextView smallPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (smallPriceLabel == null) {
                break missingId;
            }

            id = R.id.small_to_price;
            MaterialTextView smallToPriceText = ViewBindings.findChildViewById(rootView, id);
            if (smallToPriceText == null) {
                break missingId;
            }

            id = R.id.small_to_text;
            MaterialTextView smallToText = ViewBindings.findChildViewById(rootView, id);
            if (smallToText == null) {
                break missingId;
            }

            id = R.id.time_message;
            MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title_text;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.to_price;
            MaterialTextView toPriceText = ViewBindings.findChildViewById(rootView, id);
            if (toPriceText == null) {
                break missingId;
            }

            id = R.id.to_text;
            MaterialTextView toText = ViewBindings.findChildViewById(rootView, id);
            if (toText == null) {
                break missingId;
            }

            id = R.id.user_rating;
            MaterialTextView userRatingText = ViewBindings.findChildViewById(rootView, id);
            if (userRatingText == null) {
                break missingId;
            }

            // Only reached when all lookups succeeded; the cast requires the passed root to be a
            // CoordinatorLayout, otherwise a ClassCastException is thrown even though every child
            // was found.
            return new ActivityChatMessagesBinding((CoordinatorLayout) rootView, advertImage,
                    advertTitle, chatContentBinding, collapseArrow, messageEditText, headerLayout,
                    imageContainer, sendImage, largeAdvertLayout, chatLinearLayout, priceFromText,
                    priceFromLabelText, priceLabelText, ratingBar, smallAdvertLayout,
                    smallAdvertTitle, smallPriceFromText, smallPriceFromLabel, smallPriceLabel,
                    smallToPriceText, smallToText, timeText, titleText, toPriceText, toText,
                    userRatingText);
        }
        // Turns the numeric id into its full resource name in package:type/entry form so the
        // message names the view; for example, a layout lacking edtChatMessage gives a message
        // ending in :id/edtChatMessage.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps callers from ever holding a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
