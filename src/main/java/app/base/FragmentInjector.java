package app.base;

/**
 * Cast target in HiltBindingFragment.injectIfNeeded; injects a ChatListFragment2.
 */
public interface FragmentInjector {
    void inject(ChatListFragment2 fragment);
}
