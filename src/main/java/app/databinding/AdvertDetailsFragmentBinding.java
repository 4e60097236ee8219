/*
 * Holds the typed view handles and layout variables for the advert detail screen, while a concrete
 * subclass fills them from a mapped bindings array and renders data into them. The constructor
 * stores the 46 view and nested-binding references once, so every view field is final and set
 * before any binding pass runs. The four layout variables are written only through the abstract
 * setters. In the subclass, each setter stores the value, marks a dirty bit and requests a rebind,
 * and the getters read the stored value back. The static inflate methods build the binding from
 * the layout resource and return it as this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.adapter.AdvertCommentAdapter;
import app.adapter.AdvertSpecificationsAdapter;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails;

/**
 * Abstract data-binding base for R.layout.design_fragment_advert_detail. It cannot be
 * instantiated, so the object returned by inflateInternal is a concrete subclass that implements
 * the four bind setters.
 */
public abstract class AdvertDetailsFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout. The subclass registers it as contained, so
   * invalidateAll, hasPendingBindings and setLifecycleOwner all reach it.
   */
  public final FormCardBinding priceSection;

  public final MaterialButton messageBtn;

  public final TextInputLayout addCommentInputLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView descriptionText;

  public final ViewPager2 imagePager;

  public final MaterialCardView sellerCard;

  public final MaterialCardView contactCard;

  public final RecyclerView commentsList;

  public final AppCompatImageView favoriteBtn;

  public final MaterialTextView priceText;

  public final MaterialTextView locationText;

  public final AppCompatImageView shareIcon;

  /**
   * Wraps a ViewStub, not an inflated view. Views inside it do not exist until the stub inflates,
   * and until then getBinding returns null.
   */
  public final androidx.databinding.ViewStubProxy giftStub;

  public final Guideline middleGuideline;

  public final MaterialTextView countText;

  public final DotsIndicator dotsIndicator;

  public final LinearLayoutCompat actionsLayout;

  /**
   * The five tabs are separate nested bindings of the same type, so swapping two of them in the
   * constructor still compiles but mislabels them.
   */
  public final CustomViewLineBinding tabAdvert;

  public final CustomViewLineBinding tabComments;

  public final CustomViewLineBinding tabContact;

  public final CustomViewLineBinding tabSimilar;

  public final CustomViewLineBinding tabReport;

  /**
   * The subclass writes the advertiser name here when it is non-null, and otherwise the display
   * name from the same advert details.
   */
  public final MaterialTextView sellerNameText;

  public final MaterialCardView sellerRatingCard;

  public final MaterialTextView sellerPhoneText;

  /**
   * Despite its name, the subclass puts the price string here and hides it when the price equals
   * "0 SDG".
   */
  public final MaterialTextView sellerEmailText;

  public final AppCompatImageView sellerPhotoIcon;

  public final MaterialTextView sellerLocationText;

  /**
   * The subclass shows the location here: the city alone, or "city - area" when an area name is
   * present.
   */
  public final MaterialTextView advertiserNameText;

  public final MaterialTextView advertiserPhoneText;

  /**
   * The subclass writes the advert's view count here as text, with a missing count shown as "0".
   */
  public final MaterialTextView advertiserEmailText;

  public final LinearLayoutCompat advertiserRatingLayout;

  public final RatingBar ratingBar;

  public final MaterialTextView ratingText;

  public final AppCompatImageView ratingIcon;

  public final View divider;

  /**
   * The subclass declares its own private field with this name, which hides this one inside that
   * class. The comment count text is written to the subclass field (slot 30), not to this one
   * (slot 13).
   */
  public final MaterialTextView commentsCountText;

  /**
   * The subclass attaches the specifications adapter here and shows the list only when the custom
   * field count is non-zero.
   */
  public final RecyclerView similarList;

  public final MaterialTextView emptyCommentsText;

  public final MaterialTextView postCommentText;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView moreIcon;

  public final View separatorTop;

  public final View separatorBottom;

  /**
   * The subclass sets this text to the sold or hired wording and shows it only when the category
   * type is non-zero.
   */
  public final MaterialTextView reportDialog;

  /**
   * These are layout variables, reachable only through the abstract setters below. Each field's
   * type matches its setter's parameter, not its name: mCommentsAdapter takes an
   * AdvertCommentAdapter, and mSpecificationsAdapter takes an AdvertSpecificationsAdapter.
   */
  protected AdvertCommentAdapter mCommentsAdapter;

  /**
   * Replaced through bindAdvertComment. The subclass counts its data list, and a null response or
   * null list gives 0.
   */
  protected ResponseAdvertComment advertComment;

  protected AdvertSpecificationsAdapter mSpecificationsAdapter;

  /**
   * Feeds every detail-driven view in the subclass. Setting it to null makes the next pass write
   * null texts and false or zero states.
   */
  protected ResponseAdvertDetails mAdvertDetailsResponse;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining 46
   * arguments map one to one onto the final fields in declaration order. Many share a type, with
   * eleven of them MaterialTextView between sellerNameText and reportDialog, so an out-of-order
   * argument compiles silently.
   */
  protected AdvertDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormCardBinding priceSection, MaterialButton messageBtn,
      TextInputLayout addCommentInputLayout, MaterialTextView titleText, MaterialTextView descriptionText,
      ViewPager2 imagePager, MaterialCardView sellerCard, MaterialCardView contactCard,
      RecyclerView commentsList, AppCompatImageView favoriteBtn, MaterialTextView priceText,
      MaterialTextView locationText, AppCompatImageView shareIcon, androidx.databinding.ViewStubProxy giftStub,
      Guideline middleGuideline, MaterialTextView countText, DotsIndicator dotsIndicator,
      LinearLayoutCompat actionsLayout, CustomViewLineBinding tabAdvert,
      CustomViewLineBinding tabComments, CustomViewLineBinding tabContact,
      CustomViewLineBinding tabSimilar, CustomViewLineBinding tabReport,
      MaterialTextView sellerNameText, MaterialCardView sellerRatingCard,
      MaterialTextView sellerPhoneText, MaterialTextView sellerEmailText,
      AppCompatImageView sellerPhotoIcon, MaterialTextView sellerLocationText,
      MaterialTextView advertiserNameText, MaterialTextView advertiserPhoneText,
      MaterialTextView advertiserEmailText, LinearLayoutCompat advertiserRatingLayout,
      RatingBar ratingBar, MaterialTextView ratingText, AppCompatImageView ratingIcon, View divider,
      MaterialTextView commentsCountText, RecyclerView similarList,
      MaterialTextView emptyCommentsText, MaterialTextView postCommentText,
      ShapeableImageView avatarImage, AppCompatImageView moreIcon, View separatorTop,
      View separatorBottom, MaterialTextView reportDialog) {
    // The third argument sizes ViewDataBinding's table of observed local fields, and the subclass
    // passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceSection = priceSection;
    this.messageBtn = messageBtn;
    this.addCommentInputLayout = addCommentInputLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.imagePager = imagePager;
    this.sellerCard = sellerCard;
    this.contactCard = contactCard;
    this.commentsList = commentsList;
    this.favoriteBtn = favoriteBtn;
    this.priceText = priceText;
    this.locationText = locationText;
    this.shareIcon = shareIcon;
    this.giftStub = giftStub;
    this.middleGuideline = middleGuideline;
    this.countText = countText;
    this.dotsIndicator = dotsIndicator;
    this.actionsLayout = actionsLayout;
    this.tabAdvert = tabAdvert;
    this.tabComments = tabComments;
    this.tabContact = tabContact;
    this.tabSimilar = tabSimilar;
    this.tabReport = tabReport;
    this.sellerNameText = sellerNameText;
    this.sellerRatingCard = sellerRatingCard;
    this.sellerPhoneText = sellerPhoneText;
    this.sellerEmailText = sellerEmailText;
    this.sellerPhotoIcon = sellerPhotoIcon;
    this.sellerLocationText = sellerLocationText;
    this.advertiserNameText = advertiserNameText;
    this.advertiserPhoneText = advertiserPhoneText;
    this.advertiserEmailText = advertiserEmailText;
    this.advertiserRatingLayout = advertiserRatingLayout;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.ratingIcon = ratingIcon;
    this.divider = divider;
    this.commentsCountText = commentsCountText;
    this.similarList = similarList;
    this.emptyCommentsText = emptyCommentsText;
    this.postCommentText = postCommentText;
    this.avatarImage = avatarImage;
    this.moreIcon = moreIcon;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.reportDialog = reportDialog;
  }
  /**
   * Returns the value last passed to the setter, even if the binding pass that applies it has not
   * yet run.
   */
  public AdvertCommentAdapter getCommentsAdapter() {
    return mCommentsAdapter;
  }

  public AdvertSpecificationsAdapter getSpecificationsAdapter() {
    return mSpecificationsAdapter;
  }

  public ResponseAdvertDetails getAdvertDetailsResponse() {
    return mAdvertDetailsResponse;
  }


  /**
   * Implementations only record the value and a dirty bit; the adapter is applied to the list in a
   * later executeBindings pass, not during this call.
   */
  public abstract void setCommentsAdapter(AdvertCommentAdapter mCommentsAdapter);

  /**
   * In the subclass this sets only the 0x40 comments bit, so the next pass redoes just the comment
   * count and empty-state views.
   */
  public abstract void bindAdvertComment(ResponseAdvertComment advertComment);

  public abstract void setSpecificationsAdapter(AdvertSpecificationsAdapter mSpecificationsAdapter);

  /**
   * In the subclass this sets the 0x80 detail bit, which reruns every view that depends on the
   * advert details in the next pass.
   */
  public abstract void setAdvertDetailsResponse(ResponseAdvertDetails mAdvertDetailsResponse);

  /**
   * Delegates with DataBindingUtil's default component, which avoids calling the deprecated
   * overload directly.
   */
  public static AdvertDetailsFragmentBinding inflate(LayoutInflater inflater) {
    // getDefaultComponent returns null unless a component was set through
    // DataBindingUtil.setDefaultComponent, and null is accepted here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller gets back a root with no parent and must add getRoot() to a container itself.
   */
  @Deprecated
  public static AdvertDetailsFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attach false. The root comes back detached and without
    // layout params from any container.
    return ViewDataBinding.<AdvertDetailsFragmentBinding>inflateInternal(inflater, R.layout.design_fragment_advert_detail, null, false, component);
  }
}
