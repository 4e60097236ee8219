/*
 * Hilt fragment-component entry point; ProfileHiltFragment casts its component to this to inject
 * MyProfileFragment.
 */
package app.profile;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile.MyProfileFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileInjector {
    void inject(MyProfileFragment fragment);
}
