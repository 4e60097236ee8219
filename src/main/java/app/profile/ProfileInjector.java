package app.profile;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile.MyProfileFragment;

/**
 * Cast target in ProfileHiltFragment.injectIfNeeded; injects a MyProfileFragment.
 */
public interface ProfileInjector {
    void inject(MyProfileFragment fragment);
}
