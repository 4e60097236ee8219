/*
 * Hilt entry point in the fragment component; its inject method supplies ContactChatListFragment's
 * dependencies.
 */
package app.chatlist;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void inject(ContactChatListFragment contactChatListFragment);
}
