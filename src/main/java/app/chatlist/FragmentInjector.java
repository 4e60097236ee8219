package app.chatlist;

/**
 * Injection entry for ContactChatListFragment; HiltFragmentBase casts the generated component to
 * this.
 */
public interface FragmentInjector {
  void inject(ContactChatListFragment contactChatListFragment);
}
