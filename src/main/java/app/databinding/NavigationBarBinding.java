/*
 * Finds the views of a tab row by id and keeps them in public final fields. bind looks the ids up
 * one at a time inside a labeled block; each step stores its id in id before the lookup, so a
 * missing view breaks out to code after the block that turns that id into a resource name and
 * throws NullPointerException. When every lookup succeeds the root is cast to TableRow and passed
 * to the constructor twice, as rootRow and as tabRow. No rebind state is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import interactive.ksi.com.alsoug.R;

public final class NavigationBarBinding {
  /**
   * Same object as tabRow; bind passes rootView for both.
   */
  private final TableRow rootRow;

  public final AppCompatImageView alarmIcon;

  public final AppCompatImageView homeIcon;

  public final AppCompatImageView postIcon;

  public final AppCompatImageView profileIcon;

  public final AppCompatImageView searchIcon;

  public final AppCompatImageView unreadMsgIcon;

  public final RelativeLayout cashiLayout;

  public final RelativeLayout chatListLayout;

  public final RelativeLayout homeLayout;

  public final RelativeLayout postLayout;

  public final RelativeLayout profileLayout;

  /**
   * The root row itself, cast in bind without any lookup.
   */
  public final TableRow tabRow;

  public final MaterialTextView addAdsText;

  public final MaterialTextView alarmText;

  public final MaterialTextView homeText;

  public final MaterialTextView pendingAdsText;

  public final MaterialTextView profileText;

  public final MaterialTextView searchText;

  /**
   * Only stores references; bind checks every view before calling this.
   */
  private NavigationBarBinding(TableRow rootRow, AppCompatImageView alarmIcon,
      AppCompatImageView homeIcon, AppCompatImageView postIcon,
      AppCompatImageView profileIcon, AppCompatImageView searchIcon,
      AppCompatImageView unreadMsgIcon, RelativeLayout cashiLayout,
      RelativeLayout chatListLayout, RelativeLayout homeLayout,
      RelativeLayout postLayout, RelativeLayout profileLayout,
      TableRow tabRow, MaterialTextView addAdsText,
      MaterialTextView alarmText, MaterialTextView homeText,
      MaterialTextView pendingAdsText, MaterialTextView profileText,
      MaterialTextView searchText) {
    this.rootRow = rootRow;
    this.alarmIcon = alarmIcon;
    this.homeIcon = homeIcon;
    this.postIcon = postIcon;
    this.profileIcon = profileIcon;
    this.searchIcon = searchIcon;
    this.unreadMsgIcon = unreadMsgIcon;
    this.cashiLayout = cashiLayout;
    this.chatListLayout = chatListLayout;
    this.homeLayout = homeLayout;
    this.postLayout = postLayout;
    this.profileLayout = profileLayout;
    this.tabRow = tabRow;
    this.addAdsText = addAdsText;
    this.alarmText = alarmText;
    this.homeText = homeText;
    this.pendingAdsText = pendingAdsText;
    this.profileText = profileText;
    this.searchText = searchText;
  }

  public static NavigationBarBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The label lets any failed lookup jump to the error path after the block; the block always
    // ends in a return or a break.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // first one in this sequence, such as imgAlarm before imgHome.
      id = R.id.imgAlarm;
      // findChildViewById searches the views inside rootView; the cast throws ClassCastException
      // if the found view has another type.
      AppCompatImageView alarmIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.imgHome;
      AppCompatImageView homeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.imgPost;
      AppCompatImageView postIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView profileIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.img_unread_msg;
      AppCompatImageView unreadMsgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgIcon == null) {
        break missingId;
      }

      id = R.id.relateCashi;
      RelativeLayout cashiLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashiLayout == null) {
        break missingId;
      }

      id = R.id.relateChatList;
      RelativeLayout chatListLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatListLayout == null) {
        break missingId;
      }

      id = R.id.relateHome;
      RelativeLayout homeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.relatePost;
      RelativeLayout postLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.relateProfile;
      RelativeLayout profileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // The root needs no lookup and no null check; if it is not a TableRow this cast throws
      // ClassCastException rather than the missing-view error.
      TableRow tabRow = (TableRow) rootView;

      id = R.id.tvAddAds;
      MaterialTextView addAdsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addAdsText == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      MaterialTextView alarmText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.tvHome;
      MaterialTextView homeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.tvPendingAdsNumber;
      MaterialTextView pendingAdsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pendingAdsText == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      MaterialTextView profileText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MaterialTextView searchText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // rootView is cast again here, so rootRow and tabRow hold the same row.
      return new NavigationBarBinding((TableRow) rootView, alarmIcon, homeIcon, postIcon,
          profileIcon, searchIcon, unreadMsgIcon, cashiLayout, chatListLayout, homeLayout,
          postLayout, profileLayout, tabRow, addAdsText, alarmText, homeText, pendingAdsText,
          profileText, searchText);
    }
    // Only reached through a break; id still holds the id whose lookup failed, and getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
