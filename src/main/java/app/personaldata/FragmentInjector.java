package app.personaldata;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The object from generatedComponent() is cast to this type to inject the fragment.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {

    public void inject(PersonalDataFragment entryPoint);

}
