/*
 * Supplies the contact list view model's fully qualified class name as a string key, both
 * statically and through Dagger's Factory get.
 */
package app.contactlist;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ContactListViewModelKey implements Factory {
  public static String getContactListViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ContactListViewModelNames.getContactListViewModelClassName());
  }

  @Override
  public Object get() {
    return getContactListViewModelKey();
  }
}
