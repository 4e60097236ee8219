/*
 * Returns the contact list view model's fully qualified class name as a constant string.
 */
package app.contactlist;

public final class ContactListViewModelNames {
  public static String getContactListViewModelClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList.ContactListViewModel";
  }
}
