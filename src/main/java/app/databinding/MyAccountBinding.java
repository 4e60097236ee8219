/*
 * View binding for an account screen, built without data binding. The static bind method looks up
 * thirty required child views of a LinearLayoutCompat root by id, casts each one to its expected
 * type, and passes them all with the root into the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming the missing id. A
 * successful bind therefore yields an object whose public fields are all non-null and final.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import interactive.ksi.com.alsoug.R;

public final class MyAccountBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clientMiniPage;

  @NonNull
  public final MaterialTextView clientMiniPageText;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final LinearLayoutCompat commentLayout;

  @NonNull
  public final LinearLayoutCompat myAdsLayoutOuter;

  @NonNull
  public final LinearLayoutCompat myAppliedJobsLayout;

  @NonNull
  public final LinearLayoutCompat myJobLayout;

  @NonNull
  public final LinearLayoutCompat myPackageLayout;

  @NonNull
  public final LinearLayoutCompat myAdsCommentLayout;

  @NonNull
  public final MaterialTextView myAdsCommentText;

  @NonNull
  public final MaterialTextView myAdsCountText;

  @NonNull
  public final LinearLayoutCompat myAdsLayout;

  @NonNull
  public final MaterialTextView myAdsText;

  @NonNull
  public final LinearLayoutCompat myAdsWalletLayout;

  @NonNull
  public final MaterialTextView myAppliedJobsCount;

  @NonNull
  public final MaterialTextView myCommentCount;

  @NonNull
  public final LinearLayoutCompat myFavoritesAdsLayout;

  @NonNull
  public final MaterialTextView myFavoritesAdsText;

  @NonNull
  public final LinearLayoutCompat myJobsAppliedLayout;

  @NonNull
  public final MaterialTextView myJobsAppliedText;

  @NonNull
  public final MaterialTextView myJobsCount;

  @NonNull
  public final LinearLayoutCompat myJobsLayout;

  @NonNull
  public final MaterialTextView myJobsText;

  @NonNull
  public final MaterialTextView myPackageCount;

  @NonNull
  public final MaterialTextView myPage;

  @NonNull
  public final LinearLayoutCompat myRateAdsLayout;

  @NonNull
  public final MaterialTextView myRateAdsText;

  @NonNull
  public final LinearLayoutCompat myWalletLayout;

  @NonNull
  public final MaterialTextView myWalletText;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is already non-null
   * and of the declared type.
   */
  private MyAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clientMiniPage, @NonNull MaterialTextView clientMiniPageText,
      @NonNull MaterialTextView labelText, @NonNull LinearLayoutCompat commentLayout,
      @NonNull LinearLayoutCompat myAdsLayoutOuter,
      @NonNull LinearLayoutCompat myAppliedJobsLayout, @NonNull LinearLayoutCompat myJobLayout,
      @NonNull LinearLayoutCompat myPackageLayout, @NonNull LinearLayoutCompat myAdsCommentLayout,
      @NonNull MaterialTextView myAdsCommentText, @NonNull MaterialTextView myAdsCountText,
      @NonNull LinearLayoutCompat myAdsLayout, @NonNull MaterialTextView myAdsText,
      @NonNull LinearLayoutCompat myAdsWalletLayout, @NonNull MaterialTextView myAppliedJobsCount,
      @NonNull MaterialTextView myCommentCount,
      @NonNull LinearLayoutCompat myFavoritesAdsLayout,
      @NonNull MaterialTextView myFavoritesAdsText,
      @NonNull LinearLayoutCompat myJobsAppliedLayout, @NonNull MaterialTextView myJobsAppliedText,
      @NonNull MaterialTextView myJobsCount, @NonNull LinearLayoutCompat myJobsLayout,
      @NonNull MaterialTextView myJobsText, @NonNull MaterialTextView myPackageCount,
      @NonNull MaterialTextView myPage, @NonNull LinearLayoutCompat myRateAdsLayout,
      @NonNull MaterialTextView myRateAdsText, @NonNull LinearLayoutCompat myWalletLayout,
      @NonNull MaterialTextView myWalletText) {
    this.rootView = rootView;
    this.clientMiniPage = clientMiniPage;
    this.clientMiniPageText = clientMiniPageText;
    this.labelText = labelText;
    this.commentLayout = commentLayout;
    this.myAdsLayoutOuter = myAdsLayoutOuter;
    this.myAppliedJobsLayout = myAppliedJobsLayout;
    this.myJobLayout = myJobLayout;
    this.myPackageLayout = myPackageLayout;
    this.myAdsCommentLayout = myAdsCommentLayout;
    this.myAdsCommentText = myAdsCommentText;
    this.myAdsCountText = myAdsCountText;
    this.myAdsLayout = myAdsLayout;
    this.myAdsText = myAdsText;
    this.myAdsWalletLayout = myAdsWalletLayout;
    this.myAppliedJobsCount = myAppliedJobsCount;
    this.myCommentCount = myCommentCount;
    this.myFavoritesAdsLayout = myFavoritesAdsLayout;
    this.myFavoritesAdsText = myFavoritesAdsText;
    this.myJobsAppliedLayout = myJobsAppliedLayout;
    this.myJobsAppliedText = myJobsAppliedText;
    this.myJobsCount = myJobsCount;
    this.myJobsLayout = myJobsLayout;
    this.myJobsText = myJobsText;
    this.myPackageCount = myPackageCount;
    this.myPage = myPage;
    this.myRateAdsLayout = myRateAdsLayout;
    this.myRateAdsText = myRateAdsText;
    this.myWalletLayout = myWalletLayout;
    this.myWalletText = myWalletText;
  }

  /**
   * Views are found with ViewBindings.findChildViewById under rootView, in a fixed order. A view
   * of the wrong class fails the cast with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the error below reports.
    int id;
    // A labeled block: break missingId skips the return and lands on the error code after the
    // block, with id still holding the last id assigned.
    missingId: {
      // Each step assigns id before its lookup, so a break always reports the view that was just
      // searched for.
      id = R.id.client_mini_page;
      // Example: if client_mini_page is absent, the lookup returns null, the break fires, and no
      // later view is searched.
      ConstraintLayout clientMiniPage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clientMiniPage == null) {
        break missingId;
      }

      id = R.id.client_mini_page_tv;
      MaterialTextView clientMiniPageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (clientMiniPageText == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView labelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Ids and field names differ, as here where llayout_comment is stored as commentLayout.
      // Renaming an id in the layout must be mirrored in this line.
      id = R.id.llayout_comment;
      LinearLayoutCompat commentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // llayout_myads and my_ads_layout (further down) are two different ids, stored as
      // myAdsLayoutOuter and myAdsLayout respectively.
      id = R.id.llayout_myads;
      LinearLayoutCompat myAdsLayoutOuter = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myAdsLayoutOuter == null) {
        break missingId;
      }

      id = R.id.llayout_myappliedjob;
      LinearLayoutCompat myAppliedJobsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myAppliedJobsLayout == null) {
        break missingId;
      }

      id = R.id.llayout_myjob;
      LinearLayoutCompat myJobLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myJobLayout == null) {
        break missingId;
      }

      id = R.id.llayout_mypackage;
      LinearLayoutCompat myPackageLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myPackageLayout == null) {
        break missingId;
      }

      id = R.id.my_ads_comment_layout;
      LinearLayoutCompat myAdsCommentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myAdsCommentLayout == null) {
        break missingId;
      }

      id = R.id.my_ads_comment_tv;
      MaterialTextView myAdsCommentText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myAdsCommentText == null) {
        break missingId;
      }

      id = R.id.my_ads_count;
      MaterialTextView myAdsCountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myAdsCountText == null) {
        break missingId;
      }

      id = R.id.my_ads_layout;
      LinearLayoutCompat myAdsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myAdsLayout == null) {
        break missingId;
      }

      id = R.id.my_ads_tv;
      MaterialTextView myAdsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myAdsText == null) {
        break missingId;
      }

      id = R.id.my_ads_wallet_layout;
      LinearLayoutCompat myAdsWalletLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myAdsWalletLayout == null) {
        break missingId;
      }

      // From here on, the counts and labels are read as MaterialTextView. Changing the view class
      // in the layout breaks the cast on the matching line.
      id = R.id.my_applied_jobs_count;
      MaterialTextView myAppliedJobsCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myAppliedJobsCount == null) {
        break missingId;
      }

      id = R.id.my_comment_count;
      MaterialTextView myCommentCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myCommentCount == null) {
        break missingId;
      }

      id = R.id.my_favorites_ads_layout;
      LinearLayoutCompat myFavoritesAdsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesAdsLayout == null) {
        break missingId;
      }

      id = R.id.my_favorites_ads_tv;
      MaterialTextView myFavoritesAdsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesAdsText == null) {
        break missingId;
      }

      id = R.id.my_jobs_applied_layout;
      LinearLayoutCompat myJobsAppliedLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myJobsAppliedLayout == null) {
        break missingId;
      }

      id = R.id.my_jobs_applied_tv;
      MaterialTextView myJobsAppliedText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myJobsAppliedText == null) {
        break missingId;
      }

      id = R.id.my_jobs_count;
      MaterialTextView myJobsCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myJobsCount == null) {
        break missingId;
      }

      id = R.id.my_jobs_layout;
      LinearLayoutCompat myJobsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myJobsLayout == null) {
        break missingId;
      }

      id = R.id.my_jobs_tv;
      MaterialTextView myJobsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myJobsText == null) {
        break missingId;
      }

      // Note that the id my_packagecount has no underscore before "count", unlike my_jobs_count.
      id = R.id.my_packagecount;
      MaterialTextView myPackageCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myPackageCount == null) {
        break missingId;
      }

      id = R.id.my_page;
      MaterialTextView myPage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myPage == null) {
        break missingId;
      }

      id = R.id.my_rate_ads_layout;
      LinearLayoutCompat myRateAdsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myRateAdsLayout == null) {
        break missingId;
      }

      id = R.id.my_rate_ads_tv;
      MaterialTextView myRateAdsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myRateAdsText == null) {
        break missingId;
      }

      id = R.id.my_wallet_layout;
      LinearLayoutCompat myWalletLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (myWalletLayout == null) {
        break missingId;
      }

      // The last of the thirty lookups; reaching the return means all of them succeeded.
      id = R.id.my_wallet_tv;
      MaterialTextView myWalletText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myWalletText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a root view of any other class throws a
      // ClassCastException.
      return new MyAccountBinding((LinearLayoutCompat) rootView, clientMiniPage, clientMiniPageText,
          labelText, commentLayout, myAdsLayoutOuter, myAppliedJobsLayout, myJobLayout,
          myPackageLayout, myAdsCommentLayout, myAdsCommentText, myAdsCountText, myAdsLayout,
          myAdsText, myAdsWalletLayout, myAppliedJobsCount, myCommentCount, myFavoritesAdsLayout,
          myFavoritesAdsText, myJobsAppliedLayout, myJobsAppliedText, myJobsCount, myJobsLayout,
          myJobsText, myPackageCount, myPage, myRateAdsLayout, myRateAdsText, myWalletLayout,
          myWalletText);
    }
    // Only reached through a break. getResourceName turns the stored int id into its full
    // package:type/entry name for the message; for example, a missing label view is reported by
    // the resource name of R.id.label.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // that catch it see it as such.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
