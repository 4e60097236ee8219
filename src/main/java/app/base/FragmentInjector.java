package app.base;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Cast target in HiltBindingFragment.injectIfNeeded; injects an AdvertChatListFragment.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(AdvertChatListFragment fragment);
}
