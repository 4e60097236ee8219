/*
 * Returns the sync-contact view model's fully qualified class name as a constant string.
 */
package app.contactlist;

public final class SyncContactViewModelNames {
  public static String getSyncContactViewModelClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList.SyncContactViewModel";
  }
}
